/*
 * Typed access to MMKV's default instance. put chooses the encoding from the value's runtime type.
 * Each getter falls back to the caller's default when the key is missing or the instance is null.
 */
package com.solvalin.screenorientation.tools

import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.io.Serializable

/**
 * 本地存储（MMKV）
 */
object SpUtils {
    var mmkv: MMKV? = MMKV.defaultMMKV()

    /**
     * 按值的类型保存；null 删除该键，Serializable 的对象存为 json
     */
    fun put(key: String, value: Any?) {
        // String and the boxed primitives are Serializable too, so they must match before that
        // branch. Types with no branch, such as Float, are not stored and no error is raised.
        when (value) {
            null -> mmkv?.removeValueForKey(key)
            is Boolean -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is String -> mmkv?.encode(key, value)
            is Parcelable -> mmkv?.encode(key, value)
            is Serializable -> mmkv?.encode(key, Gson().toJson(value))
        }
    }

    fun getString(key: String, default: String = ""): String = mmkv?.decodeString(key, default) ?: default

    fun getBoolean(key: String, default: Boolean = false): Boolean = mmkv?.decodeBool(key, default) ?: default

    fun getInt(key: String, default: Int = 0): Int = mmkv?.decodeInt(key, default) ?: default

    fun getLong(key: String, default: Long = 0L): Long = mmkv?.decodeLong(key, default) ?: default
}
