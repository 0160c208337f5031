package com.sylenex.data

/**
 * 错误结果数据类，用于表示错误信息的具体内容。
 *
 * @property errorText 错误文本，即错误的具体内容。
 * @property ocrText OCR识别文本，即OCR识别出的文本。
 * @property subErrorType 子错误类型，表示错误的进一步分类。
 * @property coords 错误内容在图像中的坐标列表。
 * @property paraId 错误所在的段落ID。
 * @property sentId 错误所在的句子ID。
 * @property charIndex 错误中字符的起始索引。
 * @property pageIndex 错误所在的页面索引。
 */
data class ErrorResult(
    val errorText: String,
    val ocrText: String,
    val subErrorType: String? = null,
    val coords: List<List<Int>>,
    val paraId: Int,
    val sentId: Int,
    val charIndex: Int,
    var pageIndex: Int
)
