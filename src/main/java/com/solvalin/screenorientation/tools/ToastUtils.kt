/*
 * Shows text toasts, long or short, with a long variant centred on the screen.
 */
package com.solvalin.screenorientation.tools

import android.content.Context
import android.view.Gravity
import android.widget.Toast

object ToastUtils {
    fun showLongToast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_LONG).show()

    fun showShortToast(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    /** 显示在屏幕正中 */
    fun showLongToastCenter(context: Context, msg: String) {
        val toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
        // On API 30 and up, text toasts ignore setGravity when the app targets that level.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /** 同 showLongToastCenter：水平、垂直都居中 */
    fun showLongToastCenterCenter(context: Context, msg: String) = showLongToastCenter(context, msg)
}
