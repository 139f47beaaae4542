/*
 * Shows a centered rating prompt that records the user's choice in SpUtils under app_comment.
 * tvComment calls AppUtils.ReviewApp, stores true and dismisses; the close icon stores false and
 * dismisses. Back presses and outside touches do not close it.
 */
package com.solvalin.screenorientation.view

import android.content.Context
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.base.BaseBindingDialog
import com.solvalin.screenorientation.databinding.DialogCommentBinding
import com.solvalin.screenorientation.tools.AppUtils
import com.solvalin.screenorientation.tools.SpUtils

class CommentDialog(context: Context?) : BaseBindingDialog<DialogCommentBinding>(context!!,R.style.DialogTheme) {
    private val commentKey = "app_comment"
    init {
        setCancelable(false)

        window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)

        binding.tvComment.setOnClickListener {
            context?.let { it1 -> AppUtils.ReviewApp(it1) }
            SpUtils.put(commentKey, true)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            SpUtils.put(commentKey, false)
            dismiss()
        }
    }

    /**
     * A call both repositions and displays the dialog, replacing the CENTER gravity set in init.
     */
    fun setGravity(gravity:Int){
        window?.setGravity(gravity)
        show()
    }
}
