/*
 * EditText shortcuts returning its text as a String, raw or trimmed.
 */
package com.sylenex.nhstudent.etx

import android.widget.EditText

fun EditText.str() = text.toString()
fun EditText.trimStr() = text.toString().trim()
