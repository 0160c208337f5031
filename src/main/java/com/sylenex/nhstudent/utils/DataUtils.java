/*
 * Small static helpers for string arrays and text. They trim the last cell of each row, detect
 * empty rows or empty strings, filter out empty strings, left-pad with spaces, and normalize text
 * to upper case with half-width punctuation. They share no state, and none of them modifies its
 * input.
 */
package com.sylenex.nhstudent.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {
    /**
     * 去除不准数据
     *
     * @param array
     * @return
     */
    public static String[][] cleararray(String[][] array) {
        // array[0] is read only for logging, and only when the outer array is not empty.
        if (array.length > 0) {
            Log.d("DataUtils", "strings的长度===" + array[0].length);
        }
        // Each row loses its last element, e.g. {"a","b",""} becomes {"a","b"}; rows with zero or
        // one element become empty arrays, and the outer length is unchanged.
        String[][] string = new String[array.length][];
        for (int i = 0; i < array.length; i++) {
            String[] row = new String[0];
            if (array[i].length > 1) {//去除最后一个空数据
                row = new String[array[i].length - 1];
                for (int j = 0; j < row.length; j++) {
                    row[j] = array[i][j];
                }
            }
            string[i] = row;
        }
        return string;
    }

    /**
     * 判断是否有空数据
     *
     * @param strings
     * @return
     */
    public static Boolean checkstrarray(String[][] strings) {
        Boolean isempty = false;
        // An empty outer array has no empty rows, so the result is false.
        if(strings.length == 0){//全空
            return isempty;
        }
        Log.d("DataUtils", "strings的长度===" + strings[0].length);
        for (int i = 0; i < strings.length; i++) {
            //如果是空的，直接返回true
            if (strings[i].length < 1) {
                isempty = true;
                return isempty;
            }
        }
        return isempty;
    }

    /***
     * 判断是否有空
     */
    public static Boolean checkstrarray(String[] string) {
        Boolean isempty = false;
        // True as soon as any element is null or "", e.g. {"a",""} gives true; an empty array
        // gives false.
        for (int i = 0; i < string.length; i++) {//遍历
            if (TextUtils.isEmpty(string[i])) {
                isempty = true;
                return isempty;
            }
        }
        return isempty;
    }

    /**
     * 去除不准数据
     *
     * @param array
     * @return
     */
    public static String[] getfullstr(String[] array) {
        List<String> list = new ArrayList<>();
        Log.d("DataUtils", "strings的长度===" + array.length);
        // Keeps the non-empty elements in their original order, e.g. {"a","",null,"b"} becomes
        // {"a","b"}.
        for (int i = 0; i < array.length; i++) {//去除空数据,
            if (!TextUtils.isEmpty(array[i])) {
                list.add(array[i]);
            }
        }
        String[] strings = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i);
        }
        return strings;
    }

    /**
     * 填充空格
     *
     * @param length
     * @param str
     * @return
     */
    public static String addspace(int length, String str) {
        StringBuilder data = new StringBuilder();
        // Prepends two spaces per unit of length, e.g. length 3 and "ab" gives six spaces then
        // "ab"; a zero or negative length returns str unchanged.
        for (int i = 0; i < length; i++) {
            data.append("  ");
        }
        data.append(str);
        return data.toString();
    }


    /**
     * 转为大写，多数全角标点换成半角，双引号换成全角
     *
     * @param sMo
     * @return
     */
    public static String convertMoString(String sMo) {
        if (sMo == null)
            return sMo;
        String ReturnStr;
        // Any exception in the chain falls through to returning the untouched input.
        try {
            ReturnStr = sMo.toUpperCase();
            ReturnStr = ReturnStr.replace('，', ',');
            ReturnStr = ReturnStr.replace('。', '.');
            ReturnStr = ReturnStr.replace('；', ';');
            ReturnStr = ReturnStr.replace('！', '!');
            ReturnStr = ReturnStr.replace('？', '?');
            ReturnStr = ReturnStr.replace('：', ':');
            ReturnStr = ReturnStr.replace('"', '＂');
            ReturnStr = ReturnStr.replace('\u201C', '＂');
            ReturnStr = ReturnStr.replace('\u201D', '＂');
            ReturnStr = ReturnStr.replace('，', ',');
            ReturnStr = ReturnStr.replace('0', '0');
            ReturnStr = ReturnStr.replace('1', '1');
            ReturnStr = ReturnStr.replace('2', '2');
            ReturnStr = ReturnStr.replace('3', '3');
            ReturnStr = ReturnStr.replace('4', '4');
            ReturnStr = ReturnStr.replace('5', '5');
            ReturnStr = ReturnStr.replace('6', '6');
            ReturnStr = ReturnStr.replace('7', '7');
            ReturnStr = ReturnStr.replace('8', '8');
            ReturnStr = ReturnStr.replace('9', '9');
            ReturnStr = ReturnStr.replace('A', 'A');
            ReturnStr = ReturnStr.replace('B', 'B');
            ReturnStr = ReturnStr.replace('C', 'C');
            ReturnStr = ReturnStr.replace('D', 'D');
            ReturnStr = ReturnStr.replace('E', 'E');
            ReturnStr = ReturnStr.replace('F', 'F');
            ReturnStr = ReturnStr.replace('G', 'G');
            ReturnStr = ReturnStr.replace('H', 'H');
            ReturnStr = ReturnStr.replace('I', 'I');
            ReturnStr = ReturnStr.replace('J', 'J');
            ReturnStr = ReturnStr.replace('K', 'K');
            ReturnStr = ReturnStr.replace('L', 'L');
            ReturnStr = ReturnStr.replace('M', 'M');
            ReturnStr = ReturnStr.replace('N', 'N');
            ReturnStr = ReturnStr.replace('O', 'O');
            ReturnStr = ReturnStr.replace('P', 'P');
            ReturnStr = ReturnStr.replace('Q', 'Q');
            ReturnStr = ReturnStr.replace('R', 'R');
            ReturnStr = ReturnStr.replace('S', 'S');
            ReturnStr = ReturnStr.replace('T', 'T');
            ReturnStr = ReturnStr.replace('U', 'U');
            ReturnStr = ReturnStr.replace('V', 'V');
            ReturnStr = ReturnStr.replace('W', 'W');
            ReturnStr = ReturnStr.replace('X', 'X');
            ReturnStr = ReturnStr.replace('Y', 'Y');
            ReturnStr = ReturnStr.replace('Z', 'Z');
            // The left single curly quote becomes an ASCII apostrophe; strReplace accepts this
            // because the new text does not contain the old.
            ReturnStr = strReplace(ReturnStr, "‘", "'");
            return ReturnStr;
        } catch (Exception ex) {
        }
        return sMo;
    }

    /*
       ----字符串替换函数----
       说明：在指定的字符串(sAll)中将指定的字符串(sOld)替换成新字符串(sNew)
     */
    public synchronized static String strReplace(String sAll, String sOld,
                                                 String sNew) {
        // Returns sAll unchanged when sNew contains sOld. Each pass searches from the start, so it
        // would otherwise find the inserted text again and never finish; replacing "a" with "aa"
        // is therefore refused.
        if (sNew.indexOf(sOld) != -1)
            return sAll;
        if (sAll == null || sOld == null || sNew == null)
            return sAll;
        // Replaces every occurrence and rescans from the start after each one, e.g. "x-y-z" with
        // "-" to "+" gives "x+y+z" after two passes.
        int begIdx = sAll.indexOf(sOld);
        while (begIdx != -1) {
            sAll = sAll.substring(0, begIdx) + sNew
                    + sAll.substring(begIdx + sOld.length());
            begIdx = sAll.indexOf(sOld);
        }
        return sAll;
    }
}
