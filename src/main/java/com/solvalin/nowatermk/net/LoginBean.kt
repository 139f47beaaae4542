/*
 * Carries a login result whose fields may all be null and moves it through a Parcel, putting a
 * presence flag before each nullable field except the two strings so createFromParcel can rebuild
 * the nulls.
 */
package com.solvalin.nowatermk.net

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class LoginBean(
    val wx: WxBean?,
    val openId: String?,
    val needWxLogin: Boolean?,
    val v_t: Long?,
    val isVIP: Boolean?,
    val memberId: String?,
) : Parcelable {
    /**
     * Each such field is written as an int flag, 0 for null, else 1 followed by the value; for
     * example isVIP = false writes 1 then 0, while a null isVIP writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (wx == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // wx is nested inline through its own writeToParcel, so its data sits between its flag
            // and openId.
            wx.writeToParcel(parcel, flags)
        }
        parcel.writeString(openId)
        if (needWxLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needWxLogin == true) 1 else 0) // Write Boolean as Int
        }
        if (v_t == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(v_t) // Write Long
        }
        if (isVIP == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVIP == true) 1 else 0) // Write Boolean as Int
        }
        parcel.writeString(memberId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<LoginBean> {
        /**
         * Each readInt() == 0 check consumes the flag before the value, so reads must stay in
         * exactly the writing order.
         */
        override fun createFromParcel(parcel: Parcel): LoginBean {
            return LoginBean(
                if (parcel.readInt() == 0) null else WxBean.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // Read Boolean from Int
                if (parcel.readInt() == 0) null else parcel.readLong(), // Read Long
                if (parcel.readInt() == 0) null else parcel.readInt() != 0, // Read Boolean from Int
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LoginBean?> {
            return arrayOfNulls(size)
        }
    }
}
