package com.sylenex.nhstudent.bean

/**
 * Polish record pairing originalContent with rewriteContent and rewriteReason; judgeId is the only
 * nullable field, and createTime is kept as a raw string.
 */
data class PolishDetailData(
    val appUserId: Int,
    val language: Int,
    val grade: String,             // 年级
    val theme: String,             // 主题
    val title: String,             // 标题
    val originalContent: String,   // 原作
    val rewriteContent: String,    // 修改后作文
    val rewriteReason: String,     // 修改原理
    val id: Int,                   // 记录 ID
    val judgeId: Int?,             // 点评 ID（可能为 null）
    val createTime: String         // 创建时间
)
