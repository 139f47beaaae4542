/*
 * Turns the int orientation carried by a broadcast into the stored orientation choice, once the
 * Hilt base class has injected the repository.
 */
package com.solvalin.screenorientation.tools

import android.content.Context
import android.content.Intent
import com.solvalin.screenorientation.setting.PreferenceRepository
import com.solvalin.screenorientation.view.Orientation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The notification's orientation buttons: the orientation in the intent becomes the chosen one.
 */
@AndroidEntryPoint
class OrientationReceiver : Hilt_OrientationReceiver() {
    @Inject
    lateinit var preferenceRepository: PreferenceRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because it injects preferenceRepository, which is unset before this
        // call.
        super.onReceive(context, intent)
        // Without the extra, the default is UNSPECIFIED's value, so a broadcast with no extra
        // selects UNSPECIFIED.
        val value = intent.getIntExtra(EXTRA_ORIENTATION, Orientation.UNSPECIFIED.value)
        preferenceRepository.orientationPreferenceRepository.updateOrientation(Orientation.of(value))
    }

    companion object {
        const val EXTRA_ORIENTATION = "orientation"
    }
}
