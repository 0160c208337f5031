/*
 * Holds ten optional text fields of a summary, which Gson fills from JSON whose keys are given by
 * each SerializedName, and passes them between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order, because a Parcel stores
 * values only by position.
 */
package com.sylenex.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaperSummary(
    @SerializedName("字数")
    val wordCount: String? = null,
    @SerializedName("好句")
    val goodSentences: String? = null,
    @SerializedName("题目")
    val title: String? = null,
    @SerializedName("结尾")
    val conclusion: String? = null,
    @SerializedName("书写")
    val handwriting: String? = null,
    @SerializedName("好词")
    val goodWords: String? = null,
    @SerializedName("格式")
    val format: String? = null,
    @SerializedName("错别字")
    var typos: String? = null,
    @SerializedName("开头")
    val introduction: String? = null,
    @SerializedName("涂抹")
    val tumo: String? = null
) : Parcelable {
    // 实现 Parcelable 方法
    override fun describeContents(): Int = 0

    /**
     * Writes every field as a nullable string in constructor order, so null values come back as
     * null when readString reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(wordCount)
            writeString(goodSentences)
            writeString(title)
            writeString(conclusion)
            writeString(handwriting)
            writeString(goodWords)
            writeString(format)
            writeString(typos)
            writeString(introduction)
            writeString(tumo)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaperSummary> {
            override fun createFromParcel(source: Parcel): PaperSummary {
                // The ten reads are passed to the constructor by position, so reordering either
                // the parameters or the writes silently shifts values into the wrong fields; for
                // example, goodSentences would land in wordCount.
                return PaperSummary(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<PaperSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
