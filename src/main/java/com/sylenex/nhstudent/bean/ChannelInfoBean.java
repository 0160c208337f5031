/*
 * Holds a status code and a list of grading channels, each with a channel key, a name and an
 * amount as text.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Price list of the grading channels; desname/desmoney are filled in by the pay screen for display.
 */
public class ChannelInfoBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String channel;
        String name;
        String amount;
        /**
         * Unlike the other fields, desname and desmoney have setters, so their values can be set
         * by a caller after the reply is read.
         */
        String desname;
        String desmoney;

        public String getChannel() {
            return channel;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getDesname() {
            return desname;
        }

        public void setDesname(String desname) {
            this.desname = desname;
        }

        public String getDesmoney() {
            return desmoney;
        }

        public void setDesmoney(String desmoney) {
            this.desmoney = desmoney;
        }
    }
}
