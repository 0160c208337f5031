/*
 * Groups a list of PicArrayBean entries, each pairing an int picposition with a picaddress string,
 * under one int position.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class BigTitleNewBean {


    public List<PicArrayBean> getL_pic() {
        return l_pic;
    }

    public int getPosition() {
        return position;
    }

    public void setL_pic(List<PicArrayBean> l_pic) {
        this.l_pic = l_pic;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * This list has no initializer, so getL_pic returns null until setL_pic is called.
     */
    List<PicArrayBean> l_pic;
    int position;

    /**
     * Being static nested, it can be created without an outer instance. Its only constructor takes
     * both values, so there is no empty one.
     */
    public static class PicArrayBean{
        int picposition;
        String picaddress;

        public PicArrayBean(int picposition, String picaddress) {
            this.picposition = picposition;
            this.picaddress = picaddress;
        }

        public String getPicaddress() {
            return picaddress;
        }

        public int getPicposition() {
            return picposition;
        }

        public void setPicaddress(String picaddress) {
            this.picaddress = picaddress;
        }

        public void setPicposition(int picposition) {
            this.picposition = picposition;
        }
    }
}
