package com.solvalin.screenorientation.notification

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import com.solvalin.screenorientation.tools.PermissionRequestLauncher
import com.solvalin.screenorientation.tools.registerForPermissionRequest

object NotificationPermission {

    /**
     * On devices running Android 13 (API level 33) or higher, users have to allow the app to post notifications.
     * Devices running Android 12 or lower allow the app to post notifications by default,
     * so an empty launcher is returned there.
     */
    fun register(fragment: Fragment, callback: (Boolean, Boolean) -> Unit): PermissionRequestLauncher =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.registerForPermissionRequest(PERMISSION, callback)
        } else {
            // The empty launcher spares callers their own version checks.
            PermissionRequestLauncher.EMPTY
        }

    /**
     * Same version gate as the fragment overload, for registering from an activity.
     */
    fun register(activity: ComponentActivity, callback: (Boolean, Boolean) -> Unit): PermissionRequestLauncher =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerForPermissionRequest(PERMISSION, callback)
        } else {
            PermissionRequestLauncher.EMPTY
        }

    /**
     * Below Android 13 this returns true without checking, since posting needs no runtime grant
     * there. From 13 on it reflects the current grant state.
     */
    fun isGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || PermissionChecker.checkSelfPermission(
            context,
            PERMISSION
        ) == PermissionChecker.PERMISSION_GRANTED

    private const val PERMISSION = Manifest.permission.POST_NOTIFICATIONS
}
