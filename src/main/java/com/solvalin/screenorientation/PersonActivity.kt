/*
 * Shows the personal settings screen and runs WeChat and QQ login and logout for it. Login state
 * is kept in SpUtils under "LoginSatus" as "UserNotLogin", "UserIsLogin" or "UserIsVip", next to
 * the stored LoginBean and the VIP time. initPerson reads these and redraws the header, the VIP
 * row and the two logout rows. Both login paths end in an ApiManager call whose success writes the
 * same keys and posts a sticky "LoginSuccess" event, and that event's observer calls initPerson.
 * The logout paths clear the keys and call initPerson directly.
 */
package com.solvalin.screenorientation

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvalin.nowatermk.net.LoginBean
import com.solvalin.nowatermk.net.QQLogin
import com.solvalin.screenorientation.base.BaseActivityKt
import com.solvalin.screenorientation.base.BaseApplication
import com.solvalin.screenorientation.bean.PayRulsetBean
import com.solvalin.screenorientation.databinding.ActivityPersonBinding
import com.solvalin.screenorientation.net.ApiManager
import com.solvalin.screenorientation.net.ApiObserver
import com.solvalin.screenorientation.net.ApiResponse
import com.solvalin.screenorientation.tools.LiveDataBus
import com.solvalin.screenorientation.tools.SpUtils
import com.solvalin.screenorientation.tools.StatusBarUtils
import com.solvalin.screenorientation.tools.ToastUtils
import com.solvalin.screenorientation.tools.advertTools.BannerTools
import com.solvalin.screenorientation.tools.view.ConfirmDialog
import com.solvalin.screenorientation.tools.view.LoginDialog
import com.solvalin.screenorientation.tools.view.LoginoutDialog
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements both dialog listener interfaces, so the login dialog calls back into onLogin and
 * onQqLogin, and the logout dialog calls back into onLoginOut and onLogOff.
 */
