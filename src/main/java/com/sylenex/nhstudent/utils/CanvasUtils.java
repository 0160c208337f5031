/*
 * Draws red annotations straight onto a bitmap: text, a point, a filled rectangle, a straight
 * line, wavy or curved underlines and a two-stroke mark. Each static method wraps the bitmap in
 * its own new Canvas, so calls share no state and the bitmap must be mutable. Text width is never
 * measured; it is estimated as character count times text size, and that estimate decides where
 * the text starts. setTextSizeForWidth measures one glyph instead and scales a size from it. The
 * two private Bezier methods read control points from the instance list.
 */
package com.sylenex.nhstudent.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

public class CanvasUtils {
    private ArrayList<PointF> mControlPoints = new ArrayList<>();
    //右bitmap打字
    public static void DrawTextToBitmap(Bitmap rightbitmap, String text, final float left_x, final float y) {
        // Positions text around left_x using the estimated width of 40 px per character; for
        // example, with a 500 px bitmap and 3 characters (120 px): left_x 450 overflows, so x =
        // 380; left_x 200 gives x = 140, centring the text on left_x; left_x 40 gives x = 0.
        Canvas canvas = new Canvas(rightbitmap);
        TextPaint textpaint = new TextPaint();//画笔
        textpaint.setColor(Color.RED);
        textpaint.setTextSize(40);
        final int bitmapwidth = rightbitmap.getWidth();
        int text_len = text.length();
        float text_width = text_len * 40;

        final float x;
        // If the estimated width is larger than the bitmap, far is negative and the text starts
        // left of the bitmap edge.
        final float far = bitmapwidth - text_width;
        final int bangwidth = (int) text_width / 2;

        if (text_width + left_x > bitmapwidth) {
            x = far;
        } else if (left_x > bangwidth) {
            x = left_x - bangwidth;
        } else {
            x = 0;
        }

        // The layout width is the estimated text width, so lines wrap once the real glyphs are
        // wider than 40 px per character.
        StaticLayout layout = new StaticLayout(text,
                textpaint, (int) text_width, Layout.Alignment.ALIGN_NORMAL,
                1.0F, 0.0F, true);

        canvas.save();
        // The translate moves the layout origin to (x, y); y is the top of the text block, not a
        // baseline.
        canvas.translate(x, y);
        LogUtils.d("left top ====" + x + "   " + y);

        layout.draw(canvas);
        canvas.restore();  // 恢复

    }

