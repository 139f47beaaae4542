/*
 * Passes a member's display name and avatar URL between screens as a Parcelable. The two nullable
 * strings are written and read in one fixed order, nickname first, so CREATOR rebuilds exactly
 * what writeToParcel wrote.
 */
package com.solvalin.nowatermk.net

import android.os.Parcel
import android.os.Parcelable

/**
 * The member's profile shown by PersonActivity; a QQ member's nickname and figureurl_qq_1 come
 * here too.
 */
data class WxBean(
    val nickname: String?,
    val headimgurl: String?,
) : Parcelable {
    /**
     * LoginBean writes this right after its presence flag and reads it back with CREATOR, so both
     * sides must keep this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(headimgurl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WxBean> {
        override fun createFromParcel(parcel: Parcel): WxBean {
            // Kotlin evaluates arguments left to right, so the first readString yields nickname
            // and the second headimgurl, matching the write order.
            return WxBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WxBean?> {
            return arrayOfNulls(size)
        }
    }
}
