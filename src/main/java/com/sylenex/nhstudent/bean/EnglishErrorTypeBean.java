/*
 * Pairs a type string with its description text. With no no-arg constructor, every instance is
 * created with both values supplied, though either one may still be null.
 */
package com.sylenex.nhstudent.bean;

public class EnglishErrorTypeBean {
    String type;
    String typedes;

    public EnglishErrorTypeBean(String type, String typedes) {
        this.type = type;
        this.typedes = typedes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypedes() {
        return typedes;
    }

    public void setTypedes(String typedes) {
        this.typedes = typedes;
    }
}
