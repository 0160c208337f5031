/*
 * Holds one sentence's record: an untyped list, a sentence id, a paragraph id, the texts origin
 * and correct, and a list of Errors2 entries, so that it can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must use the same field order: the
 * untyped list, the int id, the typed Errors2 list, then para_id, origin and correct. Each Errors2
 * entry is written by its own writeToParcel through writeTypedList and rebuilt through
 * Errors2.CREATOR. The nested class therefore has to keep its own write and read order matched as
 * well.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EnglishDetailsBean implements Parcelable {
    /**
     * Written with writeList and read back with Object's class loader, so its elements must be
     * values that Parcel can write generically, such as strings, numbers, lists or maps of those.
     */
    List<Object> lexical_knowledge;
    /**
     * Declared as a boxed Integer but parcelled with writeInt and readInt, so it travels as a
     * primitive int and is boxed again on read.
     */
    Integer sent_id;
    List<Errors2> errors2;
    String para_id;
    String origin;
    String correct;

    @Override
    public String toString() {
        return "EnglishDetailsBean{" +
                "lexical_knowledge=" + lexical_knowledge +
                ", sent_id='" + sent_id + '\'' +
                ", errors2=" + errors2 +
                ", para_id='" + para_id + '\'' +
                ", origin='" + origin + '\'' +
                ", correct='" + correct + '\'' +
                '}';
    }

    public List<Object> getLexical_knowledge() {
        return lexical_knowledge;
    }

    public void setLexical_knowledge(List<Object> lexical_knowledge) {
        this.lexical_knowledge = lexical_knowledge;
    }

    public Integer getSent_id() {
        return sent_id;
    }

    public void setSent_id(Integer sent_id) {
        this.sent_id = sent_id;
    }

    public List<Errors2> getErrors2() {
        return errors2;
    }

    public void setErrors2(List<Errors2> errors2) {
        this.errors2 = errors2;
    }

    public String getPara_id() {
        return para_id;
    }

    public void setPara_id(String para_id) {
        this.para_id = para_id;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    /**
     * Details of one error item, parcelled field by field. Its read order in the Parcel
     * constructor mirrors writeToParcel: three strings, the integer list, two strings, then one
     * byte for the flag.
     */
    public static class Errors2 implements Parcelable {
        String tgt_POS;
        String error_type;
        String tgt_word;
        /**
         * The reading constructor assigns a fresh ArrayList before calling readList, so after
         * unparceling this field refers to a list rather than null.
         */
        List<Integer> src_position2;
        String src_word;
        String src_POS;
        /**
         * Parcelled as a single byte, 1 for true and 0 for false; on read, any nonzero byte gives
         * true.
         */
        boolean istrue;
        public String getTgt_POS() {
            return tgt_POS;
        }

        public void setTgt_POS(String tgt_POS) {
            this.tgt_POS = tgt_POS;
        }

        public String getError_type() {
            return error_type;
        }

        public void setError_type(String error_type) {
            this.error_type = error_type;
        }

        public String getTgt_word() {
            return tgt_word;
        }

        public void setTgt_word(String tgt_word) {
            this.tgt_word = tgt_word;
        }

        public List<Integer> getSrc_position2() {
            return src_position2;
        }

        public void setSrc_position2(List<Integer> src_position2) {
            this.src_position2 = src_position2;
        }

        public String getSrc_word() {
            return src_word;
        }

        public void setSrc_word(String src_word) {
            this.src_word = src_word;
        }

        public String getSrc_POS() {
            return src_POS;
        }

        public void setSrc_POS(String src_POS) {
            this.src_POS = src_POS;
        }

        public boolean isIstrue() {
            return istrue;
        }

        public void setIstrue(boolean istrue) {
            this.istrue = istrue;
        }
        /**
         * Used by the outer class's createTypedArrayList to rebuild each entry of errors2.
         */
        public static final Creator<Errors2> CREATOR = new Creator<Errors2>() {
            @Override
            public Errors2 createFromParcel(Parcel source) {
                return new Errors2(source);
            }

            @Override
            public Errors2[] newArray(int size) {
                return new Errors2[size];
            }
        };

        public Errors2() {
        }

        protected Errors2(Parcel in) {
            this.tgt_POS = in.readString();
            this.error_type = in.readString();
            this.tgt_word = in.readString();
            this.src_position2 = new ArrayList<Integer>();
            // readList appends into the list it is given, which is why the list is created on the
            // line above.
            in.readList(this.src_position2, Integer.class.getClassLoader());
            this.src_word = in.readString();
            this.src_POS = in.readString();
            // Converts the byte back: a stored 1 gives true and a stored 0 gives false.
            this.istrue = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tgt_POS);
            dest.writeString(this.error_type);
            dest.writeString(this.tgt_word);
            dest.writeList(this.src_position2);
            dest.writeString(this.src_word);
            dest.writeString(this.src_POS);
            dest.writeByte(this.istrue ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.lexical_knowledge);
        dest.writeInt(this.sent_id);
        // writeTypedList writes an element count and then each Errors2 through its own
        // writeToParcel, with no class name, so the reader must supply Errors2.CREATOR.
        dest.writeTypedList(this.errors2);
        dest.writeString(this.para_id);
        dest.writeString(this.origin);
        dest.writeString(this.correct);
    }

    public EnglishDetailsBean() {
    }

    protected EnglishDetailsBean(Parcel in) {
        // A new list is needed because readList fills an existing list and does not create one.
        this.lexical_knowledge = new ArrayList<Object>();
        in.readList(this.lexical_knowledge, Object.class.getClassLoader());
        this.sent_id = in.readInt();
        // Reverses writeTypedList: reads the count and calls Errors2.CREATOR once per element,
        // returning a new ArrayList.
        this.errors2 = in.createTypedArrayList(Errors2.CREATOR);
        this.para_id = in.readString();
        this.origin = in.readString();
        this.correct = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances, for example when an
     * instance is read from an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<EnglishDetailsBean> CREATOR = new Parcelable.Creator<EnglishDetailsBean>() {
        @Override
        public EnglishDetailsBean createFromParcel(Parcel source) {
            return new EnglishDetailsBean(source);
        }

        @Override
        public EnglishDetailsBean[] newArray(int size) {
            return new EnglishDetailsBean[size];
        }
    };
}
