package com.sylenex.nhstudent.activity;

import com.sylenex.nhstudent.webservice.BaseUrl;

/**
 * 用户协议: the user-agreement page BaseUrl.ULR_YONGHUXIEYI. Opened from the guide and login
 * consent dialogs, login, registration, phone binding and "about us"; it takes no extras.
 * The privacy page's screen with this title and address.
 */
public class YonghuxieyiActivty extends YinsixieyiActivty {

    /**
     * Only the title and address differ. Settings and back handling are inherited.
     */
    @Override
    protected String getpagetitle() {
        return "用户协议";
    }

    @Override
    protected String getpageurl() {
        return BaseUrl.ULR_YONGHUXIEYI;
    }
}
