/*
 * Plain holder for one error entry: a name, a count, the erroneous word, its start and end
 * positions, the suggested word and a selection flag, with no behaviour beyond getters and
 * setters.
 */
package com.sylenex.nhstudent.bean;

public class EnglishErrorBean {
    String errorname;
    int errorunm;
    String errorword;
    int errorposition_start;
    int errorposition_end;
    String correctword;
    boolean isselected;

    /**
     * Sets every field. Nothing here checks that the start position is at most the end position or
     * that either one is non-negative.
     */
    public EnglishErrorBean(String errorname, int errorunm, String errorword, int errorposition_start, int errorposition_end, String correctword, boolean isselected) {
        this.errorname = errorname;
        this.errorunm = errorunm;
        this.errorword = errorword;
        this.errorposition_start = errorposition_start;
        this.errorposition_end = errorposition_end;
        this.correctword = correctword;
        this.isselected = isselected;
    }

    /**
     * Sets only the name and count. errorword and correctword stay null, both positions stay 0 and
     * isselected stays false.
     */
    public EnglishErrorBean(String errorname, int errorunm) {
        this.errorname = errorname;
        this.errorunm = errorunm;
    }

    public String getErrorname() {
        return errorname;
    }

    public void setErrorname(String errorname) {
        this.errorname = errorname;
    }

    public int getErrorunm() {
        return errorunm;
    }

    public void setErrorunm(int errorunm) {
        this.errorunm = errorunm;
    }

    public String getErrorword() {
        return errorword;
    }

    public void setErrorword(String errorword) {
        this.errorword = errorword;
    }

    public int getErrorposition_start() {
        return errorposition_start;
    }

    public void setErrorposition_start(int errorposition_start) {
        this.errorposition_start = errorposition_start;
    }

    public int getErrorposition_end() {
        return errorposition_end;
    }

    public void setErrorposition_end(int errorposition_end) {
        this.errorposition_end = errorposition_end;
    }

    public String getCorrectword() {
        return correctword;
    }

    public void setCorrectword(String correctword) {
        this.correctword = correctword;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}
