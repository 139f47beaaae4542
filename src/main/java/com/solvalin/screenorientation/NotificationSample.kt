/*
 * Inflates the remote-views layout into a container and gives it real views, one Entry per slot in
 * NotificationHelper.slots. update recolours the background and, for each slot, shows the function
 * at the same index in design.functions, hiding the slot when there are fewer functions than
 * slots. Callers use buttonList to wire clicks and read each Entry's function to know what its
 * button stands for.
 */
package com.solvalin.screenorientation

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.solvalin.screenorientation.databinding.LayoutRemoteViewsBinding
import com.solvalin.screenorientation.notification.NotificationHelper
import com.solvalin.screenorientation.view.FunctionButton
import com.solvalin.screenorientation.widget.DesignPreference
import com.solvalin.screenorientation.widget.Functions
import com.solvalin.screenorientation.widget.OrientationPreference

/**
 * The notification drawn in the main screen, on its layout and slots, with buttons that can be
 * clicked there.
 */
class NotificationSample(container: FrameLayout) {

    /**
     * A slot's views; function is the one the button stands for since the last update.
     */
    class Entry(val button: View, val icon: ImageView, val shape: ImageView) {
        /**
         * Holds the settings launcher button until update assigns a function. A slot that is
         * hidden keeps whatever function it had before.
         */
        var function: FunctionButton = FunctionButton.LauncherButton.SETTINGS
    }

    private val root =
        LayoutRemoteViewsBinding.inflate(LayoutInflater.from(container.context), container, true).root

    val buttonList: List<Entry> = NotificationHelper.slots.map { (button, icon, shape) ->
        Entry(root.findViewById(button), root.findViewById(icon), root.findViewById(shape))
    }

    fun update(preference: OrientationPreference, design: DesignPreference) {
        root.setBackgroundColor(design.backgroundBase)
        buttonList.forEachIndexed { index, entry ->
            val function = design.functions.getOrNull(index)
            entry.button.isVisible = function != null
            if (function != null) {
                entry.function = function
                // Selected only when this function's orientation equals the chosen one.
                entry.button.isSelected = function.orientation == preference.orientation
                // The !! makes update throw unless every function in the design has a Functions
                // entry.
                entry.icon.setImageResource(Functions.find(function)!!.icon)
                entry.icon.setColorFilter(design.foreground)
                entry.shape.setImageResource(design.iconShape.iconId)
                // backgroundOf chooses the shape colour from the function and the chosen
                // orientation.
                entry.shape.setColorFilter(design.backgroundOf(function, preference.orientation))
            }
        }
    }
}
