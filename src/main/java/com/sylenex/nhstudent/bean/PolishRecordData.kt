/*
 * Holds one page of polish record items together with its paging counts.
 */
package com.sylenex.nhstudent.bean

data class PolishRecordData(
    val records: List<PolishRecordItem>,
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int
)
