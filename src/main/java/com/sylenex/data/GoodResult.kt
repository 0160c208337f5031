package com.sylenex.data

/**
 * 表示一个结果类型及其对应的坐标项集合。
 *
 * @property type 结果类型的描述字符串。
 * @property coords 结果坐标项的列表，每个坐标项表示结果在图像中的位置。
 */
data class GoodResult(
    val type: String,
    val coords: List<CharItem>
)
