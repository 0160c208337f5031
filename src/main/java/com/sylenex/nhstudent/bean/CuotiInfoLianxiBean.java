/*
 * Parsed reply of practice questions: a code and a list of entries, each with title, flag, body,
 * answer and explanation strings, and a nested question type that carries only a name.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Practice questions similar to a wrong question; code 200 is success.
 */
public class CuotiInfoLianxiBean {

    int code;
    List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String title;
        /**
         * A string flag, compared as text.
         */
        String flag;
        String quesBody;
        String quesAnswer;
        String quesParse;
        /**
         * Null when the reply has no type object, so check it before calling getName.
         */
        QuesType quesType;

        public String getTitle() {
            return title;
        }

        public String getFlag() {
            return flag;
        }

        public String getQuesBody() {
            return quesBody;
        }

        public String getQuesAnswer() {
            return quesAnswer;
        }

        public String getQuesParse() {
            return quesParse;
        }

        public QuesType getQuesType() {
            return quesType;
        }

        public static class QuesType {

            String name;

            public String getName() {
                return name;
            }
        }
    }
}
