/*
 * Initialises third-party SDKs against the application instance: the WeChat API is created and
 * registered, the QQ instance is created, UMeng is pre-initialised, and the ad manager may start.
 */
package com.solvalin.screenorientation.tools

import com.solvalin.screenorientation.base.BaseApplication
import com.solvalin.screenorientation.tools.advertTools.TTAdManagerHolder
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent

object InitSDKTolls {

    @Suppress("DEPRECATION")
    fun initSDK(){
        // Without an application instance nothing is initialised and the call returns quietly.
        val application = BaseApplication.getInstance() ?: return
        application.also {
            BaseApplication.mWxApi = WXAPIFactory.createWXAPI(it, "YOUR_WX_APP_ID", false)
            BaseApplication.mWxApi?.registerApp("YOUR_WX_APP_ID")
            /*  QQ分享*/
            BaseApplication.mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", it)
            //预初始化
            UMengTools.preInit(it)
            // The ad SDK starts only when the stored showAdvert flag is true; it defaults to
            // false.
            if(SpUtils.getBoolean( "showAdvert", false))
                TTAdManagerHolder.init(it)
        }
    }

}
