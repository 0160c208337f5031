/*
 * Formats an Int number of cents as a yuan price string.
 */
package com.sylenex.nhstudent.etx

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * For example, 1999 gives "¥19.99", and 1000 gives "¥10" because "#.##" drops trailing zeros.
 */
fun Int.centDecimal():String{
    //输入的是分
    var b1 = BigDecimal(this)
    var b2 = BigDecimal(100)
    var rst = b1.divide(b2);
    var df = DecimalFormat("#.##");
    var buliangMoney = df.format(rst);
    return "¥"+buliangMoney//进去之前要*100，
}
