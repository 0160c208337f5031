package com.sylenex.downloadp

import java.text.SimpleDateFormat
import java.util.Locale

object DataUtil {
    // Converts an ISO-8601 timestamp with milliseconds and zone offset into "yyyy-MM-dd HH:mm:ss"
    fun getNormalTime(time: String): String {
        // Pattern "Z" expects an offset like +0800, so an input ending in "Z" or "+08:00" is
        // rewritten into that form before parsing.
        return SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                Locale.getDefault()
            ).parse(
                time.replace(Regex("Z$"), "+0000")
                    .replace(Regex("([+-]\\d{2}):(\\d{2})$"), "$1$2")
            )
        )
    }
}
