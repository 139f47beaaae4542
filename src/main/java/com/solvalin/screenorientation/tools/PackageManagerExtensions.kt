/*
 * Give callers one int-flag form for listing installed packages and resolving activities. They
 * choose, by the running SDK, between the typed flag objects and the older int overloads.
 */
package com.solvalin.screenorientation.tools

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

fun PackageManager.getInstalledPackagesCompat(flags: Int): List<PackageInfo> {
    // API 33 takes typed flags; below it, the deprecated int overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The int is widened unchanged, so the same PackageManager flag constants work on every
        // version.
        getInstalledPackages(PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getInstalledPackages(flags)
    }
}

fun PackageManager.queryIntentActivitiesCompat(intent: Intent, flags: Int): List<ResolveInfo> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        queryIntentActivities(intent, flags)
    }
}
