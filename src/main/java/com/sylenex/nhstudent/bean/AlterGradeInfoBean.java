/*
 * Mirrors the grade-change reply. Data holds the student's own nianji, banji and xuehao, and a
 * list of lowercase data entries. Each entry is a nianji with the banjis that can be chosen under
 * it.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * The student's current grade/class and the grades with their classes he may apply for; code "200"
 * is success.
 */
public class AlterGradeInfoBean {

    String code;
    Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String nianji;
        String banji;
        String xuehao;
        List<data> data;

        public String getNianji() {
            return nianji;
        }

        public String getBanji() {
            return banji;
        }

        public String getXuehao() {
            return xuehao;
        }

        public List<data> getData() {
            return data;
        }

        /**
         * This lowercase class is one grade option; the field named data above is the list of
         * them.
         */
        public static class data {

            String nianji;
            List<String> banjis;

            public String getNianji() {
                return nianji;
            }

            public List<String> getBanjis() {
                return banjis;
            }
        }
    }
}
