/*
 * Covers buying membership from PayVipActivity against a local AppServer, which ServerRule starts
 * before each test and stops after, with the app pointed at its URL. WeChat and QQ are played by
 * the shared helpers: a test installs a fake WeChat package, signs in through the login dialog,
 * then hands WeChat's answer to the app's entry activity. Server replies arrive on other threads,
 * so waits go through idleUntil. Every activity started through launch is destroyed after the
 * test, and membership state is read back through SpUtils keys.
 */
package com.solvalin.screenorientation

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Paint
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.solvalin.nowatermk.net.LoginBean
import com.solvalin.screenorientation.tools.InitSDKTolls
import com.solvalin.screenorientation.tools.SpUtils
import com.solvalin.screenorientation.view.LoadingDialog
import com.solvalin.screenorientation.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.AppServer
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
// Alipay isn't driven here: without the Alipay app its payV2 goes to Alipay's web cashier over the
// network and waits for that page, and Robolectric can't instrument PayTask to stand in for it.
class PayVipTest {
    /**
     * JUnit 4 builds a new test instance per test, so each test gets a fresh server with no orders
     * from earlier tests.
     */
    private val server = AppServer()

    @get:Rule
    val serverRule = ServerRule(server)

    @Before
    fun setUp() = InitSDKTolls.initSDK() // as after the first launch's consent

    @After
    fun tearDown() = destroyLaunched()

    /**
     * The page counts as ready once the bottom package's name is filled, which needs the package
     * list from the server.
     */
    private fun openPayVip() = launch(PayVipActivity::class.java).also { c ->
        idleUntil { c.get().binding.viewBottomName.text.isNotEmpty() }
    }

