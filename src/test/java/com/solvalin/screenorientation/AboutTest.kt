/*
 * Robolectric tests for the about, agreement and feedback screens, the comment dialog and the
 * review prompt's view model. Each test builds real activities or dialogs, clicks their bound
 * views, and checks started intents, shown dialogs or stored preferences. The expected strings are
 * the exact Chinese UI texts, and the keys are the ones SpUtils callers and
 * ReviewPreferenceRepository write, so changing either breaks these tests.
 */
package com.solvalin.screenorientation

import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.solvalin.screenorientation.setting.appPreferences
import com.solvalin.screenorientation.tools.SpUtils
import com.solvalin.screenorientation.view.CommentDialog
import com.solvalin.screenorientation.view.HintDialog
import com.solvalin.screenorientation.view.LoadingDialog
import com.solvalin.screenorientation.view.ReviewDialogViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Starts AgreementActivity the way the about links do, with the title under INTENT_KER; setup
     * runs the activity from create through resume.
     */
    private fun agreement(title: String): AgreementActivity = Robolectric.buildActivity(
        AgreementActivity::class.java, Intent(app, AgreementActivity::class.java).putExtra("INTENT_KER", title)
    ).setup().get()

    @Test
    fun aboutShowsTheVersionAndOpensItsLinks() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("版本号${BuildConfig.VERSION_CODE}", about.binding.tvVersion.text.toString())
        // Each click must start an activity; the !! fails the test if a click started none.
        val links = listOf(about.binding.tvPrivacyPolicy, about.binding.tvUserAgreement, about.binding.tvFeedback)
            .map { it.performClick(); nextStartedActivity()!! }
        assertEquals(
            listOf(AgreementActivity::class.java.name, AgreementActivity::class.java.name, FeedBackActivity::class.java.name),
            links.map { it.component!!.className })
        assertEquals(listOf("隐私政策", "用户协议", null), links.map { it.getStringExtra("INTENT_KER") })
        about.binding.btnReturn.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun agreementLoadsItsTitlesDocumentShowsProgressAndGoesBackInThePage() {
        // mapOf keeps insertion order, so last() keeps the user-agreement page for the loading and
        // back-key checks.
        val page = mapOf("隐私政策" to "directionYS.txt", "会员协议" to "zhifu.txt", "用户协议" to "directionYH.txt")
            .map { (title, document) ->
                agreement(title).also {
                    assertEquals(title, it.binding.tvTitle.text.toString())
                    // Only the ending is checked, so the host the activity loads from does not
                    // matter.
                    assertTrue(shadowOf(it.binding.wb).lastLoadedUrl.endsWith("/$document"))
                }
            }.last()
        val web = page.binding.wb
        val client = shadowOf(web).webViewClient
        // The URL is arbitrary; only how the progress bar responds to the two callbacks is
        // checked.
        client.onPageStarted(web, "https://agreements.example/directionYH.txt", null)
        assertTrue(page.binding.progressBar.isVisible)
        client.onPageFinished(web, "https://agreements.example/directionYH.txt")
        assertFalse(page.binding.progressBar.isVisible)

        shadowOf(web).pushEntryToHistory("https://agreements.example/directionYH.txt")
        shadowOf(web).pushEntryToHistory("https://agreements.example/more.txt")
        repeat(2) { page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        assertEquals(1, shadowOf(web).goBackInvocations)
    }

    @Test
    fun feedbackAsksForTextThenThanksAfterSubmitting() {
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // Text of only whitespace counts as empty, so submitting shows the hint instead of
        // sending.
        feedback.binding.viewFeed.setText(" \n")
        feedback.binding.viewSubmit.performClick()
        // The cast fails the test if the latest dialog is not a HintDialog.
        val hint = ShadowDialog.getLatestDialog() as HintDialog
        assertEquals("请输入您的建议！", hint.binding.viewMsg.text.toString())
        hint.binding.viewConfirm.performClick()
        assertFalse(hint.isShowing)

        feedback.binding.viewFeed.setText("希望加上更多方向")
        feedback.binding.viewSubmit.performClick()
        // idle runs pending work so the loading dialog is showing when it is checked.
        idle()
        val loading = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(loading.isShowing)
        assertEquals("意见提交中...", loading.binding.viewMsg.text.toString())
        // One second of simulated time ends the submission, and the feedback screen then reuses
        // its single HintDialog for the thanks.
        idleFor(1000)
        assertFalse(loading.isShowing)
        assertSame(hint, ShadowDialog.getLatestDialog())
        assertTrue(hint.isShowing)
        assertEquals("感谢您的建议！", hint.binding.viewMsg.text.toString())
    }

    @Test
    fun commentDialogStoresWhetherTheUserWentToReview() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // This dialog is never shown. Clicking its comment view still starts the market intent,
        // stores app_comment as true and leaves the dialog not showing.
        val review = CommentDialog(about).also { it.setGravity(Gravity.BOTTOM) }
        review.binding.tvComment.performClick()
        assertEquals("market://details?id=${app.packageName}", nextStartedActivity()!!.dataString)
        assertTrue(SpUtils.getBoolean("app_comment"))
        assertFalse(review.isShowing)

        val close = CommentDialog(about).also { it.show() }
        close.binding.ivClose.performClick()
        // The default of true makes this pass only if false was actually stored.
        assertFalse(SpUtils.getBoolean("app_comment", true))
        assertFalse(close.isShowing)
    }

    @Test
    fun reviewPromptChoicesAreStored() {
        val main = launchMain()
        val model = ViewModelProvider(main)[ReviewDialogViewModel::class.java]
        model.onReview()
        model.onReport()
        model.onCancel()
        // The second cancel checks that the count builds on the stored value, going from 0 to 1 to
        // 2.
        model.onCancel()
        // Pending work is run before the stored values are read back.
        idle()
        val preferences = app.appPreferences()
        assertTrue(preferences.getBoolean("reviewed", false))
        assertTrue(preferences.getBoolean("reported", false))
        assertEquals(2, preferences.getInt("cancel_count", 0))
    }
}
