/*
 * A message dialog: showDiaLog sets the text and shows the dialog, and the confirm view dismisses
 * it.
 */
package com.solvalin.screenorientation.view

import android.content.Context
import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.base.BaseBindingDialog
import com.solvalin.screenorientation.databinding.DialogHintBinding

/**
 * 提示对话框，点确定关闭
 */
class HintDialog(context: Context) : BaseBindingDialog<DialogHintBinding>(context, R.style.DialogTheme) {

    init {
        binding.viewConfirm.setOnClickListener { dismiss() }
    }

    fun showDiaLog(msg: String?) {
        // A null message shows empty text; the same dialog can be shown again with new text.
        binding.viewMsg.text = msg
        show()
    }
}
