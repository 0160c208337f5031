/*
 * Carries a paragraph's text, a list of integer coordinates and its Line entries across a Parcel.
 * Each list is written as a count followed by its items, so the reader knows how many to take
 * back.
 */
package com.sylenex.data

import android.os.Parcel
import android.os.Parcelable

data class Paragraph(
    val content: String, val coord: List<Int>, val lines: List<Line>
): Parcelable {
    // 实现 Parcelable 的必要方法
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeInt(coord.size)
        coord.forEach { parcel.writeInt(it) }
        parcel.writeInt(lines.size)
        lines.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<Paragraph> {
        override fun createFromParcel(parcel: Parcel): Paragraph {
            // Throws if content was written as null, which the non-null constructor parameter
            // means only a mismatched parcel can produce.
            val content = parcel.readString()!!
            val coordSize = parcel.readInt()
            val coord = mutableListOf<Int>().apply {
                repeat(coordSize) { add(parcel.readInt()) }
            }
            val linesSize = parcel.readInt()
            val lines = mutableListOf<Line>().apply {
                // Each Line reads its own fields from the shared parcel position, so it must
                // consume exactly what Line.writeToParcel wrote or every later read shifts.
                repeat(linesSize) { add(Line.CREATOR.createFromParcel(parcel)) }
            }
            return Paragraph(content, coord, lines)
        }

        override fun newArray(size: Int): Array<Paragraph?> {
            return arrayOfNulls(size)
        }
    }
}
