/*
 * Receives WeChat SDK payment results and reports them over the sticky LiveDataBus channel
 * BaseResp_Success, posting "1" when errCode is 0 and "2" for any other code, then closes. Only
 * responses of the pay command type are handled.
 */
package com.solvalin.screenorientation.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solvalin.screenorientation.base.BaseApplication;
import com.solvalin.screenorientation.tools.LiveDataBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    private String order_no_Wechat;
    private String mMemberId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.Companion.getMWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent, since a reused activity
        // receives later results here rather than in onCreate.
        setIntent(intent);
        BaseApplication.Companion.getMWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {

                // Sticky posting lets an observer that subscribes later still see the result.
                LiveDataBus.INSTANCE.with("BaseResp_Success").postStickyData("1");
                finish();
            } else {
                LiveDataBus.INSTANCE.with("BaseResp_Success").postStickyData("2");
                finish();
            }
        }
    }
}
