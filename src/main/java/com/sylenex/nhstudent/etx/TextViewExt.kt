/*
 * TextView helpers for reading text, toggling bold and showing a price.
 */
package com.sylenex.nhstudent.etx

import android.graphics.Typeface
import android.widget.TextView

/**
 * Blank text gives 0; other non-numeric text makes toInt throw.
 */
fun TextView.int_() = if (trimStr().length==0) 0 else trimStr().toInt()
fun TextView.str() = text.toString()
fun TextView.trimStr() = text.toString().trim()

//设置字体样式
fun TextView.setBold(isBold:Boolean=true){
    typeface = if (isBold) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
}

fun TextView.toPrice(num:Int,rice:Int){
    // For example, num 3 and rice 199 give 597/100f = 5.97, shown as "¥5.97"; whole results print
    // with ".0".
    text="¥"+(num*rice/100f).let { Math.round(it*100)/100f }
}
