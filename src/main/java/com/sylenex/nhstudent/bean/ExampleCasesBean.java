/*
 * Serializable holder of three strings. Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.sylenex.nhstudent.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExampleCasesBean implements Serializable {
    String right;
    String error;
    String rightTranslate;

}
