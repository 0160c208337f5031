package com.sylenex.base64;

import android.util.Base64;

import java.io.IOException;

/**
 * Decodes Base64 text (with or without line breaks, as {@link BASE64Encoder} or the server
 * writes it) back into bytes.
 */
public class BASE64Decoder {

    /** The bytes written in the Base64 text; line breaks and spaces are skipped. */
    public byte[] decodeBuffer(String text) throws IOException {
        if (text == null) {
            throw new IOException("no Base64 text");
        }
        try {
            // DEFAULT skips line breaks. Bad input throws IllegalArgumentException, which is
            // turned into IOException so callers catch one type.
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException("not Base64 text", e);
        }
    }
}
