/*
 * Supplies the fallback values that DesignPreferenceRepository uses when nothing is stored.
 */
package com.solvalin.screenorientation.setting

import android.content.Context
import androidx.core.content.ContextCompat
import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.view.FunctionButton
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The design before the user changes it: the notification's colours and its first functions.
 */
class Default @Inject constructor(@ApplicationContext context: Context) {
    /**
     * List order is slot order in the notification, so portrait lands in slot 1 and settings in
     * slot 5.
     */
    val functions: List<FunctionButton> = listOf(
        FunctionButton.OrientationButton.PORTRAIT,
        FunctionButton.OrientationButton.REVERSE_LANDSCAPE,
        FunctionButton.OrientationButton.LANDSCAPE,
        FunctionButton.OrientationButton.UNSPECIFIED,
        FunctionButton.LauncherButton.SETTINGS,
    )
    /**
     * Colours are resolved once with the application context, so they reflect the configuration,
     * such as night mode, at the time of injection.
     */
    val foreground = ContextCompat.getColor(context, R.color.fg_notification)
    val background = ContextCompat.getColor(context, R.color.bg_notification)
    val backgroundSelected = ContextCompat.getColor(context, R.color.bg_notification_selected)
    val backgroundBase = ContextCompat.getColor(context, R.color.bg_notification_base)
}
