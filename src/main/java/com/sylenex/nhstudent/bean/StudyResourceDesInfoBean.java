/*
 * Gson model of a status plus one record holding two titles, dataTitle and title, and two texts,
 * dataExplain and dataExample; no field has a setter, and any missing key leaves its field null.
 */
package com.sylenex.nhstudent.bean;

public class StudyResourceDesInfoBean {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String dataExample;
        private String dataExplain;
        private String dataTitle;
        private String title;

        public String getDataExample() {
            return dataExample;
        }

        public String getDataExplain() {
            return dataExplain;
        }

        public String getDataTitle() {
            return dataTitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
