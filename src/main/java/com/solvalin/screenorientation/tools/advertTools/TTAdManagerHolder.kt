/*
 * Sets up the ad SDK once and hands out its manager. init builds a config and calls TTAdSdk.init,
 * then start. A private flag turns repeated init calls into no-ops. get returns
 * TTAdSdk.getAdManager(), which the splash and full-screen ad tools use to create their loaders.
 */
package com.solvalin.screenorientation.tools.advertTools

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController

/**
 * desc    : 穿山甲
 */
object TTAdManagerHolder {

    /**
     * Set once init and start have been called; a failed start clears it, so the next init
     * starts the SDK again.
     */
    private var sInit: Boolean = false
    private const val TAG = "TTAdManagerHolder"

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    fun init(context: Context) {
        doInit(context)
    }

    private fun doInit(context: Context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context))
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                }

                override fun fail(p0: Int, p1: String?) {
                    sInit = false
                }
            })
            // The flag is set right after start is requested, not in success. Calls made while
            // start is still pending therefore skip both steps.
            sInit = true
        }
    }

    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
            .appId("5411474")
            .allowShowNotify(true)
            .directDownloadNetworkType(4)
            .supportMultiProcess(false)
            .customController(object : TTCustomController() {
                // The custom controller refuses each device-data question it overrides. alist, the
                // Android ID and the phone state all answer false. The IMEI and OAID both answer
                // null, so the SDK gets none of them from this controller.
                override fun alist(): Boolean {
                    return false
                }

                override fun getDevImei(): String? {
                    return null
                }

                override fun getDevOaid(): String? {
                    return null
                }

                override fun isCanUseAndroidId(): Boolean {
                    return false
                }

                override fun isCanUsePhoneState(): Boolean {
                    return false
                }
            })
            .build()
    }

}
