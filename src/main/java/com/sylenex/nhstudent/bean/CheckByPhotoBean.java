/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these two Serializable
 * strings.
 */
package com.sylenex.nhstudent.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CheckByPhotoBean implements Serializable {


    String titleId;
    String result;


}
