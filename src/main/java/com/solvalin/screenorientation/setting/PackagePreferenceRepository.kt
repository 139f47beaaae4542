package com.solvalin.screenorientation.setting

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Part of PreferenceRepository as its factory builds it; the app reads and writes no package
 * preference through it.
 */
class PackagePreferenceRepository @Inject constructor(@Suppress("UNUSED_PARAMETER") @ApplicationContext context: Context)
