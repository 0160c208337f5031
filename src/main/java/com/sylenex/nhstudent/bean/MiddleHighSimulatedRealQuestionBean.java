/*
 * Holds a response made of a status code, a message and a data part, where the data part carries a
 * total count, a returned count and a list of question records. There is no logic beyond storing
 * and returning values. Data and DataListBean are non-static inner classes, so each instance
 * belongs to an instance of the class enclosing it.
 */
package com.sylenex.nhstudent.bean;

import java.io.Serializable;
import java.util.List;

public class MiddleHighSimulatedRealQuestionBean {

    int status;
    String msg;
    Data data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Because Data is a non-static inner class, code outside this class can only create one
     * through an existing outer instance, as in outer.new Data().
     */
    public class Data {

        int total;
        int returnSize;
        /**
         * The list is stored and returned as the same reference, so a caller that changes the
         * returned list also changes the list this object holds.
         */
        List<DataListBean> dataList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getReturnSize() {
            return returnSize;
        }

        public void setReturnSize(int returnSize) {
            this.returnSize = returnSize;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        // Fully qualified: the enclosing class is also named Data
        @lombok.Data
        public class DataListBean implements Serializable {

            private String id;
            private String examType;
            private String middleOrHighExam;
            private String highExamType;
            private String year;
            private String area;
            private String extractedFrom;
            private String questionTitle;
            private String questionMeaning;
            private String guideIdea;
            private String effective;
            private String createTime;
            private String createUserId;
            private String materialTreasury;
            private String sampleText;
            private String writingTips;
            private String writingRequire;
            /**
             * Unset int fields such as likeNum and viewNum read as 0, not null, so a missing value
             * cannot be told apart from a real zero.
             */
            private int likeNum;
            private int viewNum;
            private String createUserName;
            private int language;
            private int isLiked;
            private List<String> label;
            /**
             * This field has no private modifier, but Lombok still generates a getter and a setter
             * for it, as it does for the private fields above.
             */
            String highExamTypeStr;


        }


    }
}
