/*
 * Holds a status, message and a list of ShopingGoodBean entries; an absent list leaves data null.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getgouwuchelist.
 */
public class ShopCarBean {
    private int status;
    private String msg;
    private List<ShopingGoodBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ShopingGoodBean> getData() {
        return data;
    }
}
