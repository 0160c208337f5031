/*
 * Maps grade names and English level keys to word counts and labels using chains of
 * case-insensitive string comparisons, where the first matching branch wins. getWordCountFromGrade
 * and getCurrentGradeWordRequest accept either Chinese names or English keys. getgradenamebytype
 * turns an English key into a Chinese label, and isHaveThisGradename checks a name against a fixed
 * list of fifteen grades. Unknown input falls back to a default rather than failing, except in
 * getgradenamebytype, which needs a non-null argument.
 */
package com.sylenex.nhstudent.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class EnglishWordCountUtil {
    //    根据年级显示多少单词数量
    public static int getWordCountFromGrade(String gradename) {
        if (TextUtils.isEmpty(gradename)) {
            return 300;
        }
        // Null, empty and unmatched names all give 300. For example, "初二" gives 600, and "CET4"
        // gives 400 because equalsIgnoreCase ignores the case of Latin letters.
        int havenum = 300;

        if (gradename.equalsIgnoreCase("一年级") || gradename.equalsIgnoreCase("二年级") || gradename.equalsIgnoreCase("elementary")) {
            havenum = 200;
        } else if (gradename.equalsIgnoreCase("三年级") || gradename.equalsIgnoreCase("junior") || gradename.equalsIgnoreCase("四年级") || gradename.equalsIgnoreCase("high")) {
            havenum = 300;
        } else if (gradename.equalsIgnoreCase("五年级") || gradename.equalsIgnoreCase("cet4") || gradename.equalsIgnoreCase("六年级") || gradename.equalsIgnoreCase("cet6")) {
            havenum = 400;
        } else if (gradename.equalsIgnoreCase("七年级") || gradename.equalsIgnoreCase("初一") || gradename.equalsIgnoreCase("八年级") || gradename.equalsIgnoreCase("初二") || gradename.equalsIgnoreCase("九年级") || gradename.equalsIgnoreCase("初三")) {
            havenum = 600;
        } else if (gradename.equalsIgnoreCase("高一") || gradename.equalsIgnoreCase("高二") || gradename.equalsIgnoreCase("高三")) {
            havenum = 800;
        }
        return havenum;
    }

    /**
     * Returns true only for one of the fifteen names listed below, compared case-insensitively.
     * Null never matches, because equalsIgnoreCase(null) returns false. The list is rebuilt on
     * every call.
     */
    public static boolean isHaveThisGradename(String cls) {
        boolean ishave = false;
        List<String> gradeList = new ArrayList<String>();
        gradeList.add("一年级");
        gradeList.add("二年级");
        gradeList.add("三年级");
        gradeList.add("四年级");
        gradeList.add("五年级");
        gradeList.add("六年级");
        gradeList.add("七年级");
        gradeList.add("八年级");
        gradeList.add("九年级");
        gradeList.add("高一");
        gradeList.add("高二");
        gradeList.add("高三");
        gradeList.add("初一");
        gradeList.add("初二");
        gradeList.add("初三");

        // Linear scan that stops at the first match.
        for (int i = 0; i < gradeList.size(); i++) {
            if (gradeList.get(i).equalsIgnoreCase(cls)) {
                ishave = true;
                break;
            }
        }
        return ishave;
    }

    //    把英文的年级类型转换成中文的年级名字
    public static String getgradenamebytype(String gradetype) {
        // Unmatched keys get the same fallback label as "default". A null key throws
        // NullPointerException on the first comparison.
        String gradename = "通用";
        if (gradetype.equalsIgnoreCase("default")) {
            gradename = "通用";
        } else if (gradetype.equalsIgnoreCase("elementary")) {
            gradename = "小学";
        } else if (gradetype.equalsIgnoreCase("junior")) {
            gradename = "初中";
        } else if (gradetype.equalsIgnoreCase("high")) {
            gradename = "高中";
        } else if (gradetype.equalsIgnoreCase("cet4")) {
            gradename = "四级";
        } else if (gradetype.equalsIgnoreCase("cet6")) {
            gradename = "六级";
        } else if (gradetype.equalsIgnoreCase("graduate")) {
            gradename = "考研";
        } else if (gradetype.equalsIgnoreCase("toefl")) {
            gradename = "托福";
        } else if (gradetype.equalsIgnoreCase("ielts")) {
            gradename = "雅思";
        }

        return gradename;
    }

    //  根据年级名字(中文或英文),返回需要请求的单词数量
    public static int getCurrentGradeWordRequest(String gradetype) {
        // Null or empty input gives 50. Each Chinese label that getgradenamebytype produces is
        // matched here alongside its English key, so "cet4" and getgradenamebytype("cet4") both
        // give 120.
        if (TextUtils.isEmpty(gradetype)) {
            return 50;
        }
        // Unmatched input stays at 50, e.g. "gre" gives 50 while "ielts" gives 250.
        int havenum = 50;
        if (gradetype.equalsIgnoreCase("通用") || gradetype.equalsIgnoreCase("default")) {
            havenum = 50;
        } else if (gradetype.equalsIgnoreCase("小学") || gradetype.equalsIgnoreCase("elementary")) {
            havenum = 60;
        } else if (gradetype.equalsIgnoreCase("初中") || gradetype.equalsIgnoreCase("junior")) {
            havenum = 110;
        } else if (gradetype.equalsIgnoreCase("高中") || gradetype.equalsIgnoreCase("high")) {
            havenum = 150;
        } else if (gradetype.equalsIgnoreCase("四级") || gradetype.equalsIgnoreCase("cet4")) {
            havenum = 120;
        } else if (gradetype.equalsIgnoreCase("六级") || gradetype.equalsIgnoreCase("cet6")) {
            havenum = 150;
        } else if (gradetype.equalsIgnoreCase("考研") || gradetype.equalsIgnoreCase("graduate")) {
            havenum = 200;
        } else if (gradetype.equalsIgnoreCase("托福") || gradetype.equalsIgnoreCase("toefl")) {
            havenum = 225;
        } else if (gradetype.equalsIgnoreCase("雅思") || gradetype.equalsIgnoreCase("ielts")) {
            havenum = 250;
        }

        return havenum;
    }
}
