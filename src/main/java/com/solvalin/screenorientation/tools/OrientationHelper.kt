/*
 * update stores the chosen orientation, runs the accelerometer only while that orientation
 * consumes power, and then calls apply. apply computes screenOrientation and either adds the
 * overlay view or relayouts it. onSensorChanged keeps deviceTurns at the nearest quarter turn and
 * reapplies only when that turn changes. remove stops the sensor and drops the view, and a later
 * update adds a new view.
 */
package com.solvalin.screenorientation.tools

import android.content.Context
import android.graphics.PixelFormat
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.view.WindowManager
import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.view.Orientation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.roundToInt

/**
 * Forces the screen's orientation through one invisible overlay window, whose
 * LayoutParams.screenOrientation the system follows. The app's own sensor orientations follow
 * the accelerometer: the device's tilt is turned further by the quarter turns that orientation
 * stands for, and the result applied as a real orientation.
 */
@Singleton
class OrientationHelper @Inject constructor(@ApplicationContext private val context: Context) :
    SensorEventListener {

    private val windowManager = context.getSystemService(WindowManager::class.java)
    private val sensorManager = context.getSystemService(SensorManager::class.java)

    /**
     * The window has zero size and is neither focusable nor touchable, so it carries only the
     * orientation. Adding an application overlay needs the draw-over-other-apps permission, and
     * addView throws without it.
     */
    private val params = WindowManager.LayoutParams(
        0, 0,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        PixelFormat.TRANSLUCENT
    )

    private var view: View? = null

    private var orientation = Orientation.UNSPECIFIED

    // Quarter turns counterclockwise the device is held from upright, as the accelerometer tells.
    private var deviceTurns = 0

    val isAttached: Boolean
        get() = view != null

    /**
     * Adds the overlay if absent, else changes its orientation.
     */
    fun update(orientation: Orientation) {
        this.orientation = orientation
        if (orientation.consumesPower()) {
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            if (sensor == null) {
                // Without an accelerometer the overlay is still applied with the last deviceTurns,
                // which starts at 0, so SENSOR_LIE_RIGHT then shows LANDSCAPE.
                Toaster.showLong(context, R.string.toast_fail_to_initialize_sensor)
            } else {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
        } else {
            sensorManager.unregisterListener(this)
        }
        apply()
    }

    fun remove() {
        sensorManager.unregisterListener(this)
        view?.let { windowManager.removeView(it) }
        view = null
    }

    private fun apply() {
        // Orientations outside SENSOR_TURNS use their own value. Example: SENSOR_HEADSTAND adds 2
        // to deviceTurns 1, and (1 + 2) % 4 = 3 picks REVERSE_LANDSCAPE.
        params.screenOrientation =
            SENSOR_TURNS[orientation]?.let { TURNS[(deviceTurns + it) % TURNS.size].value }
                ?: orientation.value
        val attached = view
        if (attached == null) {
            view = View(context).also { windowManager.addView(it, params) }
        } else {
            windowManager.updateViewLayout(attached, params)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // x runs across the screen and y along it. With FLAT at 25, x = 3 and y = 3 give 18, so
        // the reading is dropped and the last turn is kept.
        val (x, y) = event.values
        // Lying flat, the device shows no way up.
        if (x * x + y * y < FLAT) return
        // atan2 gives the tilt in radians. Dividing by a quarter turn and rounding picks the
        // nearest turn, and mod folds negative turns into 0..3. Example: x = 9.8, y = 0 gives 1; x
        // = -9.8 gives -1, which becomes 3; y = -9.8 gives 2.
        val turns = (atan2(x, y) / (PI / 2)).roundToInt().mod(TURNS.size)
        if (turns != deviceTurns) {
            deviceTurns = turns
            apply()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * apply and onSensorChanged both work modulo TURNS.size, so TURNS must keep its four entries
     * in quarter-turn order.
     */
    private companion object {
        // Upright, then each quarter turn counterclockwise from it.
        val TURNS = listOf(
            Orientation.PORTRAIT,
            Orientation.LANDSCAPE,
            Orientation.REVERSE_PORTRAIT,
            Orientation.REVERSE_LANDSCAPE,
        )

        // How far the user's view is turned from upright: lying on the right side, standing on
        // the head, lying on the left side.
        val SENSOR_TURNS = mapOf(
            Orientation.SENSOR_LIE_RIGHT to 1,
            Orientation.SENSOR_HEADSTAND to 2,
            Orientation.SENSOR_LIE_LEFT to 3,
        )

        // Square of the gravity (m/s²) along the screen below which the device counts as flat.
        const val FLAT = 25f
    }
}
