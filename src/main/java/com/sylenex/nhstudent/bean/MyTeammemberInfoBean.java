/*
 * Holds a status and the list of team members, each with an id, a nickname, an avatar and an int
 * role.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Members of a study team; roleId 1 owner, 2 manager, 3 member.
 */
public class MyTeammemberInfoBean {

    int status;
    List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        String id;
        String nickName;
        String avatar;
        /**
         * An unset role reads as 0, which matches none of the roles 1 to 3.
         */
        int roleId;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getRoleId() {
            return roleId;
        }

        /**
         * The only mutator, so one member's role can change in place, for example from 3 to 2,
         * without rebuilding the list.
         */
        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }
    }
}
