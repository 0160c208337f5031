package com.sylenex.nhstudent.activity;

import com.sylenex.nhstudent.webservice.BaseUrl;

/**
 * 会员服务协议: the membership-service agreement BaseUrl.ULR_HUIYUANFUWUXIEYI.
 * Opened from the membership page (MemberBenefitsActivty); it takes no extras.
 * The privacy page's screen with this title and address.
 */
public class HuiyuanfuwuxieyiActivty extends YinsixieyiActivty {

    /**
     * Only the title and address differ from YinsixieyiActivty. Loading and back handling are
     * inherited.
     */
    @Override
    protected String getpagetitle() {
        return "会员服务协议";
    }

    @Override
    protected String getpageurl() {
        return BaseUrl.ULR_HUIYUANFUWUXIEYI;
    }
}
