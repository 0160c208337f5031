/*
 * Mutable request with essay grade, content, theme and title, all defaulting to empty strings.
 */
package com.sylenex.nhstudent.bean

data class CnPolishRequest(
    var grade: String = "", // 年级
    var content: String = "", // 内容
    var theme: String = "", // 主题
    var title: String = "", // 标题
    var judgeId: Int? = null,
    var require: String? = null,
    var id: Int? = null

)
