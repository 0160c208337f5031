/*
 * Holds the student-centre answer in data: four strings, one Member with a come string, and a
 * member2 list of MemberNew. In MemberNew, come is a boolean, and it adds an end time and three
 * ints.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.PostStudentCenter.
 */
public class NewNetBackResultBean {
    private data data;

    public data getData() {
        return data;
    }

    public static class data {
        private String datum;
        /**
         * Member.come is a String and MemberNew.come is a boolean, so the same name holds
         * different types.
         */
        private data.Member member;
        private List<data.MemberNew> member2;
        private String name;
        private String nianji;
        private String scratch;

        public String getDatum() {
            return datum;
        }

        public data.Member getMember() {
            return member;
        }

        public List<data.MemberNew> getMember2() {
            return member2;
        }

        public String getName() {
            return name;
        }

        public String getNianji() {
            return nianji;
        }

        public String getScratch() {
            return scratch;
        }

        public static class Member {
            private String come;

            public String getCome() {
                return come;
            }
        }

        public static class MemberNew {
            /**
             * These ints read 0 when unset.
             */
            private int chen;
            private boolean come;
            private String endTime;
            private int second;
            private int types;

            public int getChen() {
                return chen;
            }

            /**
             * The boolean getter is isCome, not getCome as on Member.
             */
            public boolean isCome() {
                return come;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getSecond() {
                return second;
            }

            public int getTypes() {
                return types;
            }
        }
    }
}
