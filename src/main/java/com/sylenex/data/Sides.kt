/*
 * Parcels a list of integer lists, storing each inner list as a length prefix followed by its
 * values, so a ragged shape such as [[1,2],[3]] comes back intact.
 */
package com.sylenex.data

import android.os.Parcel
import android.os.Parcelable

data class Sides(
    var coord: List<List<Int>>
) : Parcelable {
    // 实现 Parcelable 的必要方法
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For [[1,2],[3]] the written sequence is 2, 2, 1, 2, 1, 3: the outer count, then each
        // inner count and its items.
        parcel.writeInt(coord.size) // 写入列表大小

        coord.forEach { sublist ->
            parcel.writeInt(sublist.size) // 写入子列表大小
            sublist.forEach { item ->
                parcel.writeInt(item) // 写入每个整数
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Sides> {
        override fun createFromParcel(parcel: Parcel): Sides {
            val size = parcel.readInt() // 读取列表大小
            val coordList = mutableListOf<List<Int>>() // 创建可变列表

            // An empty coord writes only 0, so this loop runs zero times and returns a Sides with
            // an empty list.
            repeat(size) {
                val subListSize = parcel.readInt() // 读取子列表大小
                val subList = mutableListOf<Int>() // 创建子列表

                repeat(subListSize) {
                    subList.add(parcel.readInt()) // 读取每个整数并添加到子列表
                }

                coordList.add(subList) // 将子列表添加到 coordList
            }

            return Sides(coordList) // 返回新的 Sides 对象
        }

        override fun newArray(size: Int): Array<Sides?> {
            return arrayOfNulls(size) // 创建新的数组
        }
    }
}
