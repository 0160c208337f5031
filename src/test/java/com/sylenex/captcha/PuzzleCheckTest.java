package com.sylenex.captcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login's slider puzzle (before an SMS code is sent): it is passed only when the piece is
 * released on the gap cut into the picture, and a fresh puzzle starts with the piece away from it.
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzleCheckTest {

    @Test
    public void pieceFitsOnlyOverTheGap() {
        PictureVertifyView view = new PictureVertifyView(RuntimeEnvironment.getApplication());
        view.setImageDrawable(new ColorDrawable(Color.BLUE));
        // The view needs a size before move() can place the piece and the gap.
        view.layout(0, 0, 400, 200);

        view.move(0);
        assertFalse("the piece starts away from the gap", view.isSolved());

        int steps = 1000;
        int first = -1;
        int last = -1;
        int solved = 0;
        // From 0 to 1 inclusive: 1001 slider positions.
        for (int i = 0; i <= steps; i++) {
            view.move(i / (float) steps);
            if (view.isSolved()) {
                solved++;
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        assertTrue("some slider position fits the piece", solved > 0);
        // One narrow band of positions fits: the gap, give or take the tolerance.
        assertEquals(last - first + 1, solved);
        // The band covers under 8% of the track, that is under 80 of the 1000 steps.
        assertTrue((last - first) / (float) steps < 0.08f);
        // Position 0 never fits, matching the start-away check above.
        assertFalse(first == 0);
    }
}
