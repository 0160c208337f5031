/*
 * Holds a response envelope (message and code) whose data part is a Parcelable record, so that
 * record can be handed between Android components. Data writes its nineteen string fields first,
 * then four lists of Parcelable nested types through writeList, and then the CTdataList entries by
 * hand behind a count. The Parcel constructor and readFromParcel read everything back in exactly
 * that order, so writeToParcel and both readers must always change together. The nested
 * ContentList, MeiList, ErrorList and goodwordsList types repeat the same write, read and CREATOR
 * pattern on a smaller scale. CTdataList is a plain inner class that only Data's two private
 * helpers move through a Parcel.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the nested Data type implements Parcelable, so message and code cannot be written to a
 * Parcel through this class.
 */
public class CewenwangInfoBean {

    String message;
    /**
     * A primitive, so it reads 0 when never set, and a zero code cannot be told apart from a
     * missing one.
     */
    int code;
    /**
     * Null until setData is called; getData hands back this same reference, not a copy.
     */
    Data data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Every scalar here is a String, including ones named like scores and counts such as get_score
     * and get_dlcount, so any arithmetic needs parsing first and has to handle null.
     */
    public static class Data implements Parcelable{

        String errmsg;
        String result;
        String get_yqzs;
        String get_yqtitle;
        String get_yqwenti;
        String get_grade;
        String get_name;
        String get_title;
        String get_wenti;
        String get_score;
        String get_bscore;
        String get_comments;
        String get_level;
        String get_dlcount;
        String get_zicount;
        String get_jvcount;
        String get_Sfullmarks;
        String get_StandardWords;
        String get_ranking;
        /**
         * Each list field has the same name as its element type. In type positions such as
         * List<ContentList> or ContentList.class the name means the nested class, while
         * this.ContentList means the field.
         */
        List<ContentList> ContentList;
        List<MeiList> MeiList;
        List<ErrorList> ErrorList;
        List<goodwordsList> goodwordsList;
        List<CTdataList> CTdataList;

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getGet_yqzs() {
            return get_yqzs;
        }

        public void setGet_yqzs(String get_yqzs) {
            this.get_yqzs = get_yqzs;
        }

        public String getGet_yqtitle() {
            return get_yqtitle;
        }

        public void setGet_yqtitle(String get_yqtitle) {
            this.get_yqtitle = get_yqtitle;
        }

        public String getGet_yqwenti() {
            return get_yqwenti;
        }

        public void setGet_yqwenti(String get_yqwenti) {
            this.get_yqwenti = get_yqwenti;
        }

        public String getGet_grade() {
            return get_grade;
        }

        public void setGet_grade(String get_grade) {
            this.get_grade = get_grade;
        }

        public String getGet_name() {
            return get_name;
        }

        public void setGet_name(String get_name) {
            this.get_name = get_name;
        }

        public String getGet_title() {
            return get_title;
        }

        public void setGet_title(String get_title) {
            this.get_title = get_title;
        }

        public String getGet_wenti() {
            return get_wenti;
        }

        public void setGet_wenti(String get_wenti) {
            this.get_wenti = get_wenti;
        }

        public String getGet_score() {
            return get_score;
        }

        public void setGet_score(String get_score) {
            this.get_score = get_score;
        }

        public String getGet_bscore() {
            return get_bscore;
        }

        public void setGet_bscore(String get_bscore) {
            this.get_bscore = get_bscore;
        }

        public String getGet_comments() {
            return get_comments;
        }

        public void setGet_comments(String get_comments) {
            this.get_comments = get_comments;
        }

        public String getGet_level() {
            return get_level;
        }

        public void setGet_level(String get_level) {
            this.get_level = get_level;
        }

        public String getGet_dlcount() {
            return get_dlcount;
        }

        public void setGet_dlcount(String get_dlcount) {
            this.get_dlcount = get_dlcount;
        }

        public String getGet_zicount() {
            return get_zicount;
        }

        public void setGet_zicount(String get_zicount) {
            this.get_zicount = get_zicount;
        }

        public String getGet_jvcount() {
            return get_jvcount;
        }

        public void setGet_jvcount(String get_jvcount) {
            this.get_jvcount = get_jvcount;
        }

