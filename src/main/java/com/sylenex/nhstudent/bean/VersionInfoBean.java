/*
 * Maps two response shapes: top-level edition, force and url fields, and a nested Data block with
 * version numbers, a name, a download URL and a message. Whichever shape a response lacks stays at
 * defaults, so callers should read the fields of the request they made.
 */
package com.sylenex.nhstudent.bean;

/**
 * Gson model of the answer to OkHttptool.CheckVersion, OkHttptool.CheckjavaVersion.
 */
public class VersionInfoBean {
    private int status;
    private Data data;
    private String edition;
    /**
     * An int flag; 0 when the response omits it.
     */
    private int force;
    private String url;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public String getEdition() {
        return edition;
    }

    public int getForce() {
        return force;
    }

    public String getUrl() {
        return url;
    }

    public static class Data {
        private String msg;
        private String downloadUrl;
        /**
         * Both version numbers are ints, so they compare numerically, unlike the String
         * versionName.
         */
        private int minVersionNum;
        private String versionName;
        private int versionNum;

        public String getMsg() {
            return msg;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getMinVersionNum() {
            return minVersionNum;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getVersionNum() {
            return versionNum;
        }
    }
}
