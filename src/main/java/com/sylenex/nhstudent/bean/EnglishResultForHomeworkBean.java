/*
 * Parsed homework reply holding the grade name, the score and full score as strings, the image
 * URLs of the composition, and its assessment.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * An English homework composition with its grading.
 */
public class EnglishResultForHomeworkBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String gradeName;
        /**
         * Both score and fullScore are strings, so parse them before computing a ratio; for
         * example, 42 out of 50 is 84%.
         */
        String score;
        String fullScore;
        List<String> imageUrl;
        NoteCheckTextEntity assessResult;

        public String getGradeName() {
            return gradeName;
        }

        public String getScore() {
            return score;
        }

        public String getFullScore() {
            return fullScore;
        }

        public List<String> getImageUrl() {
            return imageUrl;
        }

        public NoteCheckTextEntity getAssessResult() {
            return assessResult;
        }
    }
}
