package com.sylenex.nhstudent.bean;

/**
 * One Liqi article type: name is the code sent to the service, text the label shown.
 */
public class LiqiTypetpClassInfoBean {

    /**
     * id is stored but has no getter, so only name and text can be read through this class.
     */
    String id;
    String name;
    String text;

    public LiqiTypetpClassInfoBean(String id, String name, String text) {
        this.id = id;
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
