/*
 * Lets the notification's buttons be handled as one closed type. Orientation buttons map to
 * Orientation by constant name, the launcher maps to null, and mapOrientation keeps only the
 * non-null results.
 */
package com.solvalin.screenorientation.view

/**
 * A button the notification can show: an orientation to apply, or a launcher, which has none.
 */
sealed interface FunctionButton {
    val orientation: Orientation?

    /**
     * Each constant applies the Orientation of the same name.
     */
    enum class OrientationButton : FunctionButton {
        PORTRAIT,
        LANDSCAPE,
        REVERSE_PORTRAIT,
        REVERSE_LANDSCAPE,
        UNSPECIFIED,
        FULL_SENSOR,
        SENSOR_PORTRAIT,
        SENSOR_LANDSCAPE,
        SENSOR_LIE_LEFT,
        SENSOR_LIE_RIGHT,
        SENSOR_HEADSTAND;

        // valueOf throws if a constant here has no Orientation of the same name.
        override val orientation: Orientation
            get() = Orientation.valueOf(name)
    }

    enum class LauncherButton : FunctionButton {
        SETTINGS;

        /**
         * Null also means a launcher never matches the chosen orientation in backgroundOf.
         */
        override val orientation: Orientation?
            get() = null
    }
}

/**
 * The orientations of these buttons in their order; launchers are left out.
 */
fun List<FunctionButton>.mapOrientation(): List<Orientation> = mapNotNull { it.orientation }
