package com.sylenex.mqtt.stbean;

import java.util.List;

/**
 * Request body sent as JSON by OkHttptool.creategroupchat.
 */
public class CreategroupRequestBean {
    private String creator;
    /**
     * Each member carries its own friendType. By Gson's default settings, a null list is left out
     * of the JSON.
     */
    private List<Members> members;
    private String name;
    private String schoolId;

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setMembers(List<Members> members) {
        this.members = members;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public static class Members {
        private String account;
        private String nickName;
        private String friendType;

        public Members() {
        }

        public Members(String account, String nickName, String friendType) {
            this.account = account;
            this.nickName = nickName;
            this.friendType = friendType;
        }

        public String getAccount() {
            return account;
        }
    }
}
