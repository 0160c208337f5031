/*
 * Holds one record: grade, title, original content, numeric id, creation time.
 */
package com.sylenex.nhstudent.bean

data class PolishRecordItem(
    val grade: String,
    val title: String,
    val originalContent: String,
    val id: Int,
    val createTime: String
)
