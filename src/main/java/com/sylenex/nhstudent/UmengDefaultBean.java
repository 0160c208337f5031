/*
 * Holds fixed string keys, grouped as an id and an event name for each screen or user action, each
 * pair under a Chinese comment naming it. Every member is a public static final String, so it is a
 * compile-time constant that the Java compiler copies into any class using it; changing a value
 * needs those classes rebuilt. No code here sends, reads or checks these strings.
 */
package com.sylenex.nhstudent;

/**
 * Constant names do not always match their string values, so search for usages by constant name
 * rather than by the string.
 */
public class UmengDefaultBean {
    //设置
    public static final String Setting_page_id = "setting_id";
    /**
     * Each id constant is followed by its event constant; the two are separate strings, and
     * nothing ties one to the other beyond being declared together.
     */
    public static final String Setting_page_event = "setting_event";
    //修改账户信息
    public static final String Alter_user_id = "alteruser_id";
    public static final String Alter_user_event = "alteruser_event";
    //注销账户
    public static final String Cancleuser_id = "cancleuser_id";
    public static final String Cancleuser_event = "cancleuser_event";
    //注销账户成功
    public static final String Cancleuser_success_id = "cancleuser_success_id";
    public static final String Cancleuser_success_event = "cancleuser_success_event";
    //退出账户
    public static final String Exituser_id = "exituser_id";
    public static final String Exituser_event = "exituser_event";


    //我的课程
    //pp作文
    //pp作文列表
    public static final String Englishzuowen_list_id = "englishzuowenlist_id";
    public static final String Englishzuowen_list_event = "englishzuowenlist_event";
    public static final String Englishzuowen_updata_list_id = "englishzuowenlist_updata__id";
    public static final String Englishzuowen_updata_list_event = "englishzuowenlist__updata_event";
    //pp作文详情页
    public static final String Englishzuowen_des_id = "englishzuowen_des_id";
    public static final String Englishzuowen_des_event = "englishzuowen_des_event";
    //pp作文批改
    public static final String Englishzuowen_pigai_id = "englishzuowen_pigai_id";
    public static final String Englishzuowen_pigai_event = "englishzuowen_pigai_event";
    //pp作文批改列表
    public static final String Englishzuowen_pigai_list_id = "englishzuowen_pigai_list_id";
    public static final String Englishzuowen_pigai_list_event = "englishzuowen_pigai_list_event";
    //快速检测
    public static final String FastTest_id = "fasttest_id";
    public static final String FastTest_event = "fasttest_event";
    //学习资料
    //学习资料列表
    public static final String Studyresource_list_id = "studyresource_list_id";
    public static final String Studyresource_list_event = "studyresource_list_event";
    //学习资料详情
    public static final String Studyresource_des_id = "study_des_id";
    public static final String Studyresource_des_event = "study_des_event";


    //关于软件
    public static final String About_id = "about_id";
    public static final String About_event = "about_event";
    //意见反馈
    public static final String Advice_id = "advice_id";
    public static final String Advice_event = "advices_event";
    //分享软件
    public static final String Share_soft_id = "sharesoft_id";
    public static final String Share_soft_event = "sharesoft_event";
    //邀请返现得体验期
    public static final String Share_des_id = "share_id";
    public static final String Share_des_event = "share_event";
    //点击支付
    public static final String Pay_wx_id = "pay_id";
    public static final String Pay_wx_event = "pay_event";
    //支付成功，开通服务
    public static final String Pay_success_id = "pay_success_id";
    public static final String Pay_success_event = "pay_success_event";
    //点击分享
    public static final String Share_click_id = "share_click_id";
    public static final String Share_click_event = "share_click_event";
}
