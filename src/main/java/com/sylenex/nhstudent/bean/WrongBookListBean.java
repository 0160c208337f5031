/*
 * Holds a nested data type whose only value is an int type, read through ITypeBean.
 */
package com.sylenex.nhstudent.bean;

public class WrongBookListBean {
    public static class data implements ITypeBean {
        private int type;

        public int getType() {
            return type;
        }
    }
}
