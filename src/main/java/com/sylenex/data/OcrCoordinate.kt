package com.sylenex.data

import android.os.Parcel
import android.os.Parcelable

/**
 * OCR坐标信息类，用于存储OCR结果中的坐标数据。
 *
 * @property paragraphs 段落列表。
 * @property sides 侧边信息。
 *
 * @see Paragraph
 * @see Sides
 */
data class OcrCoordinate(
    var paragraphs: List<Paragraph>,
    var sides: Sides,

    ) : Parcelable {
    // 从 Parcel 反序列化
    constructor(parcel: Parcel) : this(
        // 创建 paragraphs 列表
        mutableListOf<Paragraph>().also { list ->
            // 从 Parcel 中读取段落数量
            val count = parcel.readInt()
            // 遍历读取每个段落
            repeat(count) {
                // Paragraphs are read inline after the count, then Sides follows in the same
                // stream, so the order paragraphs-then-sides must match writeToParcel.
                list.add(Paragraph.CREATOR.createFromParcel(parcel))
            }
        },
        // 从 Parcel 中读取 sides 对象
        Sides.CREATOR.createFromParcel(parcel)
    )

    // 将对象写入 Parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 写入段落数量
        parcel.writeInt(paragraphs.size)
        // 遍历写入每个段落
        paragraphs.forEach {
            // Each paragraph writes itself straight into the shared parcel with no length marker,
            // so a paragraph that writes more or fewer fields than it reads would shift every
            // later read, including sides.
            it.writeToParcel(parcel, flags)
        }
        // 写入 sides 对象
        sides.writeToParcel(parcel, flags)
    }

    // 描述内容，返回 0
    override fun describeContents(): Int = 0

    // 定义 Parcelable 对象的创建方式
    companion object CREATOR : Parcelable.Creator<OcrCoordinate> {
        // 创建对象时调用，返回 OcrCoordinate 对象
        override fun createFromParcel(parcel: Parcel): OcrCoordinate {
            // 创建 paragraphs 列表
            val paragraphs = mutableListOf<Paragraph>().also { list ->
                // 从 Parcel 中读取段落数量
                val count = parcel.readInt()
                // 遍历读取每个段落
                repeat(count) {
                    // This repeats the secondary constructor's reading logic, so any change to the
                    // layout must be made in both places.
                    list.add(Paragraph.CREATOR.createFromParcel(parcel))
                }
            }
            // 从 Parcel 中读取 sides 对象
            val sides = Sides.CREATOR.createFromParcel(parcel)
            // 返回新创建的 OcrCoordinate 对象
            return OcrCoordinate(paragraphs, sides)
        }

        // 创建数组时调用，返回 OcrCoordinate 对象数组
        override fun newArray(size: Int): Array<OcrCoordinate?> {
            // 返回一个指定大小的 OcrCoordinate 对象数组
            return arrayOfNulls(size)
        }
    }
}
