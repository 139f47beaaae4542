// Stands in for the QQ sign-in SDK's com.tencent.tauth.IUiListener (no registry serves that SDK):
// the callbacks of a sign-in or a profile request. Java, as the SDK's own, so that Kotlin
// implementations may take the reply or the error as nullable or not.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
