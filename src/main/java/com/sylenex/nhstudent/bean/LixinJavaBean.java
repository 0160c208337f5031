/*
 * Holds one composition graded by a teacher: descriptive fields of the work, the judging teacher's
 * identity and picture, and a nested JudgeResult that carries the total score. Every value is a
 * String, including isTeamWork and the score, so parse any of them before using it as a number or
 * yes/no value.
 */
package com.sylenex.nhstudent.bean;

/**
 * A composition graded by a teacher (human grading) with the teacher and the result.
 */
public class LixinJavaBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String serialNo;
        String title;
        String gradeName;
        String themeName;
        /**
         * A String flag, not a boolean, so compare it as text.
         */
        String isTeamWork;
        String judgeTeacherId;
        String judgeTeacherName;
        String judgeTeacherTitle;
        String judgeTeacherAvatar;
        JudgeResult judgeResult;

        public String getSerialNo() {
            return serialNo;
        }

        public String getTitle() {
            return title;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getThemeName() {
            return themeName;
        }

        public String getIsTeamWork() {
            return isTeamWork;
        }

        public String getJudgeTeacherId() {
            return judgeTeacherId;
        }

        public String getJudgeTeacherName() {
            return judgeTeacherName;
        }

        public String getJudgeTeacherTitle() {
            return judgeTeacherTitle;
        }

        public String getJudgeTeacherAvatar() {
            return judgeTeacherAvatar;
        }

        public JudgeResult getJudgeResult() {
            return judgeResult;
        }

        public static class JudgeResult {

            /**
             * The total score as text; an unassigned judgeResult or score stays null, so check
             * both before parsing.
             */
            String c_total_scores;

            public String getC_total_scores() {
                return c_total_scores;
            }
        }
    }
}
