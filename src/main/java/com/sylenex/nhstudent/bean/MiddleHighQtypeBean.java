/*
 * Wraps the question types as name and type String pairs under an int status.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Question types of the exam prompts.
 */
public class MiddleHighQtypeBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String name;
        /**
         * A String, so matching it against a chosen type needs equals.
         */
        String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
