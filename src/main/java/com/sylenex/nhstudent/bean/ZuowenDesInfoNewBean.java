/*
 * Carries a scored result as a Parcelable so it can pass between Android components: two primitive
 * scores, two strings, three nullable category scores each with a Double[] of item values, several
 * lists of nested Parcelable entries and one Ideation. writeToParcel flattens the fields in a
 * fixed sequence. The protected constructor (reached through CREATOR) and readFromParcel read that
 * same sequence back, into a new object or an existing one. The nested Ideation, Enhances and
 * ParagraphRemarkEntityList classes each parcel two fields the same way. The outer class rebuilds
 * its lists through their CREATOR fields and those of Suggestions and ParagraphList.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZuowenDesInfoNewBean implements Parcelable {

    /**
     * Primitive, so it is written with writeDouble and stays 0.0 when never set; weightScore
     * behaves the same.
     */
    double score;
    double weightScore;
    String remark;
    String surpass;
    /**
     * Boxed, unlike score, so a missing category score can be held as null and still survive
     * parceling through writeValue and readValue.
     */
    Double category1Score;
    Double category2Score;
    Double category3Score;
    Double[] category1ItemList;
    Double[] category2ItemList;
    Double[] category3ItemList;
    Ideation ideation;
    /**
     * Declared as ArrayList, which matches what createTypedArrayList returns, while the other
     * lists use the List interface.
     */
    ArrayList<Enhances> enhances;
    List<ParagraphList> paragraphMarkEntityList;
    List<ParagraphRemarkEntityList> paragraphRemarkEntityList;
    List<Suggestions> suggestions;

    /**
     * Unboxes the field, so it throws NullPointerException while category1Score is null, for
     * example after a parcel that carried a null score; getCategory2Score and getCategory3Score
     * behave the same.
     */
    public double getCategory1Score() {
        return category1Score;
    }

    /**
     * Overloads setCategory1Score(Double): a primitive argument such as 4.5 selects this version
     * and is autoboxed, so it can never store null, while a Double argument selects the other
     * overload.
     */
    public void setCategory1Score(double category1Score) {
        this.category1Score = category1Score;
    }

    public double getCategory2Score() {
        return category2Score;
    }

    public void setCategory2Score(double category2Score) {
        this.category2Score = category2Score;
    }

    public double getCategory3Score() {
        return category3Score;
    }

    public void setCategory3Score(double category3Score) {
        this.category3Score = category3Score;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence here is the wire format. readFromParcel and the Parcel constructor must
     * read the same types in the same positions, so adding, removing or reordering one field means
     * changing all three, or later reads take values from the wrong offsets.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.score);
        dest.writeDouble(this.weightScore);
        dest.writeString(this.remark);
        dest.writeString(this.surpass);
        // writeValue tags each value with its type, so a null category score travels as a null
        // marker and readValue returns null rather than 0.0.
        dest.writeValue(this.category1Score);
        dest.writeValue(this.category2Score);
        dest.writeValue(this.category3Score);
        // writeArray writes a length, or -1 for a null array, followed by each element as a tagged
        // value.
        dest.writeArray(this.category1ItemList);
        dest.writeArray(this.category2ItemList);
        dest.writeArray(this.category3ItemList);
        // The lists go out as enhances, suggestions, mark list, then remark list, which differs
        // from the field declarations; both readers follow this order, not the declaration order.
        dest.writeTypedList(this.enhances);
        dest.writeTypedList(this.suggestions);
        dest.writeTypedList(this.paragraphMarkEntityList);
        dest.writeTypedList(this.paragraphRemarkEntityList);
        // Written last together with its class name, so the reader can find Ideation's CREATOR; a
        // null ideation reads back as null.
        dest.writeParcelable(this.ideation, flags);
    }

    /**
     * Refills this existing instance from data produced by writeToParcel, using the same steps as
     * the Parcel constructor; the parcel's read position must sit at the start of this object's
     * data.
     */
    public void readFromParcel(Parcel source) {
        this.score = source.readDouble();
        this.weightScore = source.readDouble();
        this.remark = source.readString();
        this.surpass = source.readString();
        this.category1Score = (Double) source.readValue(Double.class.getClassLoader());
        this.category2Score = (Double) source.readValue(Double.class.getClassLoader());
        this.category3Score = (Double) source.readValue(Double.class.getClassLoader());
        this.category1ItemList = toDoubleArray(source.readArray(Double[].class.getClassLoader()));
        this.category2ItemList = toDoubleArray(source.readArray(Double[].class.getClassLoader()));
        this.category3ItemList = toDoubleArray(source.readArray(Double[].class.getClassLoader()));
        // createTypedArrayList returns null where a null list was written, so getEnhances and the
        // other list getters can return null after unparceling.
        this.enhances = source.createTypedArrayList(Enhances.CREATOR);
        this.suggestions = source.createTypedArrayList(Suggestions.CREATOR);
        this.paragraphMarkEntityList = source.createTypedArrayList(ParagraphList.CREATOR);
        this.paragraphRemarkEntityList = source.createTypedArrayList(ParagraphRemarkEntityList.CREATOR);
        this.ideation = source.readParcelable(Ideation.class.getClassLoader());
    }

    public ZuowenDesInfoNewBean() {
    }

    /**
     * Copies into a new Double[] of the same length: Object[]{1.0, 2.5} becomes Double[]{1.0,
     * 2.5}. Null passes through as null, and an element that is not a Double makes Arrays.copyOf
     * throw ArrayStoreException.
     */
    private static Double[] toDoubleArray(Object[] values) {
        return values == null ? null : Arrays.copyOf(values, values.length, Double[].class);
    }

    /**
     * Reached from CREATOR; reads fields in exactly the order writeToParcel wrote them.
     */
    protected ZuowenDesInfoNewBean(Parcel in) {
        this.score = in.readDouble();
        this.weightScore = in.readDouble();
        this.remark = in.readString();
        this.surpass = in.readString();
        this.category1Score = (Double) in.readValue(Double.class.getClassLoader());
        this.category2Score = (Double) in.readValue(Double.class.getClassLoader());
        this.category3Score = (Double) in.readValue(Double.class.getClassLoader());
        this.category1ItemList = toDoubleArray(in.readArray(Double[].class.getClassLoader()));
        this.category2ItemList = toDoubleArray(in.readArray(Double[].class.getClassLoader()));
        this.category3ItemList = toDoubleArray(in.readArray(Double[].class.getClassLoader()));
        this.enhances = in.createTypedArrayList(Enhances.CREATOR);
        this.suggestions = in.createTypedArrayList(Suggestions.CREATOR);
        this.paragraphMarkEntityList = in.createTypedArrayList(ParagraphList.CREATOR);
        this.paragraphRemarkEntityList = in.createTypedArrayList(ParagraphRemarkEntityList.CREATOR);
        this.ideation = in.readParcelable(Ideation.class.getClassLoader());
    }

    /**
     * Android's unparceling looks up this static field by the name CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray serves reads of typed arrays.
     */
    public static final Parcelable.Creator<ZuowenDesInfoNewBean> CREATOR = new Parcelable.Creator<ZuowenDesInfoNewBean>() {
        @Override
        public ZuowenDesInfoNewBean createFromParcel(Parcel source) {
            return new ZuowenDesInfoNewBean(source);
        }

        @Override
        public ZuowenDesInfoNewBean[] newArray(int size) {
            return new ZuowenDesInfoNewBean[size];
        }
    };

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this object.
     */
    public Double[] getCategory1ItemList() {
        return category1ItemList;
    }

    public Double[] getCategory2ItemList() {
        return category2ItemList;
    }

    public Double[] getCategory3ItemList() {
        return category3ItemList;
    }

    public ArrayList<Enhances> getEnhances() {
        return enhances;
    }

    public Ideation getIdeation() {
        return ideation;
    }

    public List<ParagraphList> getParagraphMarkEntityList() {
        return paragraphMarkEntityList;
    }

    public List<ParagraphRemarkEntityList> getParagraphRemarkEntityList() {
        return paragraphRemarkEntityList;
    }

    public String getRemark() {
        return remark;
    }

    public double getScore() {
        return score;
    }

    public List<Suggestions> getSuggestions() {
        return suggestions;
    }

    public String getSurpass() {
        return surpass;
    }

    public double getWeightScore() {
        return weightScore;
    }

    public void setCategory1ItemList(Double[] category1ItemList) {
        this.category1ItemList = category1ItemList;
    }

    /**
     * Accepts null, unlike setCategory1Score(double), so a caller can clear the score back to
     * null.
     */
    public void setCategory1Score(Double category1Score) {
        this.category1Score = category1Score;
    }

    public void setCategory2ItemList(Double[] category2ItemList) {
        this.category2ItemList = category2ItemList;
    }

    public void setCategory2Score(Double category2Score) {
        this.category2Score = category2Score;
    }

    public void setCategory3ItemList(Double[] category3ItemList) {
        this.category3ItemList = category3ItemList;
    }

    public void setCategory3Score(Double category3Score) {
        this.category3Score = category3Score;
    }

    public void setEnhances(ArrayList<Enhances> enhances) {
        this.enhances = enhances;
    }

    public void setIdeation(Ideation ideation) {
        this.ideation = ideation;
    }

    public void setParagraphMarkEntityList(List<ParagraphList> paragraphMarkEntityList) {
        this.paragraphMarkEntityList = paragraphMarkEntityList;
    }

    public void setParagraphRemarkEntityList(List<ParagraphRemarkEntityList> paragraphRemarkEntityList) {
        this.paragraphRemarkEntityList = paragraphRemarkEntityList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSuggestions(List<Suggestions> suggestions) {
        this.suggestions = suggestions;
    }

    public void setSurpass(String surpass) {
        this.surpass = surpass;
    }

    public void setWeightScore(double weightScore) {
        this.weightScore = weightScore;
    }

    /**
     * Two-string entry whose parcel order is question then answer, the reverse of the field
     * declarations; the constructor and readFromParcel follow the write order.
     */
    public static class Ideation implements Parcelable {

        String answer;
        String question;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.question);
            dest.writeString(this.answer);
        }

        public void readFromParcel(Parcel source) {
            this.question = source.readString();
            this.answer = source.readString();
        }

        public Ideation() {
        }

        protected Ideation(Parcel in) {
            this.question = in.readString();
            this.answer = in.readString();
        }

        public static final Parcelable.Creator<Ideation> CREATOR = new Parcelable.Creator<Ideation>() {
            @Override
            public Ideation createFromParcel(Parcel source) {
                return new Ideation(source);
            }

            @Override
            public Ideation[] newArray(int size) {
                return new Ideation[size];
            }
        };

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }

    /**
     * Parcels detail then tips; the outer class writes a list of these with writeTypedList and
     * reads it back through this CREATOR.
     */
    public static class Enhances implements Parcelable {

        String detail;
        String tips;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.detail);
            dest.writeString(this.tips);
        }

        public void readFromParcel(Parcel source) {
            this.detail = source.readString();
            this.tips = source.readString();
        }

        public Enhances() {
        }

        protected Enhances(Parcel in) {
            this.detail = in.readString();
            this.tips = in.readString();
        }

        public static final Parcelable.Creator<Enhances> CREATOR = new Parcelable.Creator<Enhances>() {
            @Override
            public Enhances createFromParcel(Parcel source) {
                return new Enhances(source);
            }

            @Override
            public Enhances[] newArray(int size) {
                return new Enhances[size];
            }
        };

        public String getDetail() {
            return detail;
        }

        public String getTips() {
            return tips;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    /**
     * Pairs an int pNo with a remark string. pNo is written first as an int, so an unset value
     * travels as 0 rather than null.
     */
    public static class ParagraphRemarkEntityList implements Parcelable {

        int pNo;
        String remark;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.pNo);
            dest.writeString(this.remark);
        }

        public void readFromParcel(Parcel source) {
            this.pNo = source.readInt();
            this.remark = source.readString();
        }

        public ParagraphRemarkEntityList() {
        }

        protected ParagraphRemarkEntityList(Parcel in) {
            this.pNo = in.readInt();
            this.remark = in.readString();
        }

        public static final Parcelable.Creator<ParagraphRemarkEntityList> CREATOR = new Parcelable.Creator<ParagraphRemarkEntityList>() {
            @Override
            public ParagraphRemarkEntityList createFromParcel(Parcel source) {
                return new ParagraphRemarkEntityList(source);
            }

            @Override
            public ParagraphRemarkEntityList[] newArray(int size) {
                return new ParagraphRemarkEntityList[size];
            }
        };

        public String getRemark() {
            return remark;
        }

        public int getpNo() {
            return pNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setpNo(int pNo) {
            this.pNo = pNo;
        }
    }
}
