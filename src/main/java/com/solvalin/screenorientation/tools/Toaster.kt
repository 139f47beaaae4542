/*
 * Shows a long toast from a string resource; OrientationHelper and PowerConnectionReceiver use it.
 */
package com.solvalin.screenorientation.tools

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object Toaster {
    fun showLong(context: Context, @StringRes id: Int) {
        Toast.makeText(context, id, Toast.LENGTH_LONG).show()
    }
}