    private fun latestAlert(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()

    /**
     * The resource id the drawable was created from, so image swaps can be compared with R ids.
     */
    private fun ImageView.resId() = shadowOf(drawable).createdFromResId

    @Test
    fun showsThePackagesAndTheChoices() {
        val pay = openPayVip().get()
        val b = pay.binding
        assertEquals(listOf("月度会员", "￥12.0", "限时4折", "￥30.0元"),
            listOf(b.viewTopName, b.viewTopMoney, b.viewTopDiscount, b.viewTopOriginalPrice).map { it.text.toString() })
        assertEquals(listOf("永久会员", "￥68.0", "超值推荐", "￥298.0元"),
            listOf(b.viewBottomName, b.viewBottomMoney, b.viewBottomDiscount, b.viewBottomOriginalPrice).map { it.text.toString() })
        assertTrue(b.viewCenterOriginalPrice.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        // Selecting the bottom package swaps the selected background and the price colour between
        // the two packages.
        b.viewBottom.performClick()
        assertEquals(R.mipmap.bg_vip_selet, b.viewBottom.resId())
        assertEquals(R.mipmap.bg_vip_selet_02, b.viewTop.resId())
        assertEquals(ContextCompat.getColor(pay, R.color.black), b.viewBottomMoney.currentTextColor)
        assertEquals(ContextCompat.getColor(pay, R.color.cl_EEC27F), b.viewTopMoney.currentTextColor)

        // Alipay is the payment choice at first; tapping WeChat moves the mark over.
        assertEquals(R.mipmap.vip_selected, b.viewAlIm.resId()) // Alipay at first
        b.viewWx.performClick()
        assertEquals(R.mipmap.vip_selected, b.viewWxIm.resId())
        assertEquals(R.mipmap.vip_unselect, b.viewAlIm.resId())

        (b.readView.text as Spanned).getSpans(0, b.readView.text.length, ClickableSpan::class.java)
            .single().onClick(b.readView)
        // The agreement link is the only clickable span in readView, and it opens a page with the
        // agreement's title in INTENT_KER.
        assertEquals("会员协议", nextStartedActivity()!!.getStringExtra("INTENT_KER"))
        b.viewClose.performClick()
        assertTrue(pay.isFinishing)
    }

    @Test
    fun weChatOrderMarkedPaidMakesTheMemberVipEverywhere() {
        installWeChat()
        // PersonActivity is stopped here so that restarting it later shows whether it reloads the
        // VIP state.
        val person = launch(PersonActivity::class.java).pause().stop() // the VIP page opens over it
        val pay = openPayVip().get()
        pay.binding.viewWx.performClick()
        // Not yet signed in, so buying opens the login dialog; after sign-in the purchase goes on
        // and the app sends its pay request to WeChat.
        weChatSignIn(pay.binding.viewSure, "code-vip")
        var toWeChat: Intent? = null
        // Polled because the start towards WeChat only follows a server reply.
        idleUntil { toWeChat = nextStartedActivity(); toWeChat != null }
        assertEquals("com.tencent.mm", toWeChat!!.component!!.packageName) // the PayReq

        // The single order is marked paid on the server before WeChat answers OK, so the server
        // reports it as paid.
        assertTrue(server.markPaid(server.orderNos().single()))
        weChatReturns(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        idleUntil { latestAlert() != null }
        assertEquals("支付成功！", shadowOf(latestAlert()).message)
        assertEquals("UserIsVip", SpUtils.getString("LoginSatus"))
        val vipTime = SpUtils.getString("TAG_VIP_TIME").toLong()
        // The expiry must lie more than 30 days ahead of now.
        assertTrue(vipTime > System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
        latestAlert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { pay.isFinishing }

        // On restart the page shows the expiry date in the yyyy.MM.dd format.
        person.restart().resume()
        assertEquals("会员到期时间", person.get().binding.tvVipTitle.text)
        assertEquals("到期时间:" + SimpleDateFormat("yyyy.MM.dd").format(Date(vipTime)), person.get().binding.tvVipTime.text)

        // At the next start, MainActivity refreshes the stored login's VIP state from initV2.
        SpUtils.put("LoginSatus", "UserIsLogin")
        // The stored state is reset to a plain login with no expiry, so only the server's answer
        // at start can bring back VIP and the same time.
        SpUtils.put("TAG_VIP_TIME", "0")
        launch(MainActivity::class.java)
        idleUntil { SpUtils.getString("LoginSatus") == "UserIsVip" }
        assertEquals(vipTime.toString(), SpUtils.getString("TAG_VIP_TIME"))
    }

    @Test
    fun unpaidOrdersEndInAToastOrTheFailureDialogAndGiveNoVip() {
        val controller = openPayVip()
        val pay = controller.get()
        pay.binding.viewWx.performClick()
        // QQ sign-in from this screen; then the purchase goes on, but WeChat isn't installed.
        loginThroughDialog(pay.binding.viewSure) { it.binding.btnQqLogin }
        qqReturns(pay, "qq-open-pay", "小红")
        // With no WeChat installed the purchase ends in this toast, leaves no loading dialog
        // showing and creates no order.
        idleUntil { ShadowToast.getTextOfLatestToast() == "您还未安装微信客户端！" }
        assertEquals("UserIsLogin", SpUtils.getString("LoginSatus"))
        assertFalse(ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing })
        assertTrue(server.orderNos().isEmpty())

        // With WeChat installed, a second tap creates an order. WeChat answers with a cancel,
        // which gives the failure toast, and resuming afterwards brings up no dialog.
        installWeChat()
        pay.binding.viewSure.performClick()
        idleUntil { nextStartedActivity() != null }
        weChatReturns(WXPayEntryActivity::class.java, PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败！" }
        controller.pause().resume()
        idle()
        assertNull(latestAlert())

        // Back from WeChat without its answer: the order is queried, and it is unpaid.
        pay.binding.viewSure.performClick()
        // This time WeChat sends no answer. On resume the order is queried and found unpaid, which
        // gives the dialog. Two orders exist now, one per purchase attempt.
        idleUntil { nextStartedActivity() != null }
        controller.pause().resume()
        idleUntil { latestAlert() != null }
        assertEquals("支付失败！请联系工作人员！\n订单未支付", shadowOf(latestAlert()).message)
        assertEquals(2, server.orderNos().size)

        // Cleared so the check below sees only what the newly opened page does.
        ShadowToast.reset()
        openPayVip() // a page opened later does not take WeChat's earlier answer
        assertNull(ShadowToast.getTextOfLatestToast())
        // VIP is claimed only locally; the server knows no paid order, so the next start sets a
        // plain login again.
        SpUtils.put("LoginSatus", "UserIsVip")
        launch(MainActivity::class.java) // the next start asks the server: no VIP
        idleUntil { SpUtils.getString("LoginSatus") == "UserIsLogin" }
    }

    @Test
    fun withoutThePackagesBuyingTellsThePaymentFailed() {
        // Stopped before any request, so the package list never loads, and buying as a signed-in
        // user toasts the failure at once, before the looper runs.
        server.stop() // the package request fails
        SpUtils.put("TAG_LOGIN_BEAN", LoginBean(null, "wx-1", false, 0L, false, "1"))
        SpUtils.put("LoginSatus", "UserIsLogin")
        val pay = launch(PayVipActivity::class.java).get()
        pay.binding.viewSure.performClick()
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun startDropsAStoredLoginTheServerDoesNotKnow() {
        SpUtils.put("TAG_LOGIN_BEAN", LoginBean(null, "wx-unknown", false, 0L, false, "99999"))
        SpUtils.put("LoginSatus", "UserIsLogin")
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        // With no active network the start leaves the stored login alone. The loop runs the looper
        // 20 times, each time for 50 ms of looper time and 10 ms of real sleep, so a reply would
        // have had time to land.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        launch(MainActivity::class.java) // offline, the stored login stays
        repeat(20) { idleFor(50); Thread.sleep(10) }
        assertEquals("UserIsLogin", SpUtils.getString("LoginSatus"))

        // With the network back, the start asks the server and drops the unknown login, and the
        // menu then opens PersonActivity.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        launch(MainActivity::class.java).get().binding.ivMenu.performClick()
        idleUntil { SpUtils.getString("LoginSatus") == "UserNotLogin" }
        assertEquals(PersonActivity::class.java.name, nextStartedActivity()!!.component!!.className)
    }
}
