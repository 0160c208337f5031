/*
 * Holds one error record as seven strings and several int indices, and can be passed between
 * Android components as a Parcelable. writeToParcel, readFromParcel and the Parcel constructor
 * share one order, seven strings and then five ints, so a change to any one of them must be copied
 * to the other two. thiscontent_position, str_add and index_add are not part of the parcelled
 * form: after the Parcel constructor they are 0, null and 0, and readFromParcel leaves them as
 * they were.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorList implements Parcelable {
    String get_Type;
    String get_location;
    String get_sentence;
    String get_description;
    String get_answer;
    String get_paragraph;
    String get_position;


    /**
     * These five ints are parcelled in declaration order after the strings; thiscontent_position,
     * the sixth, is not written.
     */
    int index;
    int startindex;
    int goodindex;
    int start_paragraphposition;
    int end_paragraphposition;
    int thiscontent_position;


    /**
     * Order: get_Type, get_location, get_sentence, get_description, get_answer, get_paragraph,
     * get_position, then index, startindex, goodindex, start_paragraphposition and
     * end_paragraphposition. For example, swapping two of the ints here without changing the
     * readers would silently exchange their values on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.get_Type);
        dest.writeString(this.get_location);
        dest.writeString(this.get_sentence);
        dest.writeString(this.get_description);
        dest.writeString(this.get_answer);
        dest.writeString(this.get_paragraph);
        dest.writeString(this.get_position);
        dest.writeInt(this.index);
        dest.writeInt(this.startindex);
        dest.writeInt(this.goodindex);
        dest.writeInt(this.start_paragraphposition);
        dest.writeInt(this.end_paragraphposition);
    }

    /**
     * Fills an existing instance in the same order as the Parcel constructor. It overwrites only
     * the twelve parcelled fields and leaves the others untouched.
     */
    public void readFromParcel(Parcel source) {
        this.get_Type = source.readString();
        this.get_location = source.readString();
        this.get_sentence = source.readString();
        this.get_description = source.readString();
        this.get_answer = source.readString();
        this.get_paragraph = source.readString();
        this.get_position = source.readString();
        this.index = source.readInt();
        this.startindex = source.readInt();
        this.goodindex = source.readInt();
        this.start_paragraphposition = source.readInt();
        this.end_paragraphposition = source.readInt();
    }

    /**
     * All strings start null and all ints start 0.
     */
    public ErrorList() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by CREATOR. It reads the twelve parcelled fields in write order; the three unparcelled
     * fields keep their defaults.
     */
    protected ErrorList(Parcel in) {
        this.get_Type = in.readString();
        this.get_location = in.readString();
        this.get_sentence = in.readString();
        this.get_description = in.readString();
        this.get_answer = in.readString();
        this.get_paragraph = in.readString();
        this.get_position = in.readString();
        this.index = in.readInt();
        this.startindex = in.readInt();
        this.goodindex = in.readInt();
        this.start_paragraphposition = in.readInt();
        this.end_paragraphposition = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances from a Parcel, for
     * example when an instance is read from an Intent extra.
     */
    public static final Creator<ErrorList> CREATOR = new Creator<ErrorList>() {
        @Override
        public ErrorList createFromParcel(Parcel source) {
            return new ErrorList(source);
        }

        @Override
        public ErrorList[] newArray(int size) {
            return new ErrorList[size];
        }
    };

    /**
     * thiscontent_position is not written to the Parcel, so it reads as 0 after a parcel round
     * trip.
     */
    public int getThiscontent_position() {
        return thiscontent_position;
    }

    public void setThiscontent_position(int thiscontent_position) {
        this.thiscontent_position = thiscontent_position;
    }

    /**
     * Not part of the parcelled form; it is null after unparceling through the constructor.
     */
    String str_add;

    public String getStr_add() {
        return str_add;
    }

    public void setStr_add(String str_add) {
        this.str_add = str_add;
    }


    /**
     * Not part of the parcelled form; it is 0 after unparceling through the constructor.
     */
    int index_add;

    public int getIndex_add() {
        return index_add;
    }

    public void setIndex_add(int index_add) {
        this.index_add = index_add;
    }

    public int getStartindex() {
        return startindex;
    }

    public void setStartindex(int startindex) {
        this.startindex = startindex;
    }

    public int getGoodindex() {
        return goodindex;
    }

    public void setGoodindex(int goodindex) {
        this.goodindex = goodindex;
    }

    public int getStart_paragraphposition() {
        return start_paragraphposition;
    }

    public void setStart_paragraphposition(int start_paragraphposition) {
        this.start_paragraphposition = start_paragraphposition;
    }

    public int getEnd_paragraphposition() {
        return end_paragraphposition;
    }

    public void setEnd_paragraphposition(int end_paragraphposition) {
        this.end_paragraphposition = end_paragraphposition;
    }

    public String getGet_Type() {
        return get_Type;
    }

    public void setGet_Type(String get_Type) {
        this.get_Type = get_Type;
    }

    public String getGet_location() {
        return get_location;
    }

    public void setGet_location(String get_location) {
        this.get_location = get_location;
    }

    public String getGet_sentence() {
        return get_sentence;
    }

    public void setGet_sentence(String get_sentence) {
        this.get_sentence = get_sentence;
    }

    public String getGet_description() {
        return get_description;
    }

    public void setGet_description(String get_description) {
        this.get_description = get_description;
    }

    public String getGet_answer() {
        return get_answer;
    }

    public void setGet_answer(String get_answer) {
        this.get_answer = get_answer;
    }

    public String getGet_paragraph() {
        return get_paragraph;
    }

    public void setGet_paragraph(String get_paragraph) {
        this.get_paragraph = get_paragraph;
    }

    public String getGet_position() {
        return get_position;
    }

    public void setGet_position(String get_position) {
        this.get_position = get_position;
    }



    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
