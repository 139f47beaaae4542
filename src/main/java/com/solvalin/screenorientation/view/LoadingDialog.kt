/*
 * Shows a loading dialog through a binding base dialog that the user cannot cancel; setMsg changes
 * its message text.
 */
package com.solvalin.screenorientation.view

import android.content.Context

import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.base.BaseBindingDialog
import com.solvalin.screenorientation.databinding.DialogLoadBinding

class LoadingDialog(context: Context?) : BaseBindingDialog<DialogLoadBinding>(context!!, R.style.DialogTheme) {

    /**
     * Neither the back key nor a tap outside closes it, so the caller must dismiss it.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }


    fun setMsg(label: String?) {
        binding.viewMsg.text = label
    }

}
