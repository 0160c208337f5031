/*
 * Wraps a page of polish records with a status code and message.
 */
package com.sylenex.nhstudent.bean

data class PolishRecordRes(
    val status: Int,
    val msg: String,
    val data: PolishRecordData
)
