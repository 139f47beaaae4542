/*
 * Gives the settings screen the preferences it draws and the setters it calls, through the three
 * repositories taken from PreferenceRepository. sample and design are flows exposed as LiveData
 * and active only while observed. The update methods write to the repositories, whose flows then
 * push new values back into sample and design. adjustOrientation reads the current values
 * directly, so it works even when nothing observes.
 */
package com.solvalin.screenorientation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.solvalin.screenorientation.setting.PreferenceRepository
import com.solvalin.screenorientation.view.FunctionButton
import com.solvalin.screenorientation.view.Orientation
import com.solvalin.screenorientation.view.mapOrientation
import com.solvalin.screenorientation.widget.DesignPreference
import com.solvalin.screenorientation.widget.OrientationPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

@HiltViewModel
class SettingViewModel @Inject constructor(preferenceRepository: PreferenceRepository) : ViewModel() {
    private val orientationPreferenceRepository = preferenceRepository.orientationPreferenceRepository
    private val designPreferenceRepository = preferenceRepository.designPreferenceRepository
    private val menuPreferenceRepository = preferenceRepository.menuPreferenceRepository

    /**
     * What the notification shows: the state and chosen orientation, drawn with the design.
     */
    val sample: LiveData<Pair<OrientationPreference, DesignPreference>> =
        orientationPreferenceRepository.preference
            .combine(designPreferenceRepository.preference) { preference, design -> preference to design }
            .asLiveData()

    /**
     * The design alone, for views that do not need the orientation.
     */
    val design: LiveData<DesignPreference> = designPreferenceRepository.preference.asLiveData()

    /**
     * Read from the repository on every access, not observed.
     */
    val notificationPermissionRequested: Boolean
        get() = menuPreferenceRepository.notificationPermissionRequested

    /**
     * A launcher (no orientation) changes nothing.
     */
    fun updateOrientation(@Suppress("UNUSED_PARAMETER") context: Context, orientation: Orientation?) {
        orientation?.let { orientationPreferenceRepository.updateOrientation(it) }
    }

    /**
     * Stores a copy, so later changes to the caller's list stay out of the preference.
     */
    fun updateFunctions(functions: List<FunctionButton>) {
        designPreferenceRepository.updateFunctions(functions.toList())
    }

    fun updateEnabled(enabled: Boolean) {
        orientationPreferenceRepository.updateEnabled(enabled)
    }

    fun updateNotificationPermissionRequested() {
        menuPreferenceRepository.updateNotificationPermissionRequested()
    }

    /**
     * Once the functions are no longer being edited: when the chosen orientation has no button
     * left among them, the first one that has becomes the chosen one.
     */
    fun adjustOrientation() {
        // With orientations [A, B] and C chosen, A becomes the chosen one. With A or B chosen,
        // nothing changes.
        val orientations = designPreferenceRepository.preference.value.functions.mapOrientation()
        if (orientationPreferenceRepository.preference.value.orientation !in orientations) {
            // When no function has an orientation, firstOrNull is null and the chosen orientation
            // is left as it is.
            orientations.firstOrNull()?.let { orientationPreferenceRepository.updateOrientation(it) }
        }
    }
}
