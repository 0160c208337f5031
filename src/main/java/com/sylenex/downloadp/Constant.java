/*
 * Holds shared string constants: a preferences file name, its download-directory key, and three
 * date-time format patterns.
 */
package com.sylenex.downloadp;

/**
 * @description : 项目常用常量
 */
public class Constant {
    public static final String SP_NAME = "Phoenix";                     //文本文件名称
    public static final String SP_DOWNLOAD_PATH = "download.path";      //下载存储目录


    public static final String TIME_FORMAT_01 = "yyyy:MM:dd:HH:mm:ss";
    public static final String TIME_FORMAT_02 = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT_03 = "yyyy年MM月dd日HH时mm分ss秒";
}
