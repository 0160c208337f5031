package com.sylenex.mqtt.stbean;

import java.util.List;

/**
 * Request body sent as JSON by OkHttptool.getjoingroup.
 */
public class RequestApplyJoinGroupBean {
    private String groupId;
    private List<Members> members;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMembers(List<Members> members) {
        this.members = members;
    }

    /**
     * These members carry memberType, unlike CreategroupRequestBean.Members, which carries
     * friendType.
     */
    public static class Members {
        private String account;
        private String memberType;
        private String nickName;

        public void setAccount(String account) {
            this.account = account;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
