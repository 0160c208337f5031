/*
 * Carries a detailed text evaluation: a list of phrase notes as plain strings and a list of
 * sentence spans, each with start and end positions and a type. Both the outer bean and
 * SentenceEvaluation are Parcelable, so the whole evaluation can go through an Intent or Bundle.
 * On each side the write and read methods must stay in step, because a Parcel stores values only
 * by order. PhraseEvaluation holds a start, an end and an explanation, but it is not Parcelable.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcels the two lists one after the other: the string list first, then the typed list.
 */
public class YddetailedEvaluationBean implements Parcelable {
    /**
     * Phrase notes held as plain strings, not as PhraseEvaluation objects.
     */
    private List<String> phraseEvaluation;
    private List<SentenceEvaluation> sentenceEvaluation;

    public YddetailedEvaluationBean() {
    }

    /**
     * Reads the string list and then the typed list, the same order writeToParcel uses; swapping
     * them would make the read misinterpret the parcel.
     */
    protected YddetailedEvaluationBean(Parcel in) {
        phraseEvaluation = in.createStringArrayList();
        // Needs SentenceEvaluation.CREATOR to rebuild each element; a null list written by
        // writeTypedList comes back as null.
        sentenceEvaluation = in.createTypedArrayList(SentenceEvaluation.CREATOR);
    }

    public List<String> getPhraseEvaluation() {
        return phraseEvaluation;
    }

    public List<SentenceEvaluation> getSentenceEvaluation() {
        return sentenceEvaluation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(phraseEvaluation);
        // Writes each element with its own writeToParcel, matching createTypedArrayList on the
        // read side.
        dest.writeTypedList(sentenceEvaluation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<YddetailedEvaluationBean> CREATOR = new Creator<YddetailedEvaluationBean>() {
        @Override
        public YddetailedEvaluationBean createFromParcel(Parcel in) {
            return new YddetailedEvaluationBean(in);
        }

        @Override
        public YddetailedEvaluationBean[] newArray(int size) {
            return new YddetailedEvaluationBean[size];
        }
    };

    /**
     * Holds a start, an end and an explanation text. It is not Parcelable, so it cannot go into
     * the parcel that the outer bean writes.
     */
    public static class PhraseEvaluation {
        private int end;
        private String explanation;
        private int start;

        public int getEnd() {
            return end;
        }

        public String getExplanation() {
            return explanation;
        }

        public int getStart() {
            return start;
        }
    }

    /**
     * One span of the evaluated text, with start and end positions and a type label.
     */
    public static class SentenceEvaluation implements Parcelable {
        private int end;
        private int start;
        private String type;

        public SentenceEvaluation() {
        }

        /**
         * Reads end before start, matching writeToParcel. If only one side were reordered, a span
         * written as start 3, end 10 would come back as start 10, end 3.
         */
        protected SentenceEvaluation(Parcel in) {
            end = in.readInt();
            start = in.readInt();
            type = in.readString();
        }

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }

        public String getType() {
            return type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes end, start, then type; keep this order identical to the Parcel constructor.
            dest.writeInt(end);
            dest.writeInt(start);
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList in the outer bean to rebuild each span.
         */
        public static final Creator<SentenceEvaluation> CREATOR = new Creator<SentenceEvaluation>() {
            @Override
            public SentenceEvaluation createFromParcel(Parcel in) {
                return new SentenceEvaluation(in);
            }

            @Override
            public SentenceEvaluation[] newArray(int size) {
                return new SentenceEvaluation[size];
            }
        };
    }
}
