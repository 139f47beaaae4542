/*
 * initialize makes one receiver and watches the orientation preference on the repository's scope.
 * The receiver is registered for power-disconnected broadcasts while the service is enabled with a
 * power-consuming orientation, and unregistered when that ends. Registering and unregistering
 * alternate on the same instance, which unregisterReceiver requires.
 */
package com.solvalin.screenorientation.tools

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.solvalin.screenorientation.R
import com.solvalin.screenorientation.setting.PreferenceRepository
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Listens while the service runs an orientation that consumes power: when the charger is
 * unplugged, the user is told of the drain.
 */
@AndroidEntryPoint
class PowerConnectionReceiver : Hilt_PowerConnectionReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Toaster.showLong(context, R.string.caution_consumes_power)
    }

    companion object {
        fun initialize(context: Context, preferenceRepository: PreferenceRepository) {
            val receiver = PowerConnectionReceiver()
            preferenceRepository.scope.launch {
                // Example: states that map to false, true, true, false become false, true, false
                // after distinctUntilChanged, then true, false after dropWhile, so the register
                // comes before the unregister.
                preferenceRepository.orientationPreferenceRepository.preference
                    .map { it.enabled && it.orientation.consumesPower() }
                    .distinctUntilChanged()
                    // From the first true on, the values alternate: register, unregister, ...
                    .dropWhile { !it }
                    .collect { consumesPower ->
                        if (consumesPower) {
                            context.registerReceiverNotExported(
                                receiver,
                                IntentFilter(Intent.ACTION_POWER_DISCONNECTED)
                            )
                        } else {
                            context.unregisterReceiver(receiver)
                        }
                    }
            }
        }
    }
}
