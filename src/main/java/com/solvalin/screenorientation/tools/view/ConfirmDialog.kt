/*
 * Shows a cancelable, full-width confirmation dialog whose title, message and button label are set
 * by showDiaLog just before it appears. Tapping the confirm or close view calls the optional
 * listener and then dismisses; with no listener, a tap only dismisses.
 */
package com.solvalin.screenorientation.tools.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.base.BaseBindingDialog
import com.solvalin.screenorientation.databinding.DialogConfirmBinding

class ConfirmDialog(context: Context?, private val mOnDiaLogClickListener: OnDiaLogClickListener? = null) : BaseBindingDialog<DialogConfirmBinding>(context!!, R.style.DialogTheme) {
    init {
        setCancelable(true)
        window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        binding.viewConfirm.setOnClickListener {
            mOnDiaLogClickListener?.onConfirm()
            dismiss()
        }
        binding.viewClose.setOnClickListener {
            mOnDiaLogClickListener?.onClose()
            dismiss()
        }
    }

    /**
     * Every call writes all three texts before show(), so a reused instance keeps nothing from an
     * earlier call.
     */
    fun showDiaLog(
        mTitle: String = "温馨提示",
        mHint: String = "",
        mButton: String = "确定",
    ) {
        binding.tvMsg.text = mHint
        binding.tvTitle.text = mTitle
        binding.viewConfirm.text = mButton
        show()
    }

    interface OnDiaLogClickListener {
        /**
         * Both callbacks are invoked here with no argument, so the parameter always takes its null
         * default in these calls.
         */
        fun onConfirm(kConfirm: Any? = null)
        fun onClose(konClose: Any? = null)
    }
}
