/*
 * Holds an int status and a list of records, each with its own status plus content, channel, time,
 * grade, id, score, theme, title and word requirement, all strings.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.gettougaomylistinfo.
 */
public class TouGaoBean {
    private int status;
    /**
     * The element type is the nested class named data, lowercase like this field; Java keeps type
     * and variable names apart, so both coexist.
     */
    private List<data> data;

    public int getStatus() {
        return status;
    }

    public List<data> getData() {
        return data;
    }

    public static class data {
        /**
         * A string, unlike the outer int status, so it is compared with equals rather than ==.
         */
        private String status;
        private String content;
        private String correctChannel;
        private String createTime;
        private String grade;
        private String id;
        private String score;
        private String theme;
        private String title;
        private String wordRequire;

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getCorrectChannel() {
            return correctChannel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGrade() {
            return grade;
        }

        public String getId() {
            return id;
        }

        public String getScore() {
            return score;
        }

        public String getTheme() {
            return theme;
        }

        public String getTitle() {
            return title;
        }

        public String getWordRequire() {
            return wordRequire;
        }
    }
}
