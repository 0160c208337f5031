/*
 * Holds one correction item for a sentence: original and corrected chunks, a reason, start and end
 * positions, display values and the attached error record. Lombok's @Data generates getters,
 * setters, equals and hashCode over every field.
 */
package com.sylenex.nhstudent.bean;

import lombok.Data;

@Data
public class AdviseItemBean {
    private String orgChunk;
    private String correctChunk;
    private String reason;//编辑后评语	String
    private int startPos;//起始位置	Integer
    private int endPos;//结束位置	Integer
    private String rawSent;//编辑后句子	String
    private String rawSegSent;//分词后句子	String
    private String correctedSent;//修改后句子	String
    /**
     * These defaults (len 0, isRevise false, isshow true) hold until a setter changes them.
     */
    private int len=0;//片段长度
    private boolean isRevise=false;//是否修改
    boolean isshow=true;
    String errorNum;
    int errorPositionStart;
    int errorPositionEnd;
    int maxHeight;
    private NoteCheckTextEntity.ResultBean.EssayFeedbackBean.SentsFeedbackBean.ErrorInfo errorInfo;

    @Override
    public String toString() {
        return "AdviseItemBean{" +
                "orgChunk='" + orgChunk + '\'' +
                ", correctChunk='" + correctChunk + '\'' +
                ", reason='" + reason + '\'' +
                ", startPos=" + startPos +
                ", endPos=" + endPos +
                ", rawSent='" + rawSent + '\'' +
                ", rawSegSent='" + rawSegSent + '\'' +
                ", correctedSent='" + correctedSent + '\'' +
                ", len=" + len +
                ", isRevise=" + isRevise +
                ", isshow=" + isshow +
                ", errorNum='" + errorNum + '\'' +
                ", errorPositionStart=" + errorPositionStart +
                ", errorPositionEnd=" + errorPositionEnd +
                ", maxHeight=" + maxHeight +
                ", errorInfo=" + errorInfo +
                '}';
    }
}
