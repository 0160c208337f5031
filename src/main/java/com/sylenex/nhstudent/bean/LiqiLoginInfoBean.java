package com.sylenex.nhstudent.bean;

/**
 * Login reply of the Liqi grading service; entity.ticket identifies the session.
 */
public class LiqiLoginInfoBean {

    boolean success;
    Entity entity;

    public boolean isSuccess() {
        return success;
    }

    public Entity getEntity() {
        return entity;
    }

    public static class Entity {

        /**
         * Read entity only after checking success. Nothing here guarantees that entity or ticket
         * is set.
         */
        String ticket;

        public String getTicket() {
            return ticket;
        }
    }
}
