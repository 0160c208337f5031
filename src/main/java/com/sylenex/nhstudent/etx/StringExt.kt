/*
 * String helpers for checking and extracting digits, normalising and indenting essay lines,
 * replacing hashes, matching against an array, and turning a JSON-like array string into lines.
 */
package com.sylenex.nhstudent.etx

import org.json.JSONArray

/**
 * An empty string fails because the pattern needs at least one digit.
 */
fun String.isNumberIc() = "^[0-9]+\$".toRegex().matches(this)

// 提取字符串中的数字
fun String.extractNumber(): String {
    // Returns only the first run of digits, so "ab12cd34" gives "12"; with no digits the result is
    // empty.
    val regex = "\\d+".toRegex()
    val match = regex.find(this)
    return match?.value ?: ""
}

fun String?.startsWithSymbolSafe(): Boolean {
    // Null or empty input returns false before the first character is read.
    return !this.isNullOrEmpty() && this[0] in setOf('+', '-', '×', '÷', '%')
}

/**
 * 作文按每20字符切分
 * - 每行开头加两个全角空格（U+3000）
 * - 不足20字符的段末尾补空格
 */
fun String.processEssay(): List<String> {
    // Chunking runs over the joined text, so each newline counts as one of the 20 characters and
    // only the last chunk can be short. For example, "ab\ncd" becomes one 9-character chunk padded
    // with 11 ASCII spaces.
    return this.trim()                                       // 去除前后空白
        .replace(Regex("\r\n?"), "\n")                     // 统一换行符
        .replace(Regex("\n+"), "\n")                       // 合并连续换行
        .split("\n")                                       // 按行分割
        .joinToString("\n") { line ->                      // 处理每行
            "\u3000\u3000${line.trim()}"                     // 添加缩进并重建文本
        }
        .chunked(20)                                       // 按20字符分段
        .map { it.padEnd(20, ' ') }                       // 填充至20字符
}

fun String.firstLineIndentation(): String{
    return this.trim()                                       // 去除前后空白
        .replace(Regex("\r\n?"), "\n")                     // 统一换行符
        .replace(Regex("\n+"), "\n")                       // 合并连续换行
        .split("\n")                                       // 按行分割
        .joinToString("\n") { line ->                      // 处理每行
            "\u3000\u3000${line.trim()}"                     // 添加缩进并重建文本
        }
}

//替换字符串中#为空格
fun String.replaceHashToSpaceSmart(): String {
    // Each run of consecutive '#' becomes a single space, so "a##b" gives "a b".
    return this.replace(Regex("#+"), " ")
}
//去除空行后分段
fun String.segmentation():String{
    return this.trim()                                       // 去除前后空白
        .replace(Regex("\r\n?"), "\n")                     // 统一换行符
        .replace(Regex("\n+"), "\n")                       // 合并连续换行
        .split("\n")                                       // 按行分割
        .joinToString("\n") { line ->                      // 处理每行
            line.trim()                     // 去除每行首尾空白
        }
}

//判断字符串是否与给定数组中的任一字符串相等
fun String?.equalsAny(options: Array<String>, ignoreCase: Boolean = true): Boolean {
    for (option in options) {
        // A null receiver never matches, so the result is false; ignoreCase defaults to true.
        if (this?.equals(option, ignoreCase) == true) {
            return true
        }
    }
    return false
}
fun String.parseJsonArrayToMultilineString(): String {
    // A valid JSON array is read element by element with getString. Any parse exception falls back
    // to stripping the brackets, splitting on "," between quotes, removing the quotes and
    // unescaping \". For example, ["a","b"] gives "a\nb".
    val elements = try {
        val jsonArray = JSONArray(this) // 使用 org.json 解析
        (0 until jsonArray.length()).map { jsonArray.getString(it) }
    } catch (e: Exception) {
        // 解析失败时去掉方括号，按 "," 手动分割
        this.removeSurrounding("[", "]")
            .split("\",\"")
            .map { it.trim().removeSurrounding("\"").replace("\\\"", "\"") }
    }
    return elements.joinToString("\n")
}
