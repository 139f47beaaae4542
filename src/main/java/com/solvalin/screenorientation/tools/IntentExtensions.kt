/*
 * Reads a typed Parcelable extra from an Intent, using the class-typed lookup on API 33 and later
 * and a safe cast before that.
 */
package com.solvalin.screenorientation.tools

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T> Intent.getParcelableExtraSafely(name: String): T? {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra(name, T::class.java)
        } else {
            // A stored value of another type gives null through the safe cast.
            @Suppress("DEPRECATION")
            getParcelableExtra<Parcelable>(name) as? T
        }
    } catch (e: Throwable) {
        // Any exception from the lookup is treated like a missing extra.
        null
    }
}
