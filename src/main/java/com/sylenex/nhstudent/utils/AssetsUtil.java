/*
 * Reads and copies files packaged in the app's assets. Single assets can be decoded to a Bitmap,
 * read as text, or listed. putAssetsToSDCard and doCopy copy an asset file or a whole folder tree
 * to a disk directory, recursing once per subfolder, and getFileFromAssetsFile copies into the
 * cache directory before returning the copied file. I/O errors are caught and printed rather than
 * thrown.
 */
package com.sylenex.nhstudent.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class AssetsUtil {

    /**
     * 通过Assets文件夹下面，读取Image图片
     */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        // Stays null when the asset cannot be opened, and decodeStream also returns null for data
        // it cannot decode.
        Bitmap image = null;
        AssetManager am = context.getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * 通过Assets文件夹，找到产生的文件
     */
    public static File getFileFromAssetsFile(Context context, String fileName) {
        // The copy keeps only the last path segment as its name, so "fonts/a.ttf" lands at
        // cacheDir/a.ttf, which is the File built below.
        putAssetsToSDCard(context, fileName, context.getCacheDir().getAbsolutePath());
        File file = new File(context.getCacheDir(), fileName.substring(fileName.lastIndexOf('/') + 1));
        return file;
    }

    /**
     * 同过Assets文件夹，找到指定的文件，列出文件信息
     */
    public static String[] getFilesFromAssets(Context context, String path) {
        String[] files = null;
        AssetManager am = context.getAssets();
        try {
            String[] pathFiles = am.list(path);
            files = pathFiles;
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String mes : files) {
            Log.v("YOUR_WECHAT_APP_ID", "assets files -- " + mes);
        }
        return files;
    }

    /**
     * 从Assets资源文件拷贝到内存卡指定目录下
     *
     * @param assetsPath 在Assets下的路径
     */
    public static void putAssetsToSDCard(Context context, String assetsPath) {
        // Targets the app-specific external files directory.
        putAssetsToSDCard(context, assetsPath, context.getExternalFilesDir(null).getAbsolutePath());
    }

    public static void putAssetsToSDCard(Context context, String assetsPath, String dirPath) {
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            files = assetManager.list(assetsPath);
            // An empty listing is treated as a single file, which is opened directly.
            if (files.length == 0) {
                //说明是文件
                InputStream is = assetManager.open(assetsPath);
                byte[] buffer = new byte[1024];
                // Only the asset's last segment is used, so "data/x.db" copied to dir becomes
                // dir/x.db.
                File outFile = new File(dirPath + File.separator + assetsPath.substring(assetsPath.lastIndexOf('/') + 1));
                // An existing file is left untouched, so repeated calls do not copy it again.
                if (!outFile.exists()) {
                    outFile.createNewFile();
                    FileOutputStream fos = new FileOutputStream(outFile);
                    int readLength;
                    while ((readLength = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, readLength);
                    }
                    fos.flush();
                    is.close();
                    fos.close();
                }
            } else {//说明是文件夹
                // dirPath grows by the folder's last path segment, and children are passed the full
                // asset path. Each folder level is mirrored under the target.
                dirPath = dirPath + File.separator + assetsPath.substring(assetsPath.lastIndexOf('/') + 1);
                File mkDir = new File(dirPath);
                if (!mkDir.exists()) {
                    mkDir.mkdirs();
                }
                for (String fileName : files) {
                    putAssetsToSDCard(context, assetsPath + File.separator + fileName, dirPath);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将assets目录下的文件拷贝到指定目录下
     */
    public static void doCopy(Context context, String assets, String desPath) {
        // Starts empty so that a failed listing leaves nothing to loop over.
        String[] fileNames = new String[0];
        try {
            fileNames = context.getAssets().list(assets);// 获取assets目录下的所有文件及目录名
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String fileName : fileNames) {
            String outFile = desPath + File.separator + fileName;
            String infile = assets + File.separator + fileName;
            // For the assets root, the listed names are already full paths, and prefixing "" would
            // give a leading separator.
            if (assets.equals("")) { // 如果是对assets目录拷贝
                infile = fileName;
            }
            Log.e("tag", "========= assets: " + assets + "  filename: " + fileName + " infile: " + infile + " outFile: " + outFile);
            InputStream is;
            try {
                // 尝试打开文件去读取文件内容，如果此文件是目录，则会抛出异常
                is = context.getAssets().open(infile);
                copyAndClose(is, new FileOutputStream(outFile));
            } catch (IOException e) {
                e.printStackTrace();
                // 如果上面的代码抛出了异常，这不是一个文件而是目录
                new File(outFile).mkdir();
                // The recursion passes infile as the new asset path and outFile as the new target,
                // so the tree is mirrored one level at a time.
                doCopy(context, infile, outFile); // 如果是目录则递归调用
            }
        }
    }

    /**
     * Null-tolerant close that prints rather than throws on failure.
     */
    private static void closeQuietly(OutputStream out) {
        try {
            if (out != null)
                out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void closeQuietly(InputStream is) {
        try {
            if (is != null)
                is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies everything, then closes both streams, with close errors only printed.
     */
    private static void copyAndClose(InputStream is, OutputStream out)
            throws IOException {
        copy(is, out);
        closeQuietly(is);
        closeQuietly(out);
    }

    private static void copy(InputStream is, OutputStream out)
            throws IOException {
        // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = is.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Lines are joined without separators, so "{" and "}" on two lines come back as "{}", and a
     * failed open yields an empty string.
     */
    public String getJson(Context context, String path) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try {
            // InputStreamReader uses the platform default charset, which is UTF-8 on Android.
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(path)));
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
