/*
 * Response wrapper whose data is a single non-null PolishDetailData record.
 */
package com.sylenex.nhstudent.bean

data class PolishDetailRes(
    val status: Int,
    val msg: String,
    val data: PolishDetailData
)