        public String getGet_Sfullmarks() {
            return get_Sfullmarks;
        }

        public void setGet_Sfullmarks(String get_Sfullmarks) {
            this.get_Sfullmarks = get_Sfullmarks;
        }

        public String getGet_StandardWords() {
            return get_StandardWords;
        }

        public void setGet_StandardWords(String get_StandardWords) {
            this.get_StandardWords = get_StandardWords;
        }

        public String getGet_ranking() {
            return get_ranking;
        }

        public void setGet_ranking(String get_ranking) {
            this.get_ranking = get_ranking;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * Data.
         */
        public List<ContentList> getContentList() {
            return ContentList;
        }

        public void setContentList(List<ContentList> ContentList) {
            this.ContentList = ContentList;
        }

        public List<MeiList> getMeiList() {
            return MeiList;
        }

        public void setMeiList(List<MeiList> MeiList) {
            this.MeiList = MeiList;
        }

        public List<ErrorList> getErrorList() {
            return ErrorList;
        }

        public void setErrorList(List<ErrorList> ErrorList) {
            this.ErrorList = ErrorList;
        }

        public List<goodwordsList> getGoodwordsList() {
            return goodwordsList;
        }

        public void setGoodwordsList(List<goodwordsList> goodwordsList) {
            this.goodwordsList = goodwordsList;
        }

        public List<CTdataList> getCTdataList() {
            return CTdataList;
        }

        public void setCTdataList(List<CTdataList> CTdataList) {
            this.CTdataList = CTdataList;
        }

        /**
         * Returns 0 because nothing in the flattened form is a file descriptor.
         */
        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * The write order is the contract with both readers: nineteen strings, then ContentList,
         * MeiList, ErrorList and goodwordsList, then the CTdataList block. writeList records each
         * element's class along with its contents, which is why the reading side passes a
         * ClassLoader. The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(this.errmsg);
            dest.writeString(this.result);
            dest.writeString(this.get_yqzs);
            dest.writeString(this.get_yqtitle);
            dest.writeString(this.get_yqwenti);
            dest.writeString(this.get_grade);
            dest.writeString(this.get_name);
            dest.writeString(this.get_title);
            dest.writeString(this.get_wenti);
            dest.writeString(this.get_score);
            dest.writeString(this.get_bscore);
            dest.writeString(this.get_comments);
            dest.writeString(this.get_level);
            dest.writeString(this.get_dlcount);
            dest.writeString(this.get_zicount);
            dest.writeString(this.get_jvcount);
            dest.writeString(this.get_Sfullmarks);
            dest.writeString(this.get_StandardWords);
            dest.writeString(this.get_ranking);
            // writeList can only store elements that Parcel knows how to marshal, such as these
            // Parcelable nested types. CTdataList is not Parcelable, so its entries go through
            // writeCTdataList instead.
            dest.writeList(this.ContentList);
            dest.writeList(this.MeiList);
            dest.writeList(this.ErrorList);
            dest.writeList(this.goodwordsList);
            // Must stay last, because both readers call readCTdataList only after the four
            // readList calls.
            writeCTdataList(dest);
        }

        /**
         * Refills an existing instance from a Parcel positioned at the start of a record written
         * by writeToParcel. It repeats the Parcel constructor step for step, so a new field needs
         * a matching slot in writeToParcel, here and in the constructor.
         */
        public void readFromParcel(Parcel source)
        {
            this.errmsg = source.readString();
            this.result = source.readString();
            this.get_yqzs = source.readString();
            this.get_yqtitle = source.readString();
            this.get_yqwenti = source.readString();
            this.get_grade = source.readString();
            this.get_name = source.readString();
            this.get_title = source.readString();
            this.get_wenti = source.readString();
            this.get_score = source.readString();
            this.get_bscore = source.readString();
            this.get_comments = source.readString();
            this.get_level = source.readString();
            this.get_dlcount = source.readString();
            this.get_zicount = source.readString();
            this.get_jvcount = source.readString();
            this.get_Sfullmarks = source.readString();
            this.get_StandardWords = source.readString();
            this.get_ranking = source.readString();
            // A fresh list is made before each readList because readList appends into the list it
            // is given. The nested class's ClassLoader lets Parcel load the element class and find
            // its CREATOR.
            this.ContentList = new ArrayList<ContentList>();
            source.readList(this.ContentList, ContentList.class.getClassLoader());
            this.MeiList = new ArrayList<com.sylenex.nhstudent.bean.CewenwangInfoBean.Data.MeiList>();
            source.readList(this.MeiList, MeiList.class.getClassLoader());
            this.ErrorList = new ArrayList<com.sylenex.nhstudent.bean.CewenwangInfoBean.Data.ErrorList>();
            source.readList(this.ErrorList, ErrorList.class.getClassLoader());
            this.goodwordsList = new ArrayList<com.sylenex.nhstudent.bean.CewenwangInfoBean.Data.goodwordsList>();
            source.readList(this.goodwordsList, goodwordsList.class.getClassLoader());
            readCTdataList(source);
        }

