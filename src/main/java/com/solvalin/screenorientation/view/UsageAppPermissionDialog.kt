/*
 * Shows an alert asking the user to grant usage access, and its OK button opens the system
 * settings screen for it. The companion show helpers prevent duplicate or late display, and
 * cancelling the dialog pops the host fragment's navigation back stack.
 */
package com.solvalin.screenorientation.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController

import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.setting.SystemSettings

class UsageAppPermissionDialog : DialogFragment() {

    companion object {
        private const val TAG = "UsageAppPermissionDialog"

        /**
         * Uses the fragment's child manager, so the dialog's parentFragment is this fragment,
         * which onCancel needs in order to reach its NavController.
         */
        fun show(fragment: Fragment) {
            val fm = fragment.childFragmentManager
            // Skips when state is already saved, because show commits a transaction that would
            // throw then, and skips when a dialog with this tag already exists.
            if (!fm.isStateSaved && fm.findFragmentByTag(TAG) == null) {
                UsageAppPermissionDialog().show(fm, TAG)
            }
        }

        fun show(manager: FragmentManager) {
            if (!manager.isStateSaved && manager.findFragmentByTag(TAG) == null) {
                UsageAppPermissionDialog().show(manager, TAG)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        return AlertDialog.Builder(context).setTitle(R.string.dialog_title_usage_access)
            .setMessage(R.string.dialog_message_usage_access)
            .setPositiveButton(R.string.ok) { _, _ ->
                SystemSettings.startUsageAccessSettings(context)
            }.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }.create()
    }

    /**
     * Runs for the Cancel button, back press or outside touch, but not for OK; if parentFragment
     * is null, as when shown through an activity's manager, nothing is popped.
     */
    override fun onCancel(dialog: DialogInterface) {
        parentFragment?.findNavController()?.popBackStack()
    }
}
