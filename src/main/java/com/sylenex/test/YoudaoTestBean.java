package com.sylenex.test;

/**
 * The two recorded answers the developer screen TestHumanActivty parses: a Youdao grading
 * answer (read as YoudaoPingfenBean) and a Hanwang handwriting OCR answer (read as HanwangBean).
 * No recorded answers are bundled with the app, so both are null until set; the screen cannot
 * show anything before then.
 */
public class YoudaoTestBean {
    /**
     * Static: a value set once stays for the whole process and every later parse reads it.
     */
    public static String str_youdao;
    public static String str_hanwang;
}
