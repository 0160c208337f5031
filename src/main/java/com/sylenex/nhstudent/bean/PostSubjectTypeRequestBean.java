/*
 * Request holder for a subject string and an optional nianji string.
 */
package com.sylenex.nhstudent.bean;

public class PostSubjectTypeRequestBean {
    String subject;

    /**
     * The one-argument form leaves nianji null; use the two-argument form or setNianji when it is
     * needed.
     */
    public PostSubjectTypeRequestBean(String subject) {
        this.subject = subject;
    }

    public PostSubjectTypeRequestBean(String subject, String nianji) {
        this.subject = subject;
        this.nianji = nianji;
    }

    String nianji;

    public String getNianji() {
        return nianji;
    }

    public String getSubject() {
        return subject;
    }

    public void setNianji(String nianji) {
        this.nianji = nianji;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
