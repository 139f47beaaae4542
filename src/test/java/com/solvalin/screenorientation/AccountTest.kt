/*
 * Robolectric tests of the person screen's account flows: the logged-out header, the login
 * dialog's checks for consent and an installed WeChat client, WeChat and QQ sign-ins that store
 * the member in MMKV and redraw the header, the two logout paths, and the rows that copy text or
 * open other screens. Each test opens PersonActivity through launch, drives it with clicks and
 * simulated sign-in results, then waits with idleUntil for the replies of the server run by
 * ServerRule. The tests share the values stored through SpUtils ("LoginSatus", "TAG_LOGIN_BEAN")
 * and BaseApplication.mTencent. setUp must run before any screen opens, and tearDown destroys what
 * was launched.
 */
package com.solvalin.screenorientation

import android.content.ClipboardManager
import android.provider.Settings
import android.view.View
import com.solvalin.nowatermk.net.LoginBean
import com.solvalin.screenorientation.base.BaseApplication
import com.solvalin.screenorientation.tools.InitSDKTolls
import com.solvalin.screenorientation.tools.SpUtils
import com.solvalin.screenorientation.tools.view.ConfirmDialog
import com.solvalin.screenorientation.tools.view.LoginDialog
import com.solvalin.screenorientation.tools.view.LoginoutDialog
import com.solvalin.screenorientation.view.LoadingDialog
import com.solvalin.screenorientation.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Each test gets the server this rule starts, so the sign-in exchanges and login calls below
     * reach it.
     */
    @get:Rule
    val server = ServerRule()

    /**
     * Runs before every test, so the SDK handles in BaseApplication, such as mTencent asserted
     * below, exist before the screen opens.
     */
    @Before
    fun setUp() = InitSDKTolls.initSDK() // as after the first launch's consent

    /**
     * Destroys the activities the test launched, so one test's screens do not remain open in the
     * next.
     */
    @After
    fun tearDown() = destroyLaunched()

    private fun openPerson() = launch(PersonActivity::class.java).get()

    /**
     * Completes a WeChat sign-in with the given code and returns only once the login is both
     * stored and shown.
     */
    private fun weChatLogin(person: PersonActivity, code: String) {
        installWeChat()
        weChatSignIn(person.binding.viewName, code)
        // The reply arrives asynchronously, so the helper waits on both the stored status and the
        // header; "未登录" is the logged-out header text asserted in the first test.
        idleUntil { SpUtils.getString("LoginSatus") == "UserIsLogin" && !person.binding.viewName.text.contains("未登录") }
    }

    /**
     * QQ login is refused until the agreement row is ticked. With consent, WeChat login without a
     * client only shows a toast, closes the dialog and starts nothing.
     */
    @Test
    fun loggedOutHeaderAndLoginDialogNeedConsentAndWeChat() {
        val person = openPerson()
        assertEquals("未登录", person.binding.viewName.text)
        assertEquals(View.GONE, person.binding.viewTc.visibility)
        assertEquals(View.GONE, person.binding.viewZx.visibility)

        person.binding.viewPersonIm.performClick()
        // Tapping the avatar shows the login dialog, which is then the latest dialog.
        val dialog = ShadowDialog.getLatestDialog() as LoginDialog
        dialog.binding.btnQqLogin.performClick()
        assertEquals("请先阅读并同意《用户协议》、《隐私政策》", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        // Ticking llAgreement is what lets the WeChat button past the consent check and on to the
        // client check; installWeChat is not called in this test.
        dialog.binding.llAgreement.performClick()
        dialog.binding.btnWxLogin.performClick()
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertNull(nextStartedActivity())
    }

    @Test
    fun weChatLoginStoresTheMemberAndShowsIt() {
        val person = openPerson()
        weChatLogin(person, "code-1")
        // The member is read back from MMKV as a Parcelable under TAG_LOGIN_BEAN; the !! fails the
        // test if the login stored nothing.
        val bean = SpUtils.mmkv!!.decodeParcelable("TAG_LOGIN_BEAN", LoginBean::class.java)!!
        assertEquals(bean.wx!!.nickname, person.binding.viewName.text)
        assertTrue(person.binding.viewName.text.startsWith("微信用户"))
        // A freshly created member is not VIP, so the VIP row shows the text inviting them to
        // subscribe.
        assertEquals("开通VIP会员", person.binding.tvVipTitle.text)
        assertEquals(View.VISIBLE, person.binding.viewTc.visibility)
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weChatLoginRefusedByTheServerClosesTheScreen() {
        val person = openPerson()
        installWeChat()
        // An empty code is one the server refuses: the screen finishes and LoginSatus stays the
        // empty string rather than a logged-out value.
        weChatSignIn(person.binding.viewName, "")
        idleUntil { person.isFinishing }
        assertEquals("登陆失败", ShadowToast.getTextOfLatestToast())
        assertEquals("", SpUtils.getString("LoginSatus"))
        // A sign-in that WeChat could not send closes its entry screen too.
        val failed = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_SENT_FAILED }
        assertTrue(weChatReturns(WXEntryActivity::class.java, failed).isFinishing)
    }

    @Test
    fun qqLoginGoesFromTheQqAppsResultToTheStoredMember() {
        val person = openPerson()
        // The lambda picks which of the login dialog's buttons is tapped.
        loginThroughDialog(person.binding.viewName) { it.binding.btnQqLogin }
        assertNull(nextStartedActivity()) // no QQ app here: the sign-in comes only as its result
        // Hands the person screen a QQ result carrying this open id and nickname.
        qqReturns(person, "qq-open-1", "小明")
        idleUntil { person.binding.viewName.text == "小明" }
        assertEquals("UserIsLogin", SpUtils.getString("LoginSatus"))
        assertEquals("qq-open-1", SpUtils.mmkv!!.decodeParcelable("TAG_LOGIN_BEAN", LoginBean::class.java)!!.openId)
        // The QQ session must be valid after login; the logout test checks that it ends.
        assertTrue(BaseApplication.mTencent!!.isSessionValid)
    }

    @Test
    fun logoutAndCancelClearTheLoginAndEndTheQqSession() {
        val person = openPerson()
        // Nothing stored yet (a fresh install) counts as logged out.
        person.binding.btnSet.performClick()
        (ShadowDialog.getLatestDialog() as LoginoutDialog).binding.tvZx.performClick()
        // With nothing stored, the logout dialog's tvZx row only shows this toast.
        assertEquals("您还未登录！！", ShadowToast.getTextOfLatestToast())

        loginThroughDialog(person.binding.viewName) { it.binding.btnQqLogin }
        qqReturns(person, "qq-open-2", "小刚")
        idleUntil { person.binding.viewName.text == "小刚" }
        // Logging out from viewTc needs the confirm dialog's viewConfirm.
        person.binding.viewTc.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.viewConfirm.performClick()
        assertEquals("已退出登录~", ShadowToast.getTextOfLatestToast())
        assertEquals("未登录", person.binding.viewName.text)
        assertEquals(View.GONE, person.binding.viewTc.visibility)
        // Logout removes the stored member, so decodeParcelable finds nothing and returns null.
        assertNull(SpUtils.mmkv!!.decodeParcelable("TAG_LOGIN_BEAN", LoginBean::class.java))
        assertFalse(BaseApplication.mTencent!!.isSessionValid) // else the next QQ login would not start

        // The second path: a WeChat login, then logout through the settings dialog's tvLoginOut,
        // which stores "UserNotLogin" instead of clearing the status.
        weChatLogin(person, "code-2")
        person.binding.btnSet.performClick()
        (ShadowDialog.getLatestDialog() as LoginoutDialog).binding.tvLoginOut.performClick()
        assertEquals("已退出登录~", ShadowToast.getTextOfLatestToast())
        assertEquals("UserNotLogin", SpUtils.getString("LoginSatus"))
        assertEquals("未登录", person.binding.viewName.text)
        // A screen opened later does not exchange WeChat's earlier code again.
        openPerson()
        // No LoadingDialog showing means the new screen started no login exchange of its own.
        assertFalse(ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing })
    }

    @Test
    fun rowsCopyTheGroupAndOpenTheirScreens() {
        val person = openPerson()
        // viewQq puts the group number on the clipboard as the first item of the primary clip.
        person.binding.viewQq.performClick()
        val clipboard = person.getSystemService(ClipboardManager::class.java)
        assertEquals("123456789", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("群号已复制到剪切板！", ShadowToast.getTextOfLatestToast())

        person.binding.viewQx.performClick()
        // viewQx opens the system page for this app's details, addressed by a "package:" URI.
        val settings = nextStartedActivity()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + person.packageName, settings.dataString)

        // Each of the remaining rows starts one activity; nextStartedActivity returns them in the
        // order they were started.
        person.binding.viewYs.performClick()
        assertEquals(AgreementActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        person.binding.viewFk.performClick()
        assertEquals(FeedBackActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        person.binding.rlVip.performClick()
        assertEquals(PayVipActivity::class.java.name, nextStartedActivity()!!.component!!.className)
    }
}
