package com.solvalin.screenorientation.view

import android.content.pm.ActivityInfo

/**
 * Converts an Orientation.Value int to its Orientation through Orientation.of.
 */
fun @receiver:Orientation.Value Int.toOrientation() = Orientation.of(this)

/**
 * The orientations the app can force. The Android ones carry their
 * ActivityInfo.SCREEN_ORIENTATION_* value; the app's own sensor ones carry values of their own,
 * and OrientationHelper turns them into a real orientation from the accelerometer.
 */
enum class Orientation(@Value val value: Int) {
    UNSPECIFIED(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
    PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
    REVERSE_PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT),
    REVERSE_LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE),
    FULL_SENSOR(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR),
    SENSOR_PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT),
    SENSOR_LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE),
    SENSOR_LIE_LEFT(100),
    SENSOR_LIE_RIGHT(101),
    SENSOR_HEADSTAND(102);

    /**
     * Only the app's own sensor orientations keep the accelerometer listened to.
     */
    fun consumesPower(): Boolean =
        this == SENSOR_LIE_LEFT || this == SENSOR_LIE_RIGHT || this == SENSOR_HEADSTAND

    /**
     * Marks an Int that holds an Orientation's value.
     */
    annotation class Value

    companion object {
        // Unknown values fall back to UNSPECIFIED
        fun of(@Value value: Int): Orientation = values().firstOrNull { it.value == value } ?: UNSPECIFIED
    }
}
