/*
 * Stores a one-way flag: once it is set to true, nothing here clears it.
 */
package com.solvalin.screenorientation.setting

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * What the main screen remembers between launches: whether it has asked for the notification
 * permission, which it asks at most once.
 */
class MenuPreferenceRepository @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.appPreferences()

    /**
     * Read fresh from SharedPreferences each time; apply updates the in-memory copy at once, so a
     * read right after the update already sees true.
     */
    val notificationPermissionRequested: Boolean
        get() = preferences.getBoolean(KEY_NOTIFICATION_PERMISSION_REQUESTED, false)

    fun updateNotificationPermissionRequested() {
        preferences.edit().putBoolean(KEY_NOTIFICATION_PERMISSION_REQUESTED, true).apply()
    }

    private companion object {
        const val KEY_NOTIFICATION_PERMISSION_REQUESTED = "notification_permission_requested"
    }
}
