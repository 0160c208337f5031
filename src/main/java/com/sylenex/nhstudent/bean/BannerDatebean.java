package com.sylenex.nhstudent.bean;

/**
 * One page of the home banner carousel: the address it opens and the picture it shows.
 */
public class BannerDatebean {

    String url;
    String img;

    /**
     * The url comes before img here. BannerInfoBean.data takes them in the opposite order.
     */
    public BannerDatebean(String url, String img) {
        this.url = url;
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
