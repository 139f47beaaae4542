/*
 * Persists whether forcing is on and which orientation is chosen, and exposes both as one
 * StateFlow that each update changes one field at a time.
 */
package com.solvalin.screenorientation.setting

import android.content.Context
import com.solvalin.screenorientation.view.Orientation
import com.solvalin.screenorientation.widget.OrientationPreference
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Off, with no orientation forced, until chosen otherwise.
 */
class OrientationPreferenceRepository @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.appPreferences()

    /**
     * The orientation is stored as Orientation.value, not the ordinal, and mapped back through
     * Orientation.of; when no int is stored, UNSPECIFIED's value is read.
     */
    private val state = MutableStateFlow(
        OrientationPreference(
            enabled = preferences.getBoolean(KEY_ENABLED, false),
            orientation = Orientation.of(preferences.getInt(KEY_ORIENTATION, Orientation.UNSPECIFIED.value)),
        )
    )

    val preference: StateFlow<OrientationPreference> = state.asStateFlow()

    fun updateEnabled(enabled: Boolean) {
        // apply returns before the disk write finishes, and the state is updated without waiting
        // for it.
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply()
        // state.update retries on contention, so concurrent updateEnabled and updateOrientation
        // calls cannot overwrite each other's field.
        state.update { it.copy(enabled = enabled) }
    }

    fun updateOrientation(orientation: Orientation) {
        preferences.edit().putInt(KEY_ORIENTATION, orientation.value).apply()
        state.update { it.copy(orientation = orientation) }
    }

    private companion object {
        const val KEY_ENABLED = "enabled"
        const val KEY_ORIENTATION = "orientation"
    }
}
