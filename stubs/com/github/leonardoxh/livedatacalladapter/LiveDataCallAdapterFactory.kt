// Stands in for com.github.leonardoxh.livedatacalladapter.LiveDataCallAdapterFactory (LiveData
// call adapter library, not served by any registry): a Retrofit method returning
// LiveData<Resource<T>> runs its call with OkHttp's enqueue once the LiveData becomes active and
// posts a Resource with the parsed body, or with the error (an HTTP error, a failed call or a body
// that does not parse).
package com.github.leonardoxh.livedatacalladapter

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

class LiveDataCallAdapterFactory private constructor() : CallAdapter.Factory() {

    /**
     * The response type is Resource<T>: LiveDataResponseBodyConverterFactory parses the body
     * into it.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, returnType as ParameterizedType))
    }

    private class LiveDataCallAdapter<T>(private val responseType: Type) :
        CallAdapter<Resource<T>, LiveData<Resource<T>>> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<Resource<T>>): LiveData<Resource<T>> =
            object : LiveData<Resource<T>>() {
                private val started = AtomicBoolean(false)

                override fun onActive() {
                    if (!started.compareAndSet(false, true)) return
                    call.enqueue(object : Callback<Resource<T>> {
                        override fun onResponse(call: Call<Resource<T>>, response: Response<Resource<T>>) {
                            postValue(if (response.isSuccessful) response.body() else Resource(null, HttpException(response)))
                        }

                        override fun onFailure(call: Call<Resource<T>>, t: Throwable) {
                            postValue(Resource(null, t))
                        }
                    })
                }
            }
    }

    companion object {
        @JvmStatic
        fun create(): LiveDataCallAdapterFactory = LiveDataCallAdapterFactory()
    }
}
