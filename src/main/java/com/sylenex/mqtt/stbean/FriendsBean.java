package com.sylenex.mqtt.stbean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getFriendList.
 */
public class FriendsBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each list is null, not empty, when its key is missing from the answer, so check before
         * iterating.
         */
        private List<DataBean.MyClassMates> myClassMates;
        private List<DataBean.MyFriends> myFriends;
        private List<DataBean.MyGroups> myGroups;
        private List<DataBean.MyTeachers> myTeachers;
        /**
         * Stays 0 when the key is absent.
         */
        private int unReadCount;

        public List<DataBean.MyClassMates> getMyClassMates() {
            return myClassMates;
        }

        public List<DataBean.MyFriends> getMyFriends() {
            return myFriends;
        }

        public List<DataBean.MyGroups> getMyGroups() {
            return myGroups;
        }

        public List<DataBean.MyTeachers> getMyTeachers() {
            return myTeachers;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public static class MyClassMates {
            /**
             * Gson fills isselected from the JSON key of that name, otherwise false. The getter
             * keeps the doubled "is" prefix.
             */
            private boolean isselected;
            private String schoolId;
            private String studentName;
            private String studentNo;

            public boolean isIsselected() {
                return isselected;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getStudentNo() {
                return studentNo;
            }
        }

        public static class MyFriends {
            private String account;
            private String avatar;
            private String friendType;
            private boolean isselected;
            private String nickName;

            public String getAccount() {
                return account;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getFriendType() {
                return friendType;
            }

            public boolean isIsselected() {
                return isselected;
            }

            /**
             * Of the four kinds, only MyFriends has a setter, so only friends can have their
             * selection changed after parsing.
             */
            public void setIsselected(boolean isselected) {
                this.isselected = isselected;
            }

            public String getNickName() {
                return nickName;
            }
        }

        public static class MyGroups {
            private String id;
            private String name;
            private String qrImg;
            private String topic;
            /**
             * Each group carries both topic and topicId, the same pair ChatTopicBean.Data and
             * SpaceGroupCreateBean.Data hold.
             */
            private String topicId;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getQrImg() {
                return qrImg;
            }

            public String getTopic() {
                return topic;
            }

            public String getTopicId() {
                return topicId;
            }
        }

        public static class MyTeachers {
            /**
             * Teachers are keyed by accountName, not by account as in MyFriends.
             */
            private String accountName;
            private boolean isselected;
            private String nickName;

            public String getAccountName() {
                return accountName;
            }

            public boolean isIsselected() {
                return isselected;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }
}
