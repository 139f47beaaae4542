/*
 * Keeps two notification switches in the shared preference file and mirrors them in a StateFlow
 * that is seeded from disk at construction.
 */
package com.solvalin.screenorientation.setting

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The notification's control choices; both off until set.
 */
class ControlPreferenceRepository @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.appPreferences()

    /**
     * The state lives in this instance; readers share one copy only by reaching it through the
     * singleton PreferenceRepository.
     */
    private val state = MutableStateFlow(
        ControlPreference(
            shouldNotifySecret = preferences.getBoolean(KEY_NOTIFY_SECRET, false),
            shouldUseBlankIcon = preferences.getBoolean(KEY_USE_BLANK_ICON, false),
        )
    )

    val preference: StateFlow<ControlPreference> = state.asStateFlow()

    fun update(preference: ControlPreference) {
        // apply writes to disk in the background, while the flow gets the new value at once; an
        // update equal to the current value emits nothing.
        preferences.edit()
            .putBoolean(KEY_NOTIFY_SECRET, preference.shouldNotifySecret)
            .putBoolean(KEY_USE_BLANK_ICON, preference.shouldUseBlankIcon)
            .apply()
        state.value = preference
    }

    private companion object {
        const val KEY_NOTIFY_SECRET = "should_notify_secret"
        const val KEY_USE_BLANK_ICON = "should_use_blank_icon"
    }
}
