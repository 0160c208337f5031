/*
 * Wraps PolishDetailData together with an integer status code and a message.
 */
package com.sylenex.nhstudent.bean

data class PolishRes (
    val status: Int,
    val msg: String,
    val data: PolishDetailData
)
