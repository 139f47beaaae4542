package com.solvalin.screenorientation.setting

import android.content.Context
import android.content.SharedPreferences
import com.solvalin.screenorientation.tools.ReviewPreferenceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's preferences, one repository for each group.
 */
@Singleton
class PreferenceRepository @Inject constructor(
    @ApplicationContext context: Context,
    packagePreferenceRepository: PackagePreferenceRepository,
    val orientationPreferenceRepository: OrientationPreferenceRepository,
    val reviewPreferenceRepository: ReviewPreferenceRepository,
    val controlPreferenceRepository: ControlPreferenceRepository,
    val menuPreferenceRepository: MenuPreferenceRepository,
    val designPreferenceRepository: DesignPreferenceRepository,
) {
    /**
     * Lives as long as the app, so work launched here outlives the screen that started it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}

/**
 * The one file all the preference repositories keep their values in, so they survive a restart.
 */
fun Context.appPreferences(): SharedPreferences =
    getSharedPreferences("preferences", Context.MODE_PRIVATE)
