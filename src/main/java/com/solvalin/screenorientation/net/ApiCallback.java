package com.solvalin.screenorientation.net;

/**
 * ApiObserver's two callbacks. Declared in Java so that an override may take the reply and its
 * data as nullable or not, e.g. ApiResponse<T>? as well as ApiResponse<T?>?.
 */
public interface ApiCallback<R> {
    /**
     * 请求成功后的处理
     */
    void onSuccess(ApiResponse<R> response);

    /**
     * 请求失败后的处理 code+msg
     */
    void onFailure(int code, String msg);
}
