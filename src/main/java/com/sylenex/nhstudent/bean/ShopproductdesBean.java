/*
 * Holds a status, message and a list of product details: id, name, grade, description, banner,
 * images and two prices. Missing keys leave fields null.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getproductdesinfo.
 */
public class ShopproductdesBean {
    private int status;
    private String msg;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * banner and images are single strings; any splitting into several addresses happens
         * outside this class.
         */
        private String banner;
        private String goodsDescribe;
        private String grade;
        private String id;
        private String images;
        private String name;
        /**
         * Prices are text, so comparing originPrice with sellPrice needs parsing, e.g. "59.00" and
         * "39.00" give a 20.00 difference.
         */
        private String originPrice;
        private String sellPrice;

        public String getBanner() {
            return banner;
        }

        public String getGoodsDescribe() {
            return goodsDescribe;
        }

        public String getGrade() {
            return grade;
        }

        public String getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public String getSellPrice() {
            return sellPrice;
        }
    }
}
