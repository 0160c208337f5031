/*
 * Wraps the message list under an int status; each entry carries an isRead flag, which is the only
 * field with a setter, so it can be changed in memory, plus a PushAction for the tap destination.
 * The nested datas class is a separate list-row type, unrelated to the message fields, that
 * exposes only an int type through ITypeBean.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * The user's messages.
 */
public class MessageBean {

    int status;
    /**
     * The element type is the lowercase nested class data, so the field and its type share the
     * same name.
     */
    List<data> data;

    public int getStatus() {
        return status;
    }

    public List<data> getData() {
        return data;
    }

    /**
     * isRead "1" when read; pushAction says what tapping it opens.
     */
    public static class data {

        String id;
        String title;
        String content;
        String createTime;
        String type;
        String isRead;
        PushAction pushAction;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getType() {
            return type;
        }

        public String getIsRead() {
            return isRead;
        }

        /**
         * Only assigns this object's field; the change exists in memory only.
         */
        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public PushAction getPushAction() {
            return pushAction;
        }

        /**
         * actionType 1 opens the in-app screen numbered actionPage with actionParam, otherwise
         * actionPage is an address.
         */
        public static class PushAction {

            /**
             * actionType is text, so the type 1 case means comparing it with "1".
             */
            String actionType;
            String actionPage;
            String actionParam;

            public String getActionType() {
                return actionType;
            }

            public String getActionPage() {
                return actionPage;
            }

            public String getActionParam() {
                return actionParam;
            }
        }

        /**
         * A row of the resource list; type picks its view holder.
         */
        public static class datas implements ITypeBean {

            int type;

            @Override
            public int getType() {
                return type;
            }
        }
    }
}
