package com.sylenex.nhstudent.span;

/**
 * The numbered markers of the English reports (an error's number in a bordered circle): the
 * {@link RoundBackgroundColorSpanThree} drawing, under the name the report screens use.
 */
public class RoundBackgroundColorSpanSix extends RoundBackgroundColorSpanThree {

    /**
     * @param bgColor     fill of the circle
     * @param borderColor colour of the ring
     * @param borderWidth width of the ring in pixels
     * @param margin      space left and right of the number, in pixels
     */
    public RoundBackgroundColorSpanSix(int bgColor, int borderColor, float borderWidth, float margin) {
        super(bgColor, borderColor, borderWidth, margin);
    }
}
