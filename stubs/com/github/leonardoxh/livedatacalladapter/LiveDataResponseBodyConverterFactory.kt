// Stands in for com.github.leonardoxh.livedatacalladapter.LiveDataResponseBodyConverterFactory
// (LiveData call adapter library, not served by any registry): parses a body meant for
// Resource<T> with the next converter (Gson here) for T and wraps the result in a Resource. A body
// that does not parse throws, and the call adapter posts that error.
package com.github.leonardoxh.livedatacalladapter

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class LiveDataResponseBodyConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (getRawType(type) != Resource::class.java) return null
        val delegate = retrofit.nextResponseBodyConverter<Any>(
            this, getParameterUpperBound(0, type as ParameterizedType), annotations
        )
        return Converter<ResponseBody, Resource<Any>> { body -> Resource(delegate.convert(body), null) }
    }

    companion object {
        @JvmStatic
        fun create(): LiveDataResponseBodyConverterFactory = LiveDataResponseBodyConverterFactory()
    }
}
