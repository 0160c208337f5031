/*
 * Wraps a status code and a list of ChineseWritingInstructionDesBean items, the list form of the
 * single-item reply.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class ChineseWritingInstructionListBean {

    int status;
    List<ChineseWritingInstructionDesBean> data;

    public int getStatus() {
        return status;
    }

    public List<ChineseWritingInstructionDesBean> getData() {
        return data;
    }
}
