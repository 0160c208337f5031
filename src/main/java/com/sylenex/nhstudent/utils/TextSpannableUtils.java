/*
 * Sets a TextView's text to the given string, with the characters from start up to but not
 * including end drawn in red; both methods apply the same red foreground span.
 */
package com.sylenex.nhstudent.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextSpannableUtils  {

    public void settextspannablecolor(TextView tv_content,String content,int start,int end){
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(Color.RED);
        // start and end must lie within content, with start no greater than end, or setSpan throws
        // IndexOutOfBoundsException.
        builder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(builder);
    }

    public void settextspannablesize(TextView tv_content,String content,int start,int end){
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(Color.RED);
        builder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.setText(builder);
    }
}
