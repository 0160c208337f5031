/*
 * Holds a parsed reply about one collected practice item: a status code, plus a data object with
 * the user's name and avatar and a nested practice question giving its grade, theme, word
 * requirement and title. The fields are package-private and have getters only, so nothing in these
 * classes fills them; fields absent from a reply read as null, or 0 for the ints.
 */
package com.sylenex.nhstudent.bean;

public class CollectPracticeDesBean {

    int status;
    /**
     * Null when the reply has no data object, so check it before reading the practice question.
     */
    DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        String userName;
        String avatar;
        PracticeQuestionBean practiceQuestion;

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public PracticeQuestionBean getPracticeQuestion() {
            return practiceQuestion;
        }

        public static class PracticeQuestionBean {

            int id;
            String gradeName;
            String themeName;
            String wordRequire;
            String dataTitle;

            public int getId() {
                return id;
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

            public String getDataTitle() {
                return dataTitle;
            }
        }
    }
}
