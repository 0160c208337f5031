/*
 * Carries one marked span of feedback as a Parcelable, so Android can pass it between components:
 * a mark number, a scope, start and end positions, an id, detail and tips. writeToParcel, the
 * Parcel constructor used by CREATOR and readFromParcel all move the seven fields in one fixed
 * order: int, String, int, int, String, String, String. Any field that is added or moved must be
 * changed in all three places together.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Suggestions implements Parcelable {

    int markNo;
    String scope;
    int start;
    int end;
    String id;
    String detail;
    String tips;

    /**
     * Quotes the string fields but not the ints, so a null scope prints as scope='null'.
     */
    @Override
    public String toString() {
        return "Suggestions{" +
                "markNo=" + markNo +
                ", scope='" + scope + '\'' +
                ", start=" + start +
                ", end=" + end +
                ", id='" + id + '\'' +
                ", detail='" + detail + '\'' +
                ", tips='" + tips + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.markNo);
        dest.writeString(this.scope);
        dest.writeInt(this.start);
        dest.writeInt(this.end);
        dest.writeString(this.id);
        dest.writeString(this.detail);
        dest.writeString(this.tips);
    }

    /**
     * Refills an existing instance instead of building a new one. It must read in exactly the
     * order that writeToParcel wrote, or values land in the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.markNo = source.readInt();
        this.scope = source.readString();
        this.start = source.readInt();
        this.end = source.readInt();
        this.id = source.readString();
        this.detail = source.readString();
        this.tips = source.readString();
    }

    public Suggestions() {
    }

    /**
     * Uses the same read order as readFromParcel. A mismatch is not caught at compile time and
     * would scramble the fields, for example by reading an int where a string was written.
     */
    protected Suggestions(Parcel in) {
        this.markNo = in.readInt();
        this.scope = in.readString();
        this.start = in.readInt();
        this.end = in.readInt();
        this.id = in.readString();
        this.detail = in.readString();
        this.tips = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild instances from a parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<Suggestions> CREATOR = new Creator<Suggestions>() {
        @Override
        public Suggestions createFromParcel(Parcel source) {
            return new Suggestions(source);
        }

        @Override
        public Suggestions[] newArray(int size) {
            return new Suggestions[size];
        }
    };

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDetail() {
        return detail;
    }

    public int getEnd() {
        return end;
    }

    public String getId() {
        return id;
    }

    public int getMarkNo() {
        return markNo;
    }

    public String getScope() {
        return scope;
    }

    public int getStart() {
        return start;
    }

    public String getTips() {
        return tips;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarkNo(int markNo) {
        this.markNo = markNo;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
