/*
 * Wraps the two UMConfigure setup calls, which share one key and channel.
 */
package com.solvalin.screenorientation.tools

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * 友盟统计
 */
object UMengTools {
    private const val APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val CHANNEL = "Umeng"

    /**
     * 预初始化：不采集设备信息
     */
    fun preInit(context: Context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
    }

    /**
     * 用户同意隐私政策后正式初始化
     */
    fun umInit(context: Context) {
        // Must follow preInit with the same key and channel; the device type passed is phone.
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
