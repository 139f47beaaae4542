/*
 * Receives a broadcast carrying a ControlPreference and saves it through the shared
 * PreferenceRepository; an intent without one is ignored.
 */
package com.solvalin.screenorientation.tools

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.solvalin.screenorientation.setting.ControlPreference
import com.solvalin.screenorientation.setting.PreferenceRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Takes the notification's control choices sent to the app as a ControlPreference and stores
 * them; the notification follows.
 */
@AndroidEntryPoint
class ControlStatusReceiver : Hilt_ControlStatusReceiver() {
    @Inject
    lateinit var preferenceRepository: PreferenceRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects preferenceRepository inside this super call, so the call must come before
        // the field is used.
        super.onReceive(context, intent)
        intent.getParcelableExtraSafely<ControlPreference>(EXTRA_CONTROL_PREFERENCE)?.let {
            preferenceRepository.controlPreferenceRepository.update(it)
        }
    }

    companion object {
        const val ACTION = "com.solvalin.screenorientation.action.CONTROL_STATUS"
        const val EXTRA_CONTROL_PREFERENCE = "control_preference"

        fun register(context: Context) {
            // Each call registers a new instance, and registering twice makes every broadcast
            // apply the same update twice.
            context.registerReceiverNotExported(ControlStatusReceiver(), IntentFilter(ACTION))
        }
    }
}
