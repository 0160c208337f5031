/*
 * One class serves both as the parsed answer, with an int code where other answers use status, and
 * as the Room row type through its nested Data. Room builds rows through the no-arg constructor
 * and the setters, while code builds one directly with the four-value constructor.
 */
package com.sylenex.nhstudent.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * Gson model of the homework subject list; each Data is also a row of SubjectDataBase (table
 * subjectbean, numbered 0..n-1 in server order by the caller).
 */
public class SubjectBean {
    private int code;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    @Entity(tableName = "subjectbean")
    public static class Data {
        private int count;
        private int countAll;
        @PrimaryKey
        private int id;
        private String subject;

        public Data() {
        }

        @Ignore
        public Data(int id, int count, int countAll, String subject) {
            this.id = id;
            this.count = count;
            this.countAll = countAll;
            this.subject = subject;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCountAll() {
            return countAll;
        }

        public void setCountAll(int countAll) {
            this.countAll = countAll;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
