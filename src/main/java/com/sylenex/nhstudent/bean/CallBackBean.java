package com.sylenex.nhstudent.bean;

/**
 * Reply envelope of the set-collect / set-public calls; status 0 is success.
 */
public class CallBackBean {

    /**
     * Unlike the beans whose code "200" means success, here success is status 0.
     */
    int status;

    public int getStatus() {
        return status;
    }
}
