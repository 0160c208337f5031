/*
 * Holds four ints, three Strings and a list of ErrorInfos, and carries them across Android
 * component boundaries as a Parcelable. writeToParcel writes eight values in a fixed order, and
 * the Parcel constructor, which CREATOR calls, and readFromParcel each read them back in that same
 * order, using ErrorInfos.CREATOR for the list. ErrorInfos repeats the pattern for its six fields,
 * with a write order that differs from its declaration order.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class YdcorrectedContentBean implements Parcelable {
    /**
     * Reads three ints, two Strings, the typed list, a String and an int, exactly as writeToParcel
     * writes them; moving one write without its read shifts every later value onto the wrong
     * field.
     */
    protected YdcorrectedContentBean(Parcel in) {
        this.paraId = in.readInt();
        this.sentId = in.readInt();
        this.orgSentStart = in.readInt();
        this.orgSent = in.readString();
        this.corSent = in.readString();
        // createTypedArrayList returns a new ArrayList rebuilt with ErrorInfos.CREATOR, or null
        // when the writer stored a null list.
        this.errorInfos = in.createTypedArrayList(ErrorInfos.CREATOR);
        this.errorindex = in.readString();
        this.index = in.readInt();
    }
    int paraId;
    int sentId;
    int orgSentStart;
    String orgSent;
    String corSent;
    List<ErrorInfos> errorInfos;
    /**
     * errorindex is a String while index below is an int; they are separate fields and nothing
     * here keeps them in step.
     */
    String errorindex;

    int index;

    public int getParaId() {
        return paraId;
    }

    public void setParaId(int paraId) {
        this.paraId = paraId;
    }

    public int getSentId() {
        return sentId;
    }

    public void setSentId(int sentId) {
        this.sentId = sentId;
    }

    public int getOrgSentStart() {
        return orgSentStart;
    }

    public void setOrgSentStart(int orgSentStart) {
        this.orgSentStart = orgSentStart;
    }

    public String getOrgSent() {
        return orgSent;
    }

    public void setOrgSent(String orgSent) {
        this.orgSent = orgSent;
    }

    public String getCorSent() {
        return corSent;
    }

    public void setCorSent(String corSent) {
        this.corSent = corSent;
    }

    public List<ErrorInfos> getErrorInfos() {
        return errorInfos;
    }

    public void setErrorInfos(List<ErrorInfos> errorInfos) {
        this.errorInfos = errorInfos;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 0 means no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getErrorindex() {
        return errorindex;
    }

    public void setErrorindex(String errorindex) {
        this.errorindex = errorindex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.paraId);
        dest.writeInt(this.sentId);
        dest.writeInt(this.orgSentStart);
        dest.writeString(this.orgSent);
        dest.writeString(this.corSent);
        // A null list is written as a -1 length marker, which createTypedArrayList reads back as
        // null, so null survives the round trip.
        dest.writeTypedList(this.errorInfos);
        dest.writeString(this.errorindex);
        dest.writeInt(this.index);
    }

    /**
     * Refills this existing instance with the same read sequence as the Parcel constructor; the
     * two copies must change together.
     */
    public void readFromParcel(Parcel source) {
        this.paraId = source.readInt();
        this.sentId = source.readInt();
        this.orgSentStart = source.readInt();
        this.orgSent = source.readString();
        this.corSent = source.readString();
        this.errorInfos = source.createTypedArrayList(ErrorInfos.CREATOR);
        this.errorindex = source.readString();
        this.index = source.readInt();
    }

    public YdcorrectedContentBean() {
    }

    /**
     * Parcel readers look up this static CREATOR to rebuild instances; it routes through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<YdcorrectedContentBean> CREATOR = new Parcelable.Creator<YdcorrectedContentBean>() {
        @Override
        public YdcorrectedContentBean createFromParcel(Parcel source) {
            return new YdcorrectedContentBean(source);
        }

        @Override
        public YdcorrectedContentBean[] newArray(int size) {
            return new YdcorrectedContentBean[size];
        }
    };


    /**
     * Static nested Parcelable, so it can be parcelled on its own and rebuilt through its own
     * static CREATOR.
     */
    public static class ErrorInfos implements Parcelable {

        private String corChunk;

        private int orgChunkStart;

        private String errorType;

        private String orgChunk;

        /**
         * A String here, whereas the outer class's sentId is an int.
         */
        private String sentId;

        private String subErrorType;

        public void setCorChunk(String corChunk) {
            this.corChunk = corChunk;
        }

        public String getCorChunk() {
            return this.corChunk;
        }

        public void setOrgChunkStart(int orgChunkStart) {
            this.orgChunkStart = orgChunkStart;
        }

        public int getOrgChunkStart() {
            return this.orgChunkStart;
        }

        public void setErrorType(String errorType) {
            this.errorType = errorType;
        }

        public String getErrorType() {
            return this.errorType;
        }

        public void setOrgChunk(String orgChunk) {
            this.orgChunk = orgChunk;
        }

        public String getOrgChunk() {
            return this.orgChunk;
        }

        public void setSentId(String sentId) {
            this.sentId = sentId;
        }

        public String getSentId() {
            return this.sentId;
        }

        public void setSubErrorType(String subErrorType) {
            this.subErrorType = subErrorType;
        }

        public String getSubErrorType() {
            return this.subErrorType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as orgChunkStart, orgChunk, corChunk, errorType, sentId, subErrorType, not
            // in declaration order; both read paths below follow this sequence.
            dest.writeInt(this.orgChunkStart);
            dest.writeString(this.orgChunk);
            dest.writeString(this.corChunk);
            dest.writeString(this.errorType);
            dest.writeString(this.sentId);
            dest.writeString(this.subErrorType);
        }

        public void readFromParcel(Parcel source) {
            this.orgChunkStart = source.readInt();
            this.orgChunk = source.readString();
            this.corChunk = source.readString();
            this.errorType = source.readString();
            this.sentId = source.readString();
            this.subErrorType = source.readString();
        }

        public ErrorInfos() {
        }

        /**
         * Used by CREATOR and follows the same order as readFromParcel, so a field added to one
         * must be added to the writer and both readers.
         */
        protected ErrorInfos(Parcel in) {
            this.orgChunkStart = in.readInt();
            this.orgChunk = in.readString();
            this.corChunk = in.readString();
            this.errorType = in.readString();
            this.sentId = in.readString();
            this.subErrorType = in.readString();
        }

        public static final Parcelable.Creator<ErrorInfos> CREATOR = new Parcelable.Creator<ErrorInfos>() {
            @Override
            public ErrorInfos createFromParcel(Parcel source) {
                return new ErrorInfos(source);
            }

            @Override
            public ErrorInfos[] newArray(int size) {
                return new ErrorInfos[size];
            }
        };
    }
}
