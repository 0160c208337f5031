/*
 * Groups an ImproveHomeworkBean with three string fields behind plain getters and setters; nothing
 * is computed, and every field is null until set.
 */
package com.sylenex.nhstudent.bean;

public class TiShengXiangBean {
    /**
     * Held by reference, so changes made through the returned object show here.
     */
    ImproveHomeworkBean improveHomeworkBean;
    String buzu;
    String fangfa;
    String jiqiao;

    public String getBuzu() {
        return buzu;
    }

    public String getFangfa() {
        return fangfa;
    }

    public ImproveHomeworkBean getImproveHomeworkBean() {
        return improveHomeworkBean;
    }

    public String getJiqiao() {
        return jiqiao;
    }

    public void setBuzu(String buzu) {
        this.buzu = buzu;
    }

    public void setFangfa(String fangfa) {
        this.fangfa = fangfa;
    }

    public void setImproveHomeworkBean(ImproveHomeworkBean improveHomeworkBean) {
        this.improveHomeworkBean = improveHomeworkBean;
    }

    public void setJiqiao(String jiqiao) {
        this.jiqiao = jiqiao;
    }
}
