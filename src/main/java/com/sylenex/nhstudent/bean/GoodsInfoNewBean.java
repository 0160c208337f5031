package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Products of the pay screen, Chinese and English; code 200 is success.
 */
public class GoodsInfoNewBean {

    int code;
    Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Either list may be null. Both subjects share GoodsDesBean.
         */
        List<GoodsDesBean> chinese;
        List<GoodsDesBean> english;

        public List<GoodsDesBean> getChinese() {
            return chinese;
        }

        public List<GoodsDesBean> getEnglish() {
            return english;
        }
    }
}
