/*
 * Holds a status code, a message and a list of PklistBean records; each record pairs a from-user
 * and a to-user by id, nickname and avatar, with a result code, winner id, language code and
 * per-side judge id and score.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class PkListRes  {
    public String message;
    public int status;
    public List<PklistBean> data;

    public class PklistBean {
        public String fromUserId;
        public String fromUserNickName;
        public String fromUserAvatar;
        public String toUserId;
        public String toUserNickName;
        public String toUserAvatar;
        public int pkResult;
        public String winUserId;
        public int language;
        public String award;
        public String grade;
        public String createTime;
        public String fromJudgeId;
        public String fromJudgeScore;
        public String toJudgeId;
        public String toJudgeScore;
    }
}
