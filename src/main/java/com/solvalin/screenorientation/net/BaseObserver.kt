package com.solvalin.screenorientation.net

import androidx.lifecycle.Observer
import com.github.leonardoxh.livedatacalladapter.Resource

/**
 * 处理请求结果的回调
 */
abstract class BaseObserver<R : Any> : Observer<Resource<R>> {
    /**
     * A null Resource is ignored. Data wins over error, and if both are null nothing runs.
     */
    override fun onChanged(response: Resource<R>?) {
        if (response != null) {
            val resource = response.resource
            if (resource != null) {
                callback(resource)
            } else if (response.error != null) {
                onError(response.error)
            }
        }
    }

    /**
     * A transport error (no network, timeout, HTTP error, unreadable body); ApiObserver hands it on
     * to onFailure.
     */
    protected open fun onError(throwable: Throwable?) {}

    abstract fun callback(response: R)
}
