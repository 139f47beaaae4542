/*
 * Stops each request before it reaches the network when the application's ConnectivityManager
 * reports no active network that is connected or connecting.
 */
package com.solvalin.screenorientation.net

import android.content.Context
import android.net.ConnectivityManager
import com.solvalin.screenorientation.base.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ConnectivityInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager =
            BaseApplication.getInstance()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Throwing here means chain.proceed is never called. The call fails with this IOException,
        // which reaches observers as a transport error rather than as a server reply.
        if (!(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting))
            throw IOException("No internet connection")
        return chain.proceed(chain.request())
    }
}
