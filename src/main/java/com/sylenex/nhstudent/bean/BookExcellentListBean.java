/*
 * Models a list response: a msg string, an int status and a list of Data entries, each with an id,
 * an img name, a title and eight fields typed as Object. The outer class only stores and returns
 * these values through getters and setters. It does no parsing or checking of its own.
 */
package com.sylenex.nhstudent.bean;

import java.io.Serializable;
import java.util.List;

public class BookExcellentListBean {


    /**
     * msg :
     * data : [{"publishDate":null,"originalTextSummarise":null,"id":"ki001","img":"K1.jpg","title":"做人两姿语","content":null,"effective":null,"grade":null,"authorIntro":null,"createTime":null,"author":null},{"publishDate":null,"originalTextSummarise":null,"id":"ki002","img":"K2.jpg","title":"曲折迷人的峰回路转","content":null,"effective":null,"grade":null,"authorIntro":null,"createTime":null,"author":null},{"publishDate":null,"originalTextSummarise":null,"id":"ki003","img":"K3.jpg","title":"宴中钩沉","content":null,"effective":null,"grade":null,"authorIntro":null,"createTime":null,"author":null},{"publishDate":null,"originalTextSummarise":null,"id":"ki004","img":"K4.jpg","title":"守德如玉，行廉如玉","content":null,"effective":null,"grade":null,"authorIntro":null,"createTime":null,"author":null},{"publishDate":null,"originalTextSummarise":null,"id":"ki005","img":"K5.jpg","title":"何其芳：记叶挺将军","content":null,"effective":null,"grade":null,"authorIntro":null,"createTime":null,"author":null}]
     * status : 0
     */

    String msg;
    /**
     * As a primitive int, this reads 0 until set and cannot tell an absent status from a status of
     * 0.
     */
    int status;
    /**
     * This is null until setData is called. getData returns this same list object rather than a
     * copy, so callers that modify it change this bean.
     */
    List<Data> data;



    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * This is an inner class, not a static one, so every Data instance is bound to an enclosing
     * BookExcellentListBean. Code can create one only through an outer instance, as in outer.new
     * Data().
     */
    public class Data implements Serializable {
        /**
         * publishDate : null
         * originalTextSummarise : null
         * id : ki001
         * img : K1.jpg
         * title : 做人两姿语
         * content : null
         * effective : null
         * grade : null
         * authorIntro : null
         * createTime : null
         * author : null
         */

        private Object publishDate;
        /**
         * These Object-typed fields carry no static type, so a caller must check with instanceof
         * and cast before using a value. A null value is stored and returned as is.
         */
        private Object originalTextSummarise;
        /**
         * id, img and title are the only String fields. Like the others, they start null and are
         * never checked.
         */
        private String id;
        private String img;
        private String title;
        private Object content;
        private Object effective;
        private Object grade;
        private Object authorIntro;
        private Object createTime;
        private Object author;

        /**
         * Each getter returns the field directly, and each setter overwrites it with no check.
         */
        public Object getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(Object publishDate) {
            this.publishDate = publishDate;
        }

        public Object getOriginalTextSummarise() {
            return originalTextSummarise;
        }

        public void setOriginalTextSummarise(Object originalTextSummarise) {
            this.originalTextSummarise = originalTextSummarise;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public Object getEffective() {
            return effective;
        }

        public void setEffective(Object effective) {
            this.effective = effective;
        }

        public Object getGrade() {
            return grade;
        }

        public void setGrade(Object grade) {
            this.grade = grade;
        }

        public Object getAuthorIntro() {
            return authorIntro;
        }

        public void setAuthorIntro(Object authorIntro) {
            this.authorIntro = authorIntro;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getAuthor() {
            return author;
        }

        public void setAuthor(Object author) {
            this.author = author;
        }
    }
}
