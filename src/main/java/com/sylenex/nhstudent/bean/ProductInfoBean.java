package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getjavavipgoodsinfo.
 */
public class ProductInfoBean {
    private int status;
    /**
     * Null, not empty, when the answer has no data key.
     */
    private List<ProductDesBean> data;

    public int getStatus() {
        return status;
    }

    public List<ProductDesBean> getData() {
        return data;
    }
}
