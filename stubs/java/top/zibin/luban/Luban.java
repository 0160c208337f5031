// Stand-in for Luban (top.zibin.luban.Luban, top.zibin:Luban 1.x, not served here). Written from
// the app's callers: Luban.with(ctx).load(file).ignoreBy(kb).filter(p).setCompressListener(l)
// .launch() decodes each image with BitmapFactory off the main thread, scales it down and writes
// it as a JPEG into the app's cache folder, and reports on the main thread. Files up to ignoreBy
// KB, and files the filter rejects, are reported back as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {

    /** The longer side of a compressed image is at most this many pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;
    private static final String CACHE_DIR = "luban_disk_cache";

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "luban-compress");
        t.setDaemon(true);
        return t;
    });

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreByKb = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int kb) {
            ignoreByKb = kb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded file in the background; one onStart and one result per file. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<File> work = new ArrayList<>(files);
            final OnCompressListener l = listener;
            for (final File file : work) {
                if (l != null) {
                    main.post(l::onStart);
                }
                EXECUTOR.execute(() -> {
                    try {
                        final File result = compress(file);
                        if (l != null) {
                            main.post(() -> l.onSuccess(result));
                        }
                    } catch (final Throwable e) {
                        if (l != null) {
                            main.post(() -> l.onError(e));
                        }
                    }
                });
            }
        }

        private File compress(File source) throws IOException {
            if (source == null || !source.isFile()) {
                throw new IOException("no such image file: " + source);
            }
            String path = source.getAbsolutePath();
            if (predicate != null && !predicate.apply(path)) {
                return source;
            }
            if (source.length() <= ignoreByKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not a decodable image: " + path);
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                throw new IOException("not a decodable image: " + path);
            }
            bitmap = scaleAndRotate(bitmap, readRotation(path));

            File dir = new File(context.getCacheDir(), CACHE_DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os)) {
                    throw new IOException("JPEG encoding failed for " + path);
                }
            } finally {
                bitmap.recycle();
            }
            if (out.length() == 0 || out.length() >= source.length()) {
                // No gain: the original is the smaller file.
                out.delete();
                return source;
            }
            return out;
        }

        private static int readRotation(String path) {
            try {
                int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                switch (o) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException | RuntimeException e) {
                return 0;
            }
        }

        /** Fits the longer side into MAX_SIDE, turns it upright, and puts transparency on white. */
        private static Bitmap scaleAndRotate(Bitmap src, int rotation) {
            int w = src.getWidth();
            int h = src.getHeight();
            float scale = Math.min(1f, MAX_SIDE / (float) Math.max(w, h));
            Matrix m = new Matrix();
            m.postScale(scale, scale);
            m.postRotate(rotation);
            int outW = Math.max(1, Math.round((rotation % 180 == 0 ? w : h) * scale));
            int outH = Math.max(1, Math.round((rotation % 180 == 0 ? h : w) * scale));
            Bitmap out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            canvas.drawColor(Color.WHITE);
            // Rotating about the origin moves the image out of the canvas; move it back.
            float[] corners = {0, 0, w, 0, 0, h, w, h};
            m.mapPoints(corners);
            float minX = Math.min(Math.min(corners[0], corners[2]), Math.min(corners[4], corners[6]));
            float minY = Math.min(Math.min(corners[1], corners[3]), Math.min(corners[5], corners[7]));
            m.postTranslate(-minX, -minY);
            canvas.drawBitmap(src, m, null);
            src.recycle();
            return out;
        }
    }
}
