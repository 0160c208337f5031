/*
 * Pairs an id with a remark string, set together in the only constructor and editable afterwards
 * through setters; neither value is checked.
 */
package com.sylenex.nhstudent.bean;

public class TuihuiRequestInfoBean {
    String id;
    String reviewReturnRemark;

    public TuihuiRequestInfoBean(String id, String reviewReturnRemark) {
        this.id = id;
        this.reviewReturnRemark = reviewReturnRemark;
    }

    public String getId() {
        return id;
    }

    public String getReviewReturnRemark() {
        return reviewReturnRemark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReviewReturnRemark(String reviewReturnRemark) {
        this.reviewReturnRemark = reviewReturnRemark;
    }
}
