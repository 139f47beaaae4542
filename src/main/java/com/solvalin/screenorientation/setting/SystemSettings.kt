/*
 * Checks the overlay and usage-access permissions and opens the settings screens where the user
 * grants them. The app cannot grant either one itself, so each request only navigates.
 */
package com.solvalin.screenorientation.setting

import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.tools.Toaster

/**
 * The system permissions the app needs and the settings screens that grant them.
 */
object SystemSettings {

    fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

    fun requestOverlayPermission(context: Context) {
        // The package URI opens this app's own overlay page rather than the full list.
        startSettings(
            context,
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
        )
    }

    fun startUsageAccessSettings(context: Context) {
        // This screen takes no package, so the user has to find the app in the list.
        startSettings(context, Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
    }

    /**
     * Usage access lets the app tell which app is in the foreground.
     */
    fun hasUsageAccess(context: Context): Boolean {
        val appOps = context.getSystemService(AppOpsManager::class.java)
        // From Q on, unsafeCheckOpNoThrow replaces the deprecated checkOpNoThrow; both return the
        // mode without throwing.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }
        // Any mode other than MODE_ALLOWED, including MODE_DEFAULT, counts as no access.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    // Some systems have no such screen.
    private fun startSettings(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toaster.showLong(context, R.string.toast_could_not_open_setting)
        }
    }
}
