package com.sylenex.nhstudent.utils;

/**
 * Shares of a total as whole percentages, e.g. the PK win / loss / draw ratios.
 */
public class CommonUtil {

    /**
     * {@code part} as a percentage of {@code total}, rounded to the nearest whole number: 1 of 3
     * gives 33, 2 of 3 gives 67. 0 when the total is 0 (no contests yet).
     */
    public static int calculatePercentage(int part, int total) {
        if (total == 0) {
            return 0;
        }
        return (int) Math.round(part * 100.0 / total);
    }
}
