/*
 * Wraps a list of wrong-book subjects, each with a count, a subject name and an int type it
 * exposes through ITypeBean. Entries can come from the response or be built in code with a type
 * and subject.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getWrongSubjectList.
 */
public class WrongBookBean {
    /**
     * The field shares the nested class's name; Java keeps field and type names apart, so both
     * resolve.
     */
    private List<data> data;

    public List<data> getData() {
        return data;
    }

    public static class data implements ITypeBean {
        private int count;
        private String subject;
        private int type;

        public data() {
        }

        /**
         * Leaves count at 0; only type and subject are set.
         */
        public data(int type, String subject) {
            this.type = type;
            this.subject = subject;
        }

        public int getCount() {
            return count;
        }

        public String getSubject() {
            return subject;
        }

        public int getType() {
            return type;
        }
    }
}
