/*
 * Pairs an int position with an Itemoptions that holds a nullable Integer position and a map from
 * strings to Boolean flags.
 */
package com.sylenex.nhstudent.bean;

import java.util.HashMap;
import java.util.Map;

public class ChoiceNewBean {


    int position;
    Itemoptions itemoptions;

    public ChoiceNewBean(int position, Itemoptions itemoptions) {
        this.position = position;
        this.itemoptions = itemoptions;
    }

    public static class Itemoptions {

        Integer position;
        /**
         * The map reference passed in is kept, not copied, so later edits to the caller's map are
         * visible here; a lookup of a missing key returns null, so unboxing it into boolean throws
         * NullPointerException.
         */
        Map<String,Boolean> hashMap;

        public Itemoptions(Integer position, Map<String, Boolean> hashMap) {
            this.position = position;
            this.hashMap = hashMap;
        }

        public Map<String, Boolean> getHashMap() {
            return hashMap;
        }

        public Integer getPosition() {
            return position;
        }

        public void setHashMap(Map<String, Boolean> hashMap) {
            this.hashMap = hashMap;
        }

        public void setPosition(Integer position) {
            this.position = position;
        }
    }

    public Itemoptions getItemoptions() {
        return itemoptions;
    }

    public int getPosition() {
        return position;
    }

    public void setItemoptions(Itemoptions itemoptions) {
        this.itemoptions = itemoptions;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
