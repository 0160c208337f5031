/*
 * Wraps the points ranking as a list of entries under an int status.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Points ranking.
 */
public class MedalRankInfoBean {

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
         * rank is an int but balance is a String, so sorting by rank is numeric while sorting by
         * balance compares text, and "100" sorts before "20".
         */
        int rank;
        String name;
        String avatar;
        String slogan;
        String balance;

        public int getRank() {
            return rank;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getBalance() {
            return balance;
        }
    }
}
