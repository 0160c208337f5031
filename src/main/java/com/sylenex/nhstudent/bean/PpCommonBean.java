/*
 * Holds a status and a list of scored entries, each with title, theme, grade, judge channel and
 * time, score and full score. Missing keys leave fields null.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getScanDesinfo.
 */
public class PpCommonBean {
    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Score and full score are both text, so comparing or dividing them needs parsing first,
         * e.g. "45" of "50" gives 0.9.
         */
        private String fullScore;
        private String gradeName;
        private String judgeChannel;
        private String judgeTime;
        private String score;
        private String themeName;
        private String title;

        public String getFullScore() {
            return fullScore;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getJudgeChannel() {
            return judgeChannel;
        }

        public String getJudgeTime() {
            return judgeTime;
        }

        public String getScore() {
            return score;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getTitle() {
            return title;
        }
    }
}
