/*
 * Holds the invitation campaign settings: a status and a list of tiers under the key content
 * rather than data. Each tier has an award, a received flag, a count and a display flag that only
 * setIsshowyijian changes.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Settings of the invitation campaign (the JSON kept as inviteConfigStr).
 */
public class YaoqinghuodongBean {
    private int status;
    /**
     * Null if the JSON has no content array.
     */
    private List<Data> content;

    public int getStatus() {
        return status;
    }

    public List<Data> getContent() {
        return content;
    }

    public static class Data {
        private String award;
        /**
         * The received flag is an int, so callers compare numbers, not booleans.
         */
        private int isReceive;
        /**
         * Set through its setter; it holds display state for the tier.
         */
        private boolean isshowyijian;
        private int num;

        public String getAward() {
            return award;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public boolean isIsshowyijian() {
            return isshowyijian;
        }

        public void setIsshowyijian(boolean isshowyijian) {
            this.isshowyijian = isshowyijian;
        }

        public int getNum() {
            return num;
        }
    }
}
