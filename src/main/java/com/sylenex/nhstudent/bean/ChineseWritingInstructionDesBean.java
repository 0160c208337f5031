/*
 * Carries a writing instruction record (requirement, analysis, core point, material, paragraph
 * allocation, ids and a creation time) and makes it Parcelable so it can travel between Android
 * components in a Bundle or Intent. writeToParcel writes the seven strings and then the time as
 * one long, and both the Parcel constructor and readFromParcel read them back in that exact order;
 * a change to the field list must be made in all three places.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ChineseWritingInstructionDesBean implements Parcelable {



    String id;
    String userId;
    String requirement;
    String analysis;
    String corepoint;
    String material;
    String paraalloc;
    Date createTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.requirement);
        dest.writeString(this.analysis);
        dest.writeString(this.corepoint);
        dest.writeString(this.material);
        dest.writeString(this.paraalloc);
        // A null createTime is written as -1 so the slot is always one long wide; the readers turn
        // -1 back into null, and any other value becomes a Date with those epoch milliseconds.
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
    }

    /**
     * Overwrites every field of an existing instance from the parcel; it must consume the parcel
     * in the same order as writeToParcel or the strings shift into the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.userId = source.readString();
        this.requirement = source.readString();
        this.analysis = source.readString();
        this.corepoint = source.readString();
        this.material = source.readString();
        this.paraalloc = source.readString();
        long tmpCreateTime = source.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
    }

    /**
     * The no-argument constructor leaves every field null.
     */
    public ChineseWritingInstructionDesBean() {
    }

    protected ChineseWritingInstructionDesBean(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.requirement = in.readString();
        this.analysis = in.readString();
        this.corepoint = in.readString();
        this.material = in.readString();
        this.paraalloc = in.readString();
        long tmpCreateTime = in.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
    }

    /**
     * CREATOR is the static field the Android framework looks up to rebuild instances;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ChineseWritingInstructionDesBean> CREATOR = new Parcelable.Creator<ChineseWritingInstructionDesBean>() {
        @Override
        public ChineseWritingInstructionDesBean createFromParcel(Parcel source) {
            return new ChineseWritingInstructionDesBean(source);
        }

        @Override
        public ChineseWritingInstructionDesBean[] newArray(int size) {
            return new ChineseWritingInstructionDesBean[size];
        }
    };



    public String getAnalysis() {
        return analysis;
    }

    public String getCorepoint() {
        return corepoint;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMaterial() {
        return material;
    }

    public String getParaalloc() {
        return paraalloc;
    }

    public String getRequirement() {
        return requirement;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setCorepoint(String corepoint) {
        this.corepoint = corepoint;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setParaalloc(String paraalloc) {
        this.paraalloc = paraalloc;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
