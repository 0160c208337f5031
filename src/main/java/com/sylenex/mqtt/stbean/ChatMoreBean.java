package com.sylenex.mqtt.stbean;

/**
 * An entry of the chat "more" panel (album, camera): label, icon resource and action type.
 */
public class ChatMoreBean {
    private int img;
    private String name;
    private int type;

    public ChatMoreBean() {
    }

    /**
     * Arguments run name, img, type, unlike the field order; img is a resource id.
     */
    public ChatMoreBean(String name, int img, int type) {
        this.name = name;
        this.img = img;
        this.type = type;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
