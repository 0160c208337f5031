/*
 * Parsed reply of a user's wrong questions; its entries are also Parcelable so they can pass
 * between Android components. Each entry carries identifiers, the question body, the answer and
 * the explanation text, plus categories, a list of category paths in which each inner list is one
 * path of Categories levels. writeToParcel and the parcel constructor must mirror each other field
 * by field. The nested list is written as a count followed by one typed list per path.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's wrong questions of a subject; code 200 is success.
 */
public class CuotiInfoBean {

    int code;
    List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Parcelable {

        int id;
        String bankId;
        String tihao;
        String describe;
        String quesBody;
        String quesAnswer;
        String quesParse;
        /**
         * The outer list holds paths and each inner list holds the levels of one path; [[A, B],
         * [C]] is two paths, the first one two levels deep.
         */
        List<List<Categories>> categories;

        public Data() {
        }

        public int getId() {
            return id;
        }

        public String getBankId() {
            return bankId;
        }

        public String getTihao() {
            return tihao;
        }

        public String getDescribe() {
            return describe;
        }

        public String getQuesBody() {
            return quesBody;
        }

        public String getQuesAnswer() {
            return quesAnswer;
        }

        public String getQuesParse() {
            return quesParse;
        }

        public List<List<Categories>> getCategories() {
            return categories;
        }

        protected Data(Parcel in) {
            this.id = in.readInt();
            this.bankId = in.readString();
            this.tihao = in.readString();
            this.describe = in.readString();
            this.quesBody = in.readString();
            this.quesAnswer = in.readString();
            this.quesParse = in.readString();
            // A count of -1 marks a null outer list, so categories stays null rather than becoming
            // empty; a count of 0 gives an empty list.
            int categoriesSize = in.readInt();
            if (categoriesSize >= 0) {
                this.categories = new ArrayList<>();
                for (int i = 0; i < categoriesSize; i++) {
                    // Each createTypedArrayList call consumes exactly one list written by
                    // writeTypedList, so this loop must run as many times as the writer's loop
                    // did.
                    this.categories.add(in.createTypedArrayList(Categories.CREATOR));
                }
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.bankId);
            dest.writeString(this.tihao);
            dest.writeString(this.describe);
            dest.writeString(this.quesBody);
            dest.writeString(this.quesAnswer);
            dest.writeString(this.quesParse);
            // Writes -1 for null so the reader can tell a null list from an empty one; [[A, B],
            // [C]] goes out as 2, then a two-item list, then a one-item list.
            dest.writeInt(this.categories == null ? -1 : this.categories.size());
            if (this.categories != null) {
                for (List<Categories> l : this.categories) {
                    // writeTypedList writes a null inner list as length -1, and
                    // createTypedArrayList reads that back as null.
                    dest.writeTypedList(l);
                }
            }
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

        /**
         * One level of the knowledge-point path of the question.
         */
        public static class Categories implements Parcelable {

            String name;

            public Categories() {
            }

            public String getName() {
                return name;
            }

            protected Categories(Parcel in) {
                this.name = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Categories> CREATOR = new Creator<Categories>() {
                @Override
                public Categories createFromParcel(Parcel source) {
                    return new Categories(source);
                }

                @Override
                public Categories[] newArray(int size) {
                    return new Categories[size];
                }
            };
        }
    }
}
