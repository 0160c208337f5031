package com.sylenex.test;

import java.util.List;

/**
 * A sentence marked on the essay from a Youdao grading: a good sentence or word (isgood) with its
 * note, or a sentence with its error chunks.
 */
public class YoudaoMarkBean {
    private List<ErrorInfos> errorInfos;
    private String gooddes;
    /**
     * The accessors below follow bean naming for a boolean field called isgood.
     */
    private boolean isgood;
    private String orgSent;
    private int orgSentStart;

    public void setErrorInfos(List<ErrorInfos> errorInfos) {
        this.errorInfos = errorInfos;
    }

    public void setGooddes(String gooddes) {
        this.gooddes = gooddes;
    }

    public boolean isIsgood() {
        return isgood;
    }

    public void setIsgood(boolean isgood) {
        this.isgood = isgood;
    }

    public void setOrgSent(String orgSent) {
        this.orgSent = orgSent;
    }

    public int getOrgSentStart() {
        return orgSentStart;
    }

    public void setOrgSentStart(int orgSentStart) {
        this.orgSentStart = orgSentStart;
    }

    public static class ErrorInfos {
        private int orgChunkStart;
        private String fixChunk;
        private String orgChunk;

        /**
         * The no-argument constructor lets a parser build the object empty and fill it field by
         * field.
         */
        public ErrorInfos() {
        }

        public ErrorInfos(int orgChunkStart, String fixChunk, String orgChunk) {
            this.orgChunkStart = orgChunkStart;
            this.fixChunk = fixChunk;
            this.orgChunk = orgChunk;
        }
    }
}
