/*
 * Tests EachAppActivity, which lists installed apps and stores an orientation per app, and
 * MainService, which applies that orientation while the app is in the foreground. install
 * registers packages with the shadow package manager, optionally with a launcher activity.
 * openEachApp waits for the list to load off the main thread, and choose taps an app's row and
 * then a row of the dialog's orientation list. Choices go to ForegroundPackageSettings, and the
 * service's effect is read from overlay(). Foreground changes are simulated with usage events
 * followed by idling.
 */
package com.solvalin.screenorientation

import android.app.AppOpsManager
import android.app.Dialog
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solvalin.screenorientation.base.BaseApplication
import com.solvalin.screenorientation.tools.ForegroundPackageSettings
import com.solvalin.screenorientation.view.Orientation
import com.solvalin.screenorientation.view.UsageAppPermissionDialog
import com.solvalin.screenorientation.widget.Functions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EachAppTest {
    /**
     * Cast to BaseApplication for preferenceRepository and foregroundPackageSettings.
     */
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    private fun install(packageName: String, label: String, launcher: Boolean) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
            }
        })
        // Only launcher apps get an activity with a MAIN/LAUNCHER filter; the default list shows
        // only those, so a package installed with launcher false appears only under the checkbox.
        if (launcher) {
            val component = ComponentName(packageName, "$packageName.Main")
            pm.addActivityIfNotPresent(component).nonLocalizedLabel = label
            pm.addIntentFilterForActivity(
                component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
            )
        }
    }

    // The list loads off the main thread; it is shown once the progress bar hides.
    private fun openEachApp(): EachAppActivity {
        val activity = Robolectric.buildActivity(EachAppActivity::class.java).setup().get()
        // The progress bar hiding marks the end of loading; the extra 50 ms lets the rows bind.
        idleUntil { !activity.findViewById<View>(R.id.progress_bar).isVisible }
        idleFor(50)
        return activity
    }

    /**
     * RecyclerView children are only the item views that are laid out, so these helpers assume
     * every row fits on screen.
     */
    private fun EachAppActivity.rows() = findViewById<RecyclerView>(R.id.recycler_view).children.toList()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun EachAppActivity.labels() = rows().map { it.text(R.id.app_name) }

    private fun EachAppActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idleFor(50)
    }

    /**
     * A depth-first search that returns the first view of the type, counting the view itself, or
     * null if there is none.
     */
    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(type) }

    // Taps the app's row, then the dialog's row at index (the orientations, then clear).
    private fun EachAppActivity.choose(label: String, index: Int): Dialog {
        // first throws if no row has that label, which fails the test.
        rows().first { it.text(R.id.app_name) == label }.performClick()
        idleFor(50)
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.window!!.decorView.find(RecyclerView::class.java)!!
        // The dialog lists every orientation and then one clear row, so index orientations.size
        // selects clear.
        assertEquals(Functions.orientations.size + 1, list.adapter!!.itemCount)
        // Scrolling first lays out the row, because findViewHolderForAdapterPosition returns null
        // for a position that has no view.
        list.scrollToPosition(index)
        idleFor(50)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idleFor(50)
        return dialog
    }

    @Test
    fun listsLauncherOrAllAppsByLabelAndFiltersByLabelOrPackage() {
        install("com.example.zeta", "Zeta", true)
        install("com.example.alpha", "Alpha", true)
        install("org.sample.tool", "Beta", false)
        val activity = openEachApp()
        assertNull(activity.supportFragmentManager.findFragmentByTag("UsageAppPermissionDialog"))
        // Rows are sorted by label rather than by install order, and Beta is missing because it
        // has no launcher activity. No usage dialog appears because Robolectric allows app ops by
        // default.
        assertEquals(listOf("Alpha", "Zeta"), activity.labels())
        assertEquals("com.example.alpha", activity.rows()[0].text(R.id.app_package))
        // orientation_name stays hidden while the app has no stored orientation.
        assertFalse(activity.rows()[0].findViewById<View>(R.id.orientation_name).isVisible)

        // Ticking the checkbox switches the list to all installed apps.
        activity.click(R.id.checkbox)
        assertEquals(listOf("Alpha", "Beta", "Zeta"), activity.labels())

        val search = activity.findViewById<TextView>(R.id.search_window)
        activity.click(R.id.ib_search)
        assertTrue(activity.findViewById<View>(R.id.ll_edt).isVisible)
        // The filter ignores case ("ZET" matches Zeta) and also matches the package name
        // ("org.sample" finds Beta).
        search.text = "ZET"
        idleFor(50)
        assertEquals(listOf("Zeta"), activity.labels())
        search.text = "org.sample"
        idleFor(50)
        assertEquals(listOf("Beta"), activity.labels())

        // Closing clears the query and hides the search bar; unticking the checkbox then returns
        // to launcher apps only.
        activity.click(R.id.iv_close)
        assertEquals("", search.text.toString())
        assertFalse(activity.findViewById<View>(R.id.ll_edt).isVisible)
        activity.click(R.id.checkbox)
        assertEquals(listOf("Alpha", "Zeta"), activity.labels())

        activity.click(R.id.btn_return)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutUsageAccessTheScreenAsksForIt() {
        // Robolectric allows every app op until told otherwise; usage access is off by default.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT
        )
        val activity = openEachApp()
        val dialog = activity.supportFragmentManager
            .findFragmentByTag("UsageAppPermissionDialog") as UsageAppPermissionDialog
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(50)
        // The dialog's positive button opens the system's usage-access settings.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    /**
     * Records a MOVE_TO_FOREGROUND event 1 ms in the past, then idles 1100 ms so the running
     * service can pick it up.
     */
    private fun comesToForeground(packageName: String) {
        shadowOf(app.getSystemService(UsageStatsManager::class.java))
            // The service asks for the events up to its own (real) now, end excluded.
            .addEvent(packageName, System.currentTimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND)
        idleFor(1100)
    }

    @Test
    fun aStoredOrientationIsAppliedWhileItsAppIsInTheForeground() {
        install("com.example.game", "Game", true)
        install("com.example.reader", "Reader", true)
        // The global orientation is portrait; an app without an orientation of its own gets this
        // one.
        app.preferenceRepository.orientationPreferenceRepository.updateOrientation(Orientation.PORTRAIT)
        val activity = openEachApp()

        // The index in Functions.orientations is also the dialog row index, because the
        // orientations come before the clear row.
        val landscape = Functions.orientations.indexOfFirst { it.function.orientation == Orientation.LANDSCAPE }
        // Making a choice closes the dialog.
        assertFalse(activity.choose("Game", landscape).isShowing)
        assertEquals(Orientation.LANDSCAPE, ForegroundPackageSettings(app).get("com.example.game"))
        val row = activity.rows().first { it.text(R.id.app_name) == "Game" }
        // The row then shows the label of the stored orientation, looked up through
        // Functions.find.
        assertEquals(app.getString(Functions.find(Orientation.LANDSCAPE)!!.label), row.text(R.id.orientation_name))

        // Creating the service starts its work; overlay() reads the layout it applies.
        Robolectric.buildService(MainService::class.java).create()
        idleFor(50)
        // Before any foreground event, the overlay follows the global portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, overlay()!!.screenOrientation)
        comesToForeground("com.example.game")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, overlay()!!.screenOrientation)
        comesToForeground("com.example.reader")
        // Reader has no stored orientation, so the overlay falls back to the global portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, overlay()!!.screenOrientation)

        // Clear removes the app's orientation.
        activity.choose("Game", Functions.orientations.size)
        // The application's own foregroundPackageSettings instance shows that the entry is gone.
        assertNull(app.foregroundPackageSettings.get("com.example.game"))
        assertFalse(activity.rows().first { it.text(R.id.app_name) == "Game" }
            .findViewById<View>(R.id.orientation_name).isVisible)
    }
}
