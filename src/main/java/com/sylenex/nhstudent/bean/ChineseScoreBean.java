package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * One score dimension of the warrant grading: its total and the sub-items.
 */
public class ChineseScoreBean {

    /**
     * total and every Detail value are strings. Parse them before adding or comparing.
     */
    String total;
    List<Detail> detail;

    public String getTotal() {
        return total;
    }

    public List<Detail> getDetail() {
        return detail;
    }

    public static class Detail {

        String id;
        String value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
