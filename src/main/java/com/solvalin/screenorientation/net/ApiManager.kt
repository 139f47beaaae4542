/*
 * Builds the arguments for each server call and passes them to the ApiService from ApiNet.get(),
 * returning that LiveData unchanged so callers can observe it, for example with an ApiObserver.
 * Device details (version name and code, brand, model, system version, IMEI) are read from
 * AppUtils on every call. Some calls send them as separate arguments, while others pack them into
 * a FormBody. No state is kept between calls, and each method returns a new LiveData.
 */
package com.solvalin.screenorientation.net

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.github.leonardoxh.livedatacalladapter.Resource
import com.solvalin.nowatermk.net.All_Bean
import com.solvalin.nowatermk.net.AppInfo
import com.solvalin.nowatermk.net.Authorization
import com.solvalin.nowatermk.net.FreeCountBean
import com.solvalin.nowatermk.net.LoginBean
import com.solvalin.nowatermk.net.QQLogin
import com.solvalin.screenorientation.bean.OrderAliBean
import com.solvalin.screenorientation.bean.OrderInofBean
import com.solvalin.screenorientation.bean.PackageBean
import com.solvalin.screenorientation.bean.PayRulsetBean
import com.solvalin.screenorientation.tools.AppUtils
import okhttp3.FormBody

/**
 *我们在这里统一封装接口，View层需要调用哪个接口，就调用哪一个接口。
 */
object ApiManager {
    /**
     * 服务端开关
     */
    fun getDiscuss(): LiveData<Resource<ApiResponse<AppInfo>>> {
        // The package name, function name and version string are fixed literals. They are sent as
        // the packageName, functionName and versionNumber query parameters of getAppInfo.
        return ApiNet.get().getAppInfo(
            "com.solvalin.screenorientation", "Yingyongbao", "16"
        )
    }

    /**
     * 获取服务端设置的免费体验次数接口
     */
    fun getFreeCount(): LiveData<Resource<ApiResponse<FreeCountBean>>> {
        return ApiNet.get().getFreeCount("com.solvalin.screenorientation")
    }

    /**
     * Device fields and the login code are passed as separate form fields. verCode goes as an Int
     * here, while the pay and order calls turn it into a string for FormBody.
     */
    fun wXLogin(
        mContext: Context, code: String
    ): LiveData<Resource<ApiResponse<LoginBean>>> {
        return ApiNet.get().wx_login(
            AppUtils.getVersionName(mContext),
            AppUtils.getVersionCode(mContext),
            AppUtils.getDeviceBrand(),
            AppUtils.getSystemModel(),
            AppUtils.getSystemVersion(),
            AppUtils.getIMEI(mContext),
            code
        )
    }

    fun qQLogin(openid: String, mQQLogin: QQLogin): LiveData<Resource<ApiResponse<LoginBean>>> {
        // openid and three QQLogin profile values go into a prebuilt FormBody, which qq_login
        // posts as the whole request body.
        val body =
            FormBody.Builder().add("openid", openid).add("figureurl_qq_1", mQQLogin.figureurl_qq_1)
                .add("nickname", mQQLogin.nickname).add("gender", mQQLogin.gender).build()
        return ApiNet.get().qq_login(body)
    }

    /**
     * 从自己的服务器获取Authorization校验
     */
    fun getAuthorization(): LiveData<Resource<ApiResponse<Authorization>>> {
        // The appId value is a fixed literal and is the only field in the body.
        val body = FormBody.Builder().add("appId", "46").build()
        return ApiNet.get().getAuthorization(body)
    }

    /**
     * 触发后台
     */
    fun QueryOrderbyBackground(
        mUrl: String, accessKey: String, secretKey: String
    ): LiveData<Resource<ApiResponse<All_Bean>>> {
        // This is whole seconds since the epoch; for example, 12345678 ms becomes "12345". The
        // same string is both signed and sent as CurTime, so both must come from this one value.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()
        // "CurTime=" plus the timestamp is passed with accessKey and secretKey to
        // Base64Utils.encodeToString. The result then goes through Base64Utils.URLDecoderString
        // before it is sent as the Authorization field.
        val mBase64 = Base64Utils.URLDecoderString(
            Base64Utils.encodeToString(
                "CurTime=$timeStamp", accessKey, secretKey
            )
        )
        // Only the timestamp is logged; neither key nor the signature is.
        Log.e(
            "Authorization", "CurTime:$timeStamp"
        )
        // The link to parse travels in the content field, next to the CurTime and Authorization
        // values derived above.
        val body = FormBody.Builder().add("content", mUrl).add("CurTime", timeStamp)
            .add("Authorization", mBase64).build()
        return ApiNet.get().QueryOrderbyBackground(body)
    }

    fun Wechat_pay(
        mContext: Context, memberId: String, priceId: String
    ): LiveData<Resource<ApiResponse<OrderInofBean>>> {
        // Field names b, m and sv must match what the server reads. verCode is converted to a
        // string because FormBody only takes strings.
        val body =
            FormBody.Builder().add("verName", AppUtils.getVersionName(mContext)).add("verCode", AppUtils.getVersionCode(mContext).toString())
                .add("b", AppUtils.getDeviceBrand())
                .add("m", AppUtils.getSystemModel()).add("sv", AppUtils.getSystemVersion())
                .add("imei", AppUtils.getIMEI(mContext)).add("memberId", memberId)
                .add("priceId", priceId).build()
        return ApiNet.get().Wechat_pay(body)
    }

    /**
     * The body is built the same way as in Wechat_pay but posted to ali_pay, and the reply is
     * parsed as OrderAliBean.
     */
    fun Ali_Pay(
        mContext: Context, memberId: String, priceId: String
    ): LiveData<Resource<ApiResponse<OrderAliBean>>> {
        val body =
            FormBody.Builder().add("verName", AppUtils.getVersionName(mContext)).add("verCode", AppUtils.getVersionCode(mContext).toString())
                .add("b", AppUtils.getDeviceBrand())
                .add("m", AppUtils.getSystemModel()).add("sv", AppUtils.getSystemVersion())
                .add("imei", AppUtils.getIMEI(mContext)).add("memberId", memberId)
                .add("priceId", priceId).build()
        return ApiNet.get().Ali_Pay(body)
    }

    fun QueryOrder(
        mContext: Context, memberId: String, orderNo: String
    ): LiveData<Resource<ApiResponse<PayRulsetBean>>> {
        // The body has the same device fields as the pay calls, but orderNo takes the place of
        // priceId.
        val body =
            FormBody.Builder().add("verName", AppUtils.getVersionName(mContext)).add("verCode", AppUtils.getVersionCode(mContext).toString())
                .add("b", AppUtils.getDeviceBrand())
                .add("m", AppUtils.getSystemModel()).add("sv", AppUtils.getSystemVersion())
                .add("imei", AppUtils.getIMEI(mContext)).add("memberId", memberId)
                .add("orderNo", orderNo).build()
        return ApiNet.get().QueryOrder(body)
    }

    fun getPackage(
        mContext: Context, memberId: String, openId: String
    ): LiveData<Resource<ApiResponse<PackageBean>>> {
        // openId is sent in the od field, and u_t is always 0 from this method.
        return ApiNet.get().getPackage(
            AppUtils.getVersionName(mContext),
            AppUtils.getVersionCode(mContext),
            AppUtils.getDeviceBrand(),
            AppUtils.getSystemModel(),
            AppUtils.getSystemVersion(),
            AppUtils.getIMEI(mContext),
            memberId,
            openId,
            0
        )
    }
}
