/*
 * Drives the main screen: a grid where the user picks up to six orientation functions, a sample
 * row of those functions' buttons, an on/off switch and a banner ad. State flows from
 * SettingViewModel to the views. The sample LiveData sets the switch texts and the enable flag,
 * and the design LiveData re-syncs the grid toggles and the local functions list. Clicks go back
 * through updateFunctions, updateEnabled and updateOrientation. Applying an orientation needs the
 * overlay permission, and the four named orientations can be gated by a dialog and a rewarded ad,
 * with mOrientation holding the choice until onListener gets the result. At start a stored login
 * is checked with the server to refresh the membership status.
 */
package com.solvalin.screenorientation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.GridLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.solvalin.nowatermk.net.LoginBean
import com.solvalin.screenorientation.bean.PackageBean
import com.solvalin.screenorientation.databinding.ActivityMainBinding
import com.solvalin.screenorientation.net.ApiManager
import com.solvalin.screenorientation.net.ApiObserver
import com.solvalin.screenorientation.net.ApiResponse
import com.solvalin.screenorientation.notification.NotificationPermission
import com.solvalin.screenorientation.setting.SystemSettings
import com.solvalin.screenorientation.tools.AdvertUtils
import com.solvalin.screenorientation.tools.AppUtils
import com.solvalin.screenorientation.tools.SpUtils
import com.solvalin.screenorientation.tools.StatusBarUtils
import com.solvalin.screenorientation.tools.Toaster
import com.solvalin.screenorientation.tools.UMengTools
import com.solvalin.screenorientation.tools.advertTools.BannerTools
import com.solvalin.screenorientation.tools.advertTools.IncentiveTools
import com.solvalin.screenorientation.tools.view.ShowVipDialog
import com.solvalin.screenorientation.view.CheckItemView
import com.solvalin.screenorientation.view.FunctionButton
import com.solvalin.screenorientation.view.Orientation
import com.solvalin.screenorientation.view.OverlayPermissionDialog
import com.solvalin.screenorientation.view.mapOrientation
import com.solvalin.screenorientation.widget.Functions
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements IncentiveListener so rewarded-ad results for the gated orientations arrive in
 * onListener.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), IncentiveTools.IncentiveListener {

    /**
     * Created in onInitView and released in onDestroy; it stays null until onInitView runs, which
     * is why release uses a safe call.
     */
    private var bannerTools: BannerTools? = null
    /**
     * Adds nothing to the base class; the screen is set up in onInitData, onInitView and
     * onInitClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Orientation last picked from a sample button. onListener reads it after a rewarded ad, so a
     * click must set it before any ad result arrives, or the lateinit read throws.
     */
    private lateinit var mOrientation: Orientation

    /**
     * Scoped to this activity by viewModels, so the same instance and its LiveData survive
     * configuration changes.
     */
    private val viewModel by viewModels<SettingViewModel>()
    override fun onInitData() {
        UMengTools.umInit(this)
        getInitData()
        StatusBarUtils.setStatusBar(this,false, false)
        binding.elCheck.initExpand(true)
        // Toggles the check panel. beginDelayedTransition is started before the visibility change
        // so that the change is animated inside contentsContainer.
        binding.ivUp.setOnClickListener {
            Log.i("==", "收缩")
            if (binding.llCheck.isVisible) {
                TransitionManager.beginDelayedTransition(
                    binding
                        .contentsContainer
                )
                binding.llCheck.visibility = View.GONE
            } else {
                TransitionManager.beginDelayedTransition(
                    binding
                        .contentsContainer
                )
                binding.llCheck.visibility = View.VISIBLE
            }
        }

        // Must be assigned before the sample observer below, which calls update on it.
        notificationSample = NotificationSample(binding.notificationSample)
        binding.btnState.setOnClickListener { toggleStatus() }
        binding.tvVersion.text = "v" + AppUtils.getVersionCode(this)
        // Each emission pairs the stored preference with a drawable. The sample view and the state
        // texts follow the enabled flag: enabled shows text_state_02 with a text_state_03 button,
        // and disabled shows text_state with a text_state_02 button.
        viewModel.sample.observe(this) {
            val (preference, drawable) = it
            TransitionManager.beginDelayedTransition(binding.notificationSample)
            notificationSample.update(preference, drawable)
            Log.i("====", "选中")
            // Cached so toggleStatus can tell, without asking the view model, whether the click
            // should switch off or try to switch on.
            enable = preference.enabled
            if (preference.enabled) {
                binding.textState.setText(R.string.text_state_02)
                binding.btnState.setText(R.string.text_state_03)
            } else {
                binding.textState.setText(R.string.text_state)
                binding.btnState.setText(R.string.text_state_02)
            }
        }
        // Re-syncs the grid with the saved selection. It reads checkList, which
        // setUpLayoutSelector assigns later in this method.
        viewModel.design.observe(this) {
            Log.i("====", "旋转刷新")
            // An item is checked only if its function is in the saved list. For example, a list of
            // two functions checks those two items with bg_circle_02, and every other item gets
            // bg_circle_03.
            checkList.forEach { item ->
                item.isChecked = item.funciton in it.functions

                // 更新状态
                if (item.isChecked) {
                    item.setChecke(R.drawable.bg_circle_02)
                } else {
                    item.setChecke(R.drawable.bg_circle_03)
                }
            }
            // The caution is needed when at least one selected function maps to an orientation
            // that reports consumesPower.
            val showCaution = it.functions.mapOrientation()
                .any { orientation -> orientation.consumesPower() }

            // Visibility and its transition change only when the wanted state differs, so repeated
            // emissions do not restart the animation.
            if (binding.caution.isVisible != showCaution) {
                TransitionManager.beginDelayedTransition(binding.llCheck)
                binding.caution.isVisible = showCaution
            }
            // Replaced, not merged, so onClickCheckItem always counts against the latest saved
            // selection.
            functions.clear()
            functions.addAll(it.functions)
        }
        notificationSample.buttonList.forEach { value ->
            value.button.setOnClickListener {
                // Applying any orientation needs the overlay permission. Without it the permission
                // dialog opens and nothing is applied.
                if (SystemSettings.canDrawOverlays(this)) {
                    // This only shows a hint. Processing goes on, and a null orientation stops
                    // only at the let below.
                    if ((value.function.orientation?.value ?: 9999) == 9999) {
                        Toaster.showLong(this, R.string.text_set)
                    }
                    value.function.orientation?.let { it1 ->
                        mOrientation = it1
                        if (mOrientation.name == "PORTRAIT") {
                            // AdvertUtils decides per orientation name whether the VIP dialog
                            // gates this use. If it does not, the use is counted with putTimes and
                            // the orientation is applied at once.
                            if (AdvertUtils().isShowVipDialog(mOrientation.name)) {
                                ShowVipDialog(
                                    this,
                                    "WATCH_TV_${mOrientation.name}",
                                    object : ShowVipDialog.OnDiaClickListener {
                                        override fun onWatchClick() {
                                            // PORTRAIT is applied before the rewarded ad
                                            // is shown. The clicked orientation is applied later,
                                            // in onListener, only when the ad reports success.
                                            viewModel.updateOrientation(
                                                this@MainActivity,
                                                Orientation.PORTRAIT
                                            )
                                            IncentiveTools.showAdvertising(
                                                this@MainActivity,
                                                this@MainActivity,
                                                this@MainActivity
                                            )
                                        }

                                        override fun onReviewClick() {
                                            // Declining only records the choice through
                                            // putTimes_TQ; no orientation is applied.
                                            AdvertUtils().putTimes_TQ("PORTRAIT")
                                        }
                                    })
                            } else {
                                AdvertUtils().putTimes(mOrientation.name)
                                viewModel.updateOrientation(this, value.function.orientation)
                            }
                        }
                        // Same gating as PORTRAIT, keyed by LANDSCAPE for the dialog and the
                        // counters.
                        if (mOrientation.name == "LANDSCAPE") {
                            if (AdvertUtils().isShowVipDialog(mOrientation.name)) {
                                ShowVipDialog(
                                    this,
                                    "WATCH_TV_${mOrientation.name}",
                                    object : ShowVipDialog.OnDiaClickListener {
                                        // As in the PORTRAIT branch, PORTRAIT is applied at once
                                        // and LANDSCAPE only after onListener reports success.
                                        override fun onWatchClick() {
                                            viewModel.updateOrientation(
                                                this@MainActivity,
                                                Orientation.PORTRAIT
                                            )
                                            IncentiveTools.showAdvertising(
                                                this@MainActivity,
                                                this@MainActivity,
                                                this@MainActivity
                                            )
                                        }

                                        override fun onReviewClick() {
                                            AdvertUtils().putTimes_TQ("LANDSCAPE")
                                        }
                                    })
                            } else {
                                AdvertUtils().putTimes(mOrientation.name)
                                viewModel.updateOrientation(this, value.function.orientation)
                            }
                        }
                        // Same gating as PORTRAIT, keyed by REVERSE_PORTRAIT.
                        if (mOrientation.name == "REVERSE_PORTRAIT") {
                            if (AdvertUtils().isShowVipDialog(mOrientation.name)) {
                                ShowVipDialog(
                                    this,
                                    "WATCH_TV_${mOrientation.name}",
                                    object : ShowVipDialog.OnDiaClickListener {
                                        override fun onWatchClick() {
                                            viewModel.updateOrientation(
                                                this@MainActivity,
                                                Orientation.PORTRAIT
                                            )
                                            IncentiveTools.showAdvertising(
                                                this@MainActivity,
                                                this@MainActivity,
                                                this@MainActivity
                                            )
                                        }

                                        override fun onReviewClick() {
                                            AdvertUtils().putTimes_TQ("REVERSE_PORTRAIT")
                                        }
                                    })
                            } else {
                                AdvertUtils().putTimes(mOrientation.name)
                                viewModel.updateOrientation(this, value.function.orientation)
                            }
                        }
                        // Same gating as PORTRAIT, keyed by REVERSE_LANDSCAPE.
                        if (mOrientation.name == "REVERSE_LANDSCAPE") {
                            if (AdvertUtils().isShowVipDialog(mOrientation.name)) {
                                ShowVipDialog(
                                    this,
                                    "WATCH_TV_${mOrientation.name}",
                                    object : ShowVipDialog.OnDiaClickListener {
                                        override fun onWatchClick() {
                                            viewModel.updateOrientation(
                                                this@MainActivity,
                                                Orientation.PORTRAIT
                                            )
                                            IncentiveTools.showAdvertising(
                                                this@MainActivity,
                                                this@MainActivity,
                                                this@MainActivity
                                            )
                                        }

                                        override fun onReviewClick() {
                                            AdvertUtils().putTimes_TQ("REVERSE_LANDSCAPE")
                                        }
                                    })
                            } else {
                                AdvertUtils().putTimes(mOrientation.name)
                                viewModel.updateOrientation(this, value.function.orientation)
                            }
                        }
                        // The four named orientations were fully handled above, by a dialog or a
                        // direct update, so they must not reach the ungated update below.
                        if (mOrientation.name == "REVERSE_LANDSCAPE" || mOrientation.name == "REVERSE_PORTRAIT" || mOrientation.name == "LANDSCAPE" || mOrientation.name == "PORTRAIT") {
                            return@setOnClickListener
                        }
                        // Any other orientation is applied directly, with no dialog, ad or
                        // counter.
                        viewModel.updateOrientation(this, value.function.orientation)
                    }
                } else {
                    OverlayPermissionDialog.show(supportFragmentManager)
                }
            }
        }

        // 更新列表
        setUpLayoutSelector()
        // 点击应用列表
        binding.tvTitle02.setOnClickListener {
            // Opens the per-app screen; the transition is started on this activity's container
            // after the launch.
            startActivity(Intent(this, EachAppActivity::class.java))
            TransitionManager.beginDelayedTransition(binding.contentsContainer)
        }
        // 去关于
        binding.llAbout.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
            TransitionManager.beginDelayedTransition(binding.contentsContainer)
        }
        // 设置
        binding.ivMenu.setOnClickListener {
            PersonActivity.startActivity(this)
        }
    }

    /**
     * Creates the banner and shows it inside frameLayout; onDestroy releases it.
     */
    override fun onInitView() {
        //渲染广告
        bannerTools = BannerTools()
        bannerTools!!.showAdvertising(this, binding.frameLayout)
    }

    override fun onInitClick() {
    }


    override fun onStop() {
        super.onStop()
        // Runs on every stop, so the view model can adjust the orientation whenever this screen
        // leaves the foreground.
        viewModel.adjustOrientation()
    }

    /**
     * Builds one CheckItemView for each entry in Functions.functions, in list order, and places
     * them in a six-column grid.
     */
    private fun setUpLayoutSelector() {
        Log.i("==", "刷新333333")
        // Each view keeps its function in funciton, which the design observer and onClickCheckItem
        // use to match views to the selection.
        checkList = Functions.functions.map {
            CheckItemView(this).apply {
                funciton = it.function
                setIcon(it.icon)
                setText(it.label)
                setOnClickListener {
                    onClickCheckItem(this)
                }
            }
        }

        // Row is index / 6 and column is index % 6. For example, index 7 goes to row 1, column 1,
        // and every column gets weight 1.
        checkList.forEachIndexed { index, itemView ->
            val param = GridLayout.LayoutParams(
                GridLayout.spec(index / 6),
                GridLayout.spec(index % 6, 1f)
            ).apply {
                // Zero width with weight 1 makes the columns share the grid width equally.
                width = 0
                height = resources.getDimensionPixelSize(R.dimen.dp_80)
            }
            binding.checkHolder.addView(itemView, param)
        }
    }

    /**
     * Keeps the selection between one and six functions. Unchecking the last item or checking a
     * seventh only shows a toast and leaves the view and the view model unchanged.
     */
    private fun onClickCheckItem(view: CheckItemView) {
        if (view.isChecked) {
            if (functions.size <= 1) {
                Toaster.showLong(this, R.string.toast_select_item_min)
            } else {
                functions.remove(view.funciton)
                view.isChecked = false
                // The updated list is saved through the view model, whose design emission then
                // re-syncs the whole grid as well.
                viewModel.updateFunctions(functions)
                view.setChecke(R.drawable.bg_circle_03)
            }
        } else {
            if (functions.size >= 6) {
                Toaster.showLong(this, R.string.toast_select_item_max)
            } else {
                functions.add(view.funciton)
                view.isChecked = true
                viewModel.updateFunctions(functions)
                view.setChecke(R.drawable.bg_circle_02)
            }
        }
    }

    /**
     * Launcher for the notification permission asked by toggleStatus. Only a grant switches the
     * feature on; a refusal leaves it off.
     */
    private val notificationPermissionRequestForStart =
        NotificationPermission.register(this) { isGranted, showRationale ->
            if (isGranted) {
                viewModel.updateEnabled(true)
            }
        }
    private var enable = false
    /**
     * When on, switching off always goes through. Switching on first needs the overlay permission.
     * If the notification permission is missing and was never asked, it is asked once and the
     * result callback decides.
     */
    private fun toggleStatus() {
        if (enable) {
            viewModel.updateEnabled(false)
            return
        }
        val context = applicationContext
        if (!SystemSettings.canDrawOverlays(context)) {
            OverlayPermissionDialog.show(supportFragmentManager)
            return
        }
        // Because the request is recorded, a later click after a refusal skips this step and
        // switches on without the permission.
        if (!viewModel.notificationPermissionRequested && !NotificationPermission.isGranted(context)) {
            notificationPermissionRequestForStart.launch(this)
            viewModel.updateNotificationPermissionRequested()
            return
        }
        viewModel.updateEnabled(true)
    }

    //激励广告监听
    override fun onListener(isSuccess: Boolean, errorMsg: String?, errorCode: Int?) {
        // Runs after a rewarded ad started from a VIP dialog. On success it applies the stored
        // mOrientation, counts the use and bumps that orientation's daily video counter.
        if (isSuccess) {
            val utils = AdvertUtils()
            var type = ""
            if (mOrientation.name == "PORTRAIT") {
                viewModel.updateOrientation(this, mOrientation)
                utils.putTimes("PORTRAIT")
                type = "WATCH_TV_PORTRAIT"
            }
            if (mOrientation.name == "LANDSCAPE") {
                viewModel.updateOrientation(this, mOrientation)
                AdvertUtils().putTimes("LANDSCAPE")
                type = "WATCH_TV_LANDSCAPE"
            }
            if (mOrientation.name == "REVERSE_PORTRAIT") {
                viewModel.updateOrientation(this, mOrientation)
                AdvertUtils().putTimes("REVERSE_PORTRAIT")
                type = "WATCH_TV_REVERSE_PORTRAIT"
            }
            if (mOrientation.name == "REVERSE_LANDSCAPE") {
                viewModel.updateOrientation(this, mOrientation)
                AdvertUtils().putTimes("REVERSE_LANDSCAPE")
                type = "WATCH_TV_REVERSE_LANDSCAPE"
            }
            // type selects the key suffix. For example, after a LANDSCAPE ad,
            // spKeyVideoDayCountWATCH_TV_LANDSCAPE goes from n to n + 1 and
            // spKeyVideoLastTimeWATCH_TV_LANDSCAPE gets the current date value.
            val mTimes = utils.getDayVidoeCount(type)
            SpUtils.put("spKeyVideoDayCount$type", mTimes + 1)
            SpUtils.put("spKeyVideoLastTime$type", utils.getCurrentDateLong())
        } else {
            // A failed ad applies nothing and only logs the message when there is one.
            if (errorMsg != null) {
                Log.e("===MainActivity", errorMsg)
            }
        }
    }

    /**
     * 1、LoginSatus = "UserIsVip"        是会员
     * 2、LoginSatus = "UserNotLogin"     未登录
     * 3、LoginSatus = "UserIsLogin"      已登录/不是会员
     */
    private fun getInitData() {
        // Returns early when no login is stored or the stored LoginBean cannot be read. Otherwise
        // it asks the server for the package and rewrites LoginSatus from the reply.
        var token: LoginBean? = null
        val logIn = SpUtils.getString("LoginSatus", "UserNotLogin")
        if (logIn != "UserNotLogin") {
            //本地登录
            token = SpUtils.mmkv?.decodeParcelable("TAG_LOGIN_BEAN", LoginBean::class.java)
        } else {
            return
        }
        if (token == null) {
            return
        }

        // Both ids are asserted non-null, so a stored bean without them throws here.
        val memberId = token.memberId!!
        val openId = token.openId!!
        ApiManager.getPackage(this, memberId, openId).observe(this, object : ApiObserver<PackageBean>() {

            override fun onFailure(code: Int, msg: String?) {
                // No reply (e.g. offline) keeps the stored status. A refusal sets it back to
                // UserNotLogin, so the next launch skips the request until a new login is stored.
                if (code == ApiObserver.NO_REPLY) return
                SpUtils.put("LoginSatus", "UserNotLogin")
            }
            override fun onSuccess(data: ApiResponse<PackageBean?>?) {
                // A missing body, user or flag counts as not VIP, which stores UserIsLogin.
                val isVip = data?.data?.user?.isIsVIP ?: false
                if (isVip) {
                    // The VIP time is stored as the string form of v_t, next to the UserIsVip
                    // status.
                    SpUtils.put("TAG_VIP_TIME",data?.data?.user?.v_t.toString())
                    SpUtils.put("LoginSatus", "UserIsVip")
                } else {
                    SpUtils.put("LoginSatus", "UserIsLogin")
                }
            }
        })
    }

    override fun onDestroy() {
        // The banner is released before the base class tears the activity down.
        bannerTools?.release()
        super.onDestroy()
    }

    /**
     * Assigned in setUpLayoutSelector, in the same order as Functions.functions.
     */
    private lateinit var checkList: List<CheckItemView>

    private lateinit var notificationSample: NotificationSample

    /**
     * Local copy of the saved selection, refilled by the design observer and edited by
     * onClickCheckItem before each updateFunctions call.
     */
    private val functions = mutableListOf<FunctionButton>()

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
