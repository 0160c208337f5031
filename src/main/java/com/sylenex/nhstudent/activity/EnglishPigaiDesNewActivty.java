package com.sylenex.nhstudent.activity;

import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.bean.ResultForEnglishZuowenBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.ToastUtils;

/**
 * Sentence-by-sentence view of an English essay just scored (语法批改): the screen
 * EnglishPigaiDesSecondNewActivty, but the scoring answer comes in the "result" extra (the raw
 * JSON of ResultForEnglishZuowenBean) instead of being fetched by id.
 */
public class EnglishPigaiDesNewActivty extends EnglishPigaiDesSecondNewActivty {

    /**
     * Parses the "result" extra; an empty or unreadable result, or one without details, leaves
     * the lists empty.
     */
    @Override
    protected void getpingfendata() {
        try {
            // With no extras at all, getExtras() throws inside the try. That ends like an
            // unreadable result: resulbean becomes null and the toast is shown.
            resulbean = new GsonBuilder().create().fromJson(getIntent().getExtras().getString("result", ""), ResultForEnglishZuowenBean.class);
        } catch (Exception e) {
            LogUtils.d(e.toString());
            resulbean = null;
        }
        if (resulbean != null && resulbean.getData() != null && resulbean.getData().getDetails() != null) {
            // The base-class handler is triggered only when details exist, so it can read them
            // without null checks.
            mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
        } else {
            ToastUtils.toast(EnglishPigaiDesNewActivty.this, "暂无批改结果！");
        }
    }
}
