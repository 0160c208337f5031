/*
 * Holds a scored English composition result and lets it pass between Android components as a
 * Parcel. The outer object carries an error id, message, return time and record id, plus two
 * nested Parcelables: RequestResultInfo with the submitted essay and its ids, and
 * ResponseScoreResult with six score strings and a list of EnglishDetailsBean. The outer
 * writeToParcel writes its own fields and then has each nested object write itself; reading
 * reverses this through each class's CREATOR and protected Parcel constructor. Each class must
 * read in exactly the order it writes.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ResultForEnglishCompositionInfoBean implements Parcelable {
    /**
     * Boxed so that a missing value can stay null, which is why it is written with writeValue
     * rather than writeInt.
     */
    Integer errId;
    String message;
    String ret_time;
    String record_id;
    RequestResultInfo request;
    ResponseScoreResult response;

    public ResultForEnglishCompositionInfoBean() {
    }

    /**
     * The order is errId, message, ret_time, record_id, request, response, and the Parcel
     * constructor reads in the same order. flags is passed on so the nested objects see the same
     * write flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.errId);
        dest.writeString(this.message);
        dest.writeString(this.ret_time);
        dest.writeString(this.record_id);
        // writeParcelable records the nested class name before its contents and writes a null
        // marker when the object is null, so request and response may each be absent and read back
        // as null.
        dest.writeParcelable(this.request, flags);
        dest.writeParcelable(this.response, flags);
    }

    protected ResultForEnglishCompositionInfoBean(Parcel in) {
        // readValue returns the boxed Integer that writeValue stored, or null when errId was null;
        // the cast matches only because the write side stored an Integer.
        this.errId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.message = in.readString();
        this.ret_time = in.readString();
        this.record_id = in.readString();
        // The nested class's loader lets the Parcel resolve the class name that writeParcelable
        // recorded; if that class cannot be found, unmarshalling fails.
        this.request = in.readParcelable(ResultForEnglishCompositionInfoBean.RequestResultInfo.class.getClassLoader());
        this.response = in.readParcelable(ResultForEnglishCompositionInfoBean.ResponseScoreResult.class.getClassLoader());
    }

    /**
     * The framework uses CREATOR to rebuild the outer object; newArray lets typed arrays of this
     * class be read.
     */
    public static final Creator<ResultForEnglishCompositionInfoBean> CREATOR = new Creator<ResultForEnglishCompositionInfoBean>() {
        @Override
        public ResultForEnglishCompositionInfoBean createFromParcel(Parcel source) {
            return new ResultForEnglishCompositionInfoBean(source);
        }

        @Override
        public ResultForEnglishCompositionInfoBean[] newArray(int size) {
            return new ResultForEnglishCompositionInfoBean[size];
        }
    };

    /**
     * request and response print in Object's default form because neither nested class overrides
     * toString.
     */
    @Override
    public String toString() {
        return "ResultForEnglishCompositionInfoBean{" +
                "errId=" + errId +
                ", message='" + message + '\'' +
                ", ret_time='" + ret_time + '\'' +
                ", record_id='" + record_id + '\'' +
                ", request=" + request +
                ", response=" + response +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getErrId() {
        return errId;
    }

    public String getMessage() {
        return message;
    }

    public String getRecord_id() {
        return record_id;
    }

    public RequestResultInfo getRequest() {
        return request;
    }

    public ResponseScoreResult getResponse() {
        return response;
    }

    public String getRet_time() {
        return ret_time;
    }

    public void setErrId(Integer errId) {
        this.errId = errId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setRequest(RequestResultInfo request) {
        this.request = request;
    }

    public void setResponse(ResponseScoreResult response) {
        this.response = response;
    }

    public void setRet_time(String ret_time) {
        this.ret_time = ret_time;
    }

    /**
     * A static nested Parcelable with five strings; its only constructor takes a Parcel, so code
     * outside this package and its subclasses gets instances through CREATOR.
     */
    public static class RequestResultInfo implements Parcelable {
        String app_id;

        public String getApp_id() {
            return app_id;
        }

        public String getEssay_content() {
            return essay_content;
        }

        public String getQuestion_type() {
            return question_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getWarrant_id() {
            return warrant_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setEssay_content(String essay_content) {
            this.essay_content = essay_content;
        }

        public void setQuestion_type(String question_type) {
            this.question_type = question_type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setWarrant_id(String warrant_id) {
            this.warrant_id = warrant_id;
        }

        String warrant_id;
        String user_id;
        String question_type;
        String essay_content;

        /**
         * Reads app_id, warrant_id, user_id, question_type, essay_content, the exact order
         * writeToParcel uses.
         */
        protected RequestResultInfo(Parcel in) {
            this.app_id = in.readString();
            this.warrant_id = in.readString();
            this.user_id = in.readString();
            this.question_type = in.readString();
            this.essay_content = in.readString();
        }

        public static final Creator<RequestResultInfo> CREATOR = new Creator<RequestResultInfo>() {
            @Override
            public RequestResultInfo createFromParcel(Parcel in) {
                return new RequestResultInfo(in);
            }

            @Override
            public RequestResultInfo[] newArray(int size) {
                return new RequestResultInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any new field must be written at the same position here as it is read in the Parcel
         * constructor; one extra or missing write shifts every later read into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.app_id);
            parcel.writeString(this.warrant_id);
            parcel.writeString(this.user_id);
            parcel.writeString(this.question_type);
            parcel.writeString(this.essay_content);
        }
    }

    /**
     * A static nested Parcelable with six score strings and a details list; like
     * RequestResultInfo, its only constructor takes a Parcel.
     */
    public static class ResponseScoreResult implements Parcelable {
        String grammar_score;
        String lexicon_score;
        String origin_score;
        String readability_score;
        String topic_score;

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

        public String getTopic_score() {
            return topic_score;
        }

        public String getTotal_score() {
            return total_score;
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

        public void setTopic_score(String topic_score) {
            this.topic_score = topic_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        String total_score;

        List<EnglishDetailsBean> details;

        /**
         * Reads six strings in the same order writeToParcel writes them, ending with total_score,
         * followed by the details list.
         */
        protected ResponseScoreResult(Parcel in) {
            this.grammar_score = in.readString();
            this.lexicon_score = in.readString();
            this.origin_score = in.readString();
            this.readability_score = in.readString();
            this.topic_score = in.readString();
            this.total_score = in.readString();
            // The loader lets the Parcel resolve EnglishDetailsBean elements. The result is a new
            // ArrayList whatever List type was written, and it is null when a null list was
            // written.
            this.details = in.readArrayList(EnglishDetailsBean.class.getClassLoader());
        }

        public static final Creator<ResponseScoreResult> CREATOR = new Creator<ResponseScoreResult>() {
            @Override
            public ResponseScoreResult createFromParcel(Parcel in) {
                return new ResponseScoreResult(in);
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

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.grammar_score);
            parcel.writeString(this.lexicon_score);
            parcel.writeString(this.origin_score);
            parcel.writeString(this.readability_score);
            parcel.writeString(this.topic_score);
            parcel.writeString(this.total_score);
            // writeList writes the size and then each element through writeValue, so every element
            // must be a type Parcel can marshal, such as a Parcelable, or writing throws a
            // RuntimeException; a null list is written as size -1.
            parcel.writeList(this.details);
        }

        /**
         * Returns the list held by this object, not a copy; after unparceling it is a fresh
         * ArrayList unrelated to the sender's list.
         */
        public List<EnglishDetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<EnglishDetailsBean> details) {
            this.details = details;
        }
    }


}
