/*
 * One shape is shared by five answers, so a Data parsed from one of them leaves any field its JSON
 * lacks, such as questionTitle, at null.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getSyncMaterial, OkHttptool.gettongbugradeNew,
 * OkHttptool.gettongbuquestionNew, OkHttptool.gettongbuunitNew, OkHttptool.gettongbuvolumeNew.
 */
public class SyncListInfo {
    private int status;
    private String msg;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name;
        private String questionTitle;

        public Data() {
        }

        /**
         * Takes name before id, the reverse of the field order, so new Data("Unit 1", "7") gives
         * name Unit 1 and id 7, and questionTitle stays null.
         */
        public Data(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }
    }
}
