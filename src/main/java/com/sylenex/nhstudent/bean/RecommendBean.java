/*
 * Holds a status and a list of recommended items, each with counts, score, type, time text and a
 * params string, all kept as text. ParamsOne and ParamsTwo describe two content shapes, one with
 * author, content and image, one with title, theme, grade, content and word requirement.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.geteverydayrecommend.
 */
public class RecommendBean {
    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Counts are strings, so adding to likeNum or viewNum requires parsing first, e.g. "12" to
         * 12.
         */
        private String collectNum;
        private String effective;
        private String formatTime;
        private String id;
        private String likeNum;
        /**
         * params is a plain String; nothing in this class links it to ParamsOne or ParamsTwo, so
         * turning it into either is left to the caller.
         */
        private String params;
        private String score;
        private String type;
        private String viewNum;

        public String getCollectNum() {
            return collectNum;
        }

        public String getEffective() {
            return effective;
        }

        public String getFormatTime() {
            return formatTime;
        }

        public String getId() {
            return id;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getParams() {
            return params;
        }

        public String getScore() {
            return score;
        }

        public String getType() {
            return type;
        }

        public String getViewNum() {
            return viewNum;
        }
    }

    /**
     * Fields match by JSON key name, so a params string parsed into this type only fills author,
     * content and img.
     */
    public static class ParamsOne {
        private String author;
        private String content;
        private String img;

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }
    }

    public static class ParamsTwo {
        private String content;
        private String grade;
        private String theme;
        private String title;
        private String wordRequire;

        public String getContent() {
            return content;
        }

        public String getGrade() {
            return grade;
        }

        public String getTheme() {
            return theme;
        }

        public String getTitle() {
            return title;
        }

        public String getWordRequire() {
            return wordRequire;
        }
    }
}
