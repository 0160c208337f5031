/*
 * Groups a CyuanInfo with a list of GoodwordsList items and a list of ErrorList items; the
 * three-argument constructor stores the given references directly, and the no-argument one leaves
 * all three null until the setters run.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class YjdpAllInfo {
    CyuanInfo cyuanInfo;
    List<GoodwordsList>l_good;
    List<ErrorList>l_error;

    public YjdpAllInfo(CyuanInfo cyuanInfo, List<GoodwordsList> l_good, List<ErrorList> l_error) {
        this.cyuanInfo = cyuanInfo;
        this.l_good = l_good;
        this.l_error = l_error;
    }

    public YjdpAllInfo() {
    }

    public CyuanInfo getCyuanInfo() {
        return cyuanInfo;
    }

    public List<ErrorList> getL_error() {
        return l_error;
    }

    public List<GoodwordsList> getL_good() {
        return l_good;
    }

    public void setCyuanInfo(CyuanInfo cyuanInfo) {
        this.cyuanInfo = cyuanInfo;
    }

    public void setL_error(List<ErrorList> l_error) {
        this.l_error = l_error;
    }

    public void setL_good(List<GoodwordsList> l_good) {
        this.l_good = l_good;
    }
}
