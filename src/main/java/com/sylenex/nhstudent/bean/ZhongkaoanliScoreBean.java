/*
 * Holds a status code, a message and a list of score ranges. Each range is a start score and an
 * end score as text, plus a selection flag.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getzhongkaoanliscoresubsetion.
 */
public class ZhongkaoanliScoreBean {
    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String endScore;
        /**
         * This is the only field with a setter, so UI code can mark the chosen range. It is false
         * unless something fills it otherwise.
         */
        private boolean isselect;
        private String startScore;

        public String getEndScore() {
            return endScore;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public String getStartScore() {
            return startScore;
        }
    }
}
