/*
 * Sends messages to Android Logcat at verbose, debug, warning and error levels, splitting any
 * message longer than LOG_MAX_LENGTH characters into consecutive pieces. Each split piece is
 * logged under the tag with its zero-based piece index appended, so the pieces can be told apart
 * and read in order. The single-argument overloads use LOG_TAG as the tag.
 */
package com.solvalin.screenorientation.tools

import android.util.Log

object LogUtil {
    val LOG_TAG = "LogUtil"

    /**
     * Logcat最大输出字节数
     */
    private val LOG_MAX_LENGTH = 3000

    fun v(tag: String, msg: String) {
        val strLength = msg.length
        if (strLength > LOG_MAX_LENGTH) {
            var start = 0
            var end = LOG_MAX_LENGTH
            // Number of full-size pieces; for example, 7000 characters gives count 2, logging tag0
            // [0,3000) and tag1 [3000,6000), then the remainder check logs tag2 [6000,7000).
            val count = strLength / LOG_MAX_LENGTH
            for (i in 0 until count) {
                Log.v(tag + i, msg.substring(start, end))
                start += LOG_MAX_LENGTH
                end += LOG_MAX_LENGTH
            }
            // Skipped when the length is an exact multiple of the limit, so 6000 characters yields
            // only tag0 and tag1.
            if (strLength % LOG_MAX_LENGTH > 0) {
                Log.v(tag + count, msg.substring(start, strLength))
            }
            // 分段输出
        } else {
            Log.v(tag, msg)
        }
    }

    fun v(msg: String) {
        v(LOG_TAG, msg)
    }

    fun d(tag: String, msg: String) {
        val strLength = msg.length
        if (strLength > LOG_MAX_LENGTH) {
            var start = 0
            var end = LOG_MAX_LENGTH
            // Same splitting as v, only at debug level.
            val count = strLength / LOG_MAX_LENGTH
            for (i in 0 until count) {
                Log.d(tag + i, msg.substring(start, end))
                start += LOG_MAX_LENGTH
                end += LOG_MAX_LENGTH
            }
            if (strLength % LOG_MAX_LENGTH > 0) {
                Log.d(tag + count, msg.substring(start, strLength))
            }
            // 分段输出
        } else {
            Log.d(tag, msg)
        }
    }

    fun d(msg: String) {
        d(LOG_TAG, msg)
    }

    fun showLog(msg: String?) {
    }

    fun showLog(tag: String?, msg: String?) {
    }

    fun i(tag: String, msg: String) {
    }

    fun i(msg: String) {
        i(LOG_TAG, msg)
    }

    fun w(tag: String, msg: String) {
        val strLength = msg.length
        if (strLength > LOG_MAX_LENGTH) {
            var start = 0
            var end = LOG_MAX_LENGTH
            // Same splitting as v, at warning level.
            val count = strLength / LOG_MAX_LENGTH
            for (i in 0 until count) {
                Log.w(tag + i, msg.substring(start, end))
                start += LOG_MAX_LENGTH
                end += LOG_MAX_LENGTH
            }
            if (strLength % LOG_MAX_LENGTH > 0) {
                Log.w(tag + count, msg.substring(start, strLength))
            }
            // 分段输出
        } else {
            Log.w(tag, msg)
        }
    }

    fun w(msg: String) {
        w(LOG_TAG, msg)
    }

    fun e(tag: String, msg: String) {
        val strLength = msg.length
        if (strLength > LOG_MAX_LENGTH) {
            var start = 0
            var end = LOG_MAX_LENGTH
            // Same splitting as v, at error level.
            val count = strLength / LOG_MAX_LENGTH
            for (i in 0 until count) {
                Log.e(tag + i, msg.substring(start, end))
                start += LOG_MAX_LENGTH
                end += LOG_MAX_LENGTH
            }
            if (strLength % LOG_MAX_LENGTH > 0) {
                Log.e(tag + count, msg.substring(start, strLength))
            }
            // 分段输出
        } else {
            Log.e(tag, msg)
        }
    }

    fun e(msg: String) {
        e(LOG_TAG, msg)
    }
}
