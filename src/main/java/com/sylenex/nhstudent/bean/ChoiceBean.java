/*
 * Pairs an int position with an Itemoptions holder that keeps its own position, a list of strings,
 * a list of Boolean flags and a single selected string.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class ChoiceBean {

    /**
     * Both values are required at construction; the Itemoptions reference is kept, not copied.
     */
    public ChoiceBean(int position, Itemoptions itemoptions) {
        this.position = position;
        this.itemoptions = itemoptions;
    }


    int position;
    Itemoptions itemoptions;

    public static class Itemoptions {

        /**
         * This position is stored separately from the outer ChoiceBean position; nothing here
         * makes the two agree.
         */
        int position;
        List<String> itemposition;
        /**
         * itemposition and l_selected are independent lists; nothing here checks that they have
         * the same size, so a caller indexing one by the other must keep them aligned.
         */
        List<Boolean> l_selected;
        String str_selected;

        public Itemoptions(int position, List<String> itemposition, List<Boolean> l_selected, String str_selected) {
            this.position = position;
            this.itemposition = itemposition;
            this.l_selected = l_selected;
            this.str_selected = str_selected;
        }

        public List<String> getItemposition() {
            return itemposition;
        }

        public List<Boolean> getL_selected() {
            return l_selected;
        }

        public int getPosition() {
            return position;
        }

        public String getStr_selected() {
            return str_selected;
        }

        public void setItemposition(List<String> itemposition) {
            this.itemposition = itemposition;
        }

        public void setL_selected(List<Boolean> l_selected) {
            this.l_selected = l_selected;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setStr_selected(String str_selected) {
            this.str_selected = str_selected;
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