        /**
         * Writes -1 for a null list; otherwise it writes the size, then cvalue, ctitle and cadvice
         * for each entry. For example, two entries produce int 2, then float, string, string, and
         * then float, string, string again.
         */
        private void writeCTdataList(Parcel dest)
        {
            if (this.CTdataList == null) {
                dest.writeInt(-1);
                return;
            }
            dest.writeInt(this.CTdataList.size());
            for (CTdataList item : this.CTdataList) {
                dest.writeFloat(item.cvalue);
                dest.writeString(item.ctitle);
                dest.writeString(item.cadvice);
            }
        }

        /**
         * Always leaves CTdataList non-null. A count of -1 (a null list was written) or 0 skips
         * the loop, so a null list comes back as an empty one. Each entry's three values are read
         * in the same order writeCTdataList wrote them.
         */
        private void readCTdataList(Parcel source)
        {
            this.CTdataList = new ArrayList<CTdataList>();
            int size = source.readInt();
            for (int i = 0; i < size; i++) {
                // Because CTdataList is an inner class, this constructor call binds the new entry
                // to this Data as its enclosing instance.
                CTdataList item = new CTdataList();
                item.cvalue = source.readFloat();
                item.ctitle = source.readString();
                item.cadvice = source.readString();
                this.CTdataList.add(item);
            }
        }

        /**
         * Declared explicitly because adding the Parcel constructor removes Java's implicit
         * no-argument constructor.
         */
        public Data() {
        }

        /**
         * Used by CREATOR to build a new Data. It performs the same reads in the same order as
         * readFromParcel.
         */
        protected Data(Parcel in)
        {
            this.errmsg = in.readString();
            this.result = in.readString();
            this.get_yqzs = in.readString();
            this.get_yqtitle = in.readString();
            this.get_yqwenti = in.readString();
            this.get_grade = in.readString();
            this.get_name = in.readString();
            this.get_title = in.readString();
            this.get_wenti = in.readString();
            this.get_score = in.readString();
            this.get_bscore = in.readString();
            this.get_comments = in.readString();
            this.get_level = in.readString();
            this.get_dlcount = in.readString();
            this.get_zicount = in.readString();
            this.get_jvcount = in.readString();
            this.get_Sfullmarks = in.readString();
            this.get_StandardWords = in.readString();
            this.get_ranking = in.readString();
            this.ContentList = new ArrayList<ContentList>();
            in.readList(this.ContentList, ContentList.class.getClassLoader());
            this.MeiList = new ArrayList<com.sylenex.nhstudent.bean.CewenwangInfoBean.Data.MeiList>();
            in.readList(this.MeiList, MeiList.class.getClassLoader());
            this.ErrorList = new ArrayList<com.sylenex.nhstudent.bean.CewenwangInfoBean.Data.ErrorList>();
            in.readList(this.ErrorList, ErrorList.class.getClassLoader());
            this.goodwordsList = new ArrayList<com.sylenex.nhstudent.bean.CewenwangInfoBean.Data.goodwordsList>();
            in.readList(this.goodwordsList, goodwordsList.class.getClassLoader());
            readCTdataList(in);
        }

        /**
         * Parcel looks up this public static field by name when it rebuilds a Data, for example
         * through readParcelable or readList. newArray only allocates an array whose slots are all
         * null.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>()
        {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        /**
         * Two strings, Cxb then Ccontent, travel in that order in writeToParcel, readFromParcel
         * and the Parcel constructor.
         */
        public static class ContentList implements Parcelable {
            /**
             * Cxb : 1
             * Ccontent : 那天,天空万里无云。
             */

