package com.sylenex.nhstudent.bean;

/**
 * Holds a status, a message and one PkBean with total, tie, success and fail counts.
 */
public class PkRes {
    public String message;
    public int status;

    public class PkBean {
        public int total;
        public int pkTieCount;
        public int pkSuccessCount;
        public int failNum;
    }

    public PkBean data;
}
