package com.sylenex.nhstudent.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The arithmetic behind prices, shares and ratios: cents to yuan, pie and progress shares rounded
 * half-up to two places, pages of ten entries, and the PK win / loss / draw percentages.
 */
public class ScoreArithmeticTest {

    @Test
    public void divisionRoundsHalfUpToTheScale() {
        // A zero delta works because the result is rounded before it becomes a float, e.g. 1990 /
        // 100 gives 19.9.
        assertEquals(19.9f, MathUtils.chufadiv(1990, 100, 2), 0f);
        assertEquals(12.5f, MathUtils.chufadiv(1250, 100, 2), 0f);
        assertEquals(0.33f, MathUtils.chufadiv(1, 3, 2), 0f);
        // Half-up rounding: 0.666… gives 0.67.
        assertEquals(0.67f, MathUtils.chufadiv(2, 3, 2), 0f);
        assertEquals(0.6, MathUtils.div(3, 5, 2), 0);
        // 21 subjects at ten per page make three pages.
        assertEquals(3, (int) Math.ceil(MathUtils.div(21, 10.0, 2)));
        assertEquals(2, (int) Math.ceil(MathUtils.div(20, 10, 2)));
        // Nothing to share out.
        assertEquals(0f, MathUtils.chufadiv(0, 0, 2), 0f);
    }

    @Test
    public void percentagesAreRoundedWholeNumbers() {
        assertEquals(33, CommonUtil.calculatePercentage(1, 3));
        // 66.67 rounds to 67.
        assertEquals(67, CommonUtil.calculatePercentage(2, 3));
        assertEquals(100, CommonUtil.calculatePercentage(7, 7));
        assertEquals(0, CommonUtil.calculatePercentage(0, 5));
        // No contests yet.
        assertEquals(0, CommonUtil.calculatePercentage(0, 0));
    }
}
