package com.solvalin.screenorientation.widget

import androidx.annotation.ColorInt
import com.solvalin.screenorientation.view.FunctionButton
import com.solvalin.screenorientation.view.Orientation

/**
 * Whether the service runs, and the orientation chosen in the notification or the sample.
 */
data class OrientationPreference(
    val enabled: Boolean,
    val orientation: Orientation,
)

/**
 * How the notification and its sample look: the chosen functions in their order, one button
 * each, the shape behind their icons and the colours.
 */
data class DesignPreference(
    val functions: List<FunctionButton>,
    val iconShape: IconShape,
    @ColorInt val foreground: Int,
    @ColorInt val background: Int,
    @ColorInt val backgroundSelected: Int,
    @ColorInt val backgroundBase: Int,
) {
    /**
     * The shape colour behind a function's icon; the chosen orientation's button is marked.
     */
    @ColorInt
    fun backgroundOf(function: FunctionButton, orientation: Orientation): Int =
        if (function.orientation == orientation) backgroundSelected else background
}
