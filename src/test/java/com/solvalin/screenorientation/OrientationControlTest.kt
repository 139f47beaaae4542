/*
 * Drives MainActivity, MainService and the orientation overlay together under Robolectric, with
 * overlay drawing and notification posting granted before each test. Tests reach the UI through
 * small extension helpers that click and then run the main looper, so queued work has finished
 * before anything is asserted. enable() turns the service on from the intent the activity sent,
 * and assertions on the foreground notification or the overlay's layout params hold only after it.
 * The notification is inflated from its RemoteViews into a real view, so its slots can be clicked
 * and read like the activity's sample.
 */
package com.solvalin.screenorientation

import android.Manifest
import android.app.Notification
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.solvalin.screenorientation.notification.NotificationHelper
import com.solvalin.screenorientation.setting.ControlPreference
import com.solvalin.screenorientation.tools.ControlStatusReceiver
import com.solvalin.screenorientation.view.CheckItemView
import com.solvalin.screenorientation.view.FunctionButton
import com.solvalin.screenorientation.view.FunctionButton.LauncherButton
import com.solvalin.screenorientation.view.FunctionButton.OrientationButton
import com.solvalin.screenorientation.widget.Functions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrientationControlTest {
    /**
     * The Robolectric application; its shadow records started and stopped services and activities
     * as queues, and each read takes one entry off the queue.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The first functions of a fresh install.
    private val defaults = listOf<FunctionButton>(
        OrientationButton.PORTRAIT, OrientationButton.REVERSE_LANDSCAPE, OrientationButton.LANDSCAPE,
        OrientationButton.UNSPECIFIED, LauncherButton.SETTINGS,
    )

    /**
     * Both grants are on so that enable() reaches the service; tests about a missing grant revoke
     * it in their own body, which runs after this.
     */
    @Before
    fun grant() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The looper runs after the click, so the click's effects are visible to the next assertion.
     */
    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Every child of check_holder is cast to CheckItemView; first throws NoSuchElementException if
     * no item carries the function.
     */
    private fun MainActivity.checkItem(function: FunctionButton) =
        findViewById<GridLayout>(R.id.check_holder).children.map { it as CheckItemView }
            .first { it.funciton == function }

    private fun MainActivity.toggle(function: FunctionButton) {
        checkItem(function).performClick()
        idle()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Robolectric only records startService, so the next started-service intent is checked to
     * target MainService and then used to build and create the service by hand. Reading
     * nextStartedService consumes that intent, which lets later reads tell whether another start
     * followed.
     */
    private fun enable(activity: MainActivity): ServiceController<MainService> {
        activity.click(R.id.btn_state)
        val intent = shadowOf(app).nextStartedService
        assertEquals(MainService::class.java.name, intent.component?.className)
        return Robolectric.buildService(MainService::class.java, intent).create().also { idle() }
    }

    // The service's notification as it shows.
    private fun notification(service: ServiceController<MainService>): View =
        shadowOf(service.get()).lastForegroundNotification.contentView.apply(app, FrameLayout(app))

    @Test
    fun enablingStartsTheForegroundServiceWithTheChosenFunctions() {
        val activity = launchMain()
        assertEquals(app.getString(R.string.text_state), activity.text(R.id.text_state))
        // Unchecks one of the five defaults, so the notification is expected to show the other
        // four.
        activity.toggle(OrientationButton.REVERSE_LANDSCAPE)
        val service = enable(activity)
        assertEquals(app.getString(R.string.text_state_02), activity.text(R.id.text_state))
        assertEquals(app.getString(R.string.text_state_03), activity.text(R.id.btn_state))

        val views = notification(service)
        // slots holds triples of view ids: the clickable container, the icon and the shape. Only
        // slots whose container is visible are kept, and for each one the resource its icon
        // drawable was created from is read.
        val shown = NotificationHelper.slots.filter { views.findViewById<View>(it.first).isVisible }
            .map { shadowOf(views.findViewById<ImageView>(it.second).drawable).createdFromResId }
        // Order matters: the icons must follow defaults without the removed one, here PORTRAIT,
        // LANDSCAPE, UNSPECIFIED, SETTINGS.
        assertEquals((defaults - OrientationButton.REVERSE_LANDSCAPE).map { Functions.find(it)!!.icon }, shown)
        // Enabling alone adds the overlay with SCREEN_ORIENTATION_UNSPECIFIED.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, overlay()!!.screenOrientation)

        // A ControlPreference(true, true) broadcast, limited to the app's package, makes the
        // service repost its notification as secret with a blank small icon.
        app.sendBroadcast(Intent(ControlStatusReceiver.ACTION).setPackage(app.packageName)
            .putExtra(ControlStatusReceiver.EXTRA_CONTROL_PREFERENCE, ControlPreference(true, true)))
        idle()
        val secret = shadowOf(service.get()).lastForegroundNotification
        assertEquals(Notification.VISIBILITY_SECRET, secret.visibility)
        assertEquals(R.mipmap.ic_blank, secret.smallIcon.resId)
    }

    @Test
    fun choicesInTheSampleAndTheNotificationSetTheOverlay() {
        val activity = launchMain()
        val service = enable(activity)
        // The order of defaults is the sample's slot order, so LANDSCAPE's index 2 picks its
        // button.
        val landscape = activity.sample(defaults.indexOf(OrientationButton.LANDSCAPE))
        landscape.performClick()
        idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, overlay()!!.screenOrientation)
        assertTrue(landscape.isSelected)

        // Slot 0 holds PORTRAIT. Clicking it in the inflated notification sets the overlay and
        // takes the selection away from the sample's landscape button.
        notification(service).findViewById<View>(NotificationHelper.slots[0].first).performClick()
        idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, overlay()!!.screenOrientation)
        assertFalse(landscape.isSelected)
        // The notification is inflated again to see the state after the click. Slot 0, now
        // selected, and slot 1 must carry the selected and the plain background tint, compared as
        // SRC_ATOP filters.
        val shapes = notification(service).let { v -> NotificationHelper.slots.map { v.findViewById<ImageView>(it.third).colorFilter } }
        val filter = { color: Int -> PorterDuffColorFilter(app.getColor(color), PorterDuff.Mode.SRC_ATOP) }
        assertEquals(listOf(R.color.bg_notification_selected, R.color.bg_notification).map(filter), shapes.take(2))

        // SETTINGS sits at index 4: in the sample it only toasts, while in the notification it
        // opens MainActivity.
        val settings = defaults.indexOf(LauncherButton.SETTINGS)
        activity.sample(settings).performClick()
        idle()
        assertEquals(app.getString(R.string.text_set), ShadowToast.getTextOfLatestToast())
        notification(service).findViewById<View>(NotificationHelper.slots[settings].first).performClick()
        assertEquals(MainActivity::class.java.name, nextStartedActivity()?.component?.className)
    }

    @Test
    fun functionsStayBetweenOneAndSixAndCautionFollowsPower() {
        val activity = launchMain()
        // FULL_SENSOR makes six functions with the five defaults. SENSOR_LIE_LEFT would be a
        // seventh, so it is refused with the max toast, stays unchecked, and the caution stays
        // hidden.
        activity.toggle(OrientationButton.FULL_SENSOR)
        activity.toggle(OrientationButton.SENSOR_LIE_LEFT)
        assertEquals(app.getString(R.string.toast_select_item_max), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.checkItem(OrientationButton.SENSOR_LIE_LEFT).isChecked)
        assertFalse(activity.findViewById<View>(R.id.caution).isVisible)

        // Swapping FULL_SENSOR for SENSOR_LIE_LEFT keeps six functions and shows the caution; the
        // sixth sample slot (index 5) becomes visible.
        activity.toggle(OrientationButton.FULL_SENSOR)
        activity.toggle(OrientationButton.SENSOR_LIE_LEFT)
        assertTrue(activity.findViewById<View>(R.id.caution).isVisible)
        assertTrue(activity.sample(5).isVisible)

        (defaults + OrientationButton.SENSOR_LIE_LEFT).drop(1).forEach { activity.toggle(it) }
        // Unchecking everything but PORTRAIT leaves only slot 0 visible. Unchecking that last one
        // is refused with the min toast and it stays checked.
        assertTrue(activity.sample(0).isVisible)
        assertFalse(activity.sample(1).isVisible)
        activity.toggle(OrientationButton.PORTRAIT)
        assertEquals(app.getString(R.string.toast_select_item_min), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.checkItem(OrientationButton.PORTRAIT).isChecked)
    }

    @Test
    fun withoutOverlayPermissionTheDialogShowsInstead() {
        // Overrides the grant made in grant() for this test only.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = launchMain()
        activity.click(R.id.btn_state)
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(app.getString(R.string.text_state), activity.text(R.id.text_state))
        // The dialog fragment is looked up by its tag; the cast fails if something else holds that
        // tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag("OverlayPermissionDialog") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button opens the system overlay-permission screen for this package,
        // recorded on the activity's shadow.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun theNotificationPermissionIsAskedOnce() {
        // The first click asks only for POST_NOTIFICATIONS and starts nothing. The second click
        // starts the service without asking again, even though the permission is still denied.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = launchMain()
        activity.click(R.id.btn_state)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        assertNull(shadowOf(app).nextStartedService)
        activity.click(R.id.btn_state)
        assertNotNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun disablingStopsTheServiceAndRemovesTheOverlay() {
        val activity = launchMain()
        val service = enable(activity)
        assertNotNull(overlay())
        // Drains the stop intents recorded so far, so the next one read can only come from the
        // disable click.
        while (shadowOf(app).nextStoppedService != null) continue
        activity.click(R.id.btn_state)
        assertEquals(MainService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        // Robolectric does not destroy a stopped service by itself, so destroy() is called to run
        // the teardown that removes the overlay.
        service.destroy()
        assertNull(overlay())
        assertEquals(app.getString(R.string.text_state), activity.text(R.id.text_state))
    }

    @Test
    fun sensorOrientationsFollowTheAccelerometer() {
        val sensorManager = app.getSystemService(SensorManager::class.java)
        // The accelerometer is registered before launch so it is present when the sensor function
        // is chosen.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensorManager).addSensor(accelerometer)
        val activity = launchMain()
        enable(activity)
        activity.toggle(OrientationButton.SENSOR_LIE_LEFT)
        // defaults.size (5) is the first slot after the five defaults, where SENSOR_LIE_LEFT
        // appears once it is checked.
        activity.sample(defaults.size).performClick()
        idle()
        // Held upright, the view of someone lying on the left side is turned to the left.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, overlay()!!.screenOrientation)
        // A reading of 9.8 on x and nothing on y or z puts gravity along the x axis, so the phone
        // lies on its side, and for this function the overlay turns to portrait.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(9.8f, 0f, 0f)).build()
        )
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, overlay()!!.screenOrientation)
        // Power disconnecting while a sensor function runs toasts the power caution.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        idle()
        assertEquals(app.getString(R.string.caution_consumes_power), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sensorOrientationWithoutAccelerometerToasts() {
        // No accelerometer is registered here, so choosing a sensor function cannot start one and
        // toasts instead.
        val activity = launchMain()
        enable(activity)
        activity.toggle(OrientationButton.SENSOR_HEADSTAND)
        activity.sample(defaults.size).performClick()
        idle()
        assertEquals(app.getString(R.string.toast_fail_to_initialize_sensor), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingTheScreenChoosesAnOrientationThatHasAButton() {
        // Built by hand rather than with launchMain, so the controller is kept for pause and stop.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get()
        enable(activity)
        activity.sample(defaults.indexOf(OrientationButton.LANDSCAPE)).performClick()
        idle()
        // LANDSCAPE is unchecked while it is still the overlay's orientation. It stays until the
        // activity stops, and then the overlay moves to one that still has a button, here
        // PORTRAIT.
        activity.toggle(OrientationButton.LANDSCAPE)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, overlay()!!.screenOrientation)
        controller.pause().stop()
        idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, overlay()!!.screenOrientation)
    }

    @Test
    fun theCheckPanelCollapsesAndExpands() {
        val activity = launchMain()
        val panel = activity.findViewById<View>(R.id.ll_check)
        assertTrue(activity.findViewById<View>(R.id.el_check).isVisible && panel.isVisible)
        // Each click on iv_up flips the check panel between hidden and shown.
        activity.click(R.id.iv_up)
        assertFalse(panel.isVisible)
        activity.click(R.id.iv_up)
        assertTrue(panel.isVisible)
    }
}
