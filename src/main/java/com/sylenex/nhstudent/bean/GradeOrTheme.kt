/*
 * Named entry with an optional id and a mutable isSelected flag, initially false.
 */
package com.sylenex.nhstudent.bean

data class GradeOrTheme(
    val id: String? = null,
    val name: String,
    var isSelected: Boolean = false
)
