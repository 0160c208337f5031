package com.sylenex.data

/**
 * 表示与错误坐标相关的结果。
 *
 * @property goodCharResults 好字符的结果列表。
 * @property goodSentResults 好句子的结果列表。
 * @property results 错误结果列表。
 *
 */
class ErrorCoordinateResult(
    val goodCharResults: List<GoodResult>,
    val goodSentResults: List<GoodResult>,
    val results: List<ErrorResult>
)
