/*
 * Shows the about screen: a back button, links that open the agreement and feedback screens, the
 * app's version code, and a banner ad placed in the layout's frame. The banner helper is created
 * in onInitView and released in onDestroy, so the field stays null until onInitView runs.
 */
package com.solvalin.screenorientation

import com.solvalin.screenorientation.base.BaseActivityKt
import com.solvalin.screenorientation.databinding.ActivityAboutBinding
import com.solvalin.screenorientation.tools.AppUtils
import com.solvalin.screenorientation.tools.StatusBarUtils
import com.solvalin.screenorientation.tools.advertTools.BannerTools

class AboutActivity : BaseActivityKt<ActivityAboutBinding>() {


    private var bannerTools: BannerTools? = null

    override fun onInitData() {
        StatusBarUtils.setStatusBar(this, false, false)

        val activity = this
        binding.apply {
            btnReturn.setOnClickListener { activity.finish() }
            tvPrivacyPolicy.setOnClickListener {
                AgreementActivity.startActivity(
                    activity,
                    "隐私政策"
                )
            }
            tvUserAgreement.setOnClickListener { AgreementActivity.startActivity(activity,"用户协议") }
            tvFeedback.setOnClickListener { FeedBackActivity.startActivity(activity) }
            // Shows the version code after the "版本号" prefix; for example, code 12 gives "版本号12".
            tvVersion.text = "版本号${AppUtils.getVersionCode(this@AboutActivity)}"
        }
    }

    override fun onInitView() {
        bannerTools = BannerTools()
        val frameLayout = binding.frameLayout
        bannerTools!!.showAdvertising(this, frameLayout)
    }

    override fun onInitClick() {
    }
    
    override fun onDestroy() {
        // Runs before super.onDestroy, and the ?. skips the release when onInitView never created
        // the helper.
        bannerTools?.release()
        super.onDestroy()
    }
}
