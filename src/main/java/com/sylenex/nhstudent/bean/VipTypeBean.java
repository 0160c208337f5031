/*
 * Holds four independent boolean flags with plain getters and setters; nothing ties isAllVip to
 * the other three, so setting it leaves them unchanged, and each defaults to false.
 */
package com.sylenex.nhstudent.bean;

public class VipTypeBean {

    boolean isNormalvip;
    boolean isCorrectVip;
    boolean isResourceVip;
    boolean isAllVip;

    public boolean isAllVip() {
        return isAllVip;
    }

    public boolean isCorrectVip() {
        return isCorrectVip;
    }

    public boolean isNormalvip() {
        return isNormalvip;
    }

    public boolean isResourceVip() {
        return isResourceVip;
    }

    /**
     * Setter names drop the is prefix used by the fields and getters.
     */
    public void setAllVip(boolean allVip) {
        isAllVip = allVip;
    }

    public void setCorrectVip(boolean correctVip) {
        isCorrectVip = correctVip;
    }

    public void setNormalvip(boolean normalvip) {
        isNormalvip = normalvip;
    }

    public void setResourceVip(boolean resourceVip) {
        isResourceVip = resourceVip;
    }
}
