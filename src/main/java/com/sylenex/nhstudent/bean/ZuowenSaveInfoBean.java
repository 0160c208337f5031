package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.getLIqiPingfenDes.
 */
public class ZuowenSaveInfoBean {
    private Entity entity;

    public Entity getEntity() {
        return entity;
    }

    public static class Entity {
        /**
         * Reads 0 when the key is missing, and entity itself may be null.
         */
        private int id;

        public int getId() {
            return id;
        }
    }
}
