/*
 * Parses JSON text into Kotlin types with Gson, returning null instead of throwing when parsing
 * fails.
 */
package com.solvalin.screenorientation.tools

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonUtils {
    inline fun <reified T> fromJson(json: String): T? {
        return try {
            // The anonymous TypeToken subclass keeps the full reified type, such as List<T>,
            // available at runtime despite erasure.
            val type = object : TypeToken<T>() {}.type
            Gson().fromJson(json, type)
        } catch (e: Exception) {
            println("try exception,${e.message}")
            null
        }
    }

    inline fun <reified T> fromJson2List(json: String): List<T>? {
        return fromJson<List<T>>(json)
    }

}
