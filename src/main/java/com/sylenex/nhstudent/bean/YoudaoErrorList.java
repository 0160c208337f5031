/*
 * Holds one writing-error record together with its list of error chunks, and carries both across
 * Android process or component boundaries as a Parcel. Every field is flattened in a fixed order
 * by writeToParcel and restored in that same order by the Parcel constructor (through CREATOR) or
 * by readFromParcel on an existing object. The nested ErrorInfos objects are written inside the
 * outer record's list, so they are serialized recursively with it. Any field added, removed or
 * reordered must change all three methods together, or later fields will be read from the wrong
 * bytes.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are package-private, so code in the same package can read and write them directly as well
 * as through the accessors.
 */
public class YoudaoErrorList implements Parcelable
{

    /**
     * The seven strings are written and read first, in exactly this order; a Parcel carries no
     * field names, only position.
     */
    String get_Type;
    String get_location;
    String get_sentence;
    String get_description;
    String get_answer;
    String get_paragraph;
    String get_position;
    /**
     * The three ints follow the strings in the Parcel, and default to 0 when the no-argument
     * constructor is used.
     */
    int index;
    int startindex;
    int goodindex;
    /**
     * Parceled last, and may be null on an object built by the no-argument constructor until
     * setErrorInfos is called.
     */
    List<ErrorInfos> errorInfos;

    @Override
    public int describeContents()
    {
        // Zero means the object contains no file descriptors, which holds because every field is a
        // string, an int or a list of ErrorInfos.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order of these writes is the contract that both the Parcel constructor and
        // readFromParcel must mirror one for one.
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
        // writeList stores each element together with its type, so each ErrorInfos goes through
        // its own writeToParcel; a null list is written as a negative length.
        dest.writeList(this.errorInfos);
    }

    /**
     * Repeats the Parcel constructor's read sequence so an existing instance can be refilled in
     * place; keep the two in step.
     */
    public void readFromParcel(Parcel source)
    {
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
        // readList adds to the list it is given, so a new list is created first; a negative length
        // from a null list leaves it empty rather than null.
        this.errorInfos = new ArrayList<ErrorInfos>();
        // The ErrorInfos class loader is needed so the stored type of each element can be resolved
        // while rebuilding it.
        source.readList(this.errorInfos, ErrorInfos.class.getClassLoader());
    }

    public YoudaoErrorList()
    {
    }

