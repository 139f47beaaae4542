// Stands in for the Pangle/CSJ ad SDK's set-up and request classes (com.bytedance.sdk.openadsdk: TTAdSdk,
// TTAdConfig, TTCustomController, TTAdManager, TTAdNative, AdSlot, TTAdLoadType, TTAdConstant), which no
// registry serves. No ad service is reached: every load answers on the main looper with a placeholder ad;
// a video ad, as the SDK's LOAD type does, is delivered twice: loaded, then cached.
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.os.Handler
import android.os.Looper

/** Runs the block on the main looper, as the SDK delivers its callbacks there. */
internal fun onMain(delayMillis: Long = 0, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ block() }, delayMillis)
}

object TTAdSdk {
    interface Callback {
        fun success()
        fun fail(p0: Int, p1: String?)
    }

    private val adManager = TTAdManager()

    /** Nothing to set up: the placeholder ads need no account. */
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context, config: TTAdConfig) {
    }

    /**
     * Always answers success, where the SDK calls fail with an error code and message when its
     * start-up fails.
     */
    fun start(callback: Callback) = onMain { callback.success() }

    fun getAdManager(): TTAdManager = adManager
}

class TTAdConfig private constructor() {
    /** The settings only mean something to the real service, so they are accepted and dropped. */
    @Suppress("UNUSED_PARAMETER")
    class Builder {
        fun appId(appId: String) = this
        fun allowShowNotify(allow: Boolean) = this
        fun directDownloadNetworkType(vararg types: Int) = this
        fun supportMultiProcess(support: Boolean) = this
        fun customController(controller: TTCustomController) = this
        fun build() = TTAdConfig()
    }
}

/** What the app lets the SDK read from the device. */
abstract class TTCustomController {
    abstract fun alist(): Boolean
    abstract fun getDevImei(): String?
    abstract fun getDevOaid(): String?
    abstract fun isCanUseAndroidId(): Boolean
    abstract fun isCanUsePhoneState(): Boolean
}

class TTAdManager internal constructor() {
    fun createAdNative(context: Context?): TTAdNative = TTAdNative(context!!)
}

enum class TTAdLoadType { LOAD }

object TTAdConstant {
    enum class RitScenes { CUSTOMIZE_SCENES }
}

class AdSlot private constructor(internal val expressViewWidth: Float, internal val expressViewHeight: Float) {
    @Suppress("UNUSED_PARAMETER")
    class Builder {
        private var expressViewWidth = 0f
        private var expressViewHeight = 0f

        /**
         * The code id, ad count, image size and reward settings are dropped here, while the SDK
         * requests ads for the placement that the code id names.
         */
        fun setCodeId(codeId: String) = this
        fun setSupportDeepLink(support: Boolean) = this
        fun setAdCount(count: Int) = this
        fun setImageAcceptedSize(width: Int, height: Int) = this
        fun setAdLoadType(type: TTAdLoadType) = this

        /** The size in dp that the placeholder banner takes. */
        fun setExpressViewAcceptedSize(width: Float, height: Float) = apply {
            expressViewWidth = width
            expressViewHeight = height
        }
        fun setRewardAmount(amount: Int) = this
        fun setRewardName(name: String) = this
        fun build() = AdSlot(expressViewWidth, expressViewHeight)
    }
}

class TTAdNative internal constructor(private val context: Context) {
    interface NativeExpressAdListener {
        fun onError(code: Int, message: String)
        fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>)
    }

    interface RewardVideoAdListener {
        fun onError(code: Int, message: String)
        fun onRewardVideoAdLoad(ad: TTRewardVideoAd)
        fun onRewardVideoCached()
        fun onRewardVideoCached(ad: TTRewardVideoAd)
    }

    interface FullScreenVideoAdListener {
        fun onError(code: Int, message: String)
        fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd)
        fun onFullScreenVideoCached()
        fun onFullScreenVideoCached(ad: TTFullScreenVideoAd)
    }

    interface CSJSplashAdListener {
        fun onSplashLoadSuccess(ad: CSJSplashAd?)
        fun onSplashLoadFail(error: CSJAdError)
        fun onSplashRenderSuccess(ad: CSJSplashAd)
        fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError)
    }

    /**
     * Always delivers exactly one ad and never calls onError, whereas the SDK returns up to the ad
     * count asked for, or onError when none is filled.
     */
    fun loadBannerExpressAd(adSlot: AdSlot, listener: NativeExpressAdListener) =
        onMain { listener.onNativeExpressAdLoad(listOf(TTNativeExpressAd(context, adSlot))) }

    fun loadRewardVideoAd(adSlot: AdSlot, listener: RewardVideoAdListener?) =
        onMain { TTRewardVideoAd().let { listener?.onRewardVideoAdLoad(it); listener?.onRewardVideoCached(it) } }

    fun loadFullScreenVideoAd(adSlot: AdSlot, listener: FullScreenVideoAdListener?) =
        onMain { TTFullScreenVideoAd().let { listener?.onFullScreenVideoAdLoad(it); listener?.onFullScreenVideoCached(it) } }

    /** The splash ad loads and renders at once; it closes itself after timeout milliseconds. */
    @Suppress("UNUSED_PARAMETER")
    fun loadSplashAd(adSlot: AdSlot, listener: CSJSplashAdListener, timeout: Int) = onMain {
        // Here timeout is how long the ad stays up, whereas the SDK uses it as the load time limit
        // and calls onSplashLoadFail when it runs out.
        val ad = CSJSplashAd(timeout)
        listener.onSplashLoadSuccess(ad)
        listener.onSplashRenderSuccess(ad)
    }
}
