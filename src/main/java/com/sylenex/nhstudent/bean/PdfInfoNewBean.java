/*
 * Name and size text; with no setters or constructor, only reflection fills them.
 */
package com.sylenex.nhstudent.bean;

public class PdfInfoNewBean {
    private String name;
    private String size;

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }
}
