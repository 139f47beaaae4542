/*
 * Holds one record of per-function counts for a package and flattens it into an Android Parcel so
 * it can pass between components, with writeToParcel and CREATOR.createFromParcel sharing one
 * field order.
 */
package com.solvalin.nowatermk.net

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class FreeCountBean(
    val id: Int,
    val packageName: String,
    val functionName: String,
    val versionNumber: Int,
    val times: Int,
    val responseTimestamp: Long,
    val videoTimes: Int,
    val giftTimes: Int,
) : Parcelable {
    /**
     * Writes all eight fields in constructor order; changing this order without changing
     * createFromParcel would misread every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(packageName)
        parcel.writeString(functionName)
        parcel.writeInt(versionNumber)
        parcel.writeInt(times)
        parcel.writeLong(responseTimestamp)
        parcel.writeInt(videoTimes)
        parcel.writeInt(giftTimes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<FreeCountBean> {
        /**
         * Reads fields back in that same order; the !! holds for parcels from writeToParcel, since
         * both strings are non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): FreeCountBean {
            return FreeCountBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FreeCountBean?> {
            return arrayOfNulls(size)
        }
    }
}
