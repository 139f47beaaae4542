/*
 * Supplies the ApiService that ApiManager calls. Every get() builds a new Retrofit instance and
 * service proxy. Its base URL is read from the app.server.url system property, falling back to a
 * built-in default. All of these instances share one OkHttpClient, which is created on first use
 * and reused afterwards.
 */
package com.solvalin.screenorientation.net

import com.github.leonardoxh.livedatacalladapter.LiveDataCallAdapterFactory
import com.github.leonardoxh.livedatacalladapter.LiveDataResponseBodyConverterFactory
import com.solvalin.screenorientation.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 *提供一个统一的接口调用
 */
object ApiNet {
    private var api: ApiService? = null
    private var client: OkHttpClient? = null

    fun get(): ApiService {
        return retrofit
    }

    private val retrofit: ApiService
        get() {
            // Retrofit tries converter factories in the order they were added, so
            // LiveDataResponseBodyConverterFactory gets each type before Gson does.
            api = Retrofit.Builder()
                .baseUrl(System.getProperty("app.server.url", "https://www.server.example")) //baseUrl
                .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                .addConverterFactory(LiveDataResponseBodyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()) //解析方法
                .client(httpClient)
                .build()
                .create(ApiService::class.java)
            return api!!
        }

    private val httpClient: OkHttpClient
        get() {
            // The client is built only once, so its timeouts, interceptors and NO_PROXY setting
            // apply to every later request.
            if (client == null) {
                // Connect and read timeouts are 60 seconds each. ConnectivityInterceptor runs
                // before the logging interceptor, so a request that fails for lack of network is
                // never logged.
                client = OkHttpClient.Builder()
                    .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                    .readTimeout(60000L, TimeUnit.MILLISECONDS)
                    .addInterceptor(ConnectivityInterceptor())
                    // Bodies carry login codes, tokens and payment data: logged in debug builds only.
                    .addInterceptor(HttpLoggingInterceptor().setLevel(
                        if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
                    .proxy(Proxy.NO_PROXY)
                    .build()
            }
            return client!!
        }
}
