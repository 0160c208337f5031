/*
 * Holds a status and a list of weekly tasks, each with a name, an intro, a thumbnail and two
 * progress counts kept as text.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Weekly tasks with their progress (finishNum of repeatNum).
 */
public class MyweekworkInfoBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String name;
        String intro;
        String thumbnail;
        /**
         * Both counts are strings, so parse them before comparing, because as text "10" sorts
         * before "9". For example, finishNum "3" with repeatNum "5" means three of five done.
         */
        String finishNum;
        String repeatNum;

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getFinishNum() {
            return finishNum;
        }

        public String getRepeatNum() {
            return repeatNum;
        }
    }
}
