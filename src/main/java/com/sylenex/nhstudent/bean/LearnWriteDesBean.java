/*
 * Holds one lesson's detail reply; content needs a second JSON parse into sections before it can
 * be used, while coverImg and intro are used as they are.
 */
package com.sylenex.nhstudent.bean;

/**
 * One writing lesson; content is a JSON list of LearnWriteLabelBean.
 */
public class LearnWriteDesBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String content;
        String coverImg;
        String intro;

        public String getContent() {
            return content;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getIntro() {
            return intro;
        }
    }
}
