// Stands in for the QQ sign-in SDK's com.tencent.tauth.Tencent (no registry serves that SDK, and no
// sign-in service is rebuilt). On a phone login opens the QQ app, which returns the sign-in to the
// calling activity's onActivityResult; that intent (extras access_token, expires_in, openid and the
// profile: nickname, figureurl_qq_1, gender) goes through onActivityResultData to the listener. Here
// there is no QQ app, so login opens nothing and signs nobody in: the result arrives only as that
// intent, handed to the activity.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Tencent {
    private static final String[] RESULT_KEYS =
            {"access_token", "expires_in", "openid", "nickname", "figureurl_qq_1", "gender"};
    private static final String[] PROFILE_KEYS = {"nickname", "figureurl_qq_1", "gender"};

    private final QQToken qqToken = new QQToken();

    /**
     * appId and context are ignored, and every call builds a new instance with an empty session;
     * the SDK binds its instance to the given QQ appId.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** The user's consent to the SDK's privacy terms; nothing here collects anything. */
    public static void setIsPermissionGranted(boolean granted) {
    }

    /** Would open the QQ app for the sign-in; there is none here. */
    public void login(Activity activity, String scope, IUiListener listener) {
    }

    /** Hands the QQ app's sign-in result to the listener; false for an intent that isn't one. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // requestCode is never checked, so any intent carrying access_token counts; the SDK only
        // handles results for its own request codes.
        if (data == null || data.getStringExtra("access_token") == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
            return true;
        }
        UserInfo.PROFILES.put(data.getStringExtra("access_token"), extras(data, PROFILE_KEYS));
        listener.onComplete(extras(data, RESULT_KEYS));
        return true;
    }

    private static JSONObject extras(Intent data, String[] keys) {
        Map<String, Object> values = new HashMap<>();
        for (String key : keys) {
            values.put(key, data.getExtras().get(key));
        }
        return new JSONObject(values);
    }

    public boolean isSessionValid() {
        return qqToken.isSessionValid();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public String getOpenId() {
        return qqToken.getOpenId();
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    public void logout(Context context) {
        qqToken.setOpenId(null);
        qqToken.setAccessToken(null, "0");
    }
}
