/*
 * Converts images to and from Base64 text with static helpers that share no state. imgToBase64
 * decodes a file through readBitmap, or takes a ready bitmap, re-encodes it as JPEG and returns
 * Base64 text. imageToBase64 encodes a file's raw bytes without decoding or re-encoding them.
 * base64ToBitmap goes the other way: it decodes the text into a bitmap and writes it as a JPEG
 * file under /sdcard/.
 */
package com.sylenex.nhstudent.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ReadImgToBinary2 {
    /**
     * 将指定路径的图片转换成字符串
     *
     * @param imgPath   图片路径
     * @param bitmap    bitmap
     * @param imgFormat 未使用，固定按 JPEG 压缩
     * @return String
     */
    public static String imgToBase64(String imgPath, Bitmap bitmap, String imgFormat) {
        // A non-empty path replaces the bitmap argument. If decoding fails, bitmap is null,
        // compress throws, and the catch returns null.
        if (imgPath != null && imgPath.length() > 0) {
            bitmap = readBitmap(imgPath);
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            // Closing a ByteArrayOutputStream has no effect, so the buffer can still be read after
            // close.
            byte[] imgBytes = out.toByteArray();
            // DEFAULT wraps the output with a newline every 76 characters, so callers get
            // multi-line text.
            return Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns null for an empty path and for any read failure, because result is only set after a
     * successful encode.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //按 NO_CLOSE 标志进行编码
            result = Base64.encodeToString(data, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    /**
     * decodeFile yields null for a missing or unreadable image, and the catch maps any exception
     * to null as well, so callers must handle null.
     */
    private static Bitmap readBitmap(String imgPath) {
        try {
            return BitmapFactory.decodeFile(imgPath);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * base64 解码为图片并以 JPEG 保存到 /sdcard/ 下
     *
     * @param bitmapInput base64 数据
     */
    public static void base64ToBitmap(String bitmapInput, String imgName, String imgFormat) {
        byte[] bitmapArray;
        // Invalid Base64 input throws from decode, and the exception is not caught in this method.
        bitmapArray = Base64.decode(bitmapInput, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                bitmapArray.length);

        // imgName is used as given, and FileOutputStream overwrites any existing file with that
        // name.
        File file = new File("/sdcard/", imgName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // Reached only when the file was opened, so out is not null here.
        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


}
