package com.sylenex.mqtt.stbean;

/**
 * A video attached to a reservation: the local file path and the uploaded address.
 */
public class VideoInfoBean {
    private String localpath;
    private String webpath;

    public VideoInfoBean() {
    }

    /**
     * Arguments run the local path, then the uploaded address.
     */
    public VideoInfoBean(String localpath, String webpath) {
        this.localpath = localpath;
        this.webpath = webpath;
    }

    public String getLocalpath() {
        return localpath;
    }

    public String getWebpath() {
        return webpath;
    }
}
