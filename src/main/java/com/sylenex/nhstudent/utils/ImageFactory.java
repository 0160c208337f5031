package com.sylenex.nhstudent.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prepares a photo for upload: scaled down to at most {@link #MAX_SIDE} pixels on its long side,
 * turned upright by its EXIF orientation and saved as a JPEG.
 */
public class ImageFactory {

    /** Longest side of an uploaded picture, in pixels; enough to read handwriting. */
    static final int MAX_SIDE = 1920;
    private static final int JPEG_QUALITY = 85;

    /**
     * Writes the upload copy of the image at {@code path} into the temporary directory (the app's
     * cache on Android) and returns its path; the original path when the file can't be decoded or
     * written.
     */
    public static String getBitmapnewFile(String path) {
        if (path == null || !new File(path).isFile()) {
            return path;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, MAX_SIDE);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        bitmap = scaleDown(bitmap, MAX_SIDE);
        bitmap = rotate(bitmap, exifDegrees(path));

        File out = new File(System.getProperty("java.io.tmpdir"),
                "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.d(e.toString());
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    /** The largest power of two that keeps the long side at or above {@code maxSide}. */
    static int sampleSize(int width, int height, int maxSide) {
        int sample = 1;
        int longSide = Math.max(width, height);
        while (longSide / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap scaleDown(Bitmap bitmap, int maxSide) {
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide <= maxSide) {
            return bitmap;
        }
        float scale = maxSide / (float) longSide;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private static int exifDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
