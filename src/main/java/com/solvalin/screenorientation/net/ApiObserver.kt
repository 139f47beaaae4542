package com.solvalin.screenorientation.net

/**
 *处理请求成功或者失败的一些逻辑
 *@param <R> : 需要请求获取的数据的类型
 */
abstract class ApiObserver<R : Any> : BaseObserver<ApiResponse<R>>(), ApiCallback<R> {
    /**
     * A reply the server marks unsuccessful still arrives here and goes to onFailure with the
     * server's code and msg, not to an error path.
     */
    override fun callback(response: ApiResponse<R>) {
        if (response.isSuccess) {
            //请求成功
            onSuccess(response)
        } else {
            //请求失败
            onFailure(response.code, response.msg)
        }
    }

    /** No reply came: onFailure gets NO_REPLY and the error's message. */
    override fun onError(throwable: Throwable?) {
        onFailure(NO_REPLY, throwable?.message)
    }

    companion object {
        /** onFailure's code when no reply came (no network, timeout, HTTP error). */
        const val NO_REPLY = -1
        private const val TAG = "Request"
    }
}
