/*
 * Lists grades under an int code, each with two String arrays of article choices; the getters
 * return the arrays themselves, so a caller that writes into one changes the bean's contents.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Grades with the article types they may choose; code 200 is success.
 */
public class GradeAndTypeBean {

    int code;
    List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String nianji;
        String grade;
        /**
         * A field that is never assigned stays null, so check either array before iterating.
         */
        String[] article;
        String[] articleType;

        public String getNianji() {
            return nianji;
        }

        public String getGrade() {
            return grade;
        }

        public String[] getArticle() {
            return article;
        }

        public String[] getArticleType() {
            return articleType;
        }
    }
}