class PersonActivity : BaseActivityKt<ActivityPersonBinding>(), LoginDialog.OnDiaLogClickListener, LoginoutDialog.OnDiaLogClickListener{

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PersonActivity::class.java))
        }
    }
    /**
     * Lazy, so the dialog is built on the first tap; this activity serves as both its context and
     * its listener.
     */
    private val mLoginDialog: LoginDialog by lazy { LoginDialog(this, this) }
    private val mLoginoutDialog: LoginoutDialog by lazy { LoginoutDialog(this, this) }

    /**
     * Filled by initPerson from MMKV only in the two logged-in branches; it stays null while not
     * logged in.
     */
    private var mLoginBean: LoginBean? = null

    /**
     * Only a cached copy: each decision re-reads SpUtils first, so the stored value stays the
     * source of truth.
     */
    private var mLoginSatus: String = ""

    private var bannerTools: BannerTools? = null

    /**
     * Set either from an already valid Tencent session or from the QQ login response, and later
     * sent to the server by QQ_Login.
     */
    private var openid: String?=null

    /**
     * Built in onInitData; its contents depend on the SDK level.
     */
    private var  requestList: ArrayList<String>? = null
    override fun onInitData() {
        StatusBarUtils.setStatusBar(this, false, false)
        requestList = arrayListOf()
        // 所需的存储权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            requestList?.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            requestList?.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }else{
            // From Android 11 (R) onward the single MANAGE_EXTERNAL_STORAGE entry replaces the two
            // legacy storage permissions.
            requestList?.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
    }

    override fun onInitView() {
        // Runs before the bus observers are registered, so the header is drawn from stored state
        // even if no event arrives.
        initPerson()
        getLiveDataBus()

        bannerTools = BannerTools()
        // The banner goes into frameLayout and is released in onDestroy.
        bannerTools?.showAdvertising(this, binding!!.frameLayout)
    }

    override fun onInitClick() {
        binding?.btnReturn?.setOnClickListener {
            finish()
        }
        binding?.tvTitle?.text = "我的设置"

        binding?.viewName?.setOnClickListener {
            // The status is re-read on every tap because a login can finish after the screen
            // opened; only "UserNotLogin" opens the login dialog, and logged-in taps do nothing.
            mLoginSatus = SpUtils.getString("LoginSatus", "UserNotLogin")!!

            when(mLoginSatus){
                "UserNotLogin"-> mLoginDialog.show()
            }
        }

        binding?.viewPersonIm?.setOnClickListener {
            mLoginSatus = SpUtils.getString("LoginSatus", "UserNotLogin")!!

            when(mLoginSatus){
                "UserNotLogin"-> mLoginDialog.show()
            }
        }

        binding?.viewYs?.setOnClickListener {
            AgreementActivity.startActivity(this,"隐私政策")
        }

        binding?.viewYh?.setOnClickListener {
            AgreementActivity.startActivity(this,"用户协议")
        }
        binding?.viewFk?.setOnClickListener {
            FeedBackActivity.startActivity(this)
        }

        binding?.rlVip?.setOnClickListener {
            PayVipActivity.startActivity(this)
        }
        binding?.viewQq?.setOnClickListener {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies a fixed plain-text value to the clipboard; the toast then tells the user it
            // was copied.
            val clipData = ClipData.newPlainText("Label", "123456789")
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.showLongToastCenterCenter(this,"群号已复制到剪切板！")
        }

        binding?.viewcjwt?.setOnClickListener {

        }

        binding?.viewZx?.setOnClickListener {
            // The logoff confirmation runs the same steps as the logout row below and differs only
            // in its toast text.
            ConfirmDialog(this, object : ConfirmDialog.OnDiaLogClickListener {
                override fun onConfirm(kConfirm: Any?) {
                    // 保存数据，本地登录信息改为未登陆状态
                    SpUtils.put("TAG_LOGIN_BEAN", null as Set<String>?)
                    SpUtils.put("LoginSatus","UserNotLogin")
                    // The !! throws if the application never created the Tencent instance.
                    BaseApplication.mTencent!!.logout(this@PersonActivity)
                    ToastUtils.showLongToastCenterCenter(this@PersonActivity, "已注销登录账号~")
                    // Redraws the screen in the not-logged-in state, which also hides both logout
                    // rows.
                    initPerson()
                }

                override fun onClose(kConfirm: Any?) {
                }

            }).showDiaLog("提示","你是否确认注销?","确定")
        }

        binding?.viewTc?.setOnClickListener {
            ConfirmDialog(this, object : ConfirmDialog.OnDiaLogClickListener {
                override fun onConfirm(kConfirm: Any?) {
                    // 保存数据，本地登录信息改为未登陆状态
                    SpUtils.put("TAG_LOGIN_BEAN", null as Set<String>?)
                    SpUtils.put("LoginSatus","UserNotLogin")
                    BaseApplication.mTencent!!.logout(this@PersonActivity)
                    ToastUtils.showLongToastCenterCenter(this@PersonActivity, "已退出登录~")
                    initPerson()
                }

                override fun onClose(kConfirm: Any?) {
                }

            }).showDiaLog("提示","你是否确认退出登录?","确定")
        }

        binding?.viewQx?.setOnClickListener {
            intentSetting(this)
        }

        binding?.btnSet?.setOnClickListener {
            mLoginoutDialog.show()
        }
    }

    // 前往权限设置界面
    fun intentSetting(context: Context) {
        // Opens this app's system detail page so the user can grant permissions by hand;
        // FLAG_ACTIVITY_NEW_TASK lets the start work from any Context passed in.
        val tag: Intent = Intent()
        tag.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        tag.data = Uri.fromParts("package", context.packageName, null)
        tag.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(tag)
    }

    override fun onLogin(kConfirm: Any?) {

        // If mWxApi is null the comparison is null == false, which is false, so the check passes
        // and the later sendReq call on null does nothing.
        if (BaseApplication.mWxApi?.isWXAppInstalled == false) {
            ToastUtils.showLongToastCenter(this, "您还未安装微信客户端！")
            return
        }
        val req = SendAuth.Req()
        // snsapi_userinfo asks WeChat for profile access; the resulting code is handled by the
        // "WX_CODE" observer in getLiveDataBus.
        req.scope = "snsapi_userinfo"
        req.state = "diandi_wx_login"
        BaseApplication.mWxApi?.sendReq(req)

    }

    override fun onQqLogin(kConfirm: Any?) {
        doLogin()
    }

    fun initPerson(){
        // toString turns a null stored value into "null", which matches no branch, so the views
        // keep whatever they showed before.
        mLoginSatus = SpUtils.getString("LoginSatus", "UserNotLogin").toString()

        when(mLoginSatus){
            "UserIsVip"->{
                // This branch uses !! on the bean and its wx field, so a VIP status without a
                // stored bean throws; the plain login branch below uses safe calls and just loads
                // a null URL.
                mLoginBean = SpUtils.mmkv?.decodeParcelable("TAG_LOGIN_BEAN", LoginBean::class.java)
                Glide.with(this).load(mLoginBean!!.wx!!.headimgurl)
                    .apply(bitmapTransform(CircleCrop())).into(binding!!.viewPersonIm)
                binding?.viewName?.text = mLoginBean!!.wx!!.nickname
                binding!!.tvVipTitle.text = "会员到期时间"
                binding!!.viewTimes.setImageDrawable(getDrawable(R.mipmap.ic_vip))
                // TAG_VIP_TIME holds v_t as text in epoch milliseconds; the default "0" formats to
                // the epoch date in the local time zone.
                binding!!.tvVipTime.text = "到期时间:"+getLongPointDate(SpUtils.getString("TAG_VIP_TIME","0"))

                binding?.viewZx?.visibility = View.VISIBLE
                binding?.viewTc?.visibility = View.VISIBLE
            }
            "UserIsLogin"->{
                mLoginBean = SpUtils.mmkv?.decodeParcelable("TAG_LOGIN_BEAN", LoginBean::class.java)
                Log.i("===","mLoginBean?.wx?.headimgurl:" + mLoginBean?.wx?.headimgurl)
                Log.i("==="," mLoginBean?.wx?.nickname:" + mLoginBean?.wx?.nickname)
                Glide.with(this).load(mLoginBean?.wx?.headimgurl)
                    .apply(bitmapTransform(CircleCrop())).into(binding!!.viewPersonIm)
                binding?.viewName?.text = mLoginBean?.wx?.nickname
                binding!!.tvVipTitle.text = "开通VIP会员"
                binding!!.viewTimes.setImageDrawable(getDrawable(R.mipmap.ic_no_vip))
                binding!!.tvVipTime.text = "去除广告，所有功能不限制使用"

                binding?.viewZx?.visibility = View.VISIBLE
                binding?.viewTc?.visibility = View.VISIBLE
            }
            "UserNotLogin"->{
                // Each branch sets the title, icon and time text again, so VIP text from an
                // earlier state is overwritten.
                Glide.with(this).load(R.mipmap.person_src)
                    .apply(bitmapTransform(CircleCrop())).into(binding!!.viewPersonIm)
                binding?.viewName?.text = "未登录"
                binding!!.viewTimes.setImageDrawable(getDrawable(R.mipmap.ic_youke))
                binding!!.tvVipTitle.text = "开通VIP会员"
                binding!!.tvVipTime.text = "去除广告，所有功能不限制使用"

                binding?.viewZx?.visibility = View.GONE
                binding?.viewTc?.visibility = View.GONE
            }

        }
    }

    private fun getLiveDataBus() {
        // Every observer is tied to this activity's lifecycle and only calls initPerson, so login,
        // logout and payment events all redraw from storage.
        LiveDataBus.with<String>("LoginSuccess").observerSticky(this, false
        ) { it: String ->
            Log.i("====","Constants.LoginSuccess:LoginSuccess")
            initPerson()
        }
        LiveDataBus.with<String>("LoginOut").observerSticky(this, false
        ) { it: String ->
            Log.i("====","Constants.LoginOut:LoginOut")
            initPerson()
        }

        LiveDataBus.with<PayRulsetBean>("PaySuccess").observerSticky(this, false
        ) { it: PayRulsetBean->
            Log.i("====","Constants.PaySuccess:PaySuccess")
            initPerson()
        }

        // Receives the WeChat authorization code and exchanges it with the server.
        LiveDataBus.with<String>("WX_CODE").observerSticky(this, false
        ) { it: String->
            Log.i("====","cod$it")
            mLoginSatus = SpUtils.getString("LoginSatus", "UserNotLogin")!!

            // Acts only while not logged in, so a sticky code replayed after a successful login
            // does not start a second server login.
            if (mLoginSatus == "UserNotLogin"){
                showLoadingDialog("正在登陆中...")

                ApiManager.wXLogin(this,it).observe(this,object : ApiObserver<LoginBean>(){
                    override fun onFailure(code: Int, msg: String?) {
                        ToastUtils.showLongToastCenter(this@PersonActivity, "登陆失败")
                        hideLoadingDialog()
                        // A failed server login closes the whole settings screen, not only the
                        // dialog.
                        finish()
                    }
                    override fun onSuccess(response: ApiResponse<LoginBean>?) {
                        //显示正在验证中...
                        showLoadingDialog("正在验证中...")
                        // Waits 1000 ms with the verifying dialog shown before it stores the
                        // result and posts the event.
                        Handler().postDelayed({
                            ToastUtils.showLongToastCenter(this@PersonActivity, "登陆成功")
                            //保存数据
                            SpUtils.put("TAG_LOGIN_BEAN", response?.data)
                            SpUtils.put("TAG_VIP_TIME", response!!.data!!.v_t.toString())
                            //保存登陆信息状态
                            if (response.data!!.isVIP == true) SpUtils.put("LoginSatus", "UserIsVip")
                            else SpUtils.put("LoginSatus", "UserIsLogin")

                            //发送通知
                            LiveDataBus.with<String>("LoginSuccess").postStickyData("1")
                            //关闭登陆进度条
                            hideLoadingDialog()
                        }, 1000)
                    }

                })
            }
        }
    }

    //输出时间yyyy.MM.dd
    fun getLongPointDate(lo: String?):String{
        // A null input throws through !!, and non-numeric text throws NumberFormatException; for
        // example "86400000" is one day after the epoch and formats as 1970.01.02 in UTC.
        val longValue: Long = lo!!.toLong()
        val date = Date(longValue)
        val dateFormat = SimpleDateFormat("yyyy.MM.dd")
        return dateFormat.format(date)
    }
    /**
     * =================================== QQ登录的流程===========================================
     */
    private fun doLogin() {
        // Login opens QQ only when the stored QQ session is invalid; a valid session goes on to the
        // profile and the server login.
        if (!BaseApplication.mTencent!!.isSessionValid) {
            // Sets the SDK permission flag before calling login; "all" requests every scope the
            // SDK offers.
            Tencent.setIsPermissionGranted(true)
            BaseApplication.mTencent!!.login(this, "all", qqLoginListener)
        } else {
            // With a valid session the stored openId is reused and the QQ authorization screen is
            // skipped.
            openid = BaseApplication.mTencent!!.openId
            getQQInfo()
        }
    }

    /**
     * Shared by login and onActivityResult; only onComplete moves the flow on, while the other
     * callbacks just log and end the attempt.
     */
    private val qqLoginListener: IUiListener = object : IUiListener {
        override fun onWarning(p0: Int) {
            Log.d("onWarning", p0.toString())
        }

        override fun onCancel() {
            Log.d("onCancel", "onCancel")
        }

        override fun onError(e: UiError) {
            Log.d(
                "onError",
                "-----" + e.errorDetail + "-----" + e.errorCode + e.errorMessage
            )
        }

        override fun onComplete(response: Any) {
            var testBean: QQLogin? = null
            val type = object : TypeToken<QQLogin?>() {}.type
            try {
                // A parse failure is printed and leaves testBean null, so the flow stops without
                // any message to the user.
                testBean = Gson().fromJson<QQLogin>(response.toString(), type)
            } catch (e: Exception) {
                println("try exception," + e.message)
            }
            if (testBean != null) {
                // Storing the token and expiry on the shared Tencent instance is what makes
                // qqToken usable in getQQInfo, so this must run before it.
                BaseApplication.mTencent!!.setAccessToken(
                    testBean.access_token,testBean.expires_in.toString()
                )
                BaseApplication.mTencent!!.openId = testBean.openid
                openid = testBean.openid
                getQQInfo()
            }

        }
    }
    /**
     * =================================== QQ登录的流程=========================================
     */
    private fun getQQInfo() {
        // Fetches the QQ profile using the token stored earlier and passes the parsed result to
        // QQ_Login; a parse failure or an error ends the flow after logging only.
        val userInfo = UserInfo(this, BaseApplication.mTencent!!.qqToken)
        userInfo.getUserInfo(object : IUiListener {
            override fun onComplete(response: Any?) {
                var mQQLogin: QQLogin? = null
                val type = object : TypeToken<QQLogin?>() {}.type
                try {
                    mQQLogin = Gson().fromJson<QQLogin>(response.toString(), type)
                } catch (e: Exception) {
                    println("try exception," + e.message)
                }
                if (mQQLogin != null) {
                    Log.d("onComplete1",mQQLogin.nickname)
                    QQ_Login(mQQLogin)
                }
            }

            override fun onCancel() {}
            override fun onError(p0: UiError?) {
                Log.d("onError1", "-----" + p0?.errorDetail + "-----" + p0?.errorCode + p0?.errorMessage)
            }

            override fun onWarning(p0: Int) {
                Log.d("onWarning1",p0.toString())
            }
        })
    }

    /**
     * Follows the same server steps as the WeChat code observer: on failure it closes the screen,
     * and on success it waits 1000 ms, saves the bean, the VIP time and the status, then posts
     * "LoginSuccess".
     */
    private fun QQ_Login(mQQLogin: QQLogin) {
        showLoadingDialog("正在登陆中...")
        // openid comes from doLogin or qqLoginListener, and one of them must have run first.
        ApiManager.qQLogin(openid.toString(), mQQLogin).observe(this,
            object : ApiObserver<LoginBean>(){
                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showLongToastCenter(this@PersonActivity, "登陆失败")
                    hideLoadingDialog()
                    finish()

                }

                override fun onSuccess(response: ApiResponse<LoginBean>?) {
                    //显示正在验证中...
                    showLoadingDialog("正在验证中...")
                    Handler().postDelayed({
                        ToastUtils.showLongToastCenter(this@PersonActivity, "登陆成功")
                        //保存数据
                        SpUtils.put("TAG_LOGIN_BEAN", response!!.data)
                        SpUtils.put("TAG_VIP_TIME", response.data!!.v_t.toString())
                        //保存登陆信息状态
                        if (response.data!!.isVIP == true) SpUtils.put("LoginSatus", "UserIsVip")
                        else SpUtils.put("LoginSatus", "UserIsLogin")

                        //发送通知
                        LiveDataBus.with<String>("LoginSuccess").postStickyData("1")

                        //关闭登陆进度条
                        hideLoadingDialog()
                    }, 1000)
                }

            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the QQ login result to qqLoginListener; without this forward its onComplete is
        // never called and the QQ login flow stops after the authorization screen.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener)

    }

    override fun onClose(konClose: Any?) {
    }

    /**
     * Called from the logout dialog; when not logged in it only shows a toast and changes nothing.
     */
    override fun onLoginOut(konClose: Any?) {
        if(SpUtils.getString("LoginSatus", "UserNotLogin") == "UserNotLogin"){
            ToastUtils.showLongToastCenter(this, "您还未登录！！")
            return
        }
        // Clears the same keys and ends the Tencent session, as the confirm dialogs do.
        SpUtils.put("TAG_LOGIN_BEAN", null as Set<String>?)
        SpUtils.put("LoginSatus", "UserNotLogin")
        BaseApplication.mTencent!!.logout(this)
        ToastUtils.showLongToastCenterCenter(this, "已退出登录~")
        initPerson()

    }

    /**
     * Does the same local clearing as onLoginOut and differs only in its toast; no server request
     * is made here.
     */
    override fun onLogOff(konClose: Any?) {
        if(SpUtils.getString("LoginSatus", "UserNotLogin") == "UserNotLogin"){
            ToastUtils.showLongToastCenter(this, "您还未登录！！")
            return
        }
        SpUtils.put("TAG_LOGIN_BEAN", null as Set<String>?)
        SpUtils.put("LoginSatus", "UserNotLogin")
        BaseApplication.mTencent!!.logout(this)
        ToastUtils.showLongToastCenterCenter(this, "已注销账号~")
        initPerson()

    }

    override fun onDestroy() {
        // The banner is released before super.onDestroy, while the activity and its views still
        // exist.
        bannerTools?.release()
        super.onDestroy()
    }

}
