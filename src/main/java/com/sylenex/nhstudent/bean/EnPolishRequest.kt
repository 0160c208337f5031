/*
 * Mutable request: grade and content default empty; judgeId, require and id default null.
 */
package com.sylenex.nhstudent.bean

data class EnPolishRequest(
    var grade: String = "", // 年级
    var content: String = "", // 内容
    var judgeId: Int? = null,
    var require: String? = null,
    var id: Int? = null

)
