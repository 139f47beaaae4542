/*
 * Builds the alert dialog that asks the user to grant the overlay permission, with a button that
 * opens the system settings for it. The two show helpers add it under one tag, so at most one copy
 * is shown per fragment manager.
 */
package com.solvalin.screenorientation.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.setting.SystemSettings

class OverlayPermissionDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        // Devices on Android Q or later that report low RAM get a different message resource.
        val message =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && activity.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_RAM_LOW
                )
            ) R.string.dialog_message_overlay_permission_go
            else R.string.dialog_message_overlay_permission
        return AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_title_overlay_permission)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_button_open_settings) { _, _ ->
                SystemSettings.requestOverlayPermission(
                    activity
                )
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {

    }

    companion object {
        private const val TAG = "OverlayPermissionDialog"

        /**
         * Uses the fragment's child manager, so the dialog is attached to that fragment and not to
         * its activity.
         */
        fun show(fragment: Fragment) {
            val fm = fragment.childFragmentManager

            // A commit after state is saved throws, so the dialog is skipped then, and also when
            // one with this tag already exists.
            if (!fm.isStateSaved && fm.findFragmentByTag(TAG) == null) {

                OverlayPermissionDialog().show(fm, TAG)
            }
        }

        fun show(manager: FragmentManager) {

            if (!manager.isStateSaved && manager.findFragmentByTag(TAG) == null) {

                OverlayPermissionDialog().show(manager, TAG)
            }
        }
    }
}
