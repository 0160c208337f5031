/*
 * Response with a status code, a message and plain string data.
 */
package com.sylenex.nhstudent.bean

data class EnOcrRes(
    val status: Int,
    val msg: String,
    val data: String
)
