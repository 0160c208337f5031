/*
 * Holds an article-level comment plus a list of paragraphs and a list of paragraph comments, and
 * moves them through a Parcel. writeToParcel writes the string and then both lists. The Parcel
 * constructor and readFromParcel read them back in that exact order, so the three methods have to
 * change together.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ArticleContentBean implements Parcelable {
    /**
     * paragraphList : []
     * paragraphCommentList : []
     * articleComment :
     */

    private String articleComment;
    private List<ParagraphListBean> paragraphList;
    private List<ParagraphCommentListBean> paragraphCommentList;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.articleComment);
        // writeList sends each element through Parcel.writeValue, so elements must be of a type
        // Parcel can write.
        dest.writeList(this.paragraphList);
        dest.writeList(this.paragraphCommentList);
    }

    public void readFromParcel(Parcel source) {
        this.articleComment = source.readString();
        // A fresh list is created before readList fills it. After reading, both lists are
        // therefore non-null, and no elements from an earlier state remain.
        this.paragraphList = new ArrayList<ParagraphListBean>();
        // Passing the element class's loader lets Parcel rebuild element objects of that class.
        source.readList(this.paragraphList, ParagraphListBean.class.getClassLoader());
        this.paragraphCommentList = new ArrayList<ParagraphCommentListBean>();
        source.readList(this.paragraphCommentList, ParagraphCommentListBean.class.getClassLoader());
    }

    public ArticleContentBean() {
    }

    /**
     * Uses the same read sequence as readFromParcel; CREATOR calls it to build a new instance.
     */
    protected ArticleContentBean(Parcel in) {
        this.articleComment = in.readString();
        this.paragraphList = new ArrayList<ParagraphListBean>();
        in.readList(this.paragraphList, ParagraphListBean.class.getClassLoader());
        this.paragraphCommentList = new ArrayList<ParagraphCommentListBean>();
        in.readList(this.paragraphCommentList, ParagraphCommentListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ArticleContentBean> CREATOR = new Parcelable.Creator<ArticleContentBean>() {
        @Override
        public ArticleContentBean createFromParcel(Parcel source) {
            return new ArticleContentBean(source);
        }

        @Override
        public ArticleContentBean[] newArray(int size) {
            return new ArticleContentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getArticleComment() {
        return articleComment;
    }

    public void setArticleComment(String articleComment) {
        this.articleComment = articleComment;
    }

    public List<ParagraphListBean> getParagraphList() {
        // Returns the stored list itself, so changes the caller makes show in this bean.
        return paragraphList;
    }

    public void setParagraphList(List<ParagraphListBean> paragraphList) {
        this.paragraphList = paragraphList;
    }

    public List<ParagraphCommentListBean> getParagraphCommentList() {
        return paragraphCommentList;
    }

    public void setParagraphCommentList(List<ParagraphCommentListBean> paragraphCommentList) {
        this.paragraphCommentList = paragraphCommentList;
    }
}
