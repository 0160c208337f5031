/*
 * Marks a clickable text span as answered; once answered, each redraw recolours it with
 * getAnsweredColor and forces an underline, otherwise ClickableSpan's default look applies.
 */
package com.sylenex.nhstudent.custom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class UnderLineColorSpan extends ClickableSpan {
    private boolean m_bIsAnswered = false;

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (this.m_bIsAnswered) {
            ds.setColor(getAnsweredColor(ds));
            ds.setUnderlineText(true);
        }
    }

    /**
     * Subclasses can override this for another answered colour; the default keeps the paint's link
     * colour.
     */
    protected int getAnsweredColor(TextPaint ds) {
        return ds.linkColor;
    }

    @Override
    public void onClick(View widget) {

    }

    public void setAnswered(boolean b) {
        m_bIsAnswered = b;
    }
}
