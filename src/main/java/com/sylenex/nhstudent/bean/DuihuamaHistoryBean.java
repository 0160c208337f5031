/*
 * Parsed reply listing redeemed codes, each with its name, the code string and when it was
 * created.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Redeemed codes of the user.
 */
public class DuihuamaHistoryBean {

    int status;
    /**
     * Null when the reply has no list.
     */
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String name;
        String exchangeCode;
        /**
         * Raw time text from the reply, not parsed into a date.
         */
        String createTime;

        public String getName() {
            return name;
        }

        public String getExchangeCode() {
            return exchangeCode;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
