/*
 * Parcelable holder for a college question card that has no fields, so writing it puts nothing
 * into the parcel and reading it gives back an empty instance.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollegeQuestionBean {

    /**
     * A college question card passed to CollegeQuestionCardFragment.
     */
    public static class Data implements Parcelable {

        public Data() {
        }

        /**
         * Reads nothing, in step with writeToParcel, which writes nothing; if the two ever differ,
         * later values in a shared parcel are misread.
         */
        protected Data(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
