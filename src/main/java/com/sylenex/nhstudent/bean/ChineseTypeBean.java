/*
 * Groups an essay type, given as an int code and a label, with a list of grade entries that each
 * pair a grade name with an int word count.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class ChineseTypeBean {


    /**
     * The only constructor needs all three values; the grade list reference is kept as is, so
     * later changes to the caller's list show through getGrade.
     */
    public ChineseTypeBean(int essay_type, String type, List<chineseGradeBean> grade) {
        this.essay_type = essay_type;
        this.type = type;
        this.grade = grade;
    }


    int essay_type;
    String type;
    List<chineseGradeBean> grade;

    public int getEssay_type() {
        return essay_type;
    }

    public List<chineseGradeBean> getGrade() {
        return grade;
    }

    public String getType() {
        return type;
    }

    public void setEssay_type(int essay_type) {
        this.essay_type = essay_type;
    }

    public void setGrade(List<chineseGradeBean> grade) {
        this.grade = grade;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class chineseGradeBean {

        String grade;
        /**
         * wordnum is a primitive int, so it cannot be null.
         */
        int wordnum;

        public chineseGradeBean(String grade, int wordnum) {
            this.grade = grade;
            this.wordnum = wordnum;
        }

        public String getGrade() {
            return grade;
        }

        public int getWordnum() {
            return wordnum;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setWordnum(int wordnum) {
            this.wordnum = wordnum;
        }
    }
}
