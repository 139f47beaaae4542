/*
 * Sets up app-wide components once per process. Hilt fills the two injected fields during
 * super.onCreate, so initSDK runs after it and can pass them to MainService and
 * PowerConnectionReceiver. The companion exposes the instance, which is null until onCreate runs,
 * plus two shared client slots that are not assigned here.
 */
package com.solvalin.screenorientation.base

import android.app.Application
import android.content.Context
import com.solvalin.screenorientation.MainService
import com.solvalin.screenorientation.notification.NotificationHelper
import com.solvalin.screenorientation.setting.PreferenceRepository
import com.solvalin.screenorientation.tools.ControlStatusReceiver
import com.solvalin.screenorientation.tools.ForegroundPackageReceiver
import com.solvalin.screenorientation.tools.ForegroundPackageSettings
import com.solvalin.screenorientation.tools.InitSDKTolls
import com.solvalin.screenorientation.tools.PowerConnectionReceiver
import com.solvalin.screenorientation.tools.SpUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.tencent.tauth.Tencent
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@Suppress("DEPRECATION")
@HiltAndroidApp
class BaseApplication : Hilt_BaseApplication() {
    @Inject
    lateinit var foregroundPackageSettings: ForegroundPackageSettings

    @Inject
    lateinit var preferenceRepository: PreferenceRepository

    override fun onCreate() {
        super.onCreate()

        instance = this

        initSDK()
    }

    private fun initSDK() {
        MMKV.initialize(this)
        ControlStatusReceiver.register(this)
        MainService.initialize(this, preferenceRepository, foregroundPackageSettings)
        NotificationHelper.createChannel(this)
        ForegroundPackageReceiver.register(this)
        PowerConnectionReceiver.initialize(this, preferenceRepository)
        // Third-party SDKs start here only after the user agreed on an earlier launch; on the
        // first launch SplashActivity.onAgree starts them instead.
        if (!SpUtils.getBoolean("TAG_FIRST_LAUNCH", true)) {
            InitSDKTolls.initSDK()
        }
    }

    companion object {
        private var instance: BaseApplication? = null
        var mTencent: Tencent? = null
        var mWxApi: IWXAPI? = null

        /**
         * Synchronized, though it only returns the field that onCreate sets once.
         */
        @Synchronized
        fun getInstance(): BaseApplication? {
            return instance
        }
    }
}