    //右bitmap画点
    public static void DrawPointToBitmap(Bitmap rightbitmap, final float left_x, final float y) {
        // With stroke width 6 the point is drawn as a 6 px red dot centred on (left_x, y).
        Canvas canvas = new Canvas(rightbitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(6);
        canvas.drawPoint(left_x, y, paint);

        canvas.save();
        canvas.translate(left_x, y);
        canvas.restore();  // 恢复

    }

    //段评文字打字
    public static void DrawTextToBitmapForDuanping(Bitmap rightbitmap, String text,   float left_x, final float y) {
        // Unlike DrawTextToBitmap, the text starts at left_x and is not centred; it moves left
        // only when it would overflow, and never past 0. For example, with a 500 px bitmap, 5
        // characters (200 px) at left_x 400 start at 300, and 15 characters (600 px) start at 0.
        Canvas canvas = new Canvas(rightbitmap);
        final TextPaint textpaint = new TextPaint();
        textpaint.setColor(Color.RED);
        textpaint.setTextSize(40);
        final int bitmapwidth = rightbitmap.getWidth();
        int text_len = text.length();
        int text_width = text_len * 40;

        if (text_width + left_x > bitmapwidth) {
            left_x = bitmapwidth - text_width;
            if (left_x < 0) {
                left_x = 0;
            }
        }
        // The layout is as wide as the whole bitmap, measured from the translated origin, so long
        // text can run past the right edge before it wraps.
        StaticLayout layout = new StaticLayout(text,
                textpaint, bitmapwidth, Layout.Alignment.ALIGN_NORMAL,
                1.0F, 0.0F, true);

        canvas.save();
        canvas.translate(left_x, y);
        LogUtils.d("left top ====" + left_x + "   " + y);

        layout.draw(canvas);
        canvas.restore();  // 恢复

    }

    //段评文字打字  文字大小
    public static void DrawTextToBitmapForDuanping(Bitmap rightbitmap, int contentsize, String text,   float left_x, final float y) {
        // Same placement as the overload above, but the text size and the per-character width
        // estimate both come from contentsize.
        Canvas canvas = new Canvas(rightbitmap);
        final TextPaint textpaint = new TextPaint();
        textpaint.setColor(Color.RED);
        textpaint.setTextSize(contentsize);
        final int bitmapwidth = rightbitmap.getWidth();
        int text_len = text.length();
        int text_width = text_len * contentsize;

        if (text_width + left_x > bitmapwidth) {
            left_x = bitmapwidth - text_width;
            if (left_x < 0) {
                left_x = 0;
            }
        }
        StaticLayout layout = new StaticLayout(text,
                textpaint, bitmapwidth, Layout.Alignment.ALIGN_NORMAL,
                1.0F, 0.0F, true);

        canvas.save();
        canvas.translate(left_x, y);
        LogUtils.d("left top ====" + left_x + "   " + y);

        layout.draw(canvas);
        canvas.restore();  // 恢复

    }

    //画框
    public static void DrawrectToBitmap(Bitmap rightbitmap, final float left, final float top, final float right, final float bottom) {
        Canvas canvas = new Canvas(rightbitmap);
        // A TextPaint keeps the default FILL style, so the rectangle is filled solid red rather
        // than outlined.
        final TextPaint textpaint = new TextPaint();
        textpaint.setColor(Color.RED);
        RectF rect = new RectF();
        rect.left = left;
        rect.top = top;
        rect.right = right;
        rect.bottom = bottom;
        LogUtils.d("绘制的宽高====" + left + "    " + top + "   " + right + "    " + bottom);
        canvas.drawRect(rect, textpaint);
        canvas.save();
        canvas.translate(left, top);
        canvas.restore();  // 恢复
    }

    //画直线
    public static void DrawLineToBitmap(Bitmap rightbitmap, float startx, float starty, float stopx, float stopy) {
        Canvas canvas = new Canvas(rightbitmap);
        final Paint textpaint = new Paint();
        textpaint.setColor(Color.RED);
        textpaint.setStrokeWidth(2);
        LogUtils.d("绘制的宽高====" + startx + "    " + starty + "   " + stopx + "    " + stopy);

        canvas.drawLine(startx, starty, stopx, stopy, textpaint);

        canvas.save();
        canvas.restore();  // 恢复

    }

    //画波浪线
    public static void DrawWavyLineToBitmap(Bitmap rightbitmap, float startx, float starty, float stopx, float stopy) {
        Canvas canvas = new Canvas(rightbitmap);
        Paint p = new Paint();
        p.setColor(Color.RED);
        p.setStrokeWidth(5);

        // This draws with a copy of p, so both paints carry the red colour and the 5 px stroke.
        Paint paint = new Paint(p);


        // atan2 keeps the direction, so a vertical line (width 0) gives ±90 degrees and a leftward
        // line about 180.
        float width = stopx - startx;
        float height = stopy - starty;
//        获取直线的长度
        float Length = (float) Math.sqrt((width * width) + (height * height));
//        获取直线与水平方向夹角
        double angle = Math.atan2(height, width) * 180 / Math.PI;
        int xx = 3;
        Path path = new Path();
        path.moveTo(0, (float) Math.sin(0));
        int wave = 3;  //波长
        // Points are placed every 3 px along x with y = sin(xx) in radians, an amplitude of 1 px
        // near the origin. The translate and rotate below place this path from the start point
        // along the line.
        canvas.save();
        canvas.translate(startx, starty);
        canvas.rotate((float) angle);
        for (; xx < Length; xx += wave) {
            path.lineTo(xx, (float) Math.sin(xx));  ///画线
        }
        canvas.drawPath(path, paint);
        canvas.restore();  // 恢复

    }

    //画对号
    public static void DrawLinesToBitmap(final Bitmap rightbitmap, float startx, float starty, float stopx, float stopy) {
        final Canvas canvas = new Canvas(rightbitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(3);
        // The mark is two segments that meet at (startx, vertical midpoint). For example, start
        // (100,100) and stop (140,160) give d_w = 20 and the segments (80,160)–(100,130) and
        // (100,130)–(120,160).
        float c_w = stopx - startx;
        float c_h = stopy - starty;
        LogUtils.d("c_w=" + c_w);
        LogUtils.d("c_h=" + c_h);

        float d_w = c_w / 2;

        LogUtils.d("绘制的宽高====" + startx + "    " + starty + "   " + stopx + "    " + stopy);
        float[] strat = new float[8];
        strat[0] = startx - d_w;
        strat[1] = stopy;

        strat[2] = startx;
        strat[3] = starty + c_h / 2;

        strat[4] = startx;
        strat[5] = starty + c_h / 2;

        strat[6] = startx + d_w;
        strat[7] = stopy;

        for (int i = 0; i < strat.length; i++) {
            LogUtils.d("s===" + strat[i]);
        }
        // drawLines reads the array as x,y pairs, four floats per segment, so 8 values draw
        // exactly two segments.
        canvas.drawLines(strat, paint);
        canvas.save();
        canvas.restore();


    }

    //下划线的波浪线 横线变波浪线
    public static void DrawBolangxian(Bitmap rightbitmap, float startx, float starty, float stopx, float stopy) {
        Canvas canvas = new Canvas(rightbitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);


        Path path = new Path();
        //移动到起点
        path.moveTo(startx, starty);

        //画波浪曲线
        float a;

        // n is the number of 10 px steps, truncated; for a span under 10 px it is 0, so no points
        // are added and nothing is drawn after moveTo.
        int n = (int) ((stopx - startx) / 10); //线条10个每份

        a = (stopy - starty) / n;  //每份的纵向偏移

        LogUtils.d("a===" + a);

        List<PointF> poins = new ArrayList<>();

        // Even points lie at starty + i*a and odd points 16 px lower. For example, startx 0, stopx
        // 50 and starty = stopy = 100 give points at x 0..40 with y 100,116,100,116,100.
        for (int i = 0; i < n; i++) {   //n个点
            PointF p = new PointF();
            p.x = 10 * i + startx;
            if (i % 2 == 0) {   //在横线上
                p.y = 8 + starty - 8 + i * a;
            } else {   //不在横线上
                p.y = 8 + starty + 8 + i * a;
            }
            poins.add(p);
        }
        //取控制点
        for (int j = 0; j < poins.size() - 2; j += 2) {
            float c1_x = poins.get(j).x;
            float c1_y = poins.get(j).y;
            float c2_x = poins.get(j + 1).x;
            float c2_y = poins.get(j + 1).y;
            float e_x = poins.get(j + 2).x;
            float e_y = poins.get(j + 2).y;
            path.cubicTo((c1_x + c2_x) / 2, (c1_y + c2_y) / 2, (c2_x + e_x) / 2, (c2_y + e_y) / 2, e_x, e_y);
        }
        canvas.drawPath(path, paint);
        canvas.save();
        canvas.restore();  // 恢复
    }

    //下划线的波浪线
    public static void DrawBolangxianNew(Bitmap rightbitmap, int t_size, float startx, float starty, float stopx, float stopy) {
        Canvas canvas = new Canvas(rightbitmap);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);


        Path path = new Path();
        // The span is split into two halves: the first curve arches above starty and the second
        // below, giving one S-shaped wave.
        float width = (stopx - startx) / 2;

        path.moveTo(startx, starty);
        // t_size / 4 is integer division, so t_size 10 lifts the controls by 2 px, and any t_size
        // under 4 gives a flat first half.
        path.cubicTo(startx, (starty - t_size / 4), (startx + width), (starty - t_size / 4), (startx + width), starty);
        path.moveTo((startx + width), starty);
        path.cubicTo((startx + width), (starty + t_size / 4), stopx, (stopy + t_size / 4), stopx, stopy);

        canvas.drawPath(path, paint);
        canvas.save();

        canvas.restore();  // 恢复
    }

    /**
     * 贝塞尔公式的x值计算
     */
    private float BezierX(int n, int i, float t) {
        // Computes a point on the Bezier curve of degree n, using control points i to i+n, by de
        // Casteljau recursion. Degree 1 is a linear blend of two neighbours, and degree n blends
        // the two degree n-1 curves that start at i and i+1. The list must hold index i+n, and the
        // number of calls doubles with each degree.
        float dx = 0;
        if (n == 1) {
            dx = (1 - t) * mControlPoints.get(i).x + t * mControlPoints.get(i + 1).x;
            return dx;
        } else {
            dx = (1 - t) * BezierX(n - 1, i, t) + t * BezierX(n - 1, i + 1, t);
            return dx;
        }
    }

    /**
     * 贝塞尔公式的y值计算
     */
    private float BezierY(int n, int i, float t) {
        // Computes the y coordinate the same way BezierX computes x, over the same control points.
        float dy = 0;
        if (n == 1) {
            dy = (1 - t) * mControlPoints.get(i).y + t * mControlPoints.get(i + 1).y;
            return dy;
        } else {
            dy = (1 - t) * BezierY(n - 1, i, t) + t * BezierY(n - 1, i + 1, t);
            return dy;
        }
    }

    //通过宽度设置字体的大小
    public static float setTextSizeForWidth(final float desiredWidth) {
        // Measures one CJK character at size 40 and scales linearly. For example, if its bounds
        // were 36 px wide, a desired width of 27 would give 40 * 27 / 36 = 30.
        final String text = "中";

        final Paint mPaint = new Paint();


        mPaint.setTextSize(40);

        // Get the bounds of the text, using our testTextSize.
        final Rect bounds = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), bounds);

