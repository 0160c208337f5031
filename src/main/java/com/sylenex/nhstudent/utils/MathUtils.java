package com.sylenex.nhstudent.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal division for prices (cents to yuan) and shares, rounded half-up to a number of
 * decimal places.
 */
public class MathUtils {

    /**
     * {@code v1 / v2} rounded half-up to {@code scale} decimals, as a float: chufadiv(1990, 100, 2)
     * is 19.9, chufadiv(1, 3, 2) is 0.33. A zero divisor gives 0 (nothing to share out).
     */
    public static float chufadiv(int v1, int v2, int scale) {
        return (float) div(v1, v2, scale);
    }

    /**
     * {@code v1 / v2} rounded half-up to {@code scale} decimals: div(3, 5, 2) is 0.6, div(21, 10.0,
     * 2) is 2.1. A zero divisor gives 0.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Checked before BigDecimal, whose divide throws ArithmeticException for a zero divisor.
        if (v2 == 0) {
            return 0;
        }
        // valueOf goes through Double.toString, so 0.1 stays 0.1 rather than its binary expansion.
        // NaN or infinity throws NumberFormatException.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }
}
