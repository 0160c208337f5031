/*
 * Stores two Strings, remark and pNo, through plain accessors; both stay null until set.
 */
package com.sylenex.nhstudent.bean;

public class XuowenRemokeBean {
   String remark;
    String pNo;

    public String getRemark() {
        return remark;
    }

    public String getpNo() {
        return pNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setpNo(String pNo) {
        this.pNo = pNo;
    }
}
