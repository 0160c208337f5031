/*
 * Turns a numeric score into a letter grade by testing thresholds from highest to lowest.
 */
package com.sylenex.nhstudent.utils;

/**
 *  double到ABC判断的工具类
 */

public class DoubletoABCUtils {
    /**
     * The bands are 10 points wide, so 85 gives "A" and 39.9 gives "D". A NaN fails every test and
     * returns "", and a null argument throws when it is unboxed.
     */
    public static String getAbcinfo(Double dou){
        String Abcinfo="";
        if (dou>=90){
            Abcinfo="A+";
        }else if (dou<90&&dou>=80){
            Abcinfo="A";
        }else if (dou<80&&dou>=70){
            Abcinfo="B+";
        }else if (dou<70&&dou>=60){
            Abcinfo="B";
        }else if (dou<60&&dou>=50){
            Abcinfo="C+";
        }else if (dou<50&&dou>=40){
            Abcinfo="C";
        }else if (dou<40){
            Abcinfo="D";
        }

        return Abcinfo;
    }
    /**
     * Integer bands map 4 or more to "A", 3 to "B" and 2 to "C", with anything below 2, including
     * negatives, giving "D".
     */
    public static String getdiandubiAbcinfo(int dou) {
        String Abcinfo = "";
        if (dou >= 4) {
            Abcinfo = "A";
        } else if (dou < 4 && dou >= 3) {
            Abcinfo = "B";
        } else if (dou < 3 && dou >= 2) {
            Abcinfo = "C";
        } else if (dou < 2) {
            Abcinfo = "D";
        }
        return Abcinfo;
    }
}
