/*
 * Parses, through Gson, a response envelope holding an int status, a message and a list of
 * DataBean entries. The envelope has hand-written accessors and is not Serializable. Each DataBean
 * is Serializable, so a single entry can be handed on by itself.
 */
package com.sylenex.nhstudent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

public class StudyTeamWorkBean {

    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Data
    public static class DataBean implements Serializable{
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("intro")
        private String intro;
        @SerializedName("uploadNum")
        private int uploadNum;
        @SerializedName("imageUrls")
        private List<String> imageUrls;
        String isUpload;
        String createTimeDate;
        String createTime;
        int uploadTotalNum;
        String reviewStatus;
        String autoAssess;
    }
}
