/*
 * Holds a status and a list of collected essays, each with its type, title, body, grade, theme,
 * word requirement, score, and counts of collections and views.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Collected model essays; type 8 is an excellent student essay.
 */
public class ModelTextCollectInfoBean {

    int status;
    List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        int id;
        /**
         * A boxed Integer, unlike the other numbers here, so a missing type stays null; comparing
         * it with 8 through equals or after a null check avoids an unboxing NullPointerException.
         */
        Integer type;
        String title;
        String content;
        String gradeName;
        String themeName;
        String wordRequire;
        /**
         * Score is text, not a number, so parse it before any arithmetic.
         */
        String score;
        /**
         * Plain ints default to 0 when unset, so 0 cannot be told apart from a missing count.
         */
        int collectNum;
        int viewNum;

        public int getId() {
            return id;
        }

        public Integer getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getWordRequire() {
            return wordRequire;
        }

        public String getScore() {
            return score;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public int getViewNum() {
            return viewNum;
        }
    }
}
