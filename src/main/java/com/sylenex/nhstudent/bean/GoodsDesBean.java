/*
 * Holds one product record that is read only through getters; the one field that changes after the
 * object is built is isselected, which a screen can toggle through setIsselected to mark the
 * chosen product.
 */
package com.sylenex.nhstudent.bean;

/**
 * One points / VIP product; settime 0 means a count-based product, otherwise a time-based one.
 */
public class GoodsDesBean {

    String id;
    String name;
    String describe;
    /**
     * amount is an int here, while the older GoodsInfoBean.Data keeps the same value as a String.
     */
    int amount;
    int settime;
    boolean buy;
    boolean isselected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public int getAmount() {
        return amount;
    }

    public int getSettime() {
        return settime;
    }

    public boolean isBuy() {
        return buy;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}
