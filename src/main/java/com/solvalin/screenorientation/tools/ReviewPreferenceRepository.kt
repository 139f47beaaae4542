/*
 * Writes the outcomes of the review prompt to the shared app preferences: two booleans and a
 * running cancel count, each edit applied asynchronously.
 */
package com.solvalin.screenorientation.tools

import android.content.Context
import com.solvalin.screenorientation.setting.appPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * What the user did with the review prompt, stored with the other preferences.
 */
class ReviewPreferenceRepository @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.appPreferences()

    fun updateReviewed(reviewed: Boolean) {
        preferences.edit().putBoolean(KEY_REVIEWED, reviewed).apply()
    }

    fun updateReported(reported: Boolean) {
        preferences.edit().putBoolean(KEY_REPORTED, reported).apply()
    }

    fun inclementCancelCount() {
        // Reads the count, adds one and writes it back. A missing key reads as 0, so the first
        // cancel stores 1 and the second stores 2.
        preferences.edit().putInt(KEY_CANCEL_COUNT, preferences.getInt(KEY_CANCEL_COUNT, 0) + 1).apply()
    }

    private companion object {
        /**
         * AboutTest reads these same key strings back.
         */
        const val KEY_REVIEWED = "reviewed"
        const val KEY_REPORTED = "reported"
        const val KEY_CANCEL_COUNT = "cancel_count"
    }
}
