package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Grading record of a scanned composition (the all-in-one machine): the grader's result and, for
 * textbook-synchronised work, the textbook data.
 */
public class CewenwangScanBean {

    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        CewenwangJavaBean.Data.JudgeResult judgeResult;
        /**
         * isSyncBook is a String flag, not a boolean, and must be compared as text.
         */
        String isSyncBook;
        /**
         * syncBookData and syncBook share the same type. Either one may be absent from a record.
         */
        SyncBookDataYTJBean syncBookData;
        SyncBookDataYTJBean syncBook;

        public CewenwangJavaBean.Data.JudgeResult getJudgeResult() {
            return judgeResult;
        }

        public String getIsSyncBook() {
            return isSyncBook;
        }

        public SyncBookDataYTJBean getSyncBookData() {
            return syncBookData;
        }

        public SyncBookDataYTJBean getSyncBook() {
            return syncBook;
        }
    }
}
