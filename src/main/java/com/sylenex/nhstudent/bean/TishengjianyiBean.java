/*
 * Holds one numbered entry with marked text, content, an array of suggestion ids, an open flag and
 * a list of Suggestions. All six are set at once by the single constructor and can be changed
 * afterwards through setters.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class TishengjianyiBean {
    int pNo;
    String markContent;
    String[] suggestionIdList;
    String content;
    /**
     * A mutable flag with a setter, so one instance can be switched between open and closed
     * without rebuilding it.
     */
    boolean isopen;
    List<Suggestions> l_suggestion;

    /**
     * No no-argument constructor exists, so every instance needs all six values; the array and
     * list are kept by reference, not copied.
     */
    public TishengjianyiBean(int pNo, String markContent, String[] suggestionIdList, String content, boolean isopen, List<Suggestions> l_suggestion) {
        this.pNo = pNo;
        this.markContent = markContent;
        this.suggestionIdList = suggestionIdList;
        this.content = content;
        this.isopen = isopen;
        this.l_suggestion = l_suggestion;
    }

    public String getContent() {
        return content;
    }

    public List<Suggestions> getL_suggestion() {
        return l_suggestion;
    }

    public String getMarkContent() {
        return markContent;
    }

    public String[] getSuggestionIdList() {
        return suggestionIdList;
    }

    public int getpNo() {
        return pNo;
    }

    public boolean isIsopen() {
        return isopen;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }

    public void setL_suggestion(List<Suggestions> l_suggestion) {
        this.l_suggestion = l_suggestion;
    }

    public void setMarkContent(String markContent) {
        this.markContent = markContent;
    }

    public void setSuggestionIdList(String[] suggestionIdList) {
        this.suggestionIdList = suggestionIdList;
    }

    public void setpNo(int pNo) {
        this.pNo = pNo;
    }
}
