package com.sylenex.base64;

import android.util.Base64;

/**
 * Base64 encoding of file contents (e.g. a PDF sent as text), in MIME form: lines of 76
 * characters, each ended by a line break.
 */
public class BASE64Encoder {

    /** The bytes as Base64 text in lines of 76 characters, ending with a line break. */
    public String encodeBuffer(byte[] bytes) {
        // DEFAULT rather than NO_WRAP, which gives the 76-character lines and the trailing line
        // break.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
