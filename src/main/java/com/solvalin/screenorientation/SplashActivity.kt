/*
 * Decides what the first screen does at launch and then hands off to MainActivity. The base class
 * calls onInitData first. While the first-launch flag is still true it shows the privacy dialog,
 * and otherwise it runs showAd. onInitView then starts two requests that cache limits and feature
 * flags in SpUtils. Agreeing clears the flag and starts SDK setup, so later launches take the ad
 * path, while declining just closes the activity. Every onListener callback and the no-ad timer
 * end in MainActivity followed by finish.
 */
package com.solvalin.screenorientation

import android.os.Bundle
import android.os.Handler
import com.solvalin.nowatermk.net.AppInfo
import com.solvalin.nowatermk.net.FreeCountBean
import com.solvalin.screenorientation.base.BaseActivityKt
import com.solvalin.screenorientation.databinding.ActivitySplashBinding
import com.solvalin.screenorientation.net.ApiManager
import com.solvalin.screenorientation.net.ApiObserver
import com.solvalin.screenorientation.net.ApiResponse
import com.solvalin.screenorientation.tools.AdvertUtils
import com.solvalin.screenorientation.tools.InitSDKTolls
import com.solvalin.screenorientation.tools.LogUtil
import com.solvalin.screenorientation.tools.SpUtils
import com.solvalin.screenorientation.tools.StatusBarUtils
import com.solvalin.screenorientation.tools.advertTools.OpenScreenTools
import com.solvalin.screenorientation.view.SecrecyDialog

@Suppress("DEPRECATION")
class SplashActivity : BaseActivityKt<ActivitySplashBinding>(), SecrecyDialog.OnDiaLogClickListener,
    OpenScreenTools.OpenScreenListener {
    /**
     * 隐私政策dialog
     */
    private val mSecrecyDialog: SecrecyDialog by lazy {
        SecrecyDialog(this, this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onInitData() {
        StatusBarUtils.setStatusBar(this, false, false)

        if (SpUtils.getBoolean("TAG_FIRST_LAUNCH", true)) {
            mSecrecyDialog.show()

        } else {
            showAd()

        }

    }


    //初始化广告
    private fun showAd() {
        val advertUtils = AdvertUtils()
        // Without an ad the splash stays up for 1500 ms before moving on.
        if (advertUtils.isAdvert()) {
            OpenScreenTools.showAdvertising(
                this@SplashActivity,
                this@SplashActivity,
                binding.splashContainer,
                this@SplashActivity
            )
        } else {
            Handler().postDelayed({
                //跳转MainActivity
                MainActivity.startActivity(this@SplashActivity)
                finish()
            },1500)
        }
    }


    override fun onAgree() {
        //初始化sdk
        InitSDKTolls.initSDK()
        // Cleared only on agreement, so declining shows the dialog again on the next launch.
        SpUtils.put("TAG_FIRST_LAUNCH", false)
        binding.root.postDelayed({
            MainActivity.startActivity(this@SplashActivity)
            finish()
        }, 1000)

    }

    override fun onUnAgree() {
        finish()
    }

    override fun onInitView() {
        getDiscuss()

    }

    override fun onInitClick() {

    }

    /**
     * Any callback from OpenScreenTools leads to MainActivity, whether or not it carries an error;
     * the error values are ignored.
     */
    override fun onListener(errorMsg: String?, errorCode: Int?) {
        //跳转MainActivity
        MainActivity.startActivity(this@SplashActivity)
        finish()
    }

    /**
     * The two requests are independent and start only after onInitData has already picked the
     * dialog or ad path. A success with null data writes nothing and keeps any earlier stored
     * values. A failure writes fixed fallbacks: 3 for both limits and false for both flags.
     */
    private fun getDiscuss() {
        ApiManager.getFreeCount().observe(this, object : ApiObserver<FreeCountBean>() {
            override fun onSuccess(response: ApiResponse<FreeCountBean>?) {
                LogUtil.i(response?.data.toString())
                response?.data?.apply {
                    SpUtils.put("MAX_TIMES", times)
                    SpUtils.put("MAX_VIDEO", videoTimes)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                SpUtils.put("MAX_TIMES", 3)
                SpUtils.put("MAX_VIDEO", 3)
            }

        })

        ApiManager.getDiscuss().observe(this, object : ApiObserver<AppInfo>() {
            override fun onSuccess(response: ApiResponse<AppInfo>?) {
                response?.data?.apply {
                    SpUtils.put("showDiscuss", aBoolean)
                    SpUtils.put("showAdvert", aBooleanAd)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                SpUtils.put("showDiscuss", false)
                SpUtils.put("showAdvert", false)
            }

        })

    }
}
