/*
 * Sets an activity's status bar colour and icon tint through systemUiVisibility flags, rebuilding
 * the whole flag set on every call.
 */
package com.solvalin.screenorientation.tools

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.solvalin.screenorientation.R

object StatusBarUtils {

    /**
     * @param useThemeColor true：状态栏用主题色；false：透明状态栏，页面延伸到状态栏下
     * @param lightIcons true：白色图标（深色页面）；false：深色图标（浅色页面）
     */
    @Suppress("DEPRECATION")
    fun setStatusBar(activity: Activity, useThemeColor: Boolean, lightIcons: Boolean) {
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (useThemeColor) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimary)
        } else {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            activity.window.statusBarColor = Color.TRANSPARENT
        }
        if (!lightIcons) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Assigned rather than combined, so flags from an earlier call, such as dark icons, are
        // cleared when this call leaves them out.
        activity.window.decorView.systemUiVisibility = flags
    }
}
