/*
 * Holds one decoded reply; isSuccess is recomputed from code on each read, and data may be null
 * either way.
 */
package com.solvalin.screenorientation.net

/**
 * The envelope every endpoint answers: code, msg and data. Only SUCCESS_CODE counts as success;
 * any other code goes to ApiObserver.onFailure with msg.
 */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T?) {
    val isSuccess: Boolean
        get() = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 200
    }
}
