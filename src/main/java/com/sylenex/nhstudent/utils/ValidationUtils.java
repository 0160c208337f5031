package com.sylenex.nhstudent.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed before it is sent.
 */
public class ValidationUtils {

    /** A mainland-China mobile number: 11 digits, starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Whether the text is a mainland-China mobile number (11 digits, "1" then 3-9), e.g.
     * "13800138000". Spaces around it are ignored; anything else (letters, +86, spaces inside,
     * a wrong length) fails.
     */
    public static boolean isMobile(String phone) {
        // Only leading and trailing whitespace is trimmed, so "138 0013 8000" and "+8613800138000"
        // fail.
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}
