/*
 * Computes MD5 digests and renders them as lowercase hex through encodeHex. getFileMD5 streams a
 * whole file, getLargeFileMD5 hashes three sampled chunks of a file, and getMD5 hashes a string's
 * bytes. The file methods return null on any exception, while getMD5 returns "" on empty input or
 * on failure.
 */
package com.sylenex.nhstudent.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;

public class Md5Utils {

    private static final String CHARSET = "UTF-8";
    private static final int LARGE_BUFFER_SIZE = 2048;

    /**
     * Lookup table indexed by a 4-bit value, so each nibble maps to one lowercase hex digit.
     */
    private static final char[] HEXES = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 获取文件的MD5
     */
    public static String getFileMD5(File targetFile) {

        byte[] buffer = new byte[1024];
        int len;
        MessageDigest messageDigest = null;
        FileInputStream fileInputStream = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            fileInputStream = new FileInputStream(targetFile);

            // read may fill fewer than 1024 bytes on the last pass, so only len bytes go to the
            // digest; -1 ends the loop at end of file.
            while ((len = fileInputStream.read(buffer, 0, 1024)) != -1) {
                messageDigest.update(buffer, 0, len);
            }

            // 关闭流以释放文件锁
            fileInputStream.close();

            return encodeHex(messageDigest.digest());
        } catch (Exception e) {
            return null;
        } finally {

            // Also runs after the explicit close on success; a second close has no effect, and its
            // errors are swallowed so they cannot replace the returned value.
            if (null != fileInputStream) {

                try {

                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }

    }

    /**
     * Large binary: hashes only the head, middle and end chunks via RandomAccessFile.
     */
    public final static String getLargeFileMD5(File file) {
        // The hash covers only three chunks, so files that differ elsewhere produce the same
        // result. For a 10000-byte file the chunks are bytes 0-2047, 5000-7047 and 7952-9999.
        long fileLength = file.length();
        RandomAccessFile randomAccessFile = null;
        byte[] buffer = new byte[LARGE_BUFFER_SIZE];
        int readTime;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            randomAccessFile = new RandomAccessFile(file, "r");
            // read the head.
            readTime = randomAccessFile.read(buffer, 0, LARGE_BUFFER_SIZE);
            if (readTime != -1) {

                messageDigest.update(buffer, 0, readTime);
            }
            // read the middle.
            randomAccessFile.seek(fileLength / 2);
            readTime = randomAccessFile.read(buffer, 0, LARGE_BUFFER_SIZE);
            if (readTime != -1) {

                messageDigest.update(buffer, 0, readTime);
            }
            // read the end.
            randomAccessFile.seek(fileLength - LARGE_BUFFER_SIZE);
            readTime = randomAccessFile.read(buffer, 0, LARGE_BUFFER_SIZE);
            if (readTime != -1) {

                messageDigest.update(buffer, 0, readTime);
            }
            randomAccessFile.close();

            return encodeHex(messageDigest.digest());
        } catch (Exception e) {
            return null;
        } finally {

            if (null != randomAccessFile) {

                try {

                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 一般字符串的Md5算法
     */
    public final static String getMD5(String string) {

        if (TextUtils.isEmpty(string)) {

            return "";
        }

        MessageDigest messageDigest;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            messageDigest.update(string.getBytes());
        } catch (Exception e) {

            return "";
        }

        return encodeHex(messageDigest.digest());
    }

    /**
     * Used to build output as Hex
     */
    private static String encodeHex(byte[] data) {

        if (data == null) {

            return null;
        }

        final int l = data.length;
        final StringBuilder out = new StringBuilder(l << 1);

        // two characters from the hex value.
        for (int i = 0; i < l; i++) {

            // Masking before the unsigned shift stops sign extension: byte 0xA7 (-89) gives 0xA0
            // >>> 4 = 10, which is 'a', and 0x0F & it gives 7, so the pair is "a7"; the 16 digest
            // bytes give 32 characters.
            out.append(HEXES[(0xF0 & data[i]) >>> 4]);
            out.append(HEXES[0x0F & data[i]]);
        }

        return out.toString();
    }

}
