/*
 * Holds a status and a list of history entries, each with an int type, the member's nickname and
 * avatar, a remark and the time as text.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Join / leave history of a study team; type 1 is a join.
 */
public class MyTeammemberhistoryInfoBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        /**
         * An unset type reads as 0, which a test for 1 treats as not a join.
         */
        int type;
        String nickName;
        String avatar;
        String remark;
        /**
         * The time stays a string; nothing here parses it.
         */
        String operateTime;

        public int getType() {
            return type;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRemark() {
            return remark;
        }

        public String getOperateTime() {
            return operateTime;
        }
    }
}
