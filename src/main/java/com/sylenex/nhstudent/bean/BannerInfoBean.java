/*
 * Holds a list of banners, each a picture address plus the address it opens; the nested type is
 * the lower-case data, and the list field shares that name.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class BannerInfoBean {

    List<data> data;

    public List<data> getData() {
        return data;
    }

    /**
     * One banner: its picture and the address it opens.
     */
    public static class data {

        String img;
        String url;

        /**
         * The picture comes first and the address second, the reverse of BannerDatebean's
         * constructor.
         */
        public data(String img, String url) {
            this.img = img;
            this.url = url;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }
    }
}
