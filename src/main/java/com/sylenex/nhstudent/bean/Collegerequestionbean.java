/*
 * Holds a search keyword, starting page and page size, all set by the only constructor and
 * changeable later through setters.
 */
package com.sylenex.nhstudent.bean;

public class Collegerequestionbean {



    String keyWord;
    /**
     * fromPage and size are plain ints with no range check, so zero or negative values pass
     * through unchanged.
     */
    int fromPage;
    int size;

    public Collegerequestionbean(String keyWord, int fromPage, int size) {
        this.keyWord = keyWord;
        this.fromPage = fromPage;
        this.size = size;
    }

    public int getFromPage() {
        return fromPage;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getSize() {
        return size;
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
