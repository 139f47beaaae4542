/*
 * Carries two boolean flags through a Parcel, so writeToParcel and Creator.createFromParcel must
 * keep the same field order.
 */
package com.solvalin.screenorientation.setting

import android.os.Parcel
import android.os.Parcelable

data class ControlPreference(
    val shouldNotifySecret: Boolean,
    val shouldUseBlankIcon: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is stored as an Int, 1 for true and 0 for false, in constructor order.
        parcel.writeInt(if (shouldNotifySecret) 1 else 0)
        parcel.writeInt(if (shouldUseBlankIcon) 1 else 0)
    }

    class Creator : Parcelable.Creator<ControlPreference> {
        /**
         * Reads in write order, and any nonzero Int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): ControlPreference =
            ControlPreference(parcel.readInt() != 0, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<ControlPreference?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ControlPreference> = Creator()
    }
}
