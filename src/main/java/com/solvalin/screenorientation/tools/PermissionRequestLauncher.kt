/*
 * Wraps the activity-result permission contract. A Fragment or ComponentActivity registers once,
 * keeps the returned PermissionRequestLauncher and calls launch later to ask. The answer reaches
 * the callback together with the rationale check, which is made when the answer comes back, not
 * when the request starts.
 */
package com.solvalin.screenorientation.tools

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Asks for a permission registered beforehand; the registered callback gets the answer.
 */
fun interface PermissionRequestLauncher {
    /**
     * Launchers built here ignore the context; they ask through the caller they were registered
     * on.
     */
    fun launch(context: Context)

    companion object {
        /**
         * Asks nothing, for where no runtime permission is needed.
         */
        val EMPTY = PermissionRequestLauncher { }
    }
}

/**
 * The callback gets whether the permission was granted and whether a rationale should be shown.
 */
fun Fragment.registerForPermissionRequest(
    permission: String,
    callback: (Boolean, Boolean) -> Unit
): PermissionRequestLauncher =
    registerPermissionRequest(permission, callback) { shouldShowRequestPermissionRationale(permission) }

fun ComponentActivity.registerForPermissionRequest(
    permission: String,
    callback: (Boolean, Boolean) -> Unit
): PermissionRequestLauncher =
    registerPermissionRequest(permission, callback) { shouldShowRequestPermissionRationale(permission) }

private fun ActivityResultCaller.registerPermissionRequest(
    permission: String,
    callback: (Boolean, Boolean) -> Unit,
    showRationale: () -> Boolean
): PermissionRequestLauncher {
    // registerForActivityResult only works early in the caller's lifecycle, such as in a field
    // initialiser or onCreate; registering later throws.
    val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        callback(isGranted, showRationale())
    }
    return PermissionRequestLauncher { launcher.launch(permission) }
}
