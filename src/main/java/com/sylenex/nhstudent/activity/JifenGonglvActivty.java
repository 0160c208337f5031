package com.sylenex.nhstudent.activity;

import com.sylenex.nhstudent.webservice.BaseUrl;

/**
 * 积分攻略: the points-strategy page BaseUrl.ULR_JIFENGONGLUE.
 * Opened from the points purchase page and the grading / polishing dialogs; it takes no extras.
 * The privacy page's screen with this title and address.
 */
public class JifenGonglvActivty extends YinsixieyiActivty {

    /**
     * Only the title and address differ from YinsixieyiActivty. Loading and back handling are
     * inherited.
     */
    @Override
    protected String getpagetitle() {
        return "积分攻略";
    }

    @Override
    protected String getpageurl() {
        return BaseUrl.ULR_JIFENGONGLUE;
    }
}
