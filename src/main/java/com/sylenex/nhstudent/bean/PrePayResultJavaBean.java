/*
 * Holds an int status, a message and one Data block whose seven string fields carry app id, nonce,
 * order number, partner id, prepay id, signature and timestamp.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getjavapayorderinfoNew, OkHttptool.getreservepayinfo,
 * OkHttptool.getshoppayorder.
 */
public class PrePayResultJavaBean {
    private int status;
    private String msg;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String appid;
        private String noncestr;
        private String orderNo;
        private String partnerid;
        private String prepayid;
        private String sign;
        /**
         * The key names here are lower-case (noncestr, prepayid) while PrePayResultBean.Data uses
         * nonceStr and prepayId, so each class only matches its own answer's JSON keys.
         */
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
