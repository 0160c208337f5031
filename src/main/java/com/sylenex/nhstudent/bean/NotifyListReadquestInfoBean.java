/*
 * Pairs an array of notification ids with a student value, so a single request can cover several
 * notifications.
 */
package com.sylenex.nhstudent.bean;

public class NotifyListReadquestInfoBean {
    String [] notifyIds;
    String student;


    /**
     * Stores the caller's array itself, not a copy, so later changes to that array also appear
     * through getNotifyIds.
     */
    public NotifyListReadquestInfoBean(String[] notifyIds, String student) {
        this.notifyIds = notifyIds;
        this.student = student;
    }

    public String[] getNotifyIds() {
        return notifyIds;
    }

    public String getStudent() {
        return student;
    }

    public void setNotifyIds(String[] notifyIds) {
        this.notifyIds = notifyIds;
    }

    public void setStudent(String student) {
        this.student = student;
    }
}
