/*
 * Pairs an essay id with a language; the two-argument constructor sets both, and the empty one
 * leaves both null.
 */
package com.sylenex.nhstudent.bean;

public class ZuowenPigaiRequestBean {
    private String zuowenId;
    private String language;

    public ZuowenPigaiRequestBean() {
    }

    public ZuowenPigaiRequestBean(String zuowenId, String language) {
        this.zuowenId = zuowenId;
        this.language = language;
    }
}
