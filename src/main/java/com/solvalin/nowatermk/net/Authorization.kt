/*
 * Carries an app ID and an access/secret key pair that can travel through an Android Parcel;
 * writeToParcel and createFromParcel must use the same field order.
 */
package com.solvalin.nowatermk.net

import android.os.Parcel
import android.os.Parcelable

data class Authorization(val appId: Int, val accessKey: String, var secretKey: String) :
        Parcelable {

    /**
     *  描述内容类型
     */
    override fun describeContents(): Int = 0

    /**
     *  描述如何将内容写入包装
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Writes appId, accessKey, then secretKey, in the order the Creator reads them back.
        writeInt(appId)
        writeString(accessKey)
        writeString(secretKey)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Authorization> = Creator()
    }

    class Creator : Parcelable.Creator<Authorization> {
        /**
         *  从Parcel中恢复内容
         */
        override fun createFromParcel(parcel: Parcel): Authorization = with(parcel) {
            // The !! operators throw if either string reads back as null.
            Authorization(readInt(), readString()!!, readString()!!)
        }

        /**
         *  创建指定大小的数组
         */
        override fun newArray(size: Int): Array<Authorization?> {
            return arrayOfNulls(size)
        }

    }
}
