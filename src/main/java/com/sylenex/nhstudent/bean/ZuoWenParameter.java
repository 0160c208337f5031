/*
 * Holds the fields sent when uploading an essay for analysis; Lombok generates accessors, equals,
 * hashCode, toString and a builder.
 */
package com.sylenex.nhstudent.bean;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
//作文解析上传参数
public class ZuoWenParameter {
    private String Nianji;
    private String Essay;
    private String[] OcrPics;
    private float Score;
    private String Title;
    private String Content;
    private int Count;
    private String Stumsg;
    private String Yqtitle;
    private String Yqwenti;
}
