/*
 * Interface for items that report an int type code. TYPE_HOMEWORK, equal to 1, is the only code it
 * defines.
 */
package com.sylenex.nhstudent.bean;

public interface ITypeBean {

    /**
     * Interface fields are implicitly public static final, so implementers and callers can compare
     * getType() against this constant.
     */
    int TYPE_HOMEWORK = 1;

    int getType();

}
