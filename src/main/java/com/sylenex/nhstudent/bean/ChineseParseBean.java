/*
 * Holds the paragraph-by-paragraph analysis and the list of good words and sentences from a graded
 * composition. The outer class is not Parcelable, but Paragraphs, its nested Segments and GoodList
 * are, so single items or lists of them can be passed between screens. Each paragraph holds its
 * text, an evaluation and a list of Segments made of a type and a value. Every Parcelable here
 * writes its fields in declaration order, and its parcel constructor reads them back in that same
 * order.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Paragraph analysis and the good words and sentences of a composition graded by the warrant
 * service.
 */
public class ChineseParseBean {

    /**
     * The two lists are independent: this class ties no goodList item to a paragraph by index or
     * id.
     */
    List<Paragraphs> paragraphs;
    List<GoodList> goodList;

    public List<Paragraphs> getParagraphs() {
        return paragraphs;
    }

    public List<GoodList> getGoodList() {
        return goodList;
    }

    public static class Paragraphs implements Parcelable {

        String paragraphContent;
        String evaluation;
        List<Segments> segments;

        public Paragraphs() {
        }

        public String getParagraphContent() {
            return paragraphContent;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public List<Segments> getSegments() {
            return segments;
        }

        /**
         * segments must be read last because writeToParcel writes it last. createTypedArrayList
         * rebuilds each element with Segments.CREATOR, and a list written as null reads back as
         * null.
         */
        protected Paragraphs(Parcel in) {
            this.paragraphContent = in.readString();
            this.evaluation = in.readString();
            this.segments = in.createTypedArrayList(Segments.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.paragraphContent);
            dest.writeString(this.evaluation);
            // writeTypedList writes the count and then each Segments through its own
            // writeToParcel, so the field order in Segments governs this part of the parcel.
            dest.writeTypedList(this.segments);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Paragraphs> CREATOR = new Creator<Paragraphs>() {
            @Override
            public Paragraphs createFromParcel(Parcel source) {
                return new Paragraphs(source);
            }

            @Override
            public Paragraphs[] newArray(int size) {
                return new Paragraphs[size];
            }
        };

        /**
         * A piece of a paragraph as a type tag and a value string; nothing in this class
         * interprets the tag values.
         */
        public static class Segments implements Parcelable {

            String type;
            String value;

            public Segments() {
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            /**
             * Reads type before value, matching the write order below.
             */
            protected Segments(Parcel in) {
                this.type = in.readString();
                this.value = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.type);
                dest.writeString(this.value);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Segments> CREATOR = new Creator<Segments>() {
                @Override
                public Segments createFromParcel(Parcel source) {
                    return new Segments(source);
                }

                @Override
                public Segments[] newArray(int size) {
                    return new Segments[size];
                }
            };
        }
    }

    /**
     * type GOOD_QUOTE is a quotation (with explanation, extension and example), otherwise a good
     * sentence with its evaluation.
     */
    public static class GoodList implements Parcelable {

        String type;
        String content;
        String explain;
        String extension;
        String example;
        String evaluation;

        public GoodList() {
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getExplain() {
            return explain;
        }

        public String getExtension() {
            return extension;
        }

        public String getExample() {
            return example;
        }

        public String getEvaluation() {
            return evaluation;
        }

        /**
         * Reads six strings in the order writeToParcel writes them; a field added to one side must
         * be added at the same position on the other.
         */
        protected GoodList(Parcel in) {
            this.type = in.readString();
            this.content = in.readString();
            this.explain = in.readString();
            this.extension = in.readString();
            this.example = in.readString();
            this.evaluation = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.content);
            dest.writeString(this.explain);
            dest.writeString(this.extension);
            dest.writeString(this.example);
            dest.writeString(this.evaluation);
        }

        @Override
        public int describeContents() {
            // Zero because only strings are written, with no file descriptors.
            return 0;
        }

        /**
         * The platform calls this to rebuild a GoodList from a parcel or to size an array of them.
         */
        public static final Creator<GoodList> CREATOR = new Creator<GoodList>() {
            @Override
            public GoodList createFromParcel(Parcel source) {
                return new GoodList(source);
            }

            @Override
            public GoodList[] newArray(int size) {
                return new GoodList[size];
            }
        };
    }
}