            String Cxb;
            String Ccontent;

            public String getCxb() {
                return Cxb;
            }

            public void setCxb(String Cxb) {
                this.Cxb = Cxb;
            }

            public String getCcontent() {
                return Ccontent;
            }

            public void setCcontent(String Ccontent) {
                this.Ccontent = Ccontent;
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(this.Cxb);
                dest.writeString(this.Ccontent);
            }

            /**
             * Applies the same two reads as the Parcel constructor, but to an instance that
             * already exists.
             */
            public void readFromParcel(Parcel source)
            {
                this.Cxb = source.readString();
                this.Ccontent = source.readString();
            }

            /**
             * Kept because the Parcel constructor would otherwise remove the implicit no-argument
             * constructor.
             */
            public ContentList() {
            }

            protected ContentList(Parcel in)
            {
                this.Cxb = in.readString();
                this.Ccontent = in.readString();
            }

            /**
             * When Data's readList rebuilds ContentList elements, this is the CREATOR it reaches
             * through the loaded class.
             */
            public static final Creator<ContentList> CREATOR = new Creator<ContentList>()
            {
                @Override
                public ContentList createFromParcel(Parcel source) {
                    return new ContentList(source);
                }

                @Override
                public ContentList[] newArray(int size) {
                    return new ContentList[size];
                }
            };
        }

        /**
         * Same shape as ContentList: get_paragraph then get_sentence, both strings, in that order
         * for writing and for both readers.
         */
        public static class MeiList implements Parcelable {
            /**
             * get_paragraph : 1
             * get_sentence : 可是，在生活中，人们常常会把不好的内心展现在他人面前。
             */

            String get_paragraph;
            String get_sentence;

            public String getGet_paragraph() {
                return get_paragraph;
            }

            public void setGet_paragraph(String get_paragraph) {
                this.get_paragraph = get_paragraph;
            }

            public String getGet_sentence() {
                return get_sentence;
            }

            public void setGet_sentence(String get_sentence) {
                this.get_sentence = get_sentence;
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(this.get_paragraph);
                dest.writeString(this.get_sentence);
            }

            public void readFromParcel(Parcel source)
            {
                this.get_paragraph = source.readString();
                this.get_sentence = source.readString();
            }

            public MeiList() {
            }

            protected MeiList(Parcel in)
            {
                this.get_paragraph = in.readString();
                this.get_sentence = in.readString();
            }

            public static final Creator<MeiList> CREATOR = new Creator<MeiList>()
            {
                @Override
                public MeiList createFromParcel(Parcel source) {
                    return new MeiList(source);
                }

                @Override
                public MeiList[] newArray(int size) {
                    return new MeiList[size];
                }
            };
        }

        /**
         * The superclass is written with its full package name because inside Data the simple name
         * ErrorList means this nested class, and extending it by that name would make the class
         * extend itself.
         */
        public static class ErrorList extends com.sylenex.nhstudent.bean.ErrorList implements Parcelable {
            /**
             * get_Type : 修辞错误
             * get_location : 0-10
             * get_sentence :
             * get_description : 我把这种困惑转变成生活之乐
             * get_answer : 以此自娱自乐，自得其乐。
             * get_paragraph : 1
             */

            // The six fields are the parent's: Gson refuses a class that declares a field name its parent has.

