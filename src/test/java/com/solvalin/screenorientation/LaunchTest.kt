/*
 * Tests the splash launch. On a first launch a privacy dialog shows two clickable links; agreeing
 * stores consent, creates the SDK handles and opens MainActivity after a delay. Disagreeing
 * finishes the screen, and the dialog returns on the next launch; later launches skip it. The
 * server's switches and free counts are stored, or replaced by fallbacks when the reply carries an
 * error code. noSdkYet clears the SDK handles so that their creation can be asserted.
 */
package com.solvalin.screenorientation

import android.text.Spanned
import android.text.style.ClickableSpan
import com.solvalin.screenorientation.base.BaseApplication
import com.solvalin.screenorientation.tools.SpUtils
import com.solvalin.screenorientation.view.SecrecyDialog
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @get:Rule
    val server = ServerRule()

    /**
     * The cast accepts null, so the helper returns null when no dialog has been shown.
     */
    private fun secrecyDialog() = ShadowDialog.getLatestDialog() as SecrecyDialog?

    @Before
    fun noSdkYet() {
        BaseApplication.mWxApi = null
        BaseApplication.mTencent = null
    }

    @Test
    fun firstLaunchShowsPrivacyDialogAndAgreeingOpensMain() {
        val splash = launchApp()
        val dialog = secrecyDialog()!!
        assertTrue(dialog.isShowing)

        // tvYs holds Spanned text whose ClickableSpans mark the two links.
        val text = dialog.binding.tvYs.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(
            listOf("《用户协议》", "《隐私政策》"),
            links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // Each link starts an activity whose INTENT_KER extra names the document it opens.
        assertEquals(listOf("用户协议", "隐私政策"), links.map {
            it.onClick(dialog.binding.tvYs)
            nextStartedActivity()!!.getStringExtra("INTENT_KER")
        })

        // The data file's switches and counts (its video count 2 differs from the fallback 3).
        idleUntil { SpUtils.getInt("MAX_VIDEO") == 2 && SpUtils.getBoolean("showAdvert") }
        assertEquals(3, SpUtils.getInt("MAX_TIMES"))
        assertTrue(SpUtils.getBoolean("showDiscuss"))

        dialog.binding.viewAgree.performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Read with default true, so only a stored false passes.
        assertFalse(SpUtils.getBoolean("TAG_FIRST_LAUNCH", true))
        assertNotNull(BaseApplication.mWxApi)
        assertNotNull(BaseApplication.mTencent)
        // Nothing starts at once; MainActivity follows after 1000 ms of idling.
        assertNull(nextStartedActivity())
        idleFor(1000)
        assertEquals(MainActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeingClosesAndTheDialogReturnsNextLaunch() {
        val first = launchApp()
        val dialog = secrecyDialog()!!
        dialog.binding.viewUnAgree.performClick()
        // After disagreeing, the screen finishes within 1500 ms, starts nothing and creates no SDK
        // handle.
        idleFor(1500)
        assertTrue(first.isFinishing)
        assertNull(nextStartedActivity())
        assertNull(BaseApplication.mWxApi)

        launchApp()
        // Consent was never stored, so the next launch shows a new dialog instance.
        assertNotSame(dialog, secrecyDialog())
        assertTrue(secrecyDialog()!!.isShowing)
    }

    @Test
    fun laterLaunchGoesStraightOn() {
        SpUtils.put("TAG_FIRST_LAUNCH", false)
        // onCreate runs again so SDK setup sees the stored consent.
        RuntimeEnvironment.getApplication().onCreate() // the app's start reads the stored consent
        assertNotNull(BaseApplication.mWxApi)
        val splash = launchApp()
        assertNull(secrecyDialog())
        assertNull(nextStartedActivity())
        idleFor(1500)
        assertEquals(MainActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun failingServerLeavesTheFallbacks() {
        // Port 0 lets the system choose a free port. Every path answers HTTP 200 with code 500 in
        // the body, so the failure is signalled only by the body's code.
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = """{"code":500,"msg":"服务器繁忙"}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("app.server.url", "http://127.0.0.1:${failing.address.port}")
        // Values unlike the fallbacks are seeded, so the test sees them replaced: both counts
        // become 3 and both switches false.
        SpUtils.put("MAX_TIMES", 5)
        SpUtils.put("MAX_VIDEO", 5)
        SpUtils.put("showDiscuss", true)
        SpUtils.put("showAdvert", true)
        try {
            launchApp()
            idleUntil { SpUtils.getInt("MAX_VIDEO") == 3 && !SpUtils.getBoolean("showAdvert") }
            assertEquals(3, SpUtils.getInt("MAX_TIMES"))
            assertFalse(SpUtils.getBoolean("showDiscuss"))
        } finally {
            // stop(0) closes the server without waiting for open exchanges.
            failing.stop(0)
        }
    }
}
