/*
 * Groups a row of CharItem values with its own coordinates and side index, and parcels them as the
 * item count, each item, the coordinate array, then the side index.
 */
package com.sylenex.data

import android.os.Parcel
import android.os.Parcelable

data class Line(
    val chars: List<CharItem>,
    val coord: List<Int>,
    val sideIndex: Int
) : Parcelable {

    // 从 Parcel 创建 Line 对象
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { CharItem.CREATOR.createFromParcel(parcel) },
        parcel.createIntArray()!!.toList(),
        parcel.readInt()
    )

    // 实现 Parcelable 的写入方法
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chars.size)
        // Each CharItem is written inline into the same Parcel, so reading must take exactly
        // chars.size items before the coordinate array; writeIntArray stores its own length for
        // createIntArray.
        chars.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeIntArray(coord.toIntArray())
        parcel.writeInt(sideIndex)
    }

    // 实现 Parcelable 的接口
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Line> {
        // 从 Parcel 创建 Line 对象
        override fun createFromParcel(parcel: Parcel): Line {
            return Line(parcel)
        }

        // 创建数组
        override fun newArray(size: Int): Array<Line?> {
            return arrayOfNulls(size)
        }
    }
}
