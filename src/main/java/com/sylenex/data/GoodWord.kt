/*
 * Mutable holder of a start and end offset with an optional type and explanation.
 */
package com.sylenex.data

class GoodWord {
    var start: Int = 0
    var end: Int = 0
    var type: String? = null
    var explanation: String? = null
}
