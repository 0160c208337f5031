/*
 * One product entry of ProductInfoBean's list: amount, gift, id, name and surprise fields from
 * JSON, plus a selection flag that callers can set.
 */
package com.sylenex.nhstudent.bean;

public class ProductDesBean {
    private String amount;
    private int gift;
    private String id;
    private boolean isselected;
    /**
     * isSurprise is text, not a boolean, and surpriseEndTime is text too; neither is parsed here.
     */
    private String isSurprise;
    private String name;
    private String surpriseEndTime;

    public String getAmount() {
        return amount;
    }

    public int getGift() {
        return gift;
    }

    public String getId() {
        return id;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public String getIsSurprise() {
        return isSurprise;
    }

    public String getName() {
        return name;
    }

    public String getSurpriseEndTime() {
        return surpriseEndTime;
    }
}
