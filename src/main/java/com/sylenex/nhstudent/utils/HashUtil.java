/*
 * Computes MD5 digests of a string or of a file's contents and returns them as 32-character
 * lowercase hex strings. Both public methods share convertToHexString and return null instead of
 * throwing when a digest can't be produced.
 */
package com.sylenex.nhstudent.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    private static final char[] HEX_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Each byte becomes two hex characters, high nibble first. Masking before the shift keeps the
     * index within 0..15 even for negative bytes; for example, byte 0xA7 (-89) gives 'a' and then
     * '7'.
     */
    private static String convertToHexString(byte[] data) {
        StringBuilder buffer = new StringBuilder(data.length * 2);
        for (byte b : data) {
            buffer.append(HEX_DIGITS[(b & 0xf0) >>> 4]);
            buffer.append(HEX_DIGITS[b & 0x0f]);
        }

        return buffer.toString();
    }

    public static String getMD5String(String text) {
        String hash;
        MessageDigest mdInst = null;

        try {
            mdInst = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        // getBytes() uses the platform default charset, so the hash of non-ASCII text depends on
        // that encoding.
        mdInst.update(text.getBytes());
        byte[] md = mdInst.digest();
        hash = convertToHexString(md);
        return hash;
    }

    public static String getMD5String(File file) {
        MessageDigest mdInst = null;

        try {
            mdInst = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        // The file passes through the digest in 1024-byte chunks, so memory use stays fixed
        // whatever the file size. A missing file or read error yields null, and the finally block
        // closes the stream whenever it was opened.
        byte[] buf = new byte[1024];
        FileInputStream file_stream = null;

        try {
            file_stream = new FileInputStream(file);
            int bytes_read = 0;

            while ((bytes_read = file_stream.read(buf)) > 0) {
                mdInst.update(buf, 0, bytes_read);
            }
            byte[] md = mdInst.digest();
            return convertToHexString(md);
        } catch (Exception ex) {
            return null;
        } finally {
            if(file_stream != null) {
                try {
                    file_stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
