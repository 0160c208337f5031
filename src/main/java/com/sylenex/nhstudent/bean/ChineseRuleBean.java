package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Default rules of Chinese composition grading: for each grade (1 to 12, see
 * FanwenBean.getgradeno) the theme preselected for it.
 */
public class ChineseRuleBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * grade is an int from 1 to 12 and keys the preselected themeName. Look it up by that
         * value, not by list position.
         */
        int grade;
        String themeName;

        public int getGrade() {
            return grade;
        }

        public String getThemeName() {
            return themeName;
        }
    }
}
