/*
 * Declares the Retrofit endpoints that ApiManager fills in. Each one returns
 * LiveData<Resource<ApiResponse<T>>>, which the LiveDataCallAdapterFactory registered in ApiNet
 * produces. The two GET calls use query parameters. The POST calls send either @FormUrlEncoded
 * fields or a prebuilt FormBody as @Body. Every path starts with "/", so Retrofit resolves it
 * against the host root of the base URL and drops any path the base URL has.
 */
package com.solvalin.screenorientation.net

import androidx.lifecycle.LiveData
import com.github.leonardoxh.livedatacalladapter.Resource
import com.solvalin.nowatermk.net.All_Bean
import com.solvalin.nowatermk.net.AppInfo
import com.solvalin.nowatermk.net.Authorization
import com.solvalin.nowatermk.net.FreeCountBean
import com.solvalin.nowatermk.net.LoginBean
import com.solvalin.screenorientation.bean.OrderAliBean
import com.solvalin.screenorientation.bean.OrderInofBean
import com.solvalin.screenorientation.bean.PackageBean
import com.solvalin.screenorientation.bean.PayRulsetBean
import okhttp3.FormBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *定义http请求方式
 */
interface ApiService {
    /**
     * 获取软件服务开启服务接口
     */
    @GET("/service/api/functionSwitch")
    fun getAppInfo(
        @Query("packageName") packageName: String, @Query("functionName") functionName: String, @Query(
            "versionNumber"
        ) versionNumber: String
    ): LiveData<Resource<ApiResponse<AppInfo>>>

    /**
     * 获取服务端设置的免费体验次数接口
     */
    @GET("/service/api/iosFunctionSwitch")
    fun getFreeCount(@Query("packageName") packageName: String): LiveData<Resource<ApiResponse<FreeCountBean>>>

    @FormUrlEncoded
    @POST("/screenorientation/wx_login")
    fun wx_login(
        @Field("verName") verName: String, @Field("verCode") verCode: Int, @Field("b") b: String, @Field(
            "m"
        ) m: String, @Field("sv") sv: String, @Field("imei") imei: String, @Field("code") code: String
    ): LiveData<Resource<ApiResponse<LoginBean>>>

    /**
     * 从自己的服务器获取临时产生的Authorization校验
     */
    @POST("/screenorientation/getAuthorization")
    fun getAuthorization(@Body t_user: FormBody?): LiveData<Resource<ApiResponse<Authorization>>>

    /**
     * 从第三方提供的链接中解析数据
     */
    @POST("/video-crack/v2/parse")
    fun QueryOrderbyBackground(@Body t_user: FormBody?): LiveData<Resource<ApiResponse<All_Bean>>>

    @POST("/screenorientation/qq_login")
    fun qq_login(@Body t_user: FormBody?): LiveData<Resource<ApiResponse<LoginBean>>>

    @POST("/screenorientation/wechat_pay")
    fun Wechat_pay(@Body t_user: FormBody?): LiveData<Resource<ApiResponse<OrderInofBean>>>

    @POST("/screenorientation/ali_pay")
    fun Ali_Pay(@Body t_user: FormBody?): LiveData<Resource<ApiResponse<OrderAliBean>>>

    @POST("/screenorientation/queryOrder")
    fun QueryOrder(@Body t_user: FormBody?): LiveData<Resource<ApiResponse<PayRulsetBean>>>

    /**
     * u_t is an Int field, and od carries the openId that ApiManager passes in.
     */
    @FormUrlEncoded
    @POST("/screenorientation/initV2")
    fun getPackage(
        @Field("verName") verName: String, @Field("verCode") verCode: Int, @Field("b") b: String, @Field(
            "m"
        ) m: String, @Field("sv") sv: String, @Field("imei") imei: String, @Field("memberId") memberId: String, @Field(
            "od"
        ) od: String, @Field("u_t") u_t: Int
    ): LiveData<Resource<ApiResponse<PackageBean>>>
}
