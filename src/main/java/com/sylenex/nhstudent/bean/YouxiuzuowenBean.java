/*
 * Wraps a status code and a Data block holding a list of essay records. Each record has an assess
 * id, a check time, title, content, grade and theme, a score and word count kept as strings, and
 * view, like and collect counts kept as ints.
 */
package com.sylenex.nhstudent.bean;

import java.util.Date;
import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getyouxiuzuowenlist.
 */
public class YouxiuzuowenBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Null if the response has no records array.
         */
        private List<Data.Recordsbean> records;

        public List<Data.Recordsbean> getRecords() {
            return records;
        }

        public static class Recordsbean {
            private String assessId;
            /**
             * A Date, so the deserializer must be able to parse the time format the response
             * sends.
             */
            private Date checkTime;
            /**
             * The three counters are ints and read 0 when absent.
             */
            private int collectNum;
            private String content;
            private String grade;
            private int likeNum;
            /**
             * Score and word count are Strings, so they need parsing before any arithmetic or
             * numeric sort.
             */
            private String score;
            private String themeName;
            private String title;
            private int viewNum;
            /**
             * Kept as text; "300" and "1000" as strings sort with "1000" first.
             */
            private String wordCount;

            public String getAssessId() {
                return assessId;
            }

            public Date getCheckTime() {
                return checkTime;
            }

            public int getCollectNum() {
                return collectNum;
            }

            public String getContent() {
                return content;
            }

            public String getGrade() {
                return grade;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public String getScore() {
                return score;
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

            public String getWordCount() {
                return wordCount;
            }
        }
    }
}
