/*
 * Holds a status code and a single Data record of six strings; the theme comes both as an id and
 * as a name, matching the separate themeId and themeName fields of the grading request.
 */
package com.sylenex.nhstudent.bean;

/**
 * A composition's recognised text kept for "continue grading": serial number, grade, theme, title
 * and content.
 */
public class CewenwangOcrResultBean {

    /**
     * status is the only number here; everything in Data, ids included, stays a string.
     */
    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String serialNo;
        String gradeName;
        String themeName;
        String themeId;
        String title;
        String content;

        public String getSerialNo() {
            return serialNo;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getThemeId() {
            return themeId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
