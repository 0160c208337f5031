/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.sylenex.nhstudent.bean;

public class TikuGradesBean {
}
