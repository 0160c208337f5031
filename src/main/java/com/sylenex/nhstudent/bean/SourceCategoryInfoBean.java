/*
 * Holds a status and a list of categories, each with a title, a selection flag and a list of
 * sub-entries. Sub-entries extend SectionEntity so they can appear as header or item rows in a
 * sectioned list.
 */
package com.sylenex.nhstudent.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Gson model of the answer to OkHttptool.getcategorylist.
 */
public class SourceCategoryInfoBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private boolean isselected;
        private List<DataBean.SubListBean> subList;
        private String title;

        public boolean isIsselected() {
            return isselected;
        }

        public void setIsselected(boolean isselected) {
            this.isselected = isselected;
        }

        public List<DataBean.SubListBean> getSubList() {
            return subList;
        }

        public String getTitle() {
            return title;
        }

        public static class SubListBean extends SectionEntity<SourceCategoryInfoBean.DataBean.SubListBean> {
            private int id;
            private boolean isselected;
            private String title;
            /**
             * titlename has a setter while title does not, so titlename can be filled after
             * parsing and title only by reflection.
             */
            private String titlename;

            public SubListBean() {
                // Gson uses this no-argument constructor when it is present, so every parsed
                // sub-entry starts as a non-header row with a null header.
                super(false, null);
            }

            /**
             * Builds a header row with the given header text; its id and title have no setters, so
             * they stay 0 and null.
             */
            public SubListBean(boolean isHeader, String header) {
                super(isHeader, header);
            }

            public int getId() {
                return id;
            }

            public boolean isIsselected() {
                return isselected;
            }

            public void setIsselected(boolean isselected) {
                this.isselected = isselected;
            }

            public String getTitle() {
                return title;
            }

            public String getTitlename() {
                return titlename;
            }

            public void setTitlename(String titlename) {
                this.titlename = titlename;
            }
        }
    }
}
