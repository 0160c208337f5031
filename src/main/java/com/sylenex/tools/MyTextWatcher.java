package com.sylenex.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a money field (yuan) well-formed while typing: digits with at most one point and two
 * decimals, no superfluous leading zero ("05" becomes "5"), a leading point becomes "0.".
 */
public class MyTextWatcher implements TextWatcher {
    /**
     * Digits allowed after the point; a third one is dropped, so "12.345" keeps "12.34".
     */
    private static final int DECIMALS = 2;

    private final EditText editText;

    public MyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String cleaned = clean(text);
        if (!cleaned.equals(text)) {
            // Replacing the text calls this watcher again, with clean text that stays unchanged.
            s.replace(0, s.length(), cleaned);
            // The text was rewritten, so the old cursor position can lie past its new end; the
            // cursor goes to the end instead.
            editText.setSelection(s.length());
        }
    }

    /** The amount text as it may stand: "12.345" is "12.34", ".5" is "0.5", "007" is "7". */
    static String clean(String text) {
        StringBuilder out = new StringBuilder();
        boolean point = false;
        int decimals = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '.') {
                // A second point is dropped, and so is any character that is neither a digit nor a
                // point.
                if (point) {
                    continue;
                }
                point = true;
                // A leading point gets a zero in front: ".5" becomes "0.5".
                if (out.length() == 0) {
                    out.append('0');
                }
                out.append(c);
            } else if (c >= '0' && c <= '9') {
                if (point) {
                    if (decimals == DECIMALS) {
                        continue;
                    }
                    decimals++;
                } else if (out.length() == 1 && out.charAt(0) == '0') {
                    // "0" followed by a digit: the zero goes.
                    out.setLength(0);
                }
                out.append(c);
            }
        }
        return out.toString();
    }
}
