/*
 * Holds the status and a list of records in JSON order, each with an int id, an int view count and
 * strings for title, data title, group grade, theme and word requirement. No field has a setter,
 * so the records stay as Gson filled them.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getStudyresourceInfo.
 */
public class StudyResourceInfoBean {
    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String dataTitle;
        private String groupGrade;
        private int id;
        private String themeName;
        private String title;
        /**
         * Defaults to 0 when the key is absent, as does id.
         */
        private int viewNum;
        private String wordRequire;

        public String getDataTitle() {
            return dataTitle;
        }

        public String getGroupGrade() {
            return groupGrade;
        }

        public int getId() {
            return id;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getTitle() {
            return title;
        }

        public int getViewNum() {
            return viewNum;
        }

        public String getWordRequire() {
            return wordRequire;
        }
    }
}
