/*
 * Models a JSON reply holding a status, a message and a list of DataBean records, with Gson
 * binding each field to the key named in its SerializedName annotation. Lombok's @Data supplies
 * the getters and setters, while equals, hashCode and toString are written out here, and Lombok
 * leaves methods that already exist alone. Comparison and hashing walk the fields through the
 * getters in a fixed order and treat two nulls as equal, and the outer list compares its DataBean
 * elements with DataBean.equals. Both classes are Serializable, so instances can also be stored or
 * passed as Java-serialized objects.
 */
package com.sylenex.nhstudent.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SourceZuowenInfoBean implements Serializable {

    @SerializedName("status")
    private Integer status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataBean> data;

    /**
     * equals asks the other object's canEqual rather than its own, so a subclass that narrows
     * canEqual to its own type is never equal to a plain instance, in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SourceZuowenInfoBean;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SourceZuowenInfoBean)) return false;
        final SourceZuowenInfoBean other = (SourceZuowenInfoBean) o;
        if (!other.canEqual(this)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Null-safe comparison: two nulls match, one null against a value fails, and otherwise
        // Integer.equals compares values rather than references.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$msg = this.getMsg();
        final Object other$msg = other.getMsg();
        if (this$msg == null ? other$msg != null : !this$msg.equals(other$msg)) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        // List.equals matches element by element in order, so two replies with the same records in
        // a different order are unequal.
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        return true;
    }

    /**
     * Seeds the result with 1, then for each field multiplies by 59 and adds the field's hash,
     * using 43 for null. With all three fields null this gives 1*59+43=102, then 102*59+43=6061,
     * then 6061*59+43=357642. The int arithmetic wraps silently on overflow.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $msg = this.getMsg();
        result = result * PRIME + ($msg == null ? 43 : $msg.hashCode());
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        return result;
    }

    /**
     * String concatenation turns null fields into the text null and prints the list through its
     * own toString, which calls DataBean.toString for each element.
     */
    public String toString() {
        return "SourceZuowenInfoBean(status=" + this.getStatus() + ", msg=" + this.getMsg() + ", data=" + this.getData() + ")";
    }

    /**
     * One record from the data list; Gson fills it from each JSON object using the annotated keys.
     */
    @Data
    public static class DataBean implements Serializable {

        @SerializedName("id")
        private Integer id;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("gradeName")
        private String gradeName;
        @SerializedName("themeName")
        private String themeName;
        @SerializedName("wordCount")
        private Integer wordCount;
        @SerializedName("viewNum")
        private Integer viewNum;
        @SerializedName("likeNum")
        private Integer likeNum;
        @SerializedName("collectNum")
        private Integer collectNum;
        /**
         * isLiked and isCollected are kept as Integer values rather than booleans, so callers
         * compare numbers and must allow for null when the key is absent from the JSON.
         */
        @SerializedName("isLiked")
        private Integer isLiked;
        @SerializedName("isCollected")
        private Integer isCollected;
        /**
         * Bound from a JSON array of strings; it stays null if the key is missing, which equals
         * and hashCode both handle.
         */
        @SerializedName("keyWords")
        private List<String> keyWords;

        protected boolean canEqual(final Object other) {
            return other instanceof DataBean;
        }

        /**
         * Fields are checked numbers first, then strings, then keyWords, returning at the first
         * mismatch; the order affects only speed, not the outcome.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DataBean)) return false;
            final DataBean other = (DataBean) o;
            if (!other.canEqual(this)) return false;
            final Object this$id = this.getId();
            final Object other$id = other.getId();
            if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
            final Object this$wordCount = this.getWordCount();
            final Object other$wordCount = other.getWordCount();
            // Integer.equals is used because == on boxed values matches reliably only inside the
            // small cached range.
            if (this$wordCount == null ? other$wordCount != null : !this$wordCount.equals(other$wordCount))
                return false;
            final Object this$viewNum = this.getViewNum();
            final Object other$viewNum = other.getViewNum();
            if (this$viewNum == null ? other$viewNum != null : !this$viewNum.equals(other$viewNum)) return false;
            final Object this$likeNum = this.getLikeNum();
            final Object other$likeNum = other.getLikeNum();
            if (this$likeNum == null ? other$likeNum != null : !this$likeNum.equals(other$likeNum)) return false;
            final Object this$collectNum = this.getCollectNum();
            final Object other$collectNum = other.getCollectNum();
            if (this$collectNum == null ? other$collectNum != null : !this$collectNum.equals(other$collectNum))
                return false;
            final Object this$isLiked = this.getIsLiked();
            final Object other$isLiked = other.getIsLiked();
            if (this$isLiked == null ? other$isLiked != null : !this$isLiked.equals(other$isLiked)) return false;
            final Object this$isCollected = this.getIsCollected();
            final Object other$isCollected = other.getIsCollected();
            if (this$isCollected == null ? other$isCollected != null : !this$isCollected.equals(other$isCollected))
                return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            final Object this$content = this.getContent();
            final Object other$content = other.getContent();
            if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
            final Object this$gradeName = this.getGradeName();
            final Object other$gradeName = other.getGradeName();
            if (this$gradeName == null ? other$gradeName != null : !this$gradeName.equals(other$gradeName))
                return false;
            final Object this$themeName = this.getThemeName();
            final Object other$themeName = other.getThemeName();
            if (this$themeName == null ? other$themeName != null : !this$themeName.equals(other$themeName))
                return false;
            final Object this$keyWords = this.getKeyWords();
            final Object other$keyWords = other.getKeyWords();
            // List equality for keyWords is order-sensitive, so the same words in another order
            // make the records unequal.
            if (this$keyWords == null ? other$keyWords != null : !this$keyWords.equals(other$keyWords)) return false;
            return true;
        }

        /**
         * Uses the same field order as equals, with the same 59 multiplier and 43 for null, so
         * records that compare equal always hash equal; a field added to one method must also go
         * into the other.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $id = this.getId();
            result = result * PRIME + ($id == null ? 43 : $id.hashCode());
            final Object $wordCount = this.getWordCount();
            result = result * PRIME + ($wordCount == null ? 43 : $wordCount.hashCode());
            final Object $viewNum = this.getViewNum();
            result = result * PRIME + ($viewNum == null ? 43 : $viewNum.hashCode());
            final Object $likeNum = this.getLikeNum();
            result = result * PRIME + ($likeNum == null ? 43 : $likeNum.hashCode());
            final Object $collectNum = this.getCollectNum();
            result = result * PRIME + ($collectNum == null ? 43 : $collectNum.hashCode());
            final Object $isLiked = this.getIsLiked();
            result = result * PRIME + ($isLiked == null ? 43 : $isLiked.hashCode());
            final Object $isCollected = this.getIsCollected();
            result = result * PRIME + ($isCollected == null ? 43 : $isCollected.hashCode());
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $content = this.getContent();
            result = result * PRIME + ($content == null ? 43 : $content.hashCode());
            final Object $gradeName = this.getGradeName();
            result = result * PRIME + ($gradeName == null ? 43 : $gradeName.hashCode());
            final Object $themeName = this.getThemeName();
            result = result * PRIME + ($themeName == null ? 43 : $themeName.hashCode());
            final Object $keyWords = this.getKeyWords();
            result = result * PRIME + ($keyWords == null ? 43 : $keyWords.hashCode());
            return result;
        }

        /**
         * Prints every field, including the full content text, so the output can be long for large
         * records.
         */
        public String toString() {
            return "SourceZuowenInfoBean.DataBean(id=" + this.getId() + ", title=" + this.getTitle() + ", content=" + this.getContent() + ", gradeName=" + this.getGradeName() + ", themeName=" + this.getThemeName() + ", wordCount=" + this.getWordCount() + ", viewNum=" + this.getViewNum() + ", likeNum=" + this.getLikeNum() + ", collectNum=" + this.getCollectNum() + ", isLiked=" + this.getIsLiked() + ", isCollected=" + this.getIsCollected() + ", keyWords=" + this.getKeyWords() + ")";
        }
    }
}
