/*
 * Holds a status code and a list of composition prompts, each with id, title, content, score,
 * grade, theme, word requirement, type, channel and creation time.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Chinese composition prompts (exercises); type 1 practice, 2 recommended, 3 interactive, 4
 * textbook exercise, 5 upgraded prompt.
 */
public class ChineseListBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String id;
        String title;
        String content;
        String score;
        /**
         * assessCount is an int while score stays a string, so only the count can be used in
         * arithmetic without parsing.
         */
        int assessCount;
        String createTime;
        String theme;
        String grade;
        String wordRequire;
        String type;
        String correctChannel;
        /**
         * select has the only setter in Data, so it is the one value meant to change after the
         * reply is read, letting a list track which prompt is picked.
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

        public String getType() {
            return type;
        }

        public String getCorrectChannel() {
            return correctChannel;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
