/*
 * Holds a status and a list of shop orders. Each order has its own int status, the amount paid as
 * a float, the products as ShopingGoodBean items, one shipping address, ids and tracking text.
 * Only the order status has a setter, so it can change in place while every other field stays as
 * loaded.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getorderlistforshoping.
 */
public class OrderForShopingBean {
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
         * The per-order status, separate from the outer status of the same name.
         */
        private int status;
        /**
         * A float, so a value such as 0.1 is not stored exactly; avoid equality checks and round
         * before display.
         */
        private float actualPay;
        private List<ShopingGoodBean> appMallProductSons;
        /**
         * A reduced address that holds only the region, the street address and an id, with no name
         * or phone.
         */
        private Data.AppMallUserAddress appMallUserAddress;
        private String id;
        private String orderNo;
        private String orderTimeLift;
        private String trackingNumber;
        private String trackingType;

        public int getStatus() {
            return status;
        }

        /**
         * Changes this order only; the outer status is left untouched.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public float getActualPay() {
            return actualPay;
        }

        public List<ShopingGoodBean> getAppMallProductSons() {
            return appMallProductSons;
        }

        public Data.AppMallUserAddress getAppMallUserAddress() {
            return appMallUserAddress;
        }

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTimeLift() {
            return orderTimeLift;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }

        public String getTrackingType() {
            return trackingType;
        }

        public static class AppMallUserAddress {
            private String address;
            private String city;
            private String county;
            private String id;
            private String province;

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
            }

            public String getCounty() {
                return county;
            }

            public String getId() {
                return id;
            }

            public String getProvince() {
                return province;
            }
        }
    }
}
