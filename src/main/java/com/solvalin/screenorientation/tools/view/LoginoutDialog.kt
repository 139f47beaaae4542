/*
 * Shows a cancelable bottom sheet with two actions: tvLoginOut calls onLoginOut and tvZx calls
 * onLogOff, each then dismissing. Because it is cancelable, the user can also leave with neither
 * callback fired.
 */
package com.solvalin.screenorientation.tools.view

import android.content.Context
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.base.BaseBindingDialog
import com.solvalin.screenorientation.databinding.DialogLoginOutBinding

class LoginoutDialog(context: Context?, private val mOnDiaLogClickListener: OnDiaLogClickListener) : BaseBindingDialog<DialogLoginOutBinding>(context!!, R.style.dialog_bottom_full) {
    init {
        setCancelable(true)
        window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)

        // The callback runs before dismiss, so the listener acts while the sheet is still showing.
        binding.tvLoginOut.setOnClickListener {
            mOnDiaLogClickListener.onLoginOut()
            dismiss()
        }
        binding.tvZx.setOnClickListener {
            mOnDiaLogClickListener.onLogOff()
            dismiss()
        }
    }
    interface OnDiaLogClickListener {
        fun onLoginOut(kConfirm: Any? = null)
        fun onLogOff(konClose: Any? = null)
    }
}
