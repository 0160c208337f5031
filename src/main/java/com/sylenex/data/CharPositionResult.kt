package com.sylenex.data

/**
 * 字符在文本中的位置信息。
 *
 * @property charItem 字符项信息。
 * @property charIndexInSentence 字符在句子中的位置。
 * @property sentenceIndex 字符所在的句子索引。
 * @property coord 字符在图像中的坐标（可选）。
 *
 * @see CharItem
 */
data class CharPositionResult(
    val charItem: CharItem,
    val charIndexInSentence: Int,
    val sentenceIndex: Int,
    val coord: List<Int>? = null,
)
