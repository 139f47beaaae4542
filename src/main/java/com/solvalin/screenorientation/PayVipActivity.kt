/*
 * Sells a VIP membership: it loads up to three price packages from the server, lets the user pick
 * one and a payment channel (Alipay or WeChat), and asks for a login first when none is stored.
 * Alipay runs synchronously on a worker thread and hands its result to a main-thread Handler.
 * WeChat Pay is launched through the WeChat API, and its outcome arrives either through the
 * "BaseResp_Success" bus key or when the activity resumes. Every channel ends in the same server
 * order query, keyed by the shared order_no and member id; on success it stores VIP state in
 * SpUtils and posts a sticky "PaySuccess" event. Login through WeChat or QQ stores the login bean
 * and then resumes the payment with the channel already chosen.
 */
package com.solvalin.screenorientation

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvalin.nowatermk.net.LoginBean
import com.solvalin.nowatermk.net.QQLogin
import com.solvalin.screenorientation.base.BaseActivityKt
import com.solvalin.screenorientation.base.BaseApplication
import com.solvalin.screenorientation.bean.OrderAliBean
import com.solvalin.screenorientation.bean.OrderInofBean
import com.solvalin.screenorientation.bean.PackageBean
import com.solvalin.screenorientation.bean.PayRulsetBean
import com.solvalin.screenorientation.bean.pay.PayResult
import com.solvalin.screenorientation.databinding.ActivityPayVipBinding
import com.solvalin.screenorientation.net.ApiManager
import com.solvalin.screenorientation.net.ApiObserver
import com.solvalin.screenorientation.net.ApiResponse
import com.solvalin.screenorientation.tools.AppUtils
import com.solvalin.screenorientation.tools.JsonUtils
import com.solvalin.screenorientation.tools.LiveDataBus
import com.solvalin.screenorientation.tools.SpUtils
import com.solvalin.screenorientation.tools.StatusBarUtils
import com.solvalin.screenorientation.tools.ToastUtils
import com.solvalin.screenorientation.tools.view.LoginDialog
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

/**
 * Also acts as the LoginDialog listener, so the WeChat and QQ buttons of the login dialog call
 * onLogin and onQqLogin here.
 */
