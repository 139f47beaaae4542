/*
 * Foreground service that keeps three things going while it runs. It rebuilds the notification
 * whenever the orientation, design or control preference changes, and it applies the chosen
 * orientation through OrientationHelper whenever that orientation changes. It also polls usage
 * events once a second on the main looper. initialize stores the repository and the package
 * settings in the companion, then starts or stops the service as the enabled flag changes.
 * onCreate and the poll read those companion fields, so initialize must already have run. The poll
 * broadcasts only when the foreground package differs from the last one it sent.
 */
package com.solvalin.screenorientation

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.solvalin.screenorientation.notification.NotificationHelper
import com.solvalin.screenorientation.setting.PreferenceRepository
import com.solvalin.screenorientation.setting.SystemSettings
import com.solvalin.screenorientation.tools.ForegroundPackageReceiver
import com.solvalin.screenorientation.tools.ForegroundPackageSettings
import com.solvalin.screenorientation.tools.OrientationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Runs in the foreground while enabled: keeps the notification and the overlay with the chosen
 * orientation up to date, and, with usage access and per-app orientations set, tells
 * ForegroundPackageReceiver when another app comes to the foreground.
 */
@AndroidEntryPoint
class MainService : Hilt_MainService() {
    /**
     * Injected by Hilt_MainService before the body of onCreate runs.
     */
    @Inject
    lateinit var orientationHelper: OrientationHelper

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The last package broadcast, null until the first one is sent. A package is sent again only
     * after a different one has been sent in between.
     */
    private var foregroundPackage: String? = null

    private val watchForegroundPackage = object : Runnable {
        override fun run() {
            // Without usage access, or with no per-app orientations stored, this round does
            // nothing. The poll still reschedules itself below, so it resumes once both conditions
            // hold.
            if (SystemSettings.hasUsageAccess(this@MainService) && !packageSettings.isEmpty()) {
                val packageName = lastForegroundPackage()
                if (packageName != null && packageName != foregroundPackage) {
                    foregroundPackage = packageName
                    // setPackage limits the broadcast to this app's own receivers.
                    sendBroadcast(
                        Intent(ForegroundPackageReceiver.ACTION)
                            .setPackage(this@MainService.packageName)
                            .putExtra(ForegroundPackageReceiver.EXTRA_PACKAGE_NAME, packageName)
                    )
                }
            }
            // Reposts itself every WATCH_INTERVAL, 1000 ms, until onDestroy removes it.
            handler.postDelayed(this, WATCH_INTERVAL)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val orientationPreference = repository.orientationPreferenceRepository.preference
        lifecycleScope.launch {
            combine(
                orientationPreference,
                repository.designPreferenceRepository.preference,
                repository.controlPreferenceRepository.preference
            ) { preference, design, control ->
                NotificationHelper.create(this@MainService, preference, design, control)
            }.collect { startForeground(NotificationHelper.NOTIFICATION_ID, it) }
        }
        lifecycleScope.launch {
            // distinctUntilChanged skips preference changes that leave the orientation as it was,
            // such as a change of enabled alone, so the helper runs only on a real orientation
            // change.
            orientationPreference.map { it.orientation }.distinctUntilChanged()
                .collect { orientationHelper.update(it) }
        }
        // Posted rather than called, so the first poll runs after onCreate returns.
        handler.post(watchForegroundPackage)
    }

    override fun onDestroy() {
        // Callbacks are removed first, so no poll runs after the overlay is removed.
        handler.removeCallbacks(watchForegroundPackage)
        orientationHelper.remove()
        super.onDestroy()
    }

    /**
     * The app last moved to the foreground within the watch window, or null when none did.
     */
    private fun lastForegroundPackage(): String? {
        val now = System.currentTimeMillis()
        // The window reaches WATCH_WINDOW, 10 s, back from now. With now at 100000, events from
        // 90000 to 100000 are read.
        val events = getSystemService(UsageStatsManager::class.java).queryEvents(now - WATCH_WINDOW, now)
        // One Event object is reused; getNextEvent fills it in place each time.
        val event = UsageEvents.Event()
        var packageName: String? = null
        // Each MOVE_TO_FOREGROUND overwrites the previous one, so the result is the last such
        // event the query returns.
        while (events.getNextEvent(event)) {
            @Suppress("DEPRECATION")
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                packageName = event.packageName
            }
        }
        return packageName
    }

    companion object {
        private const val WATCH_INTERVAL = 1000L
        private const val WATCH_WINDOW = 10_000L

        /**
         * Set by initialize before it can start the service; onCreate and the poll read them.
         */
        private lateinit var repository: PreferenceRepository
        private lateinit var packageSettings: ForegroundPackageSettings

        /**
         * Starts the service while the enabled preference is on and stops it when it goes off.
         */
        fun initialize(
            context: Context,
            preferenceRepository: PreferenceRepository,
            foregroundPackageSettings: ForegroundPackageSettings
        ) {
            repository = preferenceRepository
            packageSettings = foregroundPackageSettings
            // Runs in the repository's scope, not the service's, so it keeps watching while the
            // service is stopped and can start it again.
            preferenceRepository.scope.launch {
                preferenceRepository.orientationPreferenceRepository.preference
                    .map { it.enabled }.distinctUntilChanged()
                    .collect { enabled ->
                        val intent = Intent(context, MainService::class.java)
                        if (enabled) {
                            // startForegroundService requires the service to call startForeground
                            // soon; onCreate's notification collector does this on the first
                            // combined value.
                            context.startForegroundService(intent)
                        } else {
                            context.stopService(intent)
                        }
                    }
            }
        }
    }
}