        // Calculate the desired size as a proportion of our testTextSize.
        float desiredTextSize = 40 * desiredWidth / bounds.width();

        // Set the paint for that size.
        mPaint.setTextSize(desiredTextSize);
        LogUtils.d("setTextSizeFor   WidthdesiredWidth==" + desiredWidth);

        LogUtils.d("setTextSizeForWidth   desiredTextSize===" + desiredTextSize);
        return desiredTextSize;


    }

    public static void DrawTextToBitmap(Bitmap rightbitmap, int contentsize, String text, final float left_ed, float y_ed) {
        // y_ed is clamped to the range 0 to bitmap height before drawing, so the text's top edge
        // always lies on the bitmap.
        float bitmapheight = rightbitmap.getHeight();
        if (y_ed > bitmapheight) {
            y_ed = bitmapheight;
        }

        if (y_ed < 0) {
            y_ed = 0;
        }
        float x;
        float y = y_ed;
        Canvas canvas = new Canvas(rightbitmap);
        TextPaint textpaint = new TextPaint();//画笔
        textpaint.setColor(Color.RED);
        textpaint.setTextSize(contentsize);
        final int bitmapwidth = rightbitmap.getWidth();
        int text_len = text.length();
        int text_width = text_len * contentsize;

        // Same placement rule as the first DrawTextToBitmap, but text_width / 2 is integer
        // division here. For example, 3 characters at size 25 give 75, halved to 37.
        if (text_width + left_ed > bitmapwidth) {
            x = bitmapwidth - text_width;
        } else if ((left_ed > (text_width / 2))) {
            x = left_ed - text_width / 2;
        } else
            x = 0;

        StaticLayout layout = new StaticLayout(text,
                textpaint, (int) text_width, Layout.Alignment.ALIGN_NORMAL,
                1.0F, 0.0F, true);

        canvas.save();
        canvas.translate(x, y);
        LogUtils.d("left top ====" + x + "   " + y);

        layout.draw(canvas);
        canvas.restore();  // 恢复
    }

}
