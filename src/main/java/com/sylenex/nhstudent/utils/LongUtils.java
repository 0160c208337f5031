package com.sylenex.nhstudent.utils;

/**
 * Number parsing for ids.
 */
public class LongUtils {

    /**
     * The hexadecimal text as a number, e.g. "000000000a" is 10 and "5f3e1c2b9a" is 409259240346.
     * Throws NumberFormatException for text that is not hexadecimal or too long for a long.
     */
    public static Long parseString16ToLong(String hex) {
        // A null argument throws NullPointerException. A leading "-" or "+" sign is accepted.
        return Long.parseLong(hex.trim(), 16);
    }
}
