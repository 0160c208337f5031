/*
 * Holds three strings, ele, name and url, which the only constructor sets together and the setters
 * can change one at a time. There is no no-argument constructor, so every instance starts with all
 * three supplied, though any of them may be null.
 */
package com.sylenex.nhstudent.bean;

public class RequestWorldPdfDownloadBean {
    String ele;
    String name;
    String url;

    public RequestWorldPdfDownloadBean(String ele, String name, String url) {
        this.ele = ele;
        this.name = name;
        this.url = url;
    }

    public String getEle() {
        return ele;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setEle(String ele) {
        this.ele = ele;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
