/*
 * Splits the ranking reply into the full list and the user's own entry; both use the same OneDate
 * type, so the user's row can be shown on its own, apart from the list.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Invitation ranking: the whole list and the user's own entry.
 */
public class InvitationBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        OneDate own;
        List<OneDate> list;

        public OneDate getOwn() {
            return own;
        }

        public List<OneDate> getList() {
            return list;
        }

        public static class OneDate {

            /**
             * rank and num are Strings, so sorting by them compares text, and "10" sorts before
             * "9"; parse them first to get a numeric order.
             */
            String rank;
            String avatar;
            String nickName;
            String num;

            public String getRank() {
                return rank;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
