/*
 * Requests one rewarded video through the ad SDK, shows it as soon as it arrives, and tells the
 * caller whether the reward was earned. showAdvertising stores the context, activity and listener
 * in this singleton, then starts the load. An AdLoadListener built for that request shows the ad
 * once, and an AdLifeListener records the reward and reports it when the video closes. Every
 * callback reports through the singleton's mIncentiveListener, so the most recent showAdvertising
 * call decides which listener hears any request's outcome.
 */
package com.solvalin.screenorientation.tools.advertTools

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import java.lang.ref.WeakReference

object IncentiveTools {
    private var mTTAdNative: TTAdNative? = null
    /**
     * These lateinit fields must be set by showAdvertising before showCSJ runs; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private lateinit var mIncentiveListener: IncentiveListener
    /**
     * A new AdLoadListener for each request means each load has its own mAd and isShown state.
     */
    private var mAdLoadListener: AdLoadListener? = null
    fun showAdvertising(
        mContext: Context,
        mActivity: Activity,
        mIncentiveListener: IncentiveListener,
        mType: Int? = AdvertTools.getAdvertTypes()
    ) {
        this.mContext = mContext
        this.mActivity = mActivity
        this.mIncentiveListener = mIncentiveListener
        showCSJ()
    }

    /**
     * 穿山甲
     */
    private fun showCSJ() {
        // A new TTAdNative is created from the stored context on each call, replacing any earlier
        // one.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext)
        //step3:创建激励视频广告请求参数AdSlot,具体参数含义参考文档
        val adSlot = AdSlot.Builder()
            .setCodeId("953193982")
            .setAdLoadType(TTAdLoadType.LOAD)
            .setRewardAmount(123)
            .setRewardName("金币") //奖励的名称
            .build()
        //step4:请求广告，调用激励视频广告异步请求接口
        mAdLoadListener = AdLoadListener(mActivity)
        // Loading is asynchronous, and the result arrives later on mAdLoadListener's callbacks.
        mTTAdNative?.loadRewardVideoAd(
            adSlot,
            mAdLoadListener
        )
    }

    interface IncentiveListener {
        fun onListener(isSuccess: Boolean, errorMsg: String? = "", errorCode: Int? = 0)
    }

    /**
     * 激励广告实例
     */
    private class AdLoadListener(private val mActivity: Activity) : TTAdNative.RewardVideoAdListener {
        private var mAd: TTRewardVideoAd? = null
        /** Set once this request's ad has been shown. */
        private var isShown = false
        override fun onError(code: Int, message: String) {
            mIncentiveListener.onListener(false, errorMsg = message, errorCode = code)
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
            //广告数据加载成功
            handleAd(ad)
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd) {
            //视频缓存成功
            handleAd(ad)
        }

        //缓存成功回调
        override fun onRewardVideoCached() {}

        /**
         * Both the load callback and the cache callback land here: the first call stores, binds
         * and shows the ad, and the second returns at the isShown check.
         */
        fun handleAd(ad: TTRewardVideoAd) {
            // The cache callback delivers the ad that the load callback already showed.
            if (isShown) return
            // If an ad is still held but not yet shown, a later delivery reports failure with code
            // 9999 instead of replacing it.
            if (mAd != null) {
                mIncentiveListener.onListener(false, errorMsg = "未加载到广告", errorCode = 9999)
                return
            }
            mAd = ad
            // Each ad gets a fresh AdLifeListener, so its reward flag starts as false.
            ad.setRewardAdInteractionListener(AdLifeListener(mActivity))
            //展示广告
            showAd()
        }

        fun showAd() {
            // When called from handleAd, mAd is always set here; the null branch covers direct
            // calls.
            if (mAd == null) {
                mIncentiveListener.onListener(false, errorMsg = "广告未加载", errorCode = 9999)
                return
            }
            //广告展示后一定要把缓存的广告清空
            mAd!!.showRewardVideoAd(mActivity)
            isShown = true
            // Cleared once shown; isShown keeps handleAd from showing it again.
            mAd = null
        }

        /**
         * 广告互动的监听类
         */
        private class AdLifeListener(context: Context) : TTRewardVideoAd.RewardAdInteractionListener {
            private val mContextRef: WeakReference<Context>
            /**
             * The flag starts false and changes only in onRewardArrived, so closing before a
             * reward arrives reports false.
             */
            private var isReward = false

            init {
                mContextRef = WeakReference(context)
            }

            /*
                视频广告展示回调
             */
            override fun onAdShow() {}

            /*
                视频广告点击回调
             */
            override fun onAdVideoBarClick() {}

            /*
                视频广告关闭回调
             */
            override fun onAdClose() {
                // Reports success equal to the recorded reward flag, with the default empty
                // message and code 0.
                mIncentiveListener.onListener(isReward)
            }

            /**
             * 视频播放完成回调
             */
            override fun onVideoComplete() {}
            override fun onVideoError() {
                mIncentiveListener.onListener(false, errorMsg = "展示出错", errorCode = 4343)
            }

            /**
             * 视频广告跳过回调
             */
            override fun onSkippedVideo() {}

            /**
             * 视频广告奖励有效回调
             * @param rewardVerify 奖励是否有效
             * @param rewardAmount 奖励数量
             * @param rewardName 奖励名称
             * @param errorCode 错误码
             * @param errorMsg 错误信息
             */
            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                errorCode: Int,
                errorMsg: String
            ) {
            }

            /**
             * 视频广告奖励回调，记录奖励是否有效，关闭广告时回传
             * @param isRewardValid    奖励是否有效
             * @param rewardType    奖励类型
             * @param extraInfo        其他信息
             */
            override fun onRewardArrived(
                isRewardValid: Boolean,
                rewardType: Int,
                extraInfo: Bundle
            ) {
                // The last value delivered wins, and onAdClose reads it later.
                isReward = isRewardValid
            }

        }
    }
}
