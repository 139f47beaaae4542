/*
 * Loads one full-screen video ad through the SDK, shows it on the stored activity and reports the
 * outcome to a listener. showAdvertising stores the context, activity and listener in the object,
 * then showCSJ builds a request and hands it to a fresh AdLoadListener. That listener shows the
 * first ad it receives, from either the load or the cache callback. It reports false on a load
 * error and true when the shown ad closes. showAdvertising must set the lateinit fields before any
 * callback reads them, and each call replaces the listener that pending callbacks report to.
 */
package com.solvalin.screenorientation.tools.advertTools

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import java.lang.ref.WeakReference

/**
 * desc    :
 *  穿山甲的全屏视频广告
 */
object TableScreenTools {

    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private lateinit var mTableScreenListener: TableScreenListener

    private var mTTAdNative: TTAdNative? = null

    private var mAdLoadListener: AdLoadListener? = null

    /**
     * 广告入口
     */
    fun showAdvertising(
        mContext: Context,
        mActivity: Activity,
        mTableScreenListener: TableScreenListener,
        mType: Int? = 0
    ) {
        this.mContext = mContext
        this.mActivity = mActivity
        this.mTableScreenListener = mTableScreenListener
        showCSJ()

    }

    /**
     * 广告结果回调
     */
    interface TableScreenListener {
        fun onListener(
            isSuccess: Boolean,
            errorMsg: String = "",
            errorCode: Int? = 0
        )
    }

    /**
     * 展示穿山甲的广告
     */
    private fun showCSJ() {
        //步骤1:创建TTAdNative对象，用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext)
        //步骤2:创建广告请求参数AdSlot
        val adSlotBuilder = AdSlot.Builder()
            .setCodeId("")

        adSlotBuilder.setAdLoadType(TTAdLoadType.LOAD)
        val adSlot: AdSlot = adSlotBuilder.build()

        // Each request gets a new listener that starts with no ad and isShown false, so each
        // request can show one ad. The field keeps a reference to the listener while loading.
        mAdLoadListener = AdLoadListener(mActivity)
        //步骤3:加载广告
        mTTAdNative?.loadFullScreenVideoAd(adSlot, mAdLoadListener)
    }

    /**
     * 接口监听
     */
    private class AdLoadListener(private val mActivity: Activity) :
        TTAdNative.FullScreenVideoAdListener {

        /**
         * Non-null while an ad is set up but not yet shown. handleAd ignores further ads while it
         * is set, and once this request's ad has been shown (isShown).
         */
        private var mAd: TTFullScreenVideoAd? = null
        private var isShown = false

        /**
         * A load error passes the SDK's message and code through with isSuccess false.
         */
        override fun onError(code: Int, message: String) {
            mTableScreenListener.onListener(false, message, code)
        }


        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
            handleAd(ad)
        }

        override fun onFullScreenVideoCached() {
        }

        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
            //缓存完成则展示广告
            handleAd(ad)
        }

        /**
         * Both the load and cache callbacks arrive here. For example, load delivers ad A, A is
         * shown at once and isShown becomes true, so the later cache call with A returns early.
         */
        fun handleAd(ad: TTFullScreenVideoAd?) {
            if (mAd != null || isShown) {
                return
            }
            mAd = ad
            // The interaction listener is attached before the ad is shown, so the close event
            // reaches onAdClose.
            ad!!.setFullScreenVideoAdInteractionListener(AdLifeListener(mActivity))
            showAd(
                TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                "scenes_test"
            )
        }

        /**
         * 主调用
         */
        fun showAd(ritScenes: TTAdConstant.RitScenes?, scenes: String?) {
            if (mAd == null) {
                mTableScreenListener.onListener(false, "没有广告", 7777)
                return
            }
            //广告展示
            mAd!!.showFullScreenVideoAd(mActivity, ritScenes, scenes)
            // isShown stays true after mAd is cleared, which keeps handleAd from showing a second
            // ad for this request.
            isShown = true
            //用完后将广告变量置null
            mAd = null
        }

        private class AdLifeListener(context: Context) :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

            private val mContextRef: WeakReference<Context> = WeakReference(context)

            override fun onAdVideoBarClick() {
            }

            override fun onAdClose() {
                // Close reports success with the default empty message and code 0. The listener is
                // read from the outer object, so it is whichever one was stored last.
                mTableScreenListener.onListener(true)
            }

            override fun onSkippedVideo() {

            }

            override fun onVideoComplete() {
            }

            override fun onAdShow() {
            }

        }
    }


}
