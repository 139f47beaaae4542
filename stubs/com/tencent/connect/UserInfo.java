// Stands in for the QQ sign-in SDK's com.tencent.connect.UserInfo. The real one asks QQ's servers for
// the signed-in user's profile; no sign-in service is rebuilt here, so it answers the profile that
// came back with that access token in the QQ app's sign-in result (Tencent.onActivityResultData).
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UserInfo {
    /** Profiles returned with the sign-ins, by access token; filled by Tencent.onActivityResultData. */
    public static final Map<String, JSONObject> PROFILES = new HashMap<>();

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        // Calls the listener before returning, on the caller's thread; the SDK answers later, once
        // its network request to QQ's servers ends.
        JSONObject profile = PROFILES.get(token.getAccessToken());
        if (profile == null) {
            listener.onError(new UiError(-1, "no profile for this access token", null));
        } else {
            listener.onComplete(profile);
        }
    }
}
