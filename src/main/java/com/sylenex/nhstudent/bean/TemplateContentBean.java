/*
 * Holds one template's text fields and four lists, filled from JSON through Gson's SerializedName
 * keys and passed between Android components as a Parcelable. writeToParcel writes the three
 * strings and then the four lists in a fixed order. Both the Parcel constructor, used by CREATOR,
 * and readFromParcel read them back in that same order. The two nested classes are small type and
 * text pairs that implement Serializable so Parcel can store them inside the lists.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateContentBean implements Parcelable {

    /**
     * Each SerializedName value names the JSON key Gson reads and writes, so renaming a Java field
     * leaves the JSON format unchanged as long as its annotation stays.
     */
    @SerializedName("articleComment")
    private String articleComment;
    @SerializedName("intro")
    private String intro;
    @SerializedName("title")
    private String title;
    @SerializedName("zkQuestion")
    private List<ZkQuestionBean> zkQuestion;
    @SerializedName("structAnalysis")
    private List<StructAnalysisBean> structAnalysis;
    @SerializedName("paragraphList")
    private List<ParagraphListBean> paragraphList;
    @SerializedName("paragraphCommentList")
    private List<ParagraphCommentListBean> paragraphCommentList;

    public TemplateContentBean() {
    }

    /**
     * Order matters: three strings first, then zkQuestion, structAnalysis, paragraphList and
     * paragraphCommentList. writeList stores each element through Parcel's generic value writing,
     * so every element must be a type Parcel can handle.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.articleComment);
        dest.writeString(this.intro);
        dest.writeString(this.title);
        dest.writeList(this.zkQuestion);
        dest.writeList(this.structAnalysis);
        dest.writeList(this.paragraphList);
        dest.writeList(this.paragraphCommentList);
    }

    /**
     * Refills an existing instance with the same read order as the Parcel constructor; each list
     * field is first replaced by a new ArrayList, so any list a caller held before is left
     * untouched.
     */
    public void readFromParcel(Parcel source) {
        this.articleComment = source.readString();
        this.intro = source.readString();
        this.title = source.readString();
        // readList appends into the list it is given, so a fresh ArrayList is needed here; the
        // given class loader resolves element classes while reading.
        this.zkQuestion = new ArrayList<ZkQuestionBean>();
        source.readList(this.zkQuestion, ZkQuestionBean.class.getClassLoader());
        this.structAnalysis = new ArrayList<StructAnalysisBean>();
        source.readList(this.structAnalysis, StructAnalysisBean.class.getClassLoader());
        this.paragraphList = new ArrayList<ParagraphListBean>();
        source.readList(this.paragraphList, ParagraphListBean.class.getClassLoader());
        this.paragraphCommentList = new ArrayList<ParagraphCommentListBean>();
        source.readList(this.paragraphCommentList, ParagraphCommentListBean.class.getClassLoader());
    }

    /**
     * Mirrors writeToParcel step for step; each list field is assigned a new ArrayList before
     * being filled, so it is not null afterwards.
     */
    protected TemplateContentBean(Parcel in) {
        this.articleComment = in.readString();
        this.intro = in.readString();
        this.title = in.readString();
        this.zkQuestion = new ArrayList<ZkQuestionBean>();
        in.readList(this.zkQuestion, ZkQuestionBean.class.getClassLoader());
        this.structAnalysis = new ArrayList<StructAnalysisBean>();
        in.readList(this.structAnalysis, StructAnalysisBean.class.getClassLoader());
        this.paragraphList = new ArrayList<ParagraphListBean>();
        in.readList(this.paragraphList, ParagraphListBean.class.getClassLoader());
        this.paragraphCommentList = new ArrayList<ParagraphCommentListBean>();
        in.readList(this.paragraphCommentList, ParagraphCommentListBean.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel through this field to rebuild instances; newArray returns an
     * array of nulls.
     */
    public static final Creator<TemplateContentBean> CREATOR = new Creator<TemplateContentBean>() {
        @Override
        public TemplateContentBean createFromParcel(Parcel source) {
            return new TemplateContentBean(source);
        }

        @Override
        public TemplateContentBean[] newArray(int size) {
            return new TemplateContentBean[size];
        }
    };

    /**
     * Serializable lets Parcel.writeList store these elements; both fields are plain strings, so
     * Java serialization covers them with no extra code.
     */
    public static class ZkQuestionBean implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("text")
        private String text;

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Same shape as ZkQuestionBean but a separate class, so the two lists keep distinct element
     * types.
     */
    public static class StructAnalysisBean implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("text")
        private String text;

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getArticleComment() {
        return articleComment;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * Getters return the stored list itself, not a copy, so callers that modify it change this
     * object.
     */
    public List<ParagraphCommentListBean> getParagraphCommentList() {
        return paragraphCommentList;
    }

    public List<ParagraphListBean> getParagraphList() {
        return paragraphList;
    }

    public List<StructAnalysisBean> getStructAnalysis() {
        return structAnalysis;
    }

    public String getTitle() {
        return title;
    }

    public List<ZkQuestionBean> getZkQuestion() {
        return zkQuestion;
    }

    public void setArticleComment(String articleComment) {
        this.articleComment = articleComment;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setParagraphCommentList(List<ParagraphCommentListBean> paragraphCommentList) {
        this.paragraphCommentList = paragraphCommentList;
    }

    public void setParagraphList(List<ParagraphListBean> paragraphList) {
        this.paragraphList = paragraphList;
    }

    public void setStructAnalysis(List<StructAnalysisBean> structAnalysis) {
        this.structAnalysis = structAnalysis;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZkQuestion(List<ZkQuestionBean> zkQuestion) {
        this.zkQuestion = zkQuestion;
    }
}
