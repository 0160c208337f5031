/*
 * Pairs one notification id with a student value, set through the constructor and replaceable
 * later with the setters.
 */
package com.sylenex.nhstudent.bean;

public class NotifyListDelquestInfoBean {
    String notifyId;
    String student;

    public NotifyListDelquestInfoBean(String notifyId, String student) {
        this.notifyId = notifyId;
        this.student = student;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public String getStudent() {
        return student;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    public void setStudent(String student) {
        this.student = student;
    }
}
