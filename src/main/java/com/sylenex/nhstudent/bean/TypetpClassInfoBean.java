/*
 * Pairs a type code with its display name. The two-argument constructor takes type first and
 * classname second, so passing them in field order swaps the values.
 */
package com.sylenex.nhstudent.bean;

/**
 * An essay genre choice: type code and name.
 */
public class TypetpClassInfoBean {
    private String classname;
    private String type;

    public TypetpClassInfoBean() {
    }

    public TypetpClassInfoBean(String type, String classname) {
        this.type = type;
        this.classname = classname;
    }

    public String getClassname() {
        return classname;
    }

    public String getType() {
        return type;
    }
}
