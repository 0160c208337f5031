/*
 * A null-or-blank test for strings, where whitespace-only counts as empty.
 */
package com.sylenex.jpush;

/**
 * 推送相关的小工具。
 */
public class ExampleUtil {

    /**
     * null、空串或只有空白字符时为 true。
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
