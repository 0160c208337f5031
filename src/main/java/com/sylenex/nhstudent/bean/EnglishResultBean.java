/*
 * Parsed grading reply: a status and a message around a data object. The data object holds the
 * grading and upload identifiers, the grade name and channel, the grading itself as a
 * NoteCheckTextEntity, and a list of rewrite suggestions.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Reply of an English composition grading. status 0 ok, 10051 balance too low, 10058 essay not
 * accepted.
 */
public class EnglishResultBean {

    int status;
    String msg;
    /**
     * Check status before reading data; a reply with no data object leaves it null, and the
     * getters below would then fail on null.
     */
    Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String id;
        String serialNo;
        String uploadId;
        String gradeName;
        String channel;
        NoteCheckTextEntity judgeResult;
        List<PolishRecordItem> rewriteList;

        public String getId() {
            return id;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getUploadId() {
            return uploadId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getChannel() {
            return channel;
        }

        public NoteCheckTextEntity getJudgeResult() {
            return judgeResult;
        }

        public List<PolishRecordItem> getRewriteList() {
            return rewriteList;
        }
    }
}