class PayVipActivity : BaseActivityKt<ActivityPayVipBinding>(), LoginDialog.OnDiaLogClickListener {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // Takes no extras; everything the screen shows is loaded from the server in
            // onInitData.
            context.startActivity(Intent(context, PayVipActivity::class.java))
        }
    }

    /**
     * QQ openid, set either from a kept Tencent session or from the login response, and sent with
     * the profile in QQ_Login.
     */
    private var openid: String? = null
    /**
     * Member id sent with every order request; filled from the stored LoginBean when the pay
     * button is pressed, or from the fresh login response after a WeChat or QQ login.
     */
    private var mMemberId: String? = null
    /**
     * Set true once a WeChat order is created, so that onResume queries the order after the user
     * returns from WeChat; onResume clears it before querying, and the "BaseResp_Success" observer
     * clears it too.
     */
    var isRefrshPayState = false

    private var mOrderInofBean: OrderInofBean? = null

    /**
     * Price packages in server order; the three cards on screen show indices 0, 1 and 2, and
     * moneyNumber picks one of them for an order.
     */
    private val mConfigList = mutableListOf<PackageBean.ConfigBean.PriceBean>()
    /**
     * Index of the selected card: 0 for top (the default), 1 for center, 2 for bottom.
     */
    private var moneyNumber = 0

    /**
     * Chosen channel, Alipay by default; it is also read after a login completes to decide which
     * payment to start.
     */
    private var isAliPay = true
    private var order_info_Ali: String = ""
    /**
     * Order number of the latest created order, written by payAli or weChatPay and read by every
     * order query, so a query always checks the most recent order.
     */
    private var order_no: String = ""
    /**
     * The what-code that marks an Alipay result Message for mHandler.
     */
    private val SDK_PAY_FLAG = 1

    /**
     * Created on first use, with this activity as both context and click listener.
     */
    private val mLoginDialog by lazy { LoginDialog(this, this) }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // payV2 returns its result as a string map, and PayResult reads the status and
                    // the result text from it.
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    // synchronous result info returned by the Alipay SDK
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    // Only the status "9000" leads to the server order check, and the server's
                    // answer, not the SDK status, decides whether VIP is granted; any other status
                    // only shows a failure toast and leaves the activity open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //去请求订单核实接口
                        ApiManager.QueryOrder(this@PayVipActivity, mMemberId.toString(), order_no)
                            .observe(this@PayVipActivity, object : ApiObserver<PayRulsetBean>() {
                                override fun onSuccess(response: ApiResponse<PayRulsetBean>?) {
                                    // Stores the raw query result, marks the user as VIP and keeps
                                    // the VIP time as text; the sticky "PaySuccess" event lets
                                    // screens that subscribe later still receive the result.
                                    SpUtils.put("dingD", response!!.data)
                                    LiveDataBus.with<PayRulsetBean>("PaySuccess").setStickyData(response.data!!)
                                    SpUtils.put("LoginSatus", "UserIsVip")
                                    SpUtils.put("TAG_VIP_TIME", response.data!!.v_t.toString())
                                    val dialog =
                                        AlertDialog.Builder(this@PayVipActivity).setTitle("提示：")
                                            .setMessage("支付成功！")
                                            .setPositiveButton("确定") { dialog, which ->
                                                dialog.dismiss()
                                                finish()
                                            }.show()

                                }

                                // A failed check after the SDK reported success shows the server
                                // message and closes the screen when confirmed.
                                override fun onFailure(code: Int, msg: String?) {
                                    val dialog =
                                        AlertDialog.Builder(this@PayVipActivity)
                                            .setTitle("提示：")
                                            .setMessage("支付失败！请联系工作人员！\n$msg")
                                            .setPositiveButton("确定") { dialog, which ->
                                                dialog.dismiss()
                                                finish()
                                            }.show()
                                }

                            })
                    } else {
                        ToastUtils.showLongToast(this@PayVipActivity, "支付失败！")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Package loading and the bus observers are set up once at init, and the observers are tied to
     * this activity's lifecycle.
     */
    override fun onInitData() {
        getPiceData()
        getLiveDataBus()
    }

    override fun onInitView() {
        StatusBarUtils.setStatusBar(this, false, false)
        // Makes the membership agreement title inside readView clickable, opening
        // AgreementActivity with that title.
        AppUtils.showTextViewLightRecord(this, binding.readView, arrayListOf("《会员协议》"),
            arrayListOf(View.OnClickListener {
                AgreementActivity.startActivity(
                    this,
                    "会员协议"
                )
            }))
    }

    override fun onInitClick() {
        binding.viewClose.setOnClickListener { finish() }
        // The three card listeners keep one rule: the selected card gets the bg_vip_selet
        // background and black price text, and the other two get bg_vip_selet_02 and cl_EEC27F.
        // Only moneyNumber changes what is bought.
        binding.viewTop.setOnClickListener {
            moneyNumber = 0
            binding.viewTop.setImageDrawable(getDrawable(R.mipmap.bg_vip_selet))
            binding.viewCenter.setImageDrawable(getDrawable(R.mipmap.bg_vip_selet_02))
            binding.viewBottom.setImageDrawable(getDrawable(R.mipmap.bg_vip_selet_02))

            binding.viewTopMoney.setTextColor(resources.getColor(R.color.black))
            binding.viewCenterMoney.setTextColor(resources.getColor(R.color.cl_EEC27F))
            binding.viewBottomMoney.setTextColor(resources.getColor(R.color.cl_EEC27F))
        }
        binding.viewCenter.setOnClickListener {
            moneyNumber = 1
            binding.viewTop.setImageDrawable(getDrawable(R.mipmap.bg_vip_selet_02))
            binding.viewCenter.setImageDrawable(getDrawable(R.mipmap.bg_vip_selet))
            binding.viewBottom.setImageDrawable(getDrawable(R.mipmap.bg_vip_selet_02))

            binding.viewTopMoney.setTextColor(resources.getColor(R.color.cl_EEC27F))
            binding.viewCenterMoney.setTextColor(resources.getColor(R.color.black))
            binding.viewBottomMoney.setTextColor(resources.getColor(R.color.cl_EEC27F))

        }
        binding.viewBottom.setOnClickListener {
            moneyNumber = 2
            binding.viewTop.setImageDrawable(getDrawable(R.mipmap.bg_vip_selet_02))
            binding.viewCenter.setImageDrawable(getDrawable(R.mipmap.bg_vip_selet_02))
            binding.viewBottom.setImageDrawable(getDrawable(R.mipmap.bg_vip_selet))

            binding.viewTopMoney.setTextColor(resources.getColor(R.color.cl_EEC27F))
            binding.viewCenterMoney.setTextColor(resources.getColor(R.color.cl_EEC27F))
            binding.viewBottomMoney.setTextColor(resources.getColor(R.color.black))

        }
        // Choosing a channel only flips isAliPay and the two check icons; nothing is sent until
        // viewSure is pressed.
        binding.viewWx.setOnClickListener {
            isAliPay = false
            binding.viewWxIm.setImageResource(R.mipmap.vip_selected)
            binding.viewAlIm.setImageResource(R.mipmap.vip_unselect)
        }
        binding.viewAl.setOnClickListener {
            isAliPay = true
            binding.viewWxIm.setImageResource(R.mipmap.vip_unselect)
            binding.viewAlIm.setImageResource(R.mipmap.vip_selected)
        }
        binding.viewSure.setOnClickListener {
            // A missing key counts as not logged in; any other stored status, including the VIP
            // one, lets the purchase go on, so a VIP can buy again.
            when (SpUtils.getString("LoginSatus", "UserNotLogin")) {
                "UserNotLogin" -> {
                    // After login, the WeChat or QQ flow calls payAli or weChatPay itself, so the
                    // user does not have to press the button again.
                    mLoginDialog.show()
                }
                else -> {
                    // Reads the member id from the LoginBean saved in MMKV at login time.
                    mMemberId = SpUtils.mmkv?.decodeParcelable(
                        "TAG_LOGIN_BEAN",
                        LoginBean::class.java
                    )!!.memberId
                    if (isAliPay) {
                        payAli()
                    } else {
                        //调用微信支付逻辑
                        weChatPay()
                    }
                }
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    fun weChatPay() {
        // Stops only when the API exists and reports no installed client.
        if (BaseApplication.mWxApi?.isWXAppInstalled == false) {
            ToastUtils.showLongToastCenter(this, "您还未安装微信客户端！")
            return
        }
        // The packages did not load (getPiceData failed): there is nothing to buy.
        if (mConfigList.isEmpty()) {
            ToastUtils.showLongToastCenter(this, "支付失败！")
            return
        }
        // The package id is sent as text; because moneyNumber starts at 0, the top package is
        // bought if the user never picks a card.
        ApiManager.Wechat_pay(this, mMemberId.toString(), "" + mConfigList[moneyNumber].id)
            .observe(this, object : ApiObserver<OrderInofBean>() {
                override fun onSuccess(response: ApiResponse<OrderInofBean>?) {
                    // Set before WeChat opens, so the onResume that follows the return from WeChat
                    // runs the order query.
                    isRefrshPayState = true
                    mOrderInofBean = response!!.data
                    order_no = mOrderInofBean!!.order_no
                    // The order number is also kept in SpUtils under "wechat_pay_no".
                    SpUtils.put("wechat_pay_no", response.data!!.order_no)
                    // The signed fields come from the server's order_info. The client only copies
                    // them into PayReq and adds the fixed package value "Sign=WXPay" that the
                    // WeChat app-pay request uses.
                    Thread {
                        var req = PayReq().apply {
                            appId = mOrderInofBean!!.order_info.appid
                            partnerId = mOrderInofBean!!.order_info.partnerid
                            prepayId = mOrderInofBean!!.order_info.prepayid
                            packageValue = "Sign=WXPay"
                            nonceStr = mOrderInofBean!!.order_info.noncestr
                            timeStamp = mOrderInofBean!!.order_info.timestamp
                            sign = mOrderInofBean!!.order_info.sign
                        }
                        BaseApplication.mWxApi!!.sendReq(req)
                    }.start()
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showLongToastCenter(this@PayVipActivity, "支付失败！")
                }

            })
    }

    fun payAli() {
        // With an empty list (package loading failed or has not finished) there is no id to send,
        // so no order is created.
        if (mConfigList.isEmpty()) {
            ToastUtils.showLongToastCenter(this, "支付失败！")
            return
        }
        ApiManager.Ali_Pay(
            this,
            mMemberId.toString(),
            "" + mConfigList[moneyNumber].id,
        ).observe(this, object : ApiObserver<OrderAliBean>() {
            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.showLongToastCenter(this@PayVipActivity, "支付失败！")
            }
            override fun onSuccess(response: ApiResponse<OrderAliBean>?) {
                // order_info is the signed order string from the server, passed unchanged to the
                // SDK.
                order_info_Ali = response!!.data!!.order_info
                order_no = response.data!!.order_no
                // payV2 blocks until the user finishes or leaves the Alipay flow, so it runs on
                // its own thread and sends the result map back through mHandler with SDK_PAY_FLAG.
                Thread {
                    val payTask = PayTask(this@PayVipActivity)
                    val map = payTask.payV2(order_info_Ali, true)
                    val message = Message().apply {
                        what = SDK_PAY_FLAG
                        obj = map
                    }
                    mHandler.sendMessage(message)
                }.start()
            }

        })
    }

    /**
     * Both filter arguments are sent empty. On success the list is filled and the three cards are
     * labelled; on failure the list stays empty and both pay methods refuse to create orders.
     */
    private fun getPiceData() {
        ApiManager.getPackage(this, "", "")
            .observe(this, object : ApiObserver<PackageBean>() {
                @SuppressLint("StringFormatMatches")
                override fun onSuccess(response: ApiResponse<PackageBean>?) {
                    // The three cards read indices 0 to 2, so the server must return at least
                    // three prices.
                    mConfigList.addAll(response!!.data!!.config.price)
                    binding.viewTopName.text = mConfigList[0].name
                    // amount is divided by 100 as a float, so an amount of 1990 shows as "￥19.9",
                    // while originalPrice is shown as sent, with a trailing unit.
                    binding.viewTopMoney.text = "￥" + mConfigList[0].amount / 100f
                    binding.viewTopDiscount.text = mConfigList[0].discountDesc
                    binding.viewTopOriginalPrice.text =
                        "￥" + mConfigList[0].originalPrice + "元"
                    // Strikes through the original price so it reads as the old price beside the
                    // current amount.
                    binding.viewTopOriginalPrice.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG) //中间横线设置

                    binding.viewCenterName.text = mConfigList[1].name
                    binding.viewCenterMoney.text = "￥" + mConfigList[1].amount / 100f
                    binding.viewCenterDiscount.text = mConfigList[1].discountDesc
                    binding.viewCenterOriginalPrice.text =
                        "￥" + mConfigList[1].originalPrice + "元"
                    binding.viewCenterOriginalPrice.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG) //中间横线设置

                    binding.viewBottomName.text = mConfigList[2].name
                    binding.viewBottomMoney.text = "￥" + mConfigList[2].amount / 100f
                    binding.viewBottomDiscount.text = mConfigList[2].discountDesc
                    binding.viewBottomOriginalPrice.text =
                        "￥" + mConfigList[2].originalPrice + "元"
                    binding.viewBottomOriginalPrice.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG) //中间横线设置
                }
                override fun onFailure(code: Int, msg: String?) {}
            })
    }

    private fun getLiveDataBus() {
        // Receives the WeChat Pay outcome as a string: only "1" leads to the order query, and
        // anything else shows a failure toast. The flag is cleared first so that onResume does not
        // query again for this order.
        LiveDataBus.with<String>("BaseResp_Success").observe(this, {
            Log.i("====", "it:$it")
            isRefrshPayState = false
            if (it == "1") {
                ApiManager.QueryOrder(this, mMemberId.toString(), order_no)
                    .observe(this, object : ApiObserver<PayRulsetBean>() {
                        override fun onSuccess(response: ApiResponse<PayRulsetBean>?) {
                            SpUtils.put("dingD", response!!.data)
                            LiveDataBus.with<PayRulsetBean>("PaySuccess").setStickyData(response.data!!)
                            SpUtils.put("LoginSatus", "UserIsVip")
                            SpUtils.put("TAG_VIP_TIME", response.data!!.v_t.toString())
                            val dialog =
                                AlertDialog.Builder(this@PayVipActivity)
                                    .setTitle("提示：")
                                    .setMessage("支付成功！")
                                    .setPositiveButton("确定") { dialog, which ->
                                        dialog.dismiss()
                                        finish()
                                    }
                                    .show()
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            // Unlike the other two query paths, a failed check here shows only a
                            // toast and keeps the screen open.
                            ToastUtils.showLongToast(this@PayVipActivity, "支付失败！请联系工作人员！\n$msg")
                        }

                    })
            } else {
                ToastUtils.showLongToast(this@PayVipActivity, "支付失败！")
            }
        })

        // Receives the authorization code from the WeChat login started in onLogin and exchanges
        // it with the server for a LoginBean.
        LiveDataBus.with<String>("WX_CODE_02")
            .observerSticky(this, false, observer = {
                showLoadingDialog("正在登陆中...")
                ApiManager.wXLogin(
                    this, it
                ).observe(this, object : ApiObserver<LoginBean>() {
                    override fun onSuccess(response: ApiResponse<LoginBean>?) {
                        // The second loading text and the one-second delay keep the user in a
                        // verifying state before the login is stored; the stored fields match
                        // those in QQ_Login.
                        showLoadingDialog("正在验证中...")
                        Handler().postDelayed(
                            {
                                ToastUtils.showLongToastCenter(this@PayVipActivity, "登陆成功")
                                SpUtils.put("TAG_LOGIN_BEAN", response?.data)
                                SpUtils.put("TAG_VIP_TIME", response?.data!!.v_t.toString())
                                // isVIP is compared to true, so a null value counts as not VIP.
                                if (response.data!!.isVIP == true) {
                                    SpUtils.put("LoginSatus", "UserIsVip")
                                } else {
                                    SpUtils.put("LoginSatus", "UserIsLogin")
                                }
                                // The sticky "LoginSuccess" event lets other screens update even
                                // if they subscribe later; the payment then restarts with the
                                // chosen channel and the new member id.
                                LiveDataBus.with<String>("LoginSuccess").postStickyData("1")
                                mMemberId = (response?.data)!!.memberId
                                if (isAliPay) {
                                    payAli()
                                } else {
                                    //调用微信支付逻辑
                                    weChatPay()
                                }
                                hideLoadingDialog()
                            },
                            1000
                        )
                    }

                    // A failed login closes the payment screen rather than returning to the
                    // dialog.
                    override fun onFailure(code: Int, msg: String?) {
                        ToastUtils.showLongToastCenter(this@PayVipActivity, "登陆失败")
                        hideLoadingDialog()
                        finish()
                    }
                })
            })
    }

    /**
     * Starts WeChat authorization for the snsapi_userinfo scope; WeChat echoes the state string
     * back with its response, and the "WX_CODE_02" observer expects the resulting code.
     */
    override fun onLogin(kConfirm: Any?) {
        if (BaseApplication.mWxApi?.isWXAppInstalled == false) {
            ToastUtils.showLongToastCenter(this, "您还未安装微信客户端！")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "diandi_wx_login"
        BaseApplication.mWxApi?.sendReq(req)
    }

    /**
     * Closing the login dialog needs no action; the screen stays as it was.
     */
    override fun onClose(konClose: Any?) {

    }

    override fun onQqLogin(kConfirm: Any?) {
        doLogin()
    }

    /**
     * The query runs before super.onResume, and only when a WeChat order was created and its
     * result has not been handled yet.
     */
    override fun onResume() {
        if (isRefrshPayState) {
            isRefrshPayState = false
            QueryOrder()
        }
        super.onResume()
    }

    /**
     * Checks the latest order with the server. Success grants VIP exactly as in the Alipay path,
     * and either outcome shows a dialog that closes the screen when confirmed.
     */
    fun QueryOrder() {
        ApiManager.QueryOrder(this, mMemberId.toString(), order_no)
            .observe(this, object : ApiObserver<PayRulsetBean>() {
                override fun onSuccess(response: ApiResponse<PayRulsetBean>?) {
                    SpUtils.put("dingD", response!!.data)
                    LiveDataBus.with<PayRulsetBean>("PaySuccess").setStickyData(response.data!!)
                    SpUtils.put("LoginSatus", "UserIsVip")
                    SpUtils.put("TAG_VIP_TIME", response.data!!.v_t.toString())
                    val dialog =
                        AlertDialog.Builder(this@PayVipActivity).setTitle("提示：")
                            .setMessage("支付成功！")
                            .setPositiveButton("确定") { dialog, which ->
                                dialog.dismiss()
                                finish()
                            }.show()

                }

                override fun onFailure(code: Int, msg: String?) {
                    val dialog =
                        AlertDialog.Builder(this@PayVipActivity)
                            .setTitle("提示：")
                            .setMessage("支付失败！请联系工作人员！\n$msg")
                            .setPositiveButton("确定") { dialog, which ->
                                dialog.dismiss()
                                finish()
                            }.show()
                }

            })
    }

    /**
     * Without a valid session, the Tencent login UI opens and reports to qqLoginListener, with
     * onActivityResult forwarding the result there as well.
     */
    private fun doLogin() {
        if (!BaseApplication.mTencent!!.isSessionValid) {
            // Tells the SDK before login that the user has granted permission.
            Tencent.setIsPermissionGranted(true)
            BaseApplication.mTencent!!.login(this, "all", qqLoginListener)
        } else {
            // A session kept from an earlier QQ sign-in: go on to the profile and the server login.
            openid = BaseApplication.mTencent!!.openId
            getQQInfo()
        }
    }

    /**
     * Turns the login response into a QQLogin and puts its token, expiry and openid into the
     * shared Tencent instance, which getQQInfo then reads through qqToken.
     */
    private val qqLoginListener = object : IUiListener {

        override fun onCancel() {
            Log.d("onCancel", "onCancel")
        }

        override fun onWarning(p0: Int) {
            Log.d("onWarning", p0.toString())
        }

        override fun onComplete(response: Any) {
            JsonUtils()
            val json = """${response}"""
            var result: QQLogin?
            val type = object : TypeToken<QQLogin>() {}.type
            // A response that does not parse gives null, and the flow stops there with only a
            // console message.
            result = try {
                Gson().fromJson<QQLogin>(json, type)
            } catch (e: Exception) {
                println("try exception," + e.message)
                null
            }
            if (result != null) {
                BaseApplication.mTencent!!.setAccessToken(
                    result.access_token,
                    result.expires_in.toString()
                )
                BaseApplication.mTencent!!.openId = result.openid
                openid = result.openid
                getQQInfo()
            }
        }

        override fun onError(e: UiError) {
            Log.d("onError", "-----" + e.errorDetail + "-----" + e.errorCode + e.errorMessage)
        }
    }

    /**
     * Fetches the QQ profile with the current token and passes a parsed profile on to the server
     * login; errors and cancel only log.
     */
    private fun getQQInfo() {
        UserInfo(this, BaseApplication.mTencent!!.qqToken).getUserInfo(object : IUiListener {
            override fun onComplete(response: Any?) {
                JsonUtils()
                val json = """${response}""" //json格式的字符串
                var result: QQLogin?
                val type = object : TypeToken<QQLogin>() {}.type
                result = try {
                    Gson().fromJson<QQLogin>(json, type)
                } catch (e: Exception) {
                    println("try exception," + e.message) //处理json解析异常
                    null
                }
                if (result != null) {
                    Log.d("onComplete1", result.nickname)
                    QQ_Login(result)
                }
            }

            override fun onError(p0: UiError?) {
                Log.d(
                    "onError1",
                    "-----" + p0?.errorDetail + "-----" + p0?.errorCode + p0?.errorMessage
                )
            }

            override fun onCancel() {

            }

            override fun onWarning(p0: Int) {
                Log.d("onWarning1", p0.toString())
            }

        })
    }

    /**
     * Sends the openid and the profile to the server; on success it stores the login as the WeChat
     * path does and starts the chosen payment.
     */
    private fun QQ_Login(mQQLogin: QQLogin) {
        showLoadingDialog("正在登陆中...")
        ApiManager.qQLogin(openid.toString(), mQQLogin)
            .observe(this, object : ApiObserver<LoginBean>() {
                override fun onSuccess(response: ApiResponse<LoginBean>?) {
                    showLoadingDialog("正在验证中...")
                    // The same one-second verifying delay as in the WeChat login comes before the
                    // login bean is stored.
                    Handler().postDelayed(
                        {
                            ToastUtils.showLongToastCenter(this@PayVipActivity, "登陆成功")
                            SpUtils.put("TAG_LOGIN_BEAN", response!!.data)
                            SpUtils.put("TAG_VIP_TIME", response.data!!.v_t.toString())
                            if (response.data!!.isVIP == true) {
                                SpUtils.put("LoginSatus", "UserIsVip")
                            } else {
                                SpUtils.put("LoginSatus", "UserIsLogin")
                            }
                            LiveDataBus.with<String>("LoginSuccess").postStickyData("1")
                            mMemberId = (response.data)!!.memberId
                            if (isAliPay) {
                                payAli()
                            } else {
                                //调用微信支付逻辑
                                weChatPay()
                            }
                            hideLoadingDialog()
                        },
                        1000
                    )
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.showLongToastCenter(this@PayVipActivity, "登陆失败")
                    hideLoadingDialog()
                    finish()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the QQ login activity result to the Tencent SDK, which hands it to
        // qqLoginListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener)
    }

}
