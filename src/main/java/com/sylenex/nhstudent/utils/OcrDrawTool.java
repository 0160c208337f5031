/*
 * Static string helpers for quoted text. countChar counts how often one character occurs. GetStr
 * collects every segment enclosed in ASCII double quotes. GetStrnew takes the first two segments
 * enclosed in Chinese curly quotes “ and ”, or returns nothing if it cannot find both.
 */
package com.sylenex.nhstudent.utils;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OcrDrawTool {


    /**
     * Compares each char of str with cc, so "a,b,c" with ',' returns 2.
     */
    public  static  int countChar(String str,char cc){

        char[] chars=str.toCharArray();
        int count=0;
        for (char c : chars) {
            if(c==cc){
                count++;
            }
        }
        return  count;
    }


    /**
     * 通过英文双引号截取
     * @param content
     * @return
     */
    public static LinkedList<String> GetStr(String content){
        LinkedList<String> list = new LinkedList<>();
        // The lazy .*? stops at the nearest closing quote, so "a" x "b" yields [a, b]. Because .
        // does not match line breaks, a quoted span across lines is skipped.
        Pattern pattern = Pattern.compile("\"(.*?)\"");
        Matcher match = pattern.matcher(content);
        while (match.find()) {
            list.add(match.group().replace("\"",""));//截取字符串并添加到链表里
        }
        return list;
    }


    /**
     * 通过中文双引号截取前两段
     * @param content
     * @return
     */
    public static LinkedList<String> GetStrnew(String content){
        LinkedList<String> list = new LinkedList<>();
        try{
            // For example, 说“你好”又说“再见” gives [你好, 再见]. Both items are added only after both
            // segments are found, so any failure leaves the list empty.
            int first=content.indexOf("“");
            int last=content.indexOf("”");
            String ff=content.substring(first+1,last);

            int first2=content.indexOf("“",last);
            // Without this throw, -1 would make the search for the closing quote start at the
            // beginning, and a wrong second segment would be returned.
            if(first2<0) throw new StringIndexOutOfBoundsException(first2);
            int last2=content.indexOf("”", first2);
            String ff2=content.substring(first2+1,last2);

            list.add(ff);//添加到链表里
            list.add(ff2);//添加到链表里
        }catch (Exception e){
            // Every failure, including a missing quote, is logged and ends in an empty list.
            LogUtils.d(e.toString());
        }

        return list;
    }






}
