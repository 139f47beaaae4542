// Stands in for Tencent's MMKV key-value store (com.tencent.mmkv), whose native library loads only on
// Android devices: the calls the app makes, kept in a Properties file under the app's files dir so the
// values survive a restart. Parcelables are stored as their Parcel bytes in Base64.
package com.tencent.mmkv

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import java.io.File
import java.util.Properties

class MMKV private constructor() {
    private val values = Properties()
    private var file: File? = null

    /**
     * Returns nothing here, while MMKV's encode returns whether the write went through.
     */
    fun encode(key: String, value: Boolean) = put(key, value.toString())

    fun encode(key: String, value: Int) = put(key, value.toString())

    fun encode(key: String, value: Long) = put(key, value.toString())

    fun encode(key: String, value: String) = put(key, value)

    fun encode(key: String, value: Parcelable) {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, value.describeContents())
        put(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        parcel.recycle()
    }

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        values.getProperty(key)?.toBoolean() ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int): Int = values.getProperty(key)?.toIntOrNull() ?: defaultValue

    fun decodeLong(key: String, defaultValue: Long): Long = values.getProperty(key)?.toLongOrNull() ?: defaultValue

    fun decodeString(key: String, defaultValue: String?): String? = values.getProperty(key, defaultValue)

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = Base64.decode(values.getProperty(key) ?: return null, Base64.NO_WRAP)
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    fun removeValueForKey(key: String) {
        values.remove(key)
        save()
    }

    private fun put(key: String, value: String) {
        values[key] = value
        save()
    }

    @Synchronized
    private fun save() {
        // Until initialize has run there is no file, so writes stay in memory only; MMKV's
        // defaultMMKV throws instead when initialize has not been called.
        val target = file ?: return
        target.parentFile?.mkdirs()
        target.outputStream().use { values.store(it, null) }
    }

    @Synchronized
    private fun load(target: File) {
        file = target
        values.clear()
        if (target.exists()) target.inputStream().use { values.load(it) }
    }

    companion object {
        private val default = MMKV()

        /**
         * Points the default store at the app's files dir and reads what an earlier run left there.
         */
        @JvmStatic
        fun initialize(context: Context) {
            // Returns nothing, whereas MMKV's initialize returns the root directory it stores
            // under.
            default.load(File(context.filesDir, "mmkv/mmkv.default"))
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = default
    }
}
