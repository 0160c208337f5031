/*
 * Parsed page of predicted exam prompts: a status and a data object with records. Each record has
 * an id, a composition type code, conception, rhyme and author texts, a view count and a creation
 * time.
 */
package com.sylenex.nhstudent.bean;

import java.util.Date;
import java.util.List;

/**
 * Predicted exam prompts (middle / high school), paged.
 */
public class ExamCompositionBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        /**
         * compositionType "1" is the middle-school exam.
         */
        public static class Records {

            int id;
            /**
             * A string code; compare it with "1", not with the int 1.
             */
            String compositionType;
            String conception;
            String rhyme;
            String author;
            /**
             * 0 when the reply omits it.
             */
            int viewNum;
            /**
             * Typed as java.util.Date rather than as a string, so whatever fills it has to turn
             * the reply's time value into a Date.
             */
            Date createTime;

            public int getId() {
                return id;
            }

            public String getCompositionType() {
                return compositionType;
            }

            public String getConception() {
                return conception;
            }

            public String getRhyme() {
                return rhyme;
            }

            public String getAuthor() {
                return author;
            }

            public int getViewNum() {
                return viewNum;
            }

            public Date getCreateTime() {
                return createTime;
            }
        }
    }
}
