/*
 * Tests the free-use limits on MainActivity's orientation choices. Each orientation has a few free
 * picks; after those, a VIP dialog offers purchase, a one-time review link, or a rewarded video
 * limited by MAX_VIDEO. The tests also check that VIP members skip both the limits and the ads.
 * limits() grants overlay permission and sets the SpUtils switches before each test. choose taps a
 * sample slot and returns only a dialog the tap newly showed.
 */
package com.solvalin.screenorientation

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.solvalin.screenorientation.tools.AdvertUtils
import com.solvalin.screenorientation.tools.SpUtils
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
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class FreeUsesTest {
    @get:Rule
    val server = ServerRule()

    // Slots of the fresh install's functions in MainActivity's notification sample.
    private val portrait = 0
    private val landscape = 2

    @Before
    fun limits() {
        ShadowSettings.setCanDrawOverlays(true)
        // With MAX_VIDEO at 1, one rewarded video uses up the allowance for that orientation.
        SpUtils.put("MAX_VIDEO", 1)
        SpUtils.put("showAdvert", true)
        SpUtils.put("showDiscuss", true)
    }

    /** Chooses the slot's orientation; the VIP dialog it opened, if any. */
    private fun MainActivity.choose(slot: Int): AlertDialog? {
        val before = ShadowDialog.getLatestDialog()
        sample(slot).performClick()
        idle()
        // Comparing with the dialog from before the tap keeps an older dialog from being returned,
        // and takeIf also requires that the dialog is showing.
        return ShadowDialog.getLatestDialog().takeIf { it !== before && it.isShowing } as AlertDialog?
    }

    private fun AlertDialog.view(id: Int): View = findViewById(id)!!

    @Test
    fun freeChoicesPerNameThenTheVipDialog() {
        val main = launchMain()
        // Three portrait picks are free, and the first landscape pick is still free, so the count
        // is kept per orientation.
        repeat(3) { assertNull(main.choose(portrait)) }
        assertTrue(main.sample(portrait).isSelected)
        assertNull(main.choose(landscape))
        assertTrue(main.sample(landscape).isSelected)

        // The fourth portrait pick opens the dialog, and the selection stays on landscape.
        val dialog = main.choose(portrait)!!
        assertTrue(main.sample(landscape).isSelected)
        dialog.view(R.id.viewVip).performClick()
        assertEquals(PayVipActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun reviewingOpensTheMarketOnceAndKeepsTheLimit() {
        val main = launchMain()
        repeat(3) { main.choose(portrait) }
        val review = main.choose(portrait)!!.view(R.id.tv_Review)
        assertTrue(review.isVisible)
        review.performClick()
        assertEquals("market://details?id=com.solvalin.screenorientation", nextStartedActivity()!!.dataString)
        // Read with default true, so a missing key would fail; the review stores HasDiscuss false.
        assertFalse(SpUtils.getBoolean("HasDiscuss", true))
        // The limit still holds: the next pick opens the dialog again, now without the review
        // link.
        assertFalse(main.choose(portrait)!!.view(R.id.tv_Review).isVisible)
    }

    @Test
    fun theRewardedVideoAppliesTheChoiceUntilMaxVideo() {
        val main = launchMain()
        // Three landscape picks and one portrait pick are all free; the fourth landscape pick then
        // opens the dialog, whose viewSubmit starts the video.
        repeat(3) { main.choose(landscape) }
        main.choose(portrait)
        main.choose(landscape)!!.view(R.id.viewSubmit).performClick()
        idle()
        assertTrue(main.sample(landscape).isSelected)
        // The daily video count under WATCH_TV_LANDSCAPE is now 1.
        assertEquals(1, AdvertUtils().getDayVidoeCount("WATCH_TV_LANDSCAPE"))

        // With MAX_VIDEO reached, the video button is hidden.
        assertFalse(main.choose(landscape)!!.view(R.id.viewSubmit).isVisible)
    }

    @Test
    fun aMemberWhoIsNotVipSeesTheSplashAndBannerAds() {
        SpUtils.put("TAG_FIRST_LAUNCH", false)
        val splash = launchApp()
        // For a member who is not VIP, the splash shows one ad view in its container.
        assertEquals(1, splash.binding.splashContainer.childCount)
        // Nothing starts at 2900 ms and MainActivity starts by 3000 ms, which places the splash's
        // hand-over between the two.
        idleFor(2900)
        assertNull(nextStartedActivity())
        idleFor(100)
        assertEquals(MainActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        assertEquals(1, launchMain().binding.frameLayout.childCount)
    }

    @Test
    fun aVipMemberIsNeverStoppedAndSeesNoAd() {
        SpUtils.put("TAG_FIRST_LAUNCH", false)
        SpUtils.put("LoginSatus", "UserIsVip")
        assertEquals(0, launchApp().binding.splashContainer.childCount)
        val main = launchMain()
        assertEquals(0, main.binding.frameLayout.childCount)
        // Five portrait picks, more than the three free ones, all go through without a dialog.
        repeat(5) { assertNull(main.choose(portrait)) }
        assertTrue(main.sample(portrait).isSelected)
    }
}
