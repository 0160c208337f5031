/*
 * Holds a score, a full score and an optional PerspectiveScore of six ints, and moves them through
 * Android Parcels. writeToParcel writes the two Strings and then the nested object with
 * writeParcelable; the Parcel constructor, used by CREATOR, and readFromParcel both read the two
 * Strings, consume the marker written before the nested object and rebuild it with
 * PerspectiveScore's Parcel constructor. The @SerializedName values fix the Gson JSON keys of the
 * six nested fields.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class YdscoreCollectionBean implements Parcelable {
    /**
     * score and fullScore are Strings written with writeString, so null values come back as null.
     */
    String score;
    String fullScore;
    PerspectiveScore perspectiveScore;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getFullScore() {
        return fullScore;
    }

    public void setFullScore(String fullScore) {
        this.fullScore = fullScore;
    }

    public PerspectiveScore getPerspectiveScore() {
        return perspectiveScore;
    }

    public void setPerspectiveScore(PerspectiveScore perspectiveScore) {
        this.perspectiveScore = perspectiveScore;
    }


    /**
     * Inner (non-static) class: every instance is tied to an enclosing YdscoreCollectionBean, and
     * the outer read paths create it with this as that enclosing object.
     */
    public class PerspectiveScore implements Parcelable {
        /**
         * Each annotation value equals its field name, so the JSON key stays fixed if the Java
         * field is renamed.
         */
        @SerializedName(value = "sentimentSincerity")
        private int sentimentSincerity;
        @SerializedName(value = "essayFluence")
        private int essayFluence;
        @SerializedName(value = "structureStrict")
        private int structureStrict;
        @SerializedName(value = "themeExplicit")
        private int themeExplicit;
        @SerializedName(value = "goodSent")
        private int goodSent;
        @SerializedName(value = "satisfyRequirement")
        private int satisfyRequirement;

        public int getSentimentSincerity() {
            return sentimentSincerity;
        }

        public void setSentimentSincerity(int sentimentSincerity) {
            this.sentimentSincerity = sentimentSincerity;
        }

        public int getEssayFluence() {
            return essayFluence;
        }

        public void setEssayFluence(int essayFluence) {
            this.essayFluence = essayFluence;
        }

        public int getStructureStrict() {
            return structureStrict;
        }

        public void setStructureStrict(int structureStrict) {
            this.structureStrict = structureStrict;
        }

        public int getThemeExplicit() {
            return themeExplicit;
        }

        public void setThemeExplicit(int themeExplicit) {
            this.themeExplicit = themeExplicit;
        }

        public int getGoodSent() {
            return goodSent;
        }

        public void setGoodSent(int goodSent) {
            this.goodSent = goodSent;
        }

        public int getSatisfyRequirement() {
            return satisfyRequirement;
        }

        public void setSatisfyRequirement(int satisfyRequirement) {
            this.satisfyRequirement = satisfyRequirement;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six ints in declaration order; the Parcel constructor and readFromParcel read the
            // same six in the same order.
            dest.writeInt(this.sentimentSincerity);
            dest.writeInt(this.essayFluence);
            dest.writeInt(this.structureStrict);
            dest.writeInt(this.themeExplicit);
            dest.writeInt(this.goodSent);
            dest.writeInt(this.satisfyRequirement);
        }

        public void readFromParcel(Parcel source) {
            this.sentimentSincerity = source.readInt();
            this.essayFluence = source.readInt();
            this.structureStrict = source.readInt();
            this.themeExplicit = source.readInt();
            this.goodSent = source.readInt();
            this.satisfyRequirement = source.readInt();
        }

        /**
         * Outside the enclosing class this must be called as bean.new PerspectiveScore(), with an
         * existing YdscoreCollectionBean.
         */
        public PerspectiveScore() {
        }

        protected PerspectiveScore(Parcel in) {
            this.sentimentSincerity = in.readInt();
            this.essayFluence = in.readInt();
            this.structureStrict = in.readInt();
            this.themeExplicit = in.readInt();
            this.goodSent = in.readInt();
            this.satisfyRequirement = in.readInt();
        }

        /**
         * The Parcelable contract requires a static CREATOR field, and this one is an instance
         * field. The outer class therefore reads a PerspectiveScore back from a Parcel through
         * its constructor rather than through readParcelable.
         */
        public final Parcelable.Creator<PerspectiveScore> CREATOR = new Parcelable.Creator<PerspectiveScore>() {
            @Override
            public PerspectiveScore createFromParcel(Parcel source) {
                return new PerspectiveScore(source);
            }

            @Override
            public PerspectiveScore[] newArray(int size) {
                return new PerspectiveScore[size];
            }
        };
    }

    /**
     * Returns 0 as no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.score);
        dest.writeString(this.fullScore);
        // writeParcelable writes the class name before the object's contents, and a null value is
        // written as a null marker. The matching read calls rely on this format.
        dest.writeParcelable(this.perspectiveScore, flags);
    }

    /**
     * Refills this instance rather than creating one; the caller must position the Parcel at the
     * start of a written bean.
     */
    public void readFromParcel(Parcel source) {
        this.score = source.readString();
        this.fullScore = source.readString();
        // This reads the class name or null marker, then the contents, in the same order as the
        // Parcel constructor, so both read paths fill the fields identically.
        this.perspectiveScore = source.readString() != null ? new PerspectiveScore(source) : null;
    }

    public YdscoreCollectionBean() {
    }

    /**
     * CREATOR calls this; it runs the same three steps as readFromParcel, so a change to the write
     * order must be made here too.
     */
    protected YdscoreCollectionBean(Parcel in) {
        this.score = in.readString();
        this.fullScore = in.readString();
        // Example: with score "90", fullScore "100" and a null perspectiveScore, the writer emits
        // two Strings and a null marker, so this readString returns null and no ints are consumed.
        this.perspectiveScore = in.readString() != null ? new PerspectiveScore(in) : null;
    }

    /**
     * Parcel readers use this static CREATOR to rebuild the outer bean, which in turn rebuilds the
     * nested PerspectiveScore itself.
     */
    public static final Parcelable.Creator<YdscoreCollectionBean> CREATOR = new Parcelable.Creator<YdscoreCollectionBean>() {
        @Override
        public YdscoreCollectionBean createFromParcel(Parcel source) {
            return new YdscoreCollectionBean(source);
        }

        @Override
        public YdscoreCollectionBean[] newArray(int size) {
            return new YdscoreCollectionBean[size];
        }
    };
}
