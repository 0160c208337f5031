/*
 * Holds the same three strings as CyuanInfo, without Parcelable support, plus a list of FanggeBean
 * items.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class CyuanGoodInfo {


    String Cxb;
    String Ccontent;
    String get_sentence;

    /**
     * The constructor sets only the three strings; l_fangge stays null until setL_fangge is
     * called.
     */
    public CyuanGoodInfo(String Cxb, String Ccontent,String get_sentence) {
        this.Cxb = Cxb;
        this.Ccontent = Ccontent;
        this.get_sentence = get_sentence;
    }

    public String getCcontent() {
        return Ccontent;
    }

    public String getCxb() {
        return Cxb;
    }

    public String getGet_sentence() {
        return get_sentence;
    }

    public List<FanggeBean> getL_fangge() {
        return l_fangge;
    }

    /**
     * The parameter name differs in case from the field Ccontent, so the bare assignment targets
     * the field without this.
     */
    public void setCcontent(String ccontent) {
        Ccontent = ccontent;
    }

    public void setCxb(String cxb) {
        Cxb = cxb;
    }

    public void setGet_sentence(String get_sentence) {
        this.get_sentence = get_sentence;
    }

    public void setL_fangge(List<FanggeBean> l_fangge) {
        this.l_fangge = l_fangge;
    }

    List<FanggeBean> l_fangge;
}
