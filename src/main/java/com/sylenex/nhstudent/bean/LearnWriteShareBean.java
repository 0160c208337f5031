package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Share picture of a writing lesson; coord is JSON of CoordBean.
 */
public class LearnWriteShareBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String img;
        /**
         * Kept as a JSON string and not parsed here. Decode it into CoordBean before use.
         */
        String coord;

        public String getImg() {
            return img;
        }

        public String getCoord() {
            return coord;
        }
    }

    /**
     * Position of each element on the share picture, as [x, y, width, height].
     */
    public static class CoordBean {

        /**
         * Each list holds four numbers in the order x, y, width, height. For example, [20, 40,
         * 100, 100] is a 100 by 100 box at (20, 40). A shorter or null list is not checked here.
         */
        List<Integer> avatar;
        List<Integer> title;
        List<Integer> intro;
        List<Integer> cover;

        public List<Integer> getAvatar() {
            return avatar;
        }

        public List<Integer> getTitle() {
            return title;
        }

        public List<Integer> getIntro() {
            return intro;
        }

        public List<Integer> getCover() {
            return cover;
        }
    }
}
