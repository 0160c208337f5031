/*
 * Models one article and its feedback as parsed by Gson: the article content, title and author, a
 * template, three lists that share the AdviceListBean element type, free-text comment, wish and
 * video fields, and four further lists. The class only holds state. Each getter returns the stored
 * reference and each setter replaces it, with no copying or checks, so a caller that edits a
 * returned list also edits the bean.
 */
package com.sylenex.nhstudent.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncBookDataBean {

    @SerializedName("articleContent")
    private ArticleContentBean articleContent;
    @SerializedName("articleTitle")
    private String articleTitle;
    @SerializedName("articleAuthor")
    private String articleAuthor;
    @SerializedName("templateName")
    private String templateName;
    @SerializedName("templateContent")
    private TemplateContentBean templateContent;
    private List<AdviceListBean> advantageList;
    private List<AdviceListBean> weaknessList;
    /**
     * Gson's reflection ignores access modifiers, so these package-private fields are parsed just
     * like the private ones.
     */
    String aiComment;
    String wish;
    private List<AdviceListBean> adviceList;
    /**
     * This annotation repeats the field name, but it keeps the JSON key fixed if the field is ever
     * renamed.
     */
    @SerializedName("articleAdduce")
    private String articleAdduce;
    String recommendVideo;
    List<ReWriteListBean> reWriteList;
    List<ImproveSkillBean> improveSkill;
    List<ImproveHomeworkBean> improveHomework;
    /**
     * There are no initializers, so any key missing from the JSON leaves its field null.
     */
    List<OptimizeHomeworkBean> optimizeHomework;

    public ArticleContentBean getArticleContent() {
        return articleContent;
    }

    public void setArticleContent(ArticleContentBean articleContent) {
        this.articleContent = articleContent;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getArticleAuthor() {
        return articleAuthor;
    }

    public void setArticleAuthor(String articleAuthor) {
        this.articleAuthor = articleAuthor;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public TemplateContentBean getTemplateContent() {
        return templateContent;
    }

    public void setTemplateContent(TemplateContentBean templateContent) {
        this.templateContent = templateContent;
    }

    /**
     * Returns the list instance itself, or null when the response had no such key, so callers
     * should check before iterating.
     */
    public List<AdviceListBean> getAdvantageList() {
        return advantageList;
    }

    public void setAdvantageList(List<AdviceListBean> advantageList) {
        this.advantageList = advantageList;
    }

    public List<AdviceListBean> getWeaknessList() {
        return weaknessList;
    }

    public void setWeaknessList(List<AdviceListBean> weaknessList) {
        this.weaknessList = weaknessList;
    }

    public String getAiComment() {
        return aiComment;
    }

    public void setAiComment(String aiComment) {
        this.aiComment = aiComment;
    }

    public String getWish() {
        return wish;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }

    public List<AdviceListBean> getAdviceList() {
        return adviceList;
    }

    public void setAdviceList(List<AdviceListBean> adviceList) {
        this.adviceList = adviceList;
    }

    public String getArticleAdduce() {
        return articleAdduce;
    }

    public void setArticleAdduce(String articleAdduce) {
        this.articleAdduce = articleAdduce;
    }

    public String getRecommendVideo() {
        return recommendVideo;
    }

    public void setRecommendVideo(String recommendVideo) {
        this.recommendVideo = recommendVideo;
    }

    public List<ReWriteListBean> getReWriteList() {
        return reWriteList;
    }

    public void setReWriteList(List<ReWriteListBean> reWriteList) {
        this.reWriteList = reWriteList;
    }

    public List<ImproveSkillBean> getImproveSkill() {
        return improveSkill;
    }

    public void setImproveSkill(List<ImproveSkillBean> improveSkill) {
        this.improveSkill = improveSkill;
    }

    public List<ImproveHomeworkBean> getImproveHomework() {
        return improveHomework;
    }

    public void setImproveHomework(List<ImproveHomeworkBean> improveHomework) {
        this.improveHomework = improveHomework;
    }

    public List<OptimizeHomeworkBean> getOptimizeHomework() {
        return optimizeHomework;
    }

    public void setOptimizeHomework(List<OptimizeHomeworkBean> optimizeHomework) {
        this.optimizeHomework = optimizeHomework;
    }

}
