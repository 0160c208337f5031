/*
 * Holds a code and a list of files, each given by file name and address; a missing list leaves
 * data null rather than empty.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getpdfinfosfordown, OkHttptool.getsearchinfo.
 */
public class PdfListInfoBean {
    private int code;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String fileName;
        private String fileUrl;

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
