/*
 * Wraps the list of writing lessons under an int status; each entry holds an id and the texts and
 * cover picture of one lesson, all as Strings.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Writing lessons (journal issues).
 */
public class LearnWriteBean {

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
        String name;
        String title;
        /**
         * grade is text here, not a number, so compare it with equals.
         */
        String grade;
        String intro;
        String coverImg;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getGrade() {
            return grade;
        }

        public String getIntro() {
            return intro;
        }

        public String getCoverImg() {
            return coverImg;
        }
    }
}
