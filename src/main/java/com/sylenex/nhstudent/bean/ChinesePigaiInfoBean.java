/*
 * Holds a status code, a message and a list of composition entries with id, title, content, score,
 * assessment count, time, theme, grade and word requirement.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * English compositions list (same shape as the Chinese one).
 */
public class ChinesePigaiInfoBean {

    int status;
    String msg;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Has the same fields as ChineseListBean.Data minus type and correctChannel, so code written
     * for one list cannot take the other without mapping.
     */
    public static class Data {

        String id;
        String title;
        String content;
        String score;
        int assessCount;
        String createTime;
        String theme;
        String grade;
        String wordRequire;
        /**
         * select is local state with a setter and defaults to false, so a list can mark picked
         * entries without changing the reply's data.
         */
        boolean select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }

        public int getAssessCount() {
            return assessCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTheme() {
            return theme;
        }

        public String getGrade() {
            return grade;
        }

        public String getWordRequire() {
            return wordRequire;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
