/*
 * Loads one banner express ad through the ad SDK and shows it in a FrameLayout that the caller
 * supplies. showAdvertising stores the activity and a logging listener, then showCSJ sizes and
 * requests the ad. The load callback keeps the first ad in mTTAd, and bindAdListener wires the
 * render, dislike and download callbacks. The rendered view then replaces the container's
 * contents. release destroys the held ad and drops the activity and listener, and a load that
 * finishes after release destroys its ad instead of showing it.
 */
package com.solvalin.screenorientation.tools.advertTools

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.solvalin.screenorientation.tools.AdvertUtils
import com.solvalin.screenorientation.tools.LogUtil

class BannerTools {
    private var mActivity: Activity? = null
    private var mTTAdNative: TTAdNative? = null
    /**
     * Holds the ad currently shown; a new load destroys the previous one before replacing it.
     */
    private var mTTAd: TTNativeExpressAd? = null//banner广告对象
    /**
     * Receives load and render outcomes; once release nulls it, calls made through it are skipped.
     */
    private var mBannerListener: BannerListener? = null

    /**
     * 当页面不再使用，务必调用destroy销毁
     */
    fun release() {
        //释放广告相关内存
        if (mTTAd != null) mTTAd!!.destroy()
        mBannerListener = null
        // A null mActivity is what the load callback checks to tell that the page was released
        // during the request.
        mActivity = null
    }

    /**
     * 展示广告
     */
    fun showAdvertising(mActivity: Activity, adContainer: FrameLayout) {
        // When isAdvert is false, nothing is stored or requested, so the container keeps whatever
        // it already holds.
        if (!AdvertUtils().isAdvert()) return
        this.mActivity = mActivity
        // This listener only logs outcomes, so no result reaches the caller of showAdvertising.
        mBannerListener = object : BannerListener {
            override fun onListener(isSuccess: Boolean, errorMsg: String, errorCode: Int?) {
                LogUtil.i("isSuccess=$isSuccess  errorMsg=$errorMsg")
            }
        }
        showCSJ(adContainer)
    }

    /**
     * 展示穿山甲广告
     */
    private fun showCSJ(adContainer: FrameLayout) {
        //创建TTAdNative对象，createAdNative(Context context) banner广告context需要传入Activity对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity)

        // Clearing first means an earlier banner is no longer visible while the new one loads.
        adContainer.removeAllViews()
        val size = Point()
        // If mActivity were null, size would stay at (0, 0), and both requested dimensions would
        // be derived from zero.
        mActivity?.windowManager?.defaultDisplay?.getSize(size)
        val width = UIUtils.px2dip(adContainer.context, size.x.toFloat())
        // Height is derived from a quarter of the screen width, not the screen height: a display
        // 1080 px wide passes 1080 and 270 to px2dip.
        val height = UIUtils.px2dip(adContainer.context, size.x.toFloat() / 4)

        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId("958485205")
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(
                width,
                height
            ) //期望模板广告view的size,单位dp
            .build()

        //请求广告
        mTTAdNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                mBannerListener?.onListener(false, errorMsg = message, errorCode = code)
                // A load failure also empties the container, so a failed refresh shows no banner
                // at all.
                adContainer.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                //广告加载成功
                if (ads.isEmpty()) {
                    // An empty list is reported with code 9999 and leaves the container as showCSJ
                    // cleared it.
                    mBannerListener?.onListener(false, "没有广告", 9999)
                    return
                }
                // Released while loading: the page is gone, so the ad is destroyed, not shown.
                if (mActivity == null) {
                    ads[0].destroy()
                    return
                }
                // Destroying the previously held ad before overwriting mTTAd keeps repeated
                // showAdvertising calls from leaving earlier ads alive.
                if (mTTAd != null) {
                    mTTAd?.destroy()
                }
                mTTAd = ads[0]
                //设置广告互动监听回调
                bindAdListener(mTTAd!!, adContainer)
                if (mTTAd != null) {
                    mTTAd!!.render() //调用render开始渲染广告
                } else {
                    mBannerListener?.onListener(false, "没有广告", 9999)
                }
            }
        })
    }

    /*
      绑定CSJ广告监听器
     */
    private fun bindAdListener(
        ad: TTNativeExpressAd,
        adContainer: FrameLayout
    ) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {}

            override fun onAdShow(view: View, type: Int) {}

            override fun onRenderFail(
                view: View,
                msg: String,
                code: Int
            ) {
                mBannerListener?.onListener(false, errorMsg = msg, errorCode = code)
            }

            override fun onRenderSuccess(
                view: View,
                width: Float,
                height: Float
            ) {
                // Success is reported with the interface defaults, an empty message and code 0.
                mBannerListener?.onListener(true)
                // Removing before adding keeps exactly one banner view in the container across
                // re-renders.
                adContainer.removeAllViews()
                adContainer.addView(view)
            }
        })
        //设置dislike监听回调
        bindDislike(ad, false, adContainer)
        // 只有下载类广告才需要下载监听
        if (ad.interactionType != 4) {
            return
        }
        // Every download callback is empty, so attaching this listener changes no behaviour in
        // this class.
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
            }

            override fun onInstalled(
                fileName: String,
                appName: String
            ) {
            }

            override fun onDownloadFinished(
                totalBytes: Long,
                fileName: String,
                appName: String
            ) {
            }
        })
    }

    /**
     * 设置广告的不喜欢按钮
     * @param customStyle 是否自定义样式
     */
    private fun bindDislike(
        ad: TTNativeExpressAd,
        customStyle: Boolean,
        adContainer: FrameLayout
    ) {
        ad.setDislikeCallback(mActivity, object : TTAdDislike.DislikeInteractionCallback {
            // Choosing a reason only clears the container; mTTAd stays held until release or the
            // next load destroys it.
            override fun onSelected(
                i: Int,
                s: String,
                b: Boolean
            ) {
                //用户选择不喜欢原因后，移除广告展示
                adContainer.removeAllViews()
            }

            override fun onCancel() {}
            override fun onShow() {}
        })
    }


    interface BannerListener {
        /**
         * The defaults let success be reported as onListener(true), with message "" and code 0.
         */
        fun onListener(isSuccess: Boolean, errorMsg: String = "", errorCode: Int? = 0)
    }
}
