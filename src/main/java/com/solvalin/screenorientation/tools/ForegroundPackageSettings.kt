/*
 * Reads and writes the orientation chosen for each package in a private preferences file, and
 * isEmpty tells whether any package has a choice at all.
 */
package com.solvalin.screenorientation.tools

import android.content.Context
import com.solvalin.screenorientation.view.Orientation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The orientation chosen for each app, keyed by package name and stored by the Orientation's name.
 */
@Singleton
class ForegroundPackageSettings @Inject constructor(@ApplicationContext context: Context) {

    private val preferences =
        context.getSharedPreferences("foreground_package_settings", Context.MODE_PRIVATE)

    /**
     * Null when the package has no entry; a stored name that matches no Orientation constant makes
     * valueOf throw.
     */
    fun get(packageName: String): Orientation? =
        preferences.getString(packageName, null)?.let { Orientation.valueOf(it) }

    // A null orientation removes the package's entry.
    fun set(packageName: String, orientation: Orientation?) {
        val editor = preferences.edit()
        if (orientation == null) {
            editor.remove(packageName)
        } else {
            editor.putString(packageName, orientation.name)
        }
        // apply updates the in-memory map at once and writes to disk later, so a get that follows
        // already sees the change.
        editor.apply()
    }

    fun isEmpty(): Boolean = preferences.all.isEmpty()
}
