/*
 * Receives WeChat SDK callbacks: onCreate hands the launching intent to the application-wide API
 * object, which reports results to onResp. A successful login response yields an auth code that is
 * published as sticky data on two LiveDataBus channels, so observers that subscribe after this
 * activity closes still receive it.
 */
package com.solvalin.screenorientation.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.solvalin.screenorientation.base.BaseApplication;
import com.solvalin.screenorientation.tools.LiveDataBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Compared against resp.getType() once errCode reports success.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent dispatches the intent's request or response back to onReq or onResp on this
        // activity.
        BaseApplication.Companion.getMWxApi().handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("====", "errCode:" + resp.errCode);
        switch (resp.errCode) {
            // On denial, cancel or any other error the activity closes, whatever the type.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.i("====", "getType:" + resp.getType());
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到了微信返回的code
                        String code = ((SendAuth.Resp) resp).code;
                        LiveDataBus.INSTANCE.with("WX_CODE").postStickyData(code);
                        // Both channels receive the identical code.
                        LiveDataBus.INSTANCE.with("WX_CODE_02").postStickyData(code);
                        finish();
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        finish();
                        break;
                }
                break;
            default:
                finish();
                break;
        }
    }
}
