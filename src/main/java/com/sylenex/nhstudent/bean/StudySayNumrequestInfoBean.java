/*
 * Wraps a single essayId string that is set at construction and can be replaced by its setter,
 * with no checks.
 */
package com.sylenex.nhstudent.bean;

public class StudySayNumrequestInfoBean {

    String essayId;

    public StudySayNumrequestInfoBean(String essayId) {
        this.essayId = essayId;
    }

    public String getEssayId() {
        return essayId;
    }

    public void setEssayId(String essayId) {
        this.essayId = essayId;
    }
}
