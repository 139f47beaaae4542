/*
 * Holds a fixed catalogue that pairs each orientation button, plus a settings launcher, with its
 * icon, label and description resources. The orientations list holds one entry per orientation
 * button, and functions appends the settings entry to it. The two find overloads look entries up
 * in these lists, either by the orientation value an orientation button carries or by the button
 * itself. Both lists are built once, when the object is first used.
 */
package com.solvalin.screenorientation.widget

import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.view.FunctionButton
import com.solvalin.screenorientation.view.Orientation

object Functions {

    /**
     * List order matters, because both lookups return the first match.
     */
    val orientations: List<OrientationEntity> = listOf(
        OrientationEntity(
            function = FunctionButton.OrientationButton.PORTRAIT,
            icon = R.mipmap.ic_portrait,
            label = R.string.label_portrait,
            description = R.string.description_portrait,
        ),
        OrientationEntity(
            function = FunctionButton.OrientationButton.REVERSE_LANDSCAPE,
            icon = R.mipmap.ic_landscape,
            label = R.string.label_landscape,
            description = R.string.description_landscape,
        ),
        OrientationEntity(
            function = FunctionButton.OrientationButton.REVERSE_PORTRAIT,
            icon = R.mipmap.ic_reverse_portrait,
            label = R.string.label_reverse_portrait,
            description = R.string.description_reverse_portrait,
        ),
        OrientationEntity(
            function = FunctionButton.OrientationButton.LANDSCAPE,
            icon = R.mipmap.ic_reverse_landscape,
            label = R.string.label_reverse_landscape,
            description = R.string.description_reverse_landscape,
        ),
        OrientationEntity(
            function = FunctionButton.OrientationButton.UNSPECIFIED,
            icon = R.mipmap.ic_unspecified,
            label = R.string.label_unspecified,
            description = R.string.description_unspecified,
        ),
        OrientationEntity(
            function = FunctionButton.OrientationButton.FULL_SENSOR,
            icon = R.mipmap.ic_sensor_full,
            label = R.string.label_full_sensor,
            description = R.string.description_full_sensor,
        ),
        OrientationEntity(
            function = FunctionButton.OrientationButton.SENSOR_PORTRAIT,
            icon = R.mipmap.ic_sensor_portrait,
            label = R.string.label_sensor_portrait,
            description = R.string.description_sensor_portrait,
        ),
        OrientationEntity(
            function = FunctionButton.OrientationButton.SENSOR_LANDSCAPE,
            icon = R.mipmap.ic_sensor_landscape,
            label = R.string.label_sensor_landscape,
            description = R.string.description_sensor_landscape,
        ),
        OrientationEntity(
            function = FunctionButton.OrientationButton.SENSOR_LIE_LEFT,
            icon = R.mipmap.ic_sensor_left,
            label = R.string.label_sensor_lie_left,
            description = R.string.description_sensor_lie_left,
        ),
        OrientationEntity(
            function = FunctionButton.OrientationButton.SENSOR_LIE_RIGHT,
            icon = R.mipmap.ic_sensor_right,
            label = R.string.label_sensor_lie_right,
            description = R.string.description_sensor_lie_right,
        ),
        OrientationEntity(
            function = FunctionButton.OrientationButton.SENSOR_HEADSTAND,
            icon = R.mipmap.ic_sensor_headstand,
            label = R.string.label_sensor_headstand,
            description = R.string.description_sensor_headstand,
        ),
    )

    /**
     * Holds the 11 orientation entries followed by the settings entry as the 12th. Adding an
     * element to the orientation list makes the result a List<Entity>.
     */
    val functions: List<Entity> = orientations + FunctionEntity(
        function = FunctionButton.LauncherButton.SETTINGS,
        icon = R.mipmap.ic_set,
        label = R.string.label_setting,
        description = R.string.description_settings,
    )

    /**
     * Searches only the orientation entries, so the settings entry can never match. Returns null
     * when no button carries the given orientation.
     */
    fun find(orientation: Orientation): Entity? =
        orientations.find { it.function.orientation == orientation }

    /**
     * Scans all 12 entries in order by button equality and returns null if none matches. For
     * example, SETTINGS is found only after all 11 orientation entries are passed.
     */
    fun find(function: FunctionButton): Entity? {
        for (entity in functions) {
            if (entity.function == function) return entity
        }
        return null
    }

    /**
     * In the shown data, icon holds a mipmap resource id, and label and description hold string
     * resource ids.
     */
    interface Entity {
        val function: FunctionButton
        val icon: Int
        val label: Int
        val description: Int
    }

    /**
     * Narrows function to OrientationButton, which lets find(orientation) read its orientation
     * value.
     */
    data class OrientationEntity(
        override val function: FunctionButton.OrientationButton,
        override val icon: Int,
        override val label: Int,
        override val description: Int,
    ) : Entity

    /**
     * Accepts any FunctionButton. Here it is used only for the settings launcher.
     */
    data class FunctionEntity(
        override val function: FunctionButton,
        override val icon: Int,
        override val label: Int,
        override val description: Int,
    ) : Entity
}