    /**
     * Used only through CREATOR, which passes it a Parcel positioned at the start of this object's
     * data.
     */
    protected YoudaoErrorList(Parcel in)
    {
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
        this.errorInfos = new ArrayList<ErrorInfos>();
        in.readList(this.errorInfos, ErrorInfos.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, so it
     * must keep this name and stay static and final.
     */
    public static final Creator<YoudaoErrorList> CREATOR = new Creator<YoudaoErrorList>()
    {
        @Override
        public YoudaoErrorList createFromParcel(Parcel source)
        {
            return new YoudaoErrorList(source);
        }

        @Override
        public YoudaoErrorList[] newArray(int size)
        {
            // Returns an array of nulls of the requested size, which the framework fills when
            // unparceling arrays of this type.
            return new YoudaoErrorList[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made by callers show up in this object and in any
     * later parceling.
     */
    public List<ErrorInfos> getErrorInfos()
    {
        return errorInfos;
    }

    public String getGet_Type()
    {
        return get_Type;
    }

    public String getGet_answer()
    {
        return get_answer;
    }

    public String getGet_description()
    {
        return get_description;
    }

    public String getGet_location()
    {
        return get_location;
    }

    public String getGet_paragraph()
    {
        return get_paragraph;
    }

    public String getGet_position()
    {
        return get_position;
    }

    public String getGet_sentence()
    {
        return get_sentence;
    }

    public int getGoodindex()
    {
        return goodindex;
    }

    public int getIndex()
    {
        return index;
    }

    public int getStartindex()
    {
        return startindex;
    }

    public void setErrorInfos(List<ErrorInfos> errorInfos)
    {
        this.errorInfos = errorInfos;
    }

    public void setGet_Type(String get_Type)
    {
        this.get_Type = get_Type;
    }

    public void setGet_answer(String get_answer)
    {
        this.get_answer = get_answer;
    }

    public void setGet_description(String get_description)
    {
        this.get_description = get_description;
    }

    public void setGet_location(String get_location)
    {
        this.get_location = get_location;
    }

    public void setGet_paragraph(String get_paragraph)
    {
        this.get_paragraph = get_paragraph;
    }

    public void setGet_position(String get_position)
    {
        this.get_position = get_position;
    }

    public void setGet_sentence(String get_sentence)
    {
        this.get_sentence = get_sentence;
    }

    public void setGoodindex(int goodindex)
    {
        this.goodindex = goodindex;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setStartindex(int startindex)
    {
        this.startindex = startindex;
    }

    /**
     * Each entry describes one chunk of the text: an int offset, the original and replacement
     * chunk, and type strings, parceled as a unit inside the outer list.
     */
    public static class ErrorInfos implements Parcelable
    {

        int orgChunkStart;
        String orgChunk;
        String corChunk;
        String errorType;
        String errortypedes;
        /**
         * Not set by the public constructor; it stays null unless setErrortypedesnew or
         * unparceling fills it.
         */
        String errortypedesnew;

        public ErrorInfos(int orgChunkStart, String orgChunk, String corChunk, String errorType, String errortypedes)
        {
            this.orgChunkStart = orgChunkStart;
            this.orgChunk = orgChunk;
            this.corChunk = corChunk;
            this.errorType = errorType;
            this.errortypedes = errortypedes;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeInt(this.orgChunkStart);
            dest.writeString(this.orgChunk);
            dest.writeString(this.corChunk);
            dest.writeString(this.errorType);
            dest.writeString(this.errortypedes);
            // writeString accepts null, so a null value written here comes back as null on the
            // reading side.
            dest.writeString(this.errortypedesnew);
        }

        /**
         * Must read the int first and then the five strings in the same order writeToParcel wrote
         * them.
         */
        public void readFromParcel(Parcel source)
        {
            this.orgChunkStart = source.readInt();
            this.orgChunk = source.readString();
            this.corChunk = source.readString();
            this.errorType = source.readString();
            this.errortypedes = source.readString();
            this.errortypedesnew = source.readString();
        }

        /**
         * There is no public no-argument constructor, so instances come only from the
         * five-argument constructor or from this one via CREATOR.
         */
        protected ErrorInfos(Parcel in)
        {
            this.orgChunkStart = in.readInt();
            this.orgChunk = in.readString();
            this.corChunk = in.readString();
            this.errorType = in.readString();
            this.errortypedes = in.readString();
            this.errortypedesnew = in.readString();
        }

        /**
         * readList finds this field by name through the class loader when it rebuilds each
         * element, so it must stay public, static, final and named CREATOR.
         */
        public static final Creator<ErrorInfos> CREATOR = new Creator<ErrorInfos>()
        {
            @Override
            public ErrorInfos createFromParcel(Parcel source)
            {
                return new ErrorInfos(source);
            }

            @Override
            public ErrorInfos[] newArray(int size)
            {
                return new ErrorInfos[size];
            }
        };

        public String getCorChunk()
        {
            return corChunk;
        }

        public String getErrorType()
        {
            return errorType;
        }

        public String getErrortypedes()
        {
            return errortypedes;
        }

        public String getErrortypedesnew()
        {
            return errortypedesnew;
        }

        public String getOrgChunk()
        {
            return orgChunk;
        }

        public int getOrgChunkStart()
        {
            return orgChunkStart;
        }

        public void setCorChunk(String corChunk)
        {
            this.corChunk = corChunk;
        }

        public void setErrorType(String errorType)
        {
            this.errorType = errorType;
        }

        public void setErrortypedes(String errortypedes)
        {
            this.errortypedes = errortypedes;
        }

        public void setErrortypedesnew(String errortypedesnew)
        {
            this.errortypedesnew = errortypedesnew;
        }

        public void setOrgChunk(String orgChunk)
        {
            this.orgChunk = orgChunk;
        }

        public void setOrgChunkStart(int orgChunkStart)
        {
            this.orgChunkStart = orgChunkStart;
        }
    }
}
