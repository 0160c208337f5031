/*
 * Draws configured text, or a second bitmap, onto a bitmap and returns the drawn result.
 * drawTextOnBitmap runs a fixed sequence: prepareCanvasBitmap gets a mutable target, and
 * measureTextLayout builds a base Paint, wraps the text into lines and finds the first baseline.
 * drawTextWithEffects then draws an optional outline pass and then the fill pass, line by line.
 * Callers describe the text through Builder, which produces a TextConfig with final fields. The
 * derived lines, line height, baseline and Paint travel together in a TextLayout, so measuring and
 * drawing use the same Paint.
 */
package com.sylenex.nhstudent.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BitmapDrawForLearnWriteUtil {

    // 公共方法
    // 在Bitmap上绘制文字（带详细配置）
    public static Bitmap drawTextOnBitmap(Bitmap sourceBitmap, TextConfig config) {
        // A null bitmap, a null config or empty text returns the input as is, with nothing drawn
        // and no copy made.
        if (sourceBitmap == null || config == null || TextUtils.isEmpty(config.text)) {
            return sourceBitmap;
        }

        // 准备可编辑的Bitmap
        Bitmap editableBitmap = prepareCanvasBitmap(sourceBitmap);
        // A mutable source is drawn into directly and returned as the same object; an immutable
        // one yields a new copy and stays untouched.
        Canvas canvas = new Canvas(editableBitmap);

        // 计算文本布局参数
        TextLayout layout = measureTextLayout(config);

        // 绘制带效果的文本
        drawTextWithEffects(canvas, layout, config);

        // Layout is measured before anything is drawn, and the outline is drawn before the fill,
        // so the fill covers the inner half of the stroke.
        return editableBitmap;
    }

    // --- 准备可绘制的Bitmap ---
    private static Bitmap prepareCanvasBitmap(Bitmap original) {
        // Canvas can draw only into a mutable bitmap, so immutable input is copied as mutable
        // ARGB_8888, while mutable input is reused and the caller's bitmap changes.
        return original.isMutable() ? original
                : original.copy(Bitmap.Config.ARGB_8888, true);
    }


    // 在Bitmap上绘制图片
    /**
     * @param sourceBitmap  目标图片
     * @param word_bitmap_to_draw 需要绘制图片
     * @param rect_to_draw 需要绘制的范围 left，right ，top ，bottom
     * @return
     */
    public static Bitmap drawImage(Bitmap sourceBitmap, Bitmap word_bitmap_to_draw, Rect rect_to_draw) {
        // Any null argument returns sourceBitmap unchanged.
        if (sourceBitmap == null || word_bitmap_to_draw == null || rect_to_draw == null) {
            return sourceBitmap;
        }

        Bitmap editableBitmap = prepareCanvasBitmap(sourceBitmap);
        Canvas canvas = new Canvas(editableBitmap);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(
                new RectF(0, 0, word_bitmap_to_draw.getWidth(), word_bitmap_to_draw.getHeight()),
                new RectF(rect_to_draw),
                Matrix.ScaleToFit.CENTER
        );
        // Filtering and anti-aliasing are off, so scaled pixels keep hard edges instead of being
        // blended with their neighbours.
        Paint paint = new Paint();
        paint.setFilterBitmap(false); // 禁用双线性过滤
        paint.setAntiAlias(false);    // 关闭抗锯齿

        // With a null source rect, the whole of word_bitmap_to_draw is stretched to fill
        // rect_to_draw, so a 100x100 image drawn into a 200x100 rect is doubled in width only.
        canvas.drawBitmap(word_bitmap_to_draw, null, rect_to_draw, paint);
        return editableBitmap;
    }


    // --- 核心布局计算 ---
    private static TextLayout measureTextLayout(TextConfig config) {
        // This Paint is kept in the TextLayout and reused for line breaking, x alignment and the
        // fill pass, so measurement and drawing agree.
        Paint paint = createBasePaint(config);

        // 获取基准行高
        Rect bounds = new Rect();
        // Line height follows the capital height of "A", not descenders. For example, if "A"
        // measures 20 px tall and lineSpacing is 1.2, baselines are 24 px apart.
        paint.getTextBounds("A", 0, 1, bounds);
        float lineHeight = bounds.height() * config.lineSpacing;

        // 换行处理
        List<String> lines = splitTextToLines(config, paint);

        // 计算起始坐标
        float startY = calculateStartY(config, lines.size(), lineHeight);

        return new TextLayout(lines, startY, lineHeight, config, paint);
    }

    // --- 文本换行处理（增强版）---
    private static List<String> splitTextToLines(TextConfig config, Paint paint) {
        List<String> lines = new ArrayList<>();
        // Each paragraph wraps on its own. String.split drops trailing empty strings, and an empty
        // paragraph adds no line because its while loop never runs, so blank lines take no
        // vertical space.
        String[] paragraphs = config.text.split("\n");
        // A maxLines of zero or less means no limit.
        int maxLines = config.maxLines > 0 ? config.maxLines : Integer.MAX_VALUE;

        for (String paragraph : paragraphs) {
            int start = 0;
            while (start < paragraph.length() && lines.size() < maxLines) {
                // breakText measures forward from start and returns how many characters fit within
                // the draw area width with the drawing Paint.
                int count = paint.breakText(paragraph, start, paragraph.length(),
                        true, config.drawArea.width(), null);

                // 智能换行优化
                int end = start + count;
                // lastIndexOf searches backward starting at end itself, the first character that
                // did not fit.
                int spaceIndex = paragraph.lastIndexOf(' ', end);
                // end - start always equals count here, so the 0.6 test passes whenever count is
                // at least 1. When text remains after end, any space after start moves the break
                // back to that word boundary.
                if (end < paragraph.length() && spaceIndex > start && (end - start) > count * 0.6) {
                    end = spaceIndex + 1;
                }

                // Trimming removes the space left at the edge of a line by the word-boundary
                // break, so alignment measures only visible text.
                String line = paragraph.substring(start, end).trim();
                // The ellipsis goes only on the last allowed line, and only when this paragraph
                // still has text after it; whole paragraphs left out get none.
                if (lines.size() == maxLines - 1 && paragraph.length() > end) {
                    line = addEllipsis(line, paint, config.drawArea.width());
                }

                lines.add(line);
                start = end;

                if (lines.size() >= maxLines) break;
            }
        }
        // The while test already stops adding at maxLines; subList returns a view backed by the
        // list.
        return lines.subList(0, Math.min(lines.size(), maxLines));
    }

    // --- 辅助方法 ---
    private static String addEllipsis(String line, Paint paint, float maxWidth) {
        String ellipsis = "...";
        float ellipsisWidth = paint.measureText(ellipsis);

        // Characters are removed from the end until the line plus "..." fits. If none fit, the
        // result is "..." alone, which may still be wider than maxWidth.
        while (paint.measureText(line) + ellipsisWidth > maxWidth && line.length() > 0) {
            line = line.substring(0, line.length() - 1);
        }
        return line + ellipsis;
    }

    /**
     * Returns the first line's baseline, not the block top, since drawText places text by
     * baseline. CENTER example: with area top 100 and height 200, three 24 px lines give a 72 px
     * block whose top is 100 + 64 = 164, so the first baseline is 188.
     */
    private static float calculateStartY(TextConfig config, int lineCount, float lineHeight) {
        Rect area = config.drawArea;
        float totalHeight = lineHeight * lineCount;
        float startY;
        switch (config.verticalAlign) {
            case CENTER:
                startY = area.top + (area.height() - totalHeight) / 2;
                break;
            case BOTTOM:
                startY = area.bottom - totalHeight;
                break;
            default: // TOP
                startY = area.top;
        }
        return startY + lineHeight; // 基准线校正
    }

    private static void drawTextWithEffects(Canvas canvas, TextLayout layout, TextConfig config) {
        Paint paint = layout.paint;
        float currentY = layout.startY;
        // The outline runs only for a positive strokeWidth. It uses a copy of the fill Paint, so
        // the STROKE style and stroke colour do not leak into the fill.
        if (config.strokeWidth > 0) {
            Paint strokePaint = new Paint(paint);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(config.strokeColor);
            strokePaint.setStrokeWidth(config.strokeWidth);
            drawTextLines(canvas, layout, currentY, strokePaint);
        }

        // 绘制正式文本
        drawTextLines(canvas, layout, currentY, paint);
    }

    /**
     * Draws every line from the given baseline, moving down by lineHeight. currentY is a copied
     * parameter, so both passes start at the same first baseline.
     */
    private static void drawTextLines(Canvas canvas, TextLayout layout,
                                      float currentY, Paint paint) {
        for (String line : layout.lines) {
            // x is measured with the layout's fill Paint even in the stroke pass, so outline and
            // fill line up.
            float x = calculateLineStartX(layout, line);

            // The shadow is set on the Paint passed in, so both passes draw shadows and the Paint
            // keeps the shadow afterwards.
            if (layout.config.shadowRadius > 0) {
                paint.setShadowLayer(layout.config.shadowRadius,
                        layout.config.shadowDx,
                        layout.config.shadowDy,
                        layout.config.shadowColor);
            }

            canvas.drawText(line, x, currentY, paint);
            currentY += layout.lineHeight;
        }
    }

    private static float calculateLineStartX(TextLayout layout, String line) {
        Rect area = layout.config.drawArea;
        float textWidth = layout.paint.measureText(line);
        // x is the line's left edge. CENTER example: area left 0 and width 300 with a 100 px line
        // gives x = 100, while RIGHT gives 200.
        switch (layout.config.align) {
            case CENTER:
                return area.left + (area.width() - textWidth) / 2;
            case RIGHT:
                return area.right - textWidth;
            default: // LEFT
                return area.left;
        }
    }

    private static Paint createBasePaint(TextConfig config) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(config.color);
        paint.setTextSize(config.size);
        paint.setTypeface(config.typeface);
        // Left alignment is required because calculateLineStartX already computes each line's left
        // edge; another Paint alignment would shift the lines again.
        paint.setTextAlign(Paint.Align.LEFT);
        return paint;
    }

    // --- 配置类与枚举 ---
    public enum Align {
        LEFT, CENTER, RIGHT
    }

    public enum VerticalAlign {
        TOP, CENTER, BOTTOM
    }

    // buider创建器 ---
    public static class Builder {
        /**
         * text and drawArea come only from the constructor; every other setting starts at the
         * default shown and is changed by chained setters that return this builder.
         */
        private final String text;
        private final Rect drawArea;
        private int color = Color.BLACK;
        private float size = 32f;
        private Typeface typeface = Typeface.DEFAULT;
        private float lineSpacing = 1.2f;
        private Align align = Align.LEFT;
        private VerticalAlign verticalAlign = VerticalAlign.TOP;
        /**
         * 0 means unlimited lines.
         */
        private int maxLines = 0;
        private int strokeColor = Color.TRANSPARENT;
        /**
         * With the default width 0, the outline pass is skipped whatever strokeColor holds.
         */
        private float strokeWidth = 0;
        private int shadowColor = Color.TRANSPARENT;
        /**
         * With the default radius 0, no shadow layer is set, so the shadow colour and offsets have
         * no effect.
         */
        private float shadowRadius = 0;
        private float shadowDx = 0, shadowDy = 0;

        public Builder(String text, Rect drawArea) {
            this.text = text;
            this.drawArea = drawArea;
        }

        // 调用 build() 方法生成最终的 TextConfig 实例
        public TextConfig build() {
            // Each build copies the current values into a new TextConfig, so later builder changes
            // do not alter configs already built.
            return new TextConfig(this);
        }

        // 设置文本内容的水平对齐方式
        // align 可选 LEFT（左对齐）、CENTER（居中）、RIGHT（右对齐）
        public Builder align(Align val) {
            align = val;
            return this;
        }

        // 设置文字颜色
        public Builder color(int val) {
            color = val;
            return this;
        }

        // 设置文本行间距系数
        public Builder lineSpacing(float val) {
            lineSpacing = val;
            return this;
        }

        // 限制文本的最大行数
        public Builder maxLines(int val) {
            maxLines = val;
            return this;
        }

        // color阴影颜色
        // radius阴影模糊半径
        // dx水平偏移量
        // dy垂直偏移量
        public Builder shadow(int color, float radius, float dx, float dy) {
            this.shadowColor = color;
            this.shadowRadius = radius;
            shadowDx = dx;
            shadowDy = dy;
            return this;
        }

        // 设置文字大小
        public Builder size(float val) {
            size = val;
            return this;
        }

        // 为文字添加描边效果
        public Builder stroke(int color, float width) {
            this.strokeColor = color;
            this.strokeWidth = width;
            return this;
        }

        // 设置文本字体
        public Builder typeface(Typeface val) {
            typeface = val;
            return this;
        }

        // 设置文本内容的垂直对齐方式
        public Builder verticalAlign(VerticalAlign val) {
            this.verticalAlign = val;
            return this;
        }
    }

    // TextConfig类封装文字绘制的所有参数
    // 创建+不可变性
    public static class TextConfig {
        public final String text;
        /**
         * This is the same Rect object given to the Builder, so changing it after build moves this
         * config's draw area.
         */
        public final Rect drawArea;
        public final int color;
        public final float size;
        public final Typeface typeface;
        public final float lineSpacing;
        public final Align align;
        public final VerticalAlign verticalAlign;
        public final int maxLines;
        public final int strokeColor;
        public final float strokeWidth;
        public final int shadowColor;
        public final float shadowRadius;
        public final float shadowDx, shadowDy;

        public TextConfig(Builder builder) {
            this.text = builder.text;
            this.drawArea = builder.drawArea;
            this.color = builder.color;
            this.size = builder.size;
            this.typeface = builder.typeface;
            this.lineSpacing = builder.lineSpacing;
            this.align = builder.align;
            this.verticalAlign = builder.verticalAlign;
            this.maxLines = builder.maxLines;
            this.strokeColor = builder.strokeColor;
            this.strokeWidth = builder.strokeWidth;
            this.shadowColor = builder.shadowColor;
            this.shadowRadius = builder.shadowRadius;
            this.shadowDx = builder.shadowDx;
            this.shadowDy = builder.shadowDy;
        }

    }


    // 内部类：文本布局参数
    private static class TextLayout {
        final List<String> lines;
        /**
         * Baseline of the first line in bitmap coordinates.
         */
        final float startY;
        final float lineHeight;
        final BitmapDrawForLearnWriteUtil.TextConfig config;
        /**
         * The Paint that measured the lines, reused as the fill Paint when drawing.
         */
        final Paint paint;

        TextLayout(List<String> lines, float startY, float lineHeight,
                   BitmapDrawForLearnWriteUtil.TextConfig config, Paint paint) {
            this.lines = lines;
            this.startY = startY;
            this.lineHeight = lineHeight;
            this.config = config;
            this.paint = paint;
        }

    }

}
