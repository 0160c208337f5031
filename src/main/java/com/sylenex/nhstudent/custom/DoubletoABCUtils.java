/*
 * Maps numeric scores to letter grades using fixed bands, one scale for decimal scores and one for
 * small integer scores.
 */
package com.sylenex.nhstudent.custom;

public class DoubletoABCUtils {

    /**
     * The bands are ten points wide: 90 and above gives A+, each lower band steps down, and below
     * 40 gives D. For example, 79.5 gives B+. A null score throws on unboxing, and NaN fails every
     * comparison and returns "".
     */
    public static String getAbcinfo(Double score){
        if (score >=90) {
                return "A+";
        }else if (score < 90 && score >= 80){
            return "A";
        } else if (score < 80 && score >= 70) {
            return "B+";
        } else if (score < 70 && score >= 60) {
            return "B";
        } else if (score < 60 && score >= 50) {
            return "C+";
        } else if (score < 50 && score >= 40) {
            return "C";
        } else if (score < 40) {
            return "D";
        } else {
            return "";
        }
    }

    /**
     * 4 and above gives A, 3 gives B, 2 gives C, and anything below 2, including negatives, gives
     * D.
     */
    public static String getdiandubiAbcinfo(int score){
        if (score >=4) {
            return "A";
        }else if (score < 4 && score >= 3){
            return "B";
        } else if (score < 3 && score >= 2) {
            return "C";
        } else if (score < 2) {
            return "D";
        } else {
            return "";
        }
    }
}
