// Stands in for the Pangle/CSJ ad SDK's ad classes (com.bytedance.sdk.openadsdk: TTNativeExpressAd,
// TTAdDislike, TTAppDownloadListener, CSJSplashAd, CSJAdError, TTRewardVideoAd, TTFullScreenVideoAd),
// which no registry serves. The ads are placeholders: a grey box with the word 广告, a splash that closes
// after its timeout, videos that show and close at once (the rewarded one reports its reward first).
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The placeholder shown where an ad would be. */
internal fun placeholderView(context: Context): View = TextView(context).apply {
    text = "广告"
    gravity = Gravity.CENTER
    setTextColor(Color.WHITE)
    setBackgroundColor(Color.GRAY)
}

class CSJAdError(val code: Int, val msg: String)

interface TTAdDislike {
    interface DislikeInteractionCallback {
        fun onSelected(i: Int, s: String, b: Boolean)
        fun onCancel()
        fun onShow()
    }
}

interface TTAppDownloadListener {
    fun onIdle()
    fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String)
    fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String)
    fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String)
    fun onInstalled(fileName: String, appName: String)
    fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String)
}

class TTNativeExpressAd internal constructor(private val context: Context, private val adSlot: AdSlot) {
    interface ExpressAdInteractionListener {
        fun onAdClicked(view: View, type: Int)
        fun onAdShow(view: View, type: Int)
        fun onRenderFail(view: View, msg: String, code: Int)
        fun onRenderSuccess(view: View, width: Float, height: Float)
    }

    private var listener: ExpressAdInteractionListener? = null

    /** 2 opens a page; only 4 (an app download) would use a download listener. */
    val interactionType: Int = 2

    fun setExpressInteractionListener(listener: ExpressAdInteractionListener) {
        this.listener = listener
    }

    /** The placeholder has no dislike button and downloads nothing, so these are never called back. */
    @Suppress("UNUSED_PARAMETER")
    fun setDislikeCallback(activity: Activity?, callback: TTAdDislike.DislikeInteractionCallback) {
    }

    @Suppress("UNUSED_PARAMETER")
    fun setDownloadListener(listener: TTAppDownloadListener) {
    }

    /**
     * Always reports onRenderSuccess with the grey placeholder; the real SDK renders the ad's
     * template and can report onRenderFail instead.
     */
    fun render() = onMain {
        val height = adSlot.expressViewHeight * context.resources.displayMetrics.density
        val view = placeholderView(context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
        listener?.onRenderSuccess(view, adSlot.expressViewWidth, adSlot.expressViewHeight)
    }

    fun destroy() {
        listener = null
    }
}

class CSJSplashAd internal constructor(private val timeout: Int) {
    interface SplashAdListener {
        fun onSplashAdClick(ad: CSJSplashAd?)
        fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int)
        fun onSplashAdShow(ad: CSJSplashAd?)
    }

    private var listener: SplashAdListener? = null

    fun setSplashAdListener(listener: SplashAdListener) {
        this.listener = listener
    }

    /** Shows the placeholder in the container and closes with type 2 (count-down over) after the timeout. */
    fun showSplashView(container: ViewGroup) {
        container.addView(
            placeholderView(container.context),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        onMain { listener?.onSplashAdShow(this) }
        onMain(timeout.toLong()) { listener?.onSplashAdClose(this, 2) }
    }
}

class TTRewardVideoAd internal constructor() {
    interface RewardAdInteractionListener {
        fun onAdShow()
        fun onAdVideoBarClick()
        fun onAdClose()
        fun onVideoComplete()
        fun onVideoError()
        fun onSkippedVideo()
        fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String)
        fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle)
    }

    private var listener: RewardAdInteractionListener? = null

    fun setRewardAdInteractionListener(listener: RewardAdInteractionListener) {
        this.listener = listener
    }

    /** The video plays to its end at once: the reward is reported, then the ad closes. */
    @Suppress("UNUSED_PARAMETER")
    fun showRewardVideoAd(activity: Activity) = onMain {
        listener?.run {
            onAdShow()
            onVideoComplete()
            onRewardArrived(true, 0, Bundle())
            onAdClose()
        }
    }
}

class TTFullScreenVideoAd internal constructor() {
    interface FullScreenVideoAdInteractionListener {
        fun onAdVideoBarClick()
        fun onAdClose()
        fun onSkippedVideo()
        fun onVideoComplete()
        fun onAdShow()
    }

    private var listener: FullScreenVideoAdInteractionListener? = null

    fun setFullScreenVideoAdInteractionListener(listener: FullScreenVideoAdInteractionListener) {
        this.listener = listener
    }

    /** The video shows, plays to its end and closes at once. */
    @Suppress("UNUSED_PARAMETER")
    fun showFullScreenVideoAd(activity: Activity, ritScenes: TTAdConstant.RitScenes?, scenes: String?) = onMain {
        listener?.run {
            onAdShow()
            onVideoComplete()
            onAdClose()
        }
    }
}
