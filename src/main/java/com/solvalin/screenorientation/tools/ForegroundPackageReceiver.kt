/*
 * Receives the foreground package name by broadcast and sets the screen orientation for it through
 * OrientationHelper, preferring the per-app setting from ForegroundPackageSettings.
 */
package com.solvalin.screenorientation.tools

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.solvalin.screenorientation.setting.PreferenceRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Told by MainService which app came to the foreground: that app's own orientation is applied,
 * or the chosen one when it has none. Nothing is applied while the overlay is away.
 */
@AndroidEntryPoint
class ForegroundPackageReceiver : Hilt_ForegroundPackageReceiver() {
    @Inject
    lateinit var foregroundPackageSettings: ForegroundPackageSettings

    @Inject
    lateinit var preferenceRepository: PreferenceRepository

    @Inject
    lateinit var orientationHelper: OrientationHelper

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects the three fields inside super.onReceive, so nothing before this call may
        // touch them.
        super.onReceive(context, intent)
        // A broadcast without the package extra is dropped.
        val packageName = intent.getStringExtra(EXTRA_PACKAGE_NAME) ?: return
        if (orientationHelper.isAttached) {
            // The chosen orientation is read as the flow's current value when the broadcast
            // arrives, so a later change only takes effect with the next broadcast, not this one.
            orientationHelper.update(
                foregroundPackageSettings.get(packageName)
                    ?: preferenceRepository.orientationPreferenceRepository.preference.value.orientation
            )
        }
    }

    companion object {
        const val ACTION = "com.solvalin.screenorientation.action.FOREGROUND_PACKAGE"
        const val EXTRA_PACKAGE_NAME = "package_name"

        fun register(context: Context) {
            context.registerReceiverNotExported(ForegroundPackageReceiver(), IntentFilter(ACTION))
        }
    }
}
