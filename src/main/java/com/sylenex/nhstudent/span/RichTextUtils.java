/*
 * Static helpers that attach style spans to a SpannableString over a range of characters and
 * return it, so calls can be chained, then put the result into a TextView. A null input is
 * replaced by an empty SpannableString, and on that any range beyond 0 makes setSpan throw
 * IndexOutOfBoundsException. A private ReplacementSpan draws a drawable behind its text, stretched
 * to the text's width, and the round-background helper hands its color and radius to
 * CircleBackgroundSpan.
 */
package com.sylenex.nhstudent.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RichTextUtils {

    // 设置文字颜色
    public static SpannableString setTextColor(SpannableString spannableString, int color, int start, int end) {
        if (spannableString == null) {
            spannableString = new SpannableString("");
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // The end index is exclusive, so start 0 and end 3 color the first three characters.
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 加粗文字
    public static SpannableString setBold(SpannableString spannableString, boolean bold, int start, int end) {
        if (spannableString == null) {
            spannableString = new SpannableString("");
        }
        // When bold is false a NORMAL StyleSpan is added, which adds no style; it does not remove
        // bold from an overlapping bold span.
        StyleSpan boldSpan = new StyleSpan(bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        spannableString.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 设置背景颜色
    public static SpannableString setBackgroundColor(SpannableString spannableString, int color, int start, int end) {
        if (spannableString == null) {
            spannableString = new SpannableString("");
        }
        BackgroundColorSpan colorSpan = new BackgroundColorSpan(color);
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 插入图片
    public static SpannableString insertImage(Context context, SpannableString spannableString, int imageResource, int position) {
        if (spannableString == null) {
            spannableString = new SpannableString("");
        }
        ImageSpan imageSpan = new ImageSpan(context, imageResource, DynamicDrawableSpan.ALIGN_BASELINE);
        // The image replaces exactly one character at position, so the text must already have a
        // placeholder character there; ALIGN_BASELINE puts the image's bottom on the text
        // baseline.
        spannableString.setSpan(imageSpan, position, position + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // 将处理好的SpannableString设置到TextView
    public static void applyToTextView(TextView textView, SpannableString spannableString) {
        // A null text view or string is ignored without any signal to the caller.
        if (textView != null && spannableString != null) {
            textView.setText(spannableString);
        }
    }

    //设置文字背景
    public static SpannableString setBackgroundImage(Context context, SpannableString spannableString, int imageResource, int start, int end) {
        if (spannableString == null) {
            spannableString = new SpannableString("");
        }
        // The drawable is loaded with no theme; an unknown resource id throws
        // Resources.NotFoundException.
        Drawable background = context.getResources().getDrawable(imageResource,null);
        if (background != null) {
            BackgroundImageSpan backgroundImageSpan = new BackgroundImageSpan(background);
            spannableString.setSpan(backgroundImageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    // 在指定位置插入字符串
    public static String insertMiddle(String keyword,String insert, int index) {
        // The index must lie between 0 and keyword.length(): "abc" with "X" at 1 gives "aXbc", and
        // an index out of that range throws StringIndexOutOfBoundsException.
        StringBuilder sb = new StringBuilder(keyword);
        sb.insert(index, insert);
        return sb.toString();
    }


    /**
     * Keeps the text's own width in the line and paints the drawable as a backdrop before drawing
     * the text over it.
     */
    private static class BackgroundImageSpan extends ReplacementSpan {
        private final Drawable mDrawable;

        BackgroundImageSpan(Drawable drawable) {
            mDrawable = drawable;
            // The bounds start at the drawable's intrinsic size, and getSize widens them once the
            // text width is known.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                           @Nullable Paint.FontMetricsInt fm) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

            float width = 0.f;
            // The width is summed one character at a time, so characters of 10.5 and 8 px give
            // 18.5, which is cast down to 18 when returned.
            for (int i = start; i < end; ++i) {
                String subText = "" + text.charAt(i);
                width += paint.measureText(subText);
            }

            // The drawable takes the larger of the text width and its intrinsic width, so behind a
            // narrow run it keeps its full intrinsic width; its height stays intrinsic.
            mDrawable.setBounds(0, 0, (int) Math.max(width, mDrawable.getIntrinsicWidth()), mDrawable.getIntrinsicHeight());
            return (int) width;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            // Bounds start at 0,0, so the canvas is translated to x and the line top before
            // drawing.
            canvas.save();
            canvas.translate(x, top);
            mDrawable.draw(canvas);
            canvas.restore();

            // The text is drawn after the drawable so it appears on top, at the line's own
            // baseline y.
            canvas.drawText(text, start, end, x, y, paint);
        }
    }

    public static SpannableString setRoundBackgroundImage(SpannableString spannableString, int keywordColor,int radius, int start, int end) {
        if (spannableString == null) {
            spannableString = new SpannableString("");
        }

        // The color and radius are handed over unchanged; CircleBackgroundSpan decides how they
        // are painted.
        CircleBackgroundSpan backgroundImageSpan= new CircleBackgroundSpan(keywordColor,radius);
        spannableString.setSpan(backgroundImageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
