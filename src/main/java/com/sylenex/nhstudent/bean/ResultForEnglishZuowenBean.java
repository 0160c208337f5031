/*
 * Carries a result made of an integer code, a message and a nested score record, and lets the
 * whole tree cross component boundaries as an Android Parcel. Writing goes from outer to inner:
 * code, message, then the nested ResponseScoreResult through writeParcelable, which in turn writes
 * six score strings and a typed list of EnglishDetailsBean. Each reading constructor and each
 * readFromParcel consume values in exactly the write order, so a field that is added, removed or
 * reordered must be changed in all three methods together. The nested request, title_id and
 * content fields are never written, so a copy built from a parcel has them null.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ResultForEnglishZuowenBean implements Parcelable {

        /**
         * The order here is the wire format; it must match the protected constructor and
         * readFromParcel field for field.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.code);
            dest.writeString(this.message);
            // writeParcelable also records the class name, and a null data is written as a null
            // marker that reads back as null.
            dest.writeParcelable(this.data, flags);
        }

        /**
         * Refills an existing instance in place instead of creating one, reading the same sequence
         * that writeToParcel produced.
         */
        public void readFromParcel(Parcel source) {
            this.code = source.readInt();
            this.message = source.readString();
            // The nested class's loader is passed so that the recorded class name can be resolved
            // while unmarshalling.
            this.data = source.readParcelable(ResponseScoreResult.class.getClassLoader());
        }

        public ResultForEnglishZuowenBean() {
        }

        protected ResultForEnglishZuowenBean(Parcel in) {
            this.code = in.readInt();
            this.message = in.readString();
            this.data = in.readParcelable(ResponseScoreResult.class.getClassLoader());
        }

        /**
         * The Android framework looks up this static CREATOR field by name to rebuild instances,
         * so it must stay public static final.
         */
        public static final Creator<ResultForEnglishZuowenBean> CREATOR = new Creator<ResultForEnglishZuowenBean>() {
            @Override
            public ResultForEnglishZuowenBean createFromParcel(Parcel source) {
                return new ResultForEnglishZuowenBean(source);
            }

            @Override
            public ResultForEnglishZuowenBean[] newArray(int size) {
                return new ResultForEnglishZuowenBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means no file descriptors are written into the parcel.
            return 0;
        }

        int code;

        ResponseScoreResult data;

        String message;

        public int getCode() {
            return code;
        }

        public ResponseScoreResult getData() {
            return data;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(ResponseScoreResult data) {
            this.data = data;
        }

        public void setMessage(String message) {
            this.message = message;
        }

/**
 * Nested score record that is parceled on its own; being static, it needs no outer instance, so
 * its CREATOR can build it directly.
 */
public static class ResponseScoreResult implements Parcelable{

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.grammar_score);
        dest.writeString(this.lexicon_score);
        dest.writeString(this.origin_score);
        dest.writeString(this.readability_score);
        dest.writeString(this.topic_score);
        dest.writeString(this.total_score);
        // writeTypedList writes the element count and then each element without class names, so
        // reading needs EnglishDetailsBean.CREATOR; a null list is written as count -1 and comes
        // back null.
        dest.writeTypedList(this.details);
    }

    public void readFromParcel(Parcel source) {
        this.grammar_score = source.readString();
        this.lexicon_score = source.readString();
        this.origin_score = source.readString();
        this.readability_score = source.readString();
        this.topic_score = source.readString();
        this.total_score = source.readString();
        this.details = source.createTypedArrayList(EnglishDetailsBean.CREATOR);
    }

    public ResponseScoreResult() {
    }

    protected ResponseScoreResult(Parcel in) {
        this.grammar_score = in.readString();
        this.lexicon_score = in.readString();
        this.origin_score = in.readString();
        this.readability_score = in.readString();
        this.topic_score = in.readString();
        this.total_score = in.readString();
        this.details = in.createTypedArrayList(EnglishDetailsBean.CREATOR);
    }

    public static final Creator<ResponseScoreResult> CREATOR = new Creator<ResponseScoreResult>() {
        @Override
        public ResponseScoreResult createFromParcel(Parcel source) {
            return new ResponseScoreResult(source);
        }

        @Override
        public ResponseScoreResult[] newArray(int size) {
            return new ResponseScoreResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    String grammar_score;

    String lexicon_score;

    String origin_score;

    String readability_score;

    /**
     * request, title_id and content are set only through setters and are not part of the parcel.
     */
    String request;

    String title_id;

    String topic_score;

    String total_score;

    String content;

    List<EnglishDetailsBean> details;

    public String getContent() {
        return content;
    }

    public List<EnglishDetailsBean> getDetails() {
        return details;
    }

    public String getGrammar_score() {
        return grammar_score;
    }

    public String getLexicon_score() {
        return lexicon_score;
    }

    public String getOrigin_score() {
        return origin_score;
    }

    public String getReadability_score() {
        return readability_score;
    }

    public String getRequest() {
        return request;
    }

    public String getTitle_id() {
        return title_id;
    }

    public String getTopic_score() {
        return topic_score;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDetails(List<EnglishDetailsBean> details) {
        this.details = details;
    }

    public void setGrammar_score(String grammar_score) {
        this.grammar_score = grammar_score;
    }

    public void setLexicon_score(String lexicon_score) {
        this.lexicon_score = lexicon_score;
    }

    public void setOrigin_score(String origin_score) {
        this.origin_score = origin_score;
    }

    public void setReadability_score(String readability_score) {
        this.readability_score = readability_score;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public void setTopic_score(String topic_score) {
        this.topic_score = topic_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }
}
}
