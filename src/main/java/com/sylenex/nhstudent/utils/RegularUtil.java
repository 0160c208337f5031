package com.sylenex.nhstudent.utils;

/**
 * The password rule shown to the user: "密码为8~16位数字,英文,符号至少两种组合的字符".
 */
public class RegularUtil {

    /**
     * Whether the password is 8 to 16 characters of digits, English letters and symbols (printable
     * ASCII other than space) using at least two of these three kinds: "abcd1234" and "abc!defg"
     * pass; "12345678", "abcdefgh", "ab1", a space or a Chinese character fail.
     */
    public static boolean checkpasswordzero(String password) {
        if (password == null || password.length() < 8 || password.length() > 16) {
            return false;
        }
        boolean digit = false, letter = false, symbol = false;
        // Length counts UTF-16 chars and is checked before any character is looked at.
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else if (c > ' ' && c < 127) {
                symbol = true;
            } else {
                return false;
            }
        }
        int kinds = (digit ? 1 : 0) + (letter ? 1 : 0) + (symbol ? 1 : 0);
        return kinds >= 2;
    }
}
