/*
 * Glide transformation that centre-crops the picture to the target size, paints it through a
 * bitmap shader as a rounded rectangle, and then paints chosen corners back square. The radius and
 * the four corner flags make up one key string that drives equals, hashCode and the disk-cache
 * key, so transforms with equal settings share cached output and any new setting has to join that
 * key.
 */
package com.sylenex.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the picture to fill the view (centre crop) and rounds its corners
 * with the given radius in pixels; {@link #setExceptCorner} leaves chosen corners square (e.g. the
 * bottom ones of a picture sitting on top of a card).
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.sylenex.glide.CornerTransform";

    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    /** {@code radius}: the corner radius in pixels. */
    public CornerTransform(Context context, float radius) {
        // The context is not kept.
        this.radius = radius;
    }

    /** true leaves that corner square. */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // A pool bitmap marked as having alpha, so the area outside the rounded rectangle stays
        // transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps the crop one-to-one onto the canvas, so each shape drawn with this paint
        // shows the matching part of the picture.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square corners: paint the corner's square back over the rounding.
        float r = Math.min(radius, Math.min(width, height) / 2f);
        if (exceptLeftTop) {
            canvas.drawRect(0, 0, r, r, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(width - r, 0, width, r, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - r, r, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - r, height - r, width, height, paint);
        }
        // centerCrop can return the input itself when no crop is needed; only a separate
        // intermediate bitmap goes back to the pool.
        if (source != toTransform) {
            pool.put(source);
        }
        return result;
    }

    private String key() {
        // For example, radius 8 with only the bottom corners square gives the ID followed by
        // 8.0falsefalsetruetrue.
        return ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
