/*
 * Helpers for image files and bitmaps: they read image dimensions and file sizes, format byte
 * counts, and down-sample or re-encode images to size limits. Other helpers flip, scale, rotate
 * and combine bitmaps, turn drawables and layouts into bitmaps, and write bitmaps to files or the
 * shared Pictures folder. Every method is static and works only on its arguments; there is no
 * shared state apart from the log tag. ZhiliangYasuo chains others: it decodes a file, shrinks it
 * through compressImage and writes it with storeImage. Failures surface as null, false, 0 or a
 * printed stack trace, depending on the method.
 */
package com.sylenex.nhstudent.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.beyka.tiffbitmapfactory.TiffBitmapFactory;

public class BitmapUtils {
    public static final String TAG = "BitmapUtils";


    /**
     * Decodes the whole image only to log its width and height.
     */
    public static void getpix(File imgFile) {

        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getPath());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Log.i(TAG, "checkIMG width: " + width);
        Log.i(TAG, "checkIMG height: " + height);
    }

    public static boolean getpix(String imgpath) {

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, so the dimensions are known without allocating
        // pixel memory.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgpath, opts);
        // A file that cannot be read or decoded leaves the out sizes non-positive, and false is
        // returned.
        if (opts.outWidth <= 0 || opts.outHeight <= 0) return false;
        // The product below is taken as long, because 50000 x 50000 is 2.5 billion, beyond the int
        // range.
        int width = opts.outWidth;
        int height = opts.outHeight;
        Log.i(TAG, "checkIMG width: " + width);
        Log.i(TAG, "checkIMG height: " + height);
        // Returns true when the total pixel count is at most this limit. A missing or
        // undecodable file returns false.
        if ((long) width * height <= 8696332) {
            return true;
        } else {
            return false;
        }
    }

    //获取下载图片后的图片的大小 bytes
    public static long getbitmapsize(String imgpath) {
        // An empty path, a missing file or a failed open all return 0.
        if (TextUtils.isEmpty(imgpath)) return 0;
        File f = new File(imgpath);
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                // For a regular file that has just been opened, available() gives the bytes left
                // to read, which is the file length.
                size = fis.available();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    //获取下载图片后的图片的大小
    //B KB MB GB
    public static String toFileSize(long fileS) {//将字节数--》B,KB,MB等等
        String fileSizeString = "0B";
        // Unit boundaries are powers of 1024 and values get two decimals: 1536 gives "1.50KB" and
        // 500 gives "500.00B". With "#.00", a value under 1 has no digit before the point.
        java.text.DecimalFormat df = new java.text.DecimalFormat("#.00");
        if (fileS == 0) {
            fileSizeString = "0B";
        } else {
            if (fileS < 1024) {
                fileSizeString = df.format((double) fileS) + "B";
            } else {
                if (fileS < 1048576) {
                    fileSizeString = df.format((double) fileS / 1024) + "KB";
                } else {
                    if (fileS < 1073741824) {
                        fileSizeString = df.format((double) fileS / 1048576) + "MB";
                    } else {
                        fileSizeString = df.format((double) fileS / 1073741824) + "GB";
                    }
                }
            }
        }

        return fileSizeString;
    }

    public static String toFileSizeM(long fileS) {//将字节数--》MB
        String fileSizeString = "0MB";
        // Everything is shown in megabytes: 524288 bytes gives ".50MB", 3145728 gives "3.00MB",
        // and 0 returns "0MB".
        java.text.DecimalFormat df = new java.text.DecimalFormat("#.00");
        if (fileS == 0) {
            fileSizeString = "0MB";
        } else {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        }
        return fileSizeString;
    }

    //压缩bitmap
    public static Bitmap compressBySize(String pathName, int targetWidth, int targetHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;// 不去真的解析图片，只是获取图片的头部信息，包含宽高等
        // This first call returns no bitmap; it only fills outWidth and outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, opts);
        // 得到图片的宽，高
        float imgWidth = opts.outWidth;
        float imgHeight = opts.outHeight;
        // The sample size is the larger rounded-up ratio, so the result fits both targets. For
        // example, 4000x3000 aimed at 1000x1000 gives ratios 4 and 3, so sample size 4 yields
        // about 1000x750. The decoder may round the size down to a power of two, giving a larger
        // bitmap.
        int widthRatio = (int) Math.ceil(imgWidth / (float) targetWidth);
        int heightRatio = (int) Math.ceil(imgHeight / (float) targetHeight);
        opts.inSampleSize = 1;
        if (widthRatio > 1 || heightRatio > 1) {
            if (widthRatio > heightRatio) {
                opts.inSampleSize = widthRatio;
            } else {
                opts.inSampleSize = heightRatio;
            }
        }
        // 设置好缩放比例后，加载图片进内容；
        opts.inJustDecodeBounds = false;
        // Returns null if the file cannot be decoded.
        bitmap = BitmapFactory.decodeFile(pathName, opts);
        return bitmap;
    }

    //bitmap存图片
    public static boolean storeImage(Bitmap image, String pictureFile) throws FileNotFoundException {
        // Opening the stream creates or truncates the file, and a path that cannot be opened
        // throws FileNotFoundException. The image is written as JPEG at quality 100, and
        // compress's result is returned.
        OutputStream fos = new FileOutputStream(pictureFile);
        return image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
    }

    //需要的话，可以进一步压缩图片
    public static Bitmap compressImage(Bitmap bitmap, int bigger) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // bigger is a limit in kilobytes. After the first encode, qualities 100, 90 and so on down
        // to 10 are tried, and the loop ends after the pass at 10 even if the data is still too
        // large. The last bytes are decoded into a new bitmap, so the result carries the JPEG
        // loss.
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        while (baos.toByteArray().length / 1024 > bigger) { // 循环判断如果压缩后图片是否大于指定大小,大于继续压缩
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
            if (options < 10)
                break;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    //压缩图片保存
    public static void ZhiliangYasuo(File file_bitmap, File file) {
        // Decodes the source, reduces it toward 100 KB, then writes it to file; a file that cannot
        // be opened is only logged.
        Bitmap bitmap = BitmapFactory.decodeFile(file_bitmap.getPath());
        bitmap = BitmapUtils.compressImage(bitmap, 100);
        try {
            BitmapUtils.storeImage(bitmap, file.getPath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtils.d("ZhiliangYasuo=" + e.toString());
        }
    }

    //将Bitmap转换成指定大小
    public static byte[] bmpToByteArray(Bitmap bmp, int maxkb) {
        Bitmap bitmap = bmp;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // maxkb is compared with the size in kilobytes. The first attempt is PNG.
        // Later attempts are JPEG at quality 100 down to 20, since the loop stops when options
        // reaches 10.
        while (output.toByteArray().length / 1024 > maxkb
                && options != 10) {
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
            options -= 10;
        }
        return output.toByteArray();
    }

    /**
     * 水平翻转
     *
     * @param bmp 要翻转的Bitmap
     * @return 水平翻转后的Bitmap
     */
    public static Bitmap getFlipBitmap(Bitmap bmp) {
        // 初始化一个Matrix
        Matrix mMatrix = new Matrix();
        // 设置水平翻转
        mMatrix.postScale(-1, 1);
        // 生成水平翻转后的Bitmap
        Bitmap bmpScale = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                bmp.getHeight(), mMatrix, false);

        // createBitmap maps the bounds through the mirroring matrix and shifts the result back to
        // the origin, so the output keeps bmp's size.
        return bmpScale;
    }

    /**
     * 缩放
     *
     * @param bmp          原始的图像
     * @param scaleRatioDb 要缩放的倍数
     * @return 缩放后的图像
     */
    public static Bitmap getScaleBitmap(Bitmap bmp, double scaleRatioDb) {
        // 要放大或缩小的倍数
        float scaleRatio = (float) scaleRatioDb;
        // Matrix用于缩放
        Matrix matrix = new Matrix();
        // 设置缩放倍数
        matrix.postScale(scaleRatio, scaleRatio);
        // 生成缩放后的图像
        Bitmap bmpScale = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                bmp.getHeight(), matrix, false);

        // One ratio applies to both axes, so 0.5 on a 200x100 bitmap gives 100x50. Filtering is
        // off, so pixels are not smoothed.
        return bmpScale;
    }

    /**
     * Rotation is about the centre, and createBitmap sizes the output to the rotated bounds, so 90
     * degrees turns 100x50 into 50x100. Running out of memory returns null.
     */
    public static Bitmap getRotateBitmap(Bitmap bitmap, float rotateDegree) {
        Matrix matrix = new Matrix();
        matrix.setRotate(rotateDegree, (float) bitmap.getWidth()
                / (float) 2, (float) bitmap.getHeight() / (float) 2);
        Bitmap rotaBitmap = null;
        try {
            rotaBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            LogUtils.d( e.toString());
            return null;
        }
        return rotaBitmap;
    }

    /**
     * Drawable->Bitmap
     * @param drawable
     * @return
     */
    public static Bitmap drawableToBitamp(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Opaque drawables use RGB_565, which has no alpha and half the memory of ARGB_8888; other
        // drawables keep alpha.
        Bitmap.Config config =
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565;
        // A zero or negative intrinsic size, which means none, triggers the 16dp fallback.
        if (w <= 0 || h <= 0) {
            w = UIUtils.dp2px(16);
            h = UIUtils.dp2px(16);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        //注意，下面三行代码要用到，否则在View或者SurfaceView里的canvas.drawBitmap会看不到图
        Canvas canvas = new Canvas(bitmap);
        // Setting bounds makes the drawable fill the new bitmap instead of drawing at whatever
        // bounds it had.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 将LinearLayout转换为Bitmap
     *
     * @param layout
     * @return
     */
    public static Bitmap getLinearLayoutAsBitmap(LinearLayout layout) {
        // 将LinearLayout布局转换为Bitmap
        // 使用measure()和layout()方法确保布局已经调整大小
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED lets the layout take its content size, and laying it out at
        // the origin gives the drawing cache that size.
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();
        // The copy is made while the cache is still enabled; only afterwards is the cache disabled
        // and destroyed.
        Bitmap bitmap = Bitmap.createBitmap(layout.getDrawingCache());
        layout.setDrawingCacheEnabled(false);
        layout.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 保存图片到相册
     * @param context
     * @param bitmap
     * @param imageName
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap, String imageName) {
        // 检查存储权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，需要在 Activity 中请求权限
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            // Without permission, the request is started and nothing is saved. context must be an
            // Activity here because of the cast, and the save has to be called again once
            // permission is granted.
            return;
        }

        // 保存图片
        String fileName = imageName + ".jpg";
        // The file goes in the shared Pictures directory as imageName + ".jpg", and an existing
        // file with that name is overwritten.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
        try {
            OutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 通知媒体库更新
            galleryAddPic(context, file.getAbsolutePath());
            // The media scan lets gallery apps list the new file; an IOException shows a failure
            // toast instead of this one.
            Toast.makeText(context, "图片已保存至相册", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    private static void galleryAddPic(Context context, String imagePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(imagePath);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    //读取将tiff文件，变成png
    public static boolean saveBitmapToInternalStorage(String filepth,String savepath) {
        TiffBitmapFactory tiffBitmapFactory = new TiffBitmapFactory();
        File file = new File(filepth);
        // decodeFile is static, so the instance created above is not used. A file that cannot be
        // decoded gives null, and false is returned.
        Bitmap bitmap = TiffBitmapFactory.decodeFile(file);
        if (bitmap == null) return false;

        File file_word_save=new File(savepath);
        // 更加简洁的 try-with-resources 写法
        try (FileOutputStream fos = new FileOutputStream(file_word_save)) {
            // PNG is lossless, so quality 100 has no effect. true is returned when writing ends
            // without an IOException, and try-with-resources closes the stream.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    //合并两个图片
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground,int left,int top) {
        // Only a null background returns null.
        if (background == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();

        // The output always has the background's size in ARGB_8888. The foreground is drawn at
        // left, top over it, and any part outside is clipped.
        Bitmap tempBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tempBitmap);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(foreground, left, top, null);

        canvas.save();
        canvas.restore();

        return tempBitmap;
    }

    /**
     * Bitmap 缩放
     *
     * @param bitmap
     * @param dsc_w
     * @param dsc_h
     * @return
     */
    public static Bitmap imageScale(Bitmap bitmap, int dsc_w, int dsc_h) {
        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();
        // Each axis gets its own factor, so the aspect ratio can change: 200x100 scaled to 100x100
        // uses factors 0.5 and 1.0. Filtering is on.
        float scale_w = ((float) dsc_w) / src_w;
        float scale_h = ((float) dsc_h) / src_h;
        Matrix matrix = new Matrix();
        matrix.postScale(scale_w, scale_h);
        Bitmap dstbmp = Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true);
        return dstbmp;
    }

    //    1m=1024*1024B
    public static boolean isFileSizeAllowed(long fileS) {
        if (fileS == 0) return false;
        // Returns true when the size is 10MB or less. A size of 0 returns
        // false.
        if (fileS <= 10 * 1024 * 1024) {
            return true;
        } else
            return false;
    }
}
