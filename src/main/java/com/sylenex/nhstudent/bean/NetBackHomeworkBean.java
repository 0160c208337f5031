package com.sylenex.nhstudent.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/**
 * Gson model of the homework list answer; its items (data.datas) are also the rows of the local
 * homework cache (HomeworkDataBase, table homeworkdatabean).
 */
public class NetBackHomeworkBean {
    private data data;

    public data getData() {
        return data;
    }

    public static class data {
        /**
         * Null when the answer has no list, so check it before iterating.
         */
        private ArrayList<data.datas> data;

        public ArrayList<data.datas> getData() {
            return data;
        }

        @Entity(tableName = "homeworkdatabean")
        public static class datas implements ITypeBean {
            /**
             * A boxed Long, so a new row can carry null; with autoGenerate, Room treats null as
             * unset and assigns a key on insert.
             */
            @PrimaryKey(autoGenerate = true)
            private Long bid;
            private String describes;
            private String endTime;
            private String exceed;
            private String explain;
            /**
             * The server-side id, separate from the local bid key; two rows can hold the same
             * value because only bid is the primary key.
             */
            private String ID;
            private String studentStatus;
            private String subjects;
            @Ignore
            private int type;

            public Long getBid() {
                return bid;
            }

            public void setBid(Long bid) {
                this.bid = bid;
            }

            public String getDescribes() {
                return describes;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getExceed() {
                return exceed;
            }

            public void setExceed(String exceed) {
                this.exceed = exceed;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getId() {
                return ID;
            }

            public void setId(String ID) {
                this.ID = ID;
            }

            public String getStudentStatus() {
                return studentStatus;
            }

            public void setStudentStatus(String studentStatus) {
                this.studentStatus = studentStatus;
            }

            public String getSubjects() {
                return subjects;
            }

            public void setSubjects(String subjects) {
                this.subjects = subjects;
            }

            /**
             * There is no setter, so this returns 0 unless the field is written directly.
             */
            public int getType() {
                return type;
            }
        }
    }
}
