/*
 * Shared helpers for the tests: running the main looper, serving the app from a local server,
 * launching activities and tracking them for teardown, and playing the parts of WeChat and QQ.
 * idle runs only what is due now, idleFor also moves the looper's clock, and idleUntil repeats
 * that with real sleeps so that work from other threads can land. The WeChat helpers build the
 * intents WeChat would send and launch the app's entry activities with them; installWeChat must
 * run first wherever the app checks that WeChat is present.
 */
package com.solvalin.screenorientation

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.solvalin.screenorientation.notification.NotificationHelper
import com.solvalin.screenorientation.tools.view.LoginDialog
import com.solvalin.screenorientation.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubserver.AppServer
import java.time.Duration

// Helpers shared by the tests.

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

internal fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Runs the main looper and its clock until [done] holds: server replies come on OkHttp threads. */
internal fun idleUntil(done: () -> Boolean) {
    // Five seconds of real time; once they pass, check throws IllegalStateException("timed out")
    // and fails the test.
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each round moves the looper clock 50 ms so delayed posts run too, then sleeps 20 ms of
        // real time for other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The app's server replacement on loopback, with the app pointed at it. */
class ServerRule(val server: AppServer = AppServer()) : ExternalResource() {
    lateinit var url: String

    override fun before() {
        // The server starts and the property is set in before(), which ExternalResource runs ahead
        // of the test body.
        url = server.start()
        System.setProperty("app.server.url", url)
    }

    /**
     * ExternalResource calls after() even when the test fails, so the server always stops.
     */
    override fun after() = server.stop()
}

/** Opens the manifest's launcher activity, as the user does from the home screen. */
internal fun launchApp(): SplashActivity {
    val app = RuntimeEnvironment.getApplication()
    // Asserts that the manifest's launcher is SplashActivity, so a changed launcher fails here
    // first.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    assertEquals(SplashActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get().also { idle() }
}

internal fun launchMain(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/**
 * Top-level, so it lives across tests in the same JVM; only destroyLaunched empties it.
 */
private val launched = mutableListOf<ActivityController<*>>()

/** Starts [cls] as the system would; [destroyLaunched] ends them, so none outlives its test on the bus. */
internal fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(cls, intent).also { launched += it }.setup()

internal fun destroyLaunched() {
    launched.forEach { it.destroy() }
    launched.clear()
}

/**
 * Takes the next entry off the application's queue of started activities, or null when the queue
 * is empty.
 */
internal fun nextStartedActivity(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The sample's button in the given slot of MainActivity's notification sample. */
internal fun MainActivity.sample(slot: Int): View =
    findViewById<View>(R.id.notification_sample).findViewById(NotificationHelper.slots[slot].first)

/** The overlay view's layout, if OrientationHelper holds one. */
internal fun overlay(): WindowManager.LayoutParams? {
    // Looks through every view the shadow window manager holds for the TYPE_APPLICATION_OVERLAY
    // one; singleOrNull gives null both when there is none and when there are several.
    val windowManager = RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java)
    return Shadow.extract<ShadowWindowManagerImpl>(windowManager).views
        .map { it.layoutParams as WindowManager.LayoutParams }
        .singleOrNull { it.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
}

/**
 * Registers com.tencent.mm with the shadow package manager, with the metadata naming WeChat's pay
 * entry class, so the app sees WeChat as installed.
 */
internal fun installWeChat() = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
    PackageInfo().apply {
        packageName = "com.tencent.mm"
        applicationInfo = ApplicationInfo().apply {
            packageName = "com.tencent.mm"
            metaData = Bundle().apply { // where WeChat takes payment requests, as its manifest says
                putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity")
            }
        }
    })

/** The WeChat app hands [resp] back to the app's [entry] activity, with its channel's checksum. */
internal fun <T : Activity> weChatReturns(entry: Class<T>, resp: BaseResp): T {
    // resp writes its fields into the extras, and the further extras give the token key, the SDK
    // version, the sending package and the checksum.
    val intent = Intent(RuntimeEnvironment.getApplication(), entry)
        .putExtras(Bundle().also { resp.toBundle(it) })
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_sdkVersion", 1)
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, 1, "com.tencent.mm"))
    // Started through launch, so destroyLaunched also ends it.
    return launch(entry, intent).get()
}

/** Opens the login dialog with [open], agrees and taps [button] (btnWxLogin or btnQqLogin). */
internal fun loginThroughDialog(open: View, button: (LoginDialog) -> View) {
    // The dialog is taken as the latest one shown, so open must show it. The agreement is clicked
    // only when it is not yet selected, so a selection already made is not toggled off.
    open.performClick()
    val dialog = ShadowDialog.getLatestDialog() as LoginDialog
    if (!dialog.binding.llAgreement.isSelected) dialog.binding.llAgreement.performClick()
    button(dialog).performClick()
}

/** WeChat sign-in from [open]'s login dialog: the request goes to WeChat, which returns [code]. */
internal fun weChatSignIn(open: View, code: String) {
    loginThroughDialog(open) { it.binding.btnWxLogin }
    // The sign-in request must have gone to WeChat before its answer comes back, and the entry
    // activity finishes once it has handled that answer.
    assertEquals("com.tencent.mm", nextStartedActivity()!!.component!!.packageName)
    assertTrue(weChatReturns(WXEntryActivity::class.java, SendAuth.Resp().apply { this.code = code }).isFinishing)
}

/** The QQ app hands its sign-in of [openid] (with the profile) back to [activity]. */
internal fun qqReturns(activity: Activity, openid: String, nickname: String) = shadowOf(activity).callOnActivityResult(
    11101, Activity.RESULT_OK, Intent().putExtra("access_token", "token-$openid").putExtra("expires_in", "7776000")
        .putExtra("openid", openid).putExtra("nickname", nickname).putExtra("figureurl_qq_1", "").putExtra("gender", "男"))
