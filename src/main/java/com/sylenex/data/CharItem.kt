/*
 * Holds one character's text, an integer coordinate list and a side index, and writes and reads it
 * through an Android Parcel in a fixed field order.
 */
package com.sylenex.data

import android.os.Parcel
import android.os.Parcelable

data class CharItem(
    var content: String,
    var coord: List<Int>,
    var sideIndex: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { parcel.readInt() },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // The size precedes the values so the Parcel constructor's List(size) reads exactly that
        // many ints, e.g. 4 followed by four coordinates.
        parcel.writeInt(coord.size)
        coord.forEach { parcel.writeInt(it) }
        parcel.writeInt(sideIndex)
    }


    companion object CREATOR : Parcelable.Creator<CharItem> {
        override fun createFromParcel(parcel: Parcel) = CharItem(parcel)
        override fun newArray(size: Int): Array<CharItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
