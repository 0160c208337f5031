/*
 * Holds one exam prompt reply: Data carries the prompt's year, area, exam type text, label list
 * and several guidance texts. LableBean is a separate model, one per label name, with a mutable
 * selection flag plus yposition and height, which are only set through their setters.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * One middle / high school exam prompt with its guidance texts.
 */
public class MiddleHighSimulatedRealDesBean {

    int status;
    String msg;
    Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String year;
        String area;
        String highExamTypeStr;
        /**
         * Unlike the other fields this is a list; if unassigned it stays null, so check it before
         * iterating.
         */
        List<String> label;
        String questionTitle;
        String sampleText;
        String writingTips;
        String writingRequire;
        String guideIdea;
        String questionMeaning;
        String materialTreasury;

        public String getYear() {
            return year;
        }

        public String getArea() {
            return area;
        }

        public String getHighExamTypeStr() {
            return highExamTypeStr;
        }

        public List<String> getLabel() {
            return label;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public String getSampleText() {
            return sampleText;
        }

        public String getWritingTips() {
            return writingTips;
        }

        public String getWritingRequire() {
            return writingRequire;
        }

        public String getGuideIdea() {
            return guideIdea;
        }

        public String getQuestionMeaning() {
            return questionMeaning;
        }

        public String getMaterialTreasury() {
            return materialTreasury;
        }
    }

    public static class LableBean {

        String name;
        boolean isselect;
        int yposition;
        int height;

        /**
         * Sets only name and selection; yposition and height start at 0, so reading them before
         * their setters run gives 0 instead of a real position.
         */
        public LableBean(String name, boolean isselect) {
            this.name = name;
            this.isselect = isselect;
        }

        public String getName() {
            return name;
        }

        public boolean isIsselect() {
            return isselect;
        }

        /**
         * Each LableBean keeps its own flag and nothing here clears the others, so keeping only
         * one label selected is up to the caller.
         */
        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public int getYposition() {
            return yposition;
        }

        public void setYposition(int yposition) {
            this.yposition = yposition;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
