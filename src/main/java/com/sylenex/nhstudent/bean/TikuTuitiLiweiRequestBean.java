/*
 * Holds two string ids, an int type and a subject string for a request, with toString giving a
 * readable dump of all four.
 */
package com.sylenex.nhstudent.bean;

public class TikuTuitiLiweiRequestBean {
    String bankId;
    String quesId;

    /**
     * Leaves type at 0 and subject at null, so toString then prints type=0 and subject='null'.
     */
    public TikuTuitiLiweiRequestBean(String bankId, String quesId) {
        this.bankId = bankId;
        this.quesId = quesId;
    }

    public TikuTuitiLiweiRequestBean(String bankId, String quesId, int type, String subject) {
        this.bankId = bankId;
        this.quesId = quesId;
        this.type = type;
        this.subject = subject;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and type is not; a null string shows as
        // 'null' inside the quotes.
        return "TikuTuitiLiweiRequestBean{" +
                "bankId='" + bankId + '\'' +
                ", quesId='" + quesId + '\'' +
                ", type=" + type +
                ", subject='" + subject + '\'' +
                '}';
    }

    int type;

    String subject;

    public String getBankId() {
        return bankId;
    }

    public String getQuesId() {
        return quesId;
    }

    public String getSubject() {
        return subject;
    }

    public int getType() {
        return type;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType(int type) {
        this.type = type;
    }
}
