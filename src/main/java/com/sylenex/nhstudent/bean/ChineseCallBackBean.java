/*
 * Carries the recognition result of a composition photo and can be passed between Android
 * components as a Parcelable. The outer object writes status, code, msg and then the nested Data,
 * and the protected constructor reads them back in that same order. Data does the same for its
 * four strings. CREATOR on each class is what the platform calls to rebuild instances, and
 * newArray serves typed arrays.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of the OCR of a photographed composition. status 0 ok, 10051 balance too low, 10055 no
 * text found.
 */
public class ChineseCallBackBean implements Parcelable {

    int status;
    String code;
    String msg;
    Data data;

    /**
     * A public no-argument constructor sits beside the parcel constructor, so instances can also
     * be created empty and filled field by field.
     */
    public ChineseCallBackBean() {
    }

    public int getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Reads must follow writeToParcel's order exactly: the int status, then code, msg and data.
     * Swapping any two would shift every later value.
     */
    protected ChineseCallBackBean(Parcel in) {
        this.status = in.readInt();
        this.code = in.readString();
        this.msg = in.readString();
        // Data's class loader lets the nested Parcelable be found when it is unmarshalled; a null
        // Data written by writeParcelable comes back as null.
        this.data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.code);
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
    }

    @Override
    public int describeContents() {
        // Zero, because neither object holds a file descriptor.
        return 0;
    }

    public static final Creator<ChineseCallBackBean> CREATOR = new Creator<ChineseCallBackBean>() {
        @Override
        public ChineseCallBackBean createFromParcel(Parcel source) {
            return new ChineseCallBackBean(source);
        }

        @Override
        public ChineseCallBackBean[] newArray(int size) {
            return new ChineseCallBackBean[size];
        }
    };

    public static class Data implements Parcelable {

        String serialNo;
        String ocrId;
        String title;
        String content;

        public Data() {
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getOcrId() {
            return ocrId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        protected Data(Parcel in) {
            this.serialNo = in.readString();
            this.ocrId = in.readString();
            this.title = in.readString();
            this.content = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.serialNo);
            dest.writeString(this.ocrId);
            dest.writeString(this.title);
            dest.writeString(this.content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
