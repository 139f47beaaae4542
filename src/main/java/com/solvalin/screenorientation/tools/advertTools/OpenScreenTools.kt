package com.solvalin.screenorientation.tools.advertTools

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * desc    :  穿山甲开屏广告
 *   mSplashAd 单例保存,方便在外部获取;
 */
object OpenScreenTools {

    /**
     * 广告超时时间
     */
    private const val AD_TIME_OUT = 3000

    /**
     * Each call replaces the stored context, activity and listener, so a load still pending
     * reports to the listener passed last. Closing the splash ad lets go of them, of the ad and
     * of its loader.
     */
    private var mContext: Context? = null
    private var mActivity: Activity? = null
    internal var mOpenScreenListener: OpenScreenListener? = null

    /**
     * Holds the splash ad while it is shown; cleared when the ad closes.
     */
    internal var mSplashAd: CSJSplashAd? = null
    private var mTTAdNative: TTAdNative? = null

    /**
     * 广告入口
     */
    fun showAdvertising(
        mContext: Context,
        mActivity: Activity,
        adContainer: ViewGroup,
        OpenScreenListener: OpenScreenListener,
        mType: Int? = AdvertTools.getAdvertTypes()
    ) {
        this.mContext = mContext
        this.mActivity = mActivity
        this.mOpenScreenListener = OpenScreenListener
        showCSJ(adContainer)

    }

    /**
     * 广告结果回调
     */
    interface OpenScreenListener {
        fun onListener(
            errorMsg: String? = "",
            errorCode: Int? = 0
        )
    }

    /**
     * 展示穿山甲的广告
     */
    private fun showCSJ(adContainer: ViewGroup) {
        //step1:创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext)
        //step2:创建广告请求参数AdSlot
        val imgSize = UIUtils.getScreenWidthDp(mContext!!)
        val width = UIUtils.getScreenWidthInPx(mContext!!)
        val height = UIUtils.getScreenHeight(mContext!!)
        //该数值单位是dp
        val drawHeight = UIUtils.px2dip(mContext!!, height)
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId("888431125")
            .setExpressViewAcceptedSize(imgSize, drawHeight)
            .setImageAcceptedSize(width, height)
            .build()
        //加载广告
        mTTAdNative!!.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // Nothing is shown on load. Display waits for onSplashRenderSuccess.
            override fun onSplashLoadSuccess(p0: CSJSplashAd?) {
            }

            // Load failures, render failures and closing all use the same callback. Callers tell
            // them apart by errorMsg and errorCode.
            override fun onSplashLoadFail(error: CSJAdError) {
                mOpenScreenListener?.onListener(error.msg, error.code)
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                // The ad is stored before it is shown so outside code can reach it through
                // mSplashAd.
                mSplashAd = ad
                mSplashAd!!.showSplashView(adContainer)
                mSplashAd!!.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdClick(p0: CSJSplashAd?) {
                    }

                    // The container is emptied and the ad and screen let go before the listener
                    // runs. The close type p1 arrives as errorCode, with the message "关闭".
                    override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
                        adContainer.removeAllViews()
                        val listener = mOpenScreenListener
                        mSplashAd = null
                        mTTAdNative = null
                        mContext = null
                        mActivity = null
                        mOpenScreenListener = null
                        listener?.onListener("关闭", p1)
                    }

                    override fun onSplashAdShow(p0: CSJSplashAd?) {

                    }

                })
            }

            override fun onSplashRenderFail(ad: CSJSplashAd, csjAdError: CSJAdError) {
                mOpenScreenListener?.onListener(csjAdError.msg, csjAdError.code)
            }

        }, AD_TIME_OUT)
    }

}