            public String getGet_Type() {
                // All accessors here read and write the inherited fields directly, so they depend
                // on the parent keeping those fields accessible from this package.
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

            @Override
            public int describeContents()
            {
                return 0;
            }

            /**
             * Six strings in a fixed order: type, location, sentence, description, answer,
             * paragraph. The Parcel constructor and readFromParcel read them back in the same
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(this.get_Type);
                dest.writeString(this.get_location);
                dest.writeString(this.get_sentence);
                dest.writeString(this.get_description);
                dest.writeString(this.get_answer);
                dest.writeString(this.get_paragraph);
            }

            public void readFromParcel(Parcel source)
            {
                this.get_Type = source.readString();
                this.get_location = source.readString();
                this.get_sentence = source.readString();
                this.get_description = source.readString();
                this.get_answer = source.readString();
                this.get_paragraph = source.readString();
            }

            /**
             * Needed next to the Parcel constructor for the same reason as in Data.
             */
            public ErrorList() {
            }

            protected ErrorList(Parcel in)
            {
                this.get_Type = in.readString();
                this.get_location = in.readString();
                this.get_sentence = in.readString();
                this.get_description = in.readString();
                this.get_answer = in.readString();
                this.get_paragraph = in.readString();
            }

            /**
             * Data's readList reaches this CREATOR when it rebuilds ErrorList elements, and each
             * element is built through the Parcel constructor.
             */
            public static final Parcelable.Creator<ErrorList> CREATOR = new Parcelable.Creator<ErrorList>()
            {
                @Override
                public ErrorList createFromParcel(Parcel source) {
                    return new ErrorList(source);
                }

                @Override
                public ErrorList[] newArray(int size) {
                    return new ErrorList[size];
                }
            };
        }

        /**
         * Mixes two strings and two ints. The ints default to 0 when never set, so after a round
         * trip an unset index or startindex looks the same as a 0.
         */
        public static class goodwordsList implements Parcelable {
            /**
             * Gcontent : 正是因为生活中的假面屹立不倒，人与人之间的摩阻才无穷无尽，可能未买房家庭也有吧，这在复杂万分的生活中愿望尤显珍贵。
             * Gparagraph : 7
             * index : 0
             * startindex : 1098
             */

            String Gcontent;
            String Gparagraph;
            int index;
            int startindex;

            public String getGcontent() {
                return Gcontent;
            }

            public void setGcontent(String Gcontent) {
                this.Gcontent = Gcontent;
            }

            public String getGparagraph() {
                return Gparagraph;
            }

            public void setGparagraph(String Gparagraph) {
                this.Gparagraph = Gparagraph;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getStartindex() {
                return startindex;
            }

            public void setStartindex(int startindex) {
                this.startindex = startindex;
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            /**
             * Gcontent, Gparagraph, index and startindex pass through the Parcel in that order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(this.Gcontent);
                dest.writeString(this.Gparagraph);
                // The ints are primitives, so unlike the strings they need no null marker and are
                // written with writeInt.
                dest.writeInt(this.index);
                dest.writeInt(this.startindex);
            }

            /**
             * Reads the two strings and then the two ints, matching the order writeToParcel uses.
             */
            public void readFromParcel(Parcel source)
            {
                this.Gcontent = source.readString();
                this.Gparagraph = source.readString();
                this.index = source.readInt();
                this.startindex = source.readInt();
            }

            /**
             * Required because the Parcel constructor below suppresses the implicit default
             * constructor.
             */
            public goodwordsList() {
            }

            protected goodwordsList(Parcel in)
            {
                this.Gcontent = in.readString();
                this.Gparagraph = in.readString();
                this.index = in.readInt();
                this.startindex = in.readInt();
            }

            public static final Creator<goodwordsList> CREATOR = new Creator<goodwordsList>()
            {
                @Override
                public goodwordsList createFromParcel(Parcel source) {
                    return new goodwordsList(source);
                }

                @Override
                public goodwordsList[] newArray(int size) {
                    return new goodwordsList[size];
                }
            };
        }

        /**
         * A plain inner class, neither static nor Parcelable. Each instance keeps a reference to
         * the Data that created it, so code outside Data needs an existing Data to write data.new
         * CTdataList(). Only writeCTdataList and readCTdataList move it through a Parcel.
         */
        public class CTdataList {
            /**
             * cvalue : 38
             * ctitle : 综合素质
             * cadvice : 综合评分
             */

            float cvalue;
            String ctitle;
            String cadvice;

            public float getCvalue() {
                return cvalue;
            }

            public void setCvalue(float cvalue) {
                this.cvalue = cvalue;
            }

            public String getCtitle() {
                return ctitle;
            }

            public void setCtitle(String ctitle) {
                this.ctitle = ctitle;
            }

            public String getCadvice() {
                return cadvice;
            }

            public void setCadvice(String cadvice) {
                this.cadvice = cadvice;
            }
        }
    }
}
