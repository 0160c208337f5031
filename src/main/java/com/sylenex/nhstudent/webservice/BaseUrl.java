/*
 * Holds the app's server addresses as string constants. There is one base address, a few
 * standalone page links on other hosts, and many endpoint addresses grouped by feature. Each
 * endpoint is URL_BASE_JAVA followed by a path that starts with a slash, so every value is a
 * complete absolute URL that can be passed straight to an HTTP client. All fields are static final
 * Strings set from literals or concatenations of them, which makes them compile-time constants.
 * The Java compiler copies them into every class that reads them, so a changed value only takes
 * effect in classes that are recompiled. Nothing is mutable and no call order is required.
 */
package com.sylenex.nhstudent.webservice;

/**
 * Every member is static, so callers read them as BaseUrl.NAME without creating an instance; the
 * class carries no logic and no mutable state.
 */
public class BaseUrl {
    public static final String URL_BASE_JAVA = "https://api.example";
    /**
     * This address and the next two ULR_ constants are full page links on their own host and are
     * not built from URL_BASE_JAVA, so changing the base does not move them.
     */
    public static final String ULR_YINSIXIEYI = "http://site.example/private-policy-0329.html";
    /**
     * The path is already percent-encoded. Encoding it again would turn each percent sign into %25
     * and break the address, so it has to be loaded exactly as written.
     */
    public static final String ULR_YONGHUXIEYI = "http://site.example/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html";
    /**
     * Plain http link on the same host as the two addresses above; like them, it has no base
     * prefix.
     */
    public static final String ULR_HUIYUANFUWUXIEYI = "http://site.example/huiyuanfuwuxieyi.html";

    /**
     * Standalone https address on a third host; like the ULR_ constants above, it does not depend
     * on URL_BASE_JAVA.
     */
    public static final String ULR_JIFENGONGLUE = "https://web.example/integralStrategy";
    //登录==================================
    public static final String URL_LOGIN_NEW_JAVA = URL_BASE_JAVA + "/app/start/login";
    /**
     * URL_PERFECT and URL_PERFECT_PHONELOGIN share the prefix /app/start/updateUserInfo/ and
     * differ only in the last segment, thirdLogin versus phoneLogin.
     */
    public static final String URL_PERFECT = URL_BASE_JAVA + "/app/start/updateUserInfo/thirdLogin";
    public static final String URL_PERFECT_PHONELOGIN = URL_BASE_JAVA + "/app/start/updateUserInfo/phoneLogin";
    /**
     * Sits directly under /app/start/ and carries no parameters in the string, so any version
     * details must be added by the caller.
     */
    public static final String URL_VERISIONS = URL_BASE_JAVA + "/app/start/versions";
    /**
     * Adds /sms to the login path, giving base + "/app/start/login/sms". The same pattern of
     * appending /sms to a flow path recurs for forgetPwd, register, bindPhone and destroy.
     */
    public static final String URL_LOGIN_SMS = URL_BASE_JAVA + "/app/start/login/sms";
    /**
     * The three forgetPwd constants share /app/start/forgetPwd/ and differ only in the last
     * segment: check, change and sms.
     */
    public static final String URL_FORGETPWD_CHECK = URL_BASE_JAVA + "/app/start/forgetPwd/check";
    public static final String URL_FORGETPWD_CHANGE = URL_BASE_JAVA + "/app/start/forgetPwd/change";
    public static final String URL_FORGETPWD_SMS = URL_BASE_JAVA + "/app/start/forgetPwd/sms";
    //注册
    public static final String URL_REGISTER = URL_BASE_JAVA + "/app/start/register";
    /**
     * One segment deeper than URL_REGISTER on the line above, so the two stay distinct even though
     * one is a prefix of the other.
     */
    public static final String URL_REGISTER_SMS = URL_BASE_JAVA + "/app/start/register/sms";
    /**
     * Lives under /app/start/bindPhone/. No bind endpoint without /sms is defined in this class.
     */
    public static final String URL_BIND_PHONE_CODE_SMS = URL_BASE_JAVA + "/app/start/bindPhone/sms";
    /**
     * This /app/start/destroy/sms path and URL_USER_DESTROY below, which is under /app/user/, are
     * separate strings with different prefixes.
     */
    public static final String URL_DESTROY_SMS = URL_BASE_JAVA + "/app/start/destroy/sms";

    //用户相关====================
    public static final String URL_USER_INFO = URL_BASE_JAVA + "/app/user/info";//获取用户信息

    /**
     * Shares the /app/user/ prefix with URL_USER_INFO. Reading and updating use separate paths,
     * info and updateInfo.
     */
    public static final String URL_USER_UPDATE_INFO = URL_BASE_JAVA + "/app/user/updateInfo";//更新用户信息
    /**
     * URL_SPACE_USERIDENTITY in the chat group holds the identical string. The two are separate
     * fields, so editing one leaves the other unchanged.
     */
    public static final String URL_USER_IDENTITY = URL_BASE_JAVA + "/app/user/getUserIdentity";//查询用户身份
    /**
     * Same /app/user/ prefix as the identity and update paths above.
     */
    public static final String URL_USER_FEEDBACK = URL_BASE_JAVA + "/app/user/feedback";
    /**
     * Account removal under /app/user/, distinct from the /app/start/destroy/sms path defined
     * earlier.
     */
    public static final String URL_USER_DESTROY = URL_BASE_JAVA + "/app/user/destroy";
    //会员
    public static final String URL_USER_VIP_INFO = URL_BASE_JAVA + "/app/member/info";
    /**
     * URL_PRODUCT_LIST_V2 on the next line is this same path plus a trailing /v2 segment, giving
     * base + "/app/member/product/list/v2".
     */
    public static final String URL_PRODUCT_LIST = URL_BASE_JAVA + "/app/member/product/list";//老版会员列表
    public static final String URL_PRODUCT_LIST_V2 = URL_BASE_JAVA + "/app/member/product/list/v2";//会员列表
    /**
     * Under /app/member/pay/. Order checking for these payments has its own path on the next line
     * rather than a sub-path of this one.
     */
    public static final String URL_PRODUCT_PAY_CREATE = URL_BASE_JAVA + "/app/member/pay/create";
    /**
     * URL_SHOPCAR_ORDER_CHECKWX later ends with the same wx/checkOrder segments but sits under
     * /app/shop/car/, so the two addresses never coincide.
     */
    public static final String URL_WX_CHECKORDER = URL_BASE_JAVA + "/app/member/wx/checkOrder";
    /**
     * Differs from URL_USER_VIP_INFO only by the final letter: /app/member/infos versus
     * /app/member/info. Check the exact segment when choosing between them.
     */
    public static final String URL_USER_VIP_INFO_NEW = URL_BASE_JAVA + "/app/member/infos";//获取新会员信息
    /**
     * Shares the /app/member/order/ prefix with no other constant in this group.
     */
    public static final String URL_WX_ORDER_LIST = URL_BASE_JAVA + "/app/member/order/list";//购买历史记录

    //首页推荐
    public static final String URL_RECOMMEND = URL_BASE_JAVA + "/app/home/recommend";
    //首页分享=================
    public static final String URL_SHARE_BANNER = URL_BASE_JAVA + "/app/share/banner"; //分享成功后的轮播图片
    /**
     * Under /app/share/ like the banner path above; the last segment here is camel-case shareQr.
     */
    public static final String URL_SHARE_ERWEIMA = URL_BASE_JAVA + "/app/share/shareQr";//生成二维码
    /**
     * Third /app/share/ path; its last segment, sharePost, is also camel case.
     */
    public static final String URL_SHARE_POST_SHARE = URL_BASE_JAVA + "/app/share/sharePost";
    //答疑=================
    public static final String URL_QA_LIST = URL_BASE_JAVA + "/app/home/qa/list";
    /**
     * URL_QA_LIST and this path share /app/home/qa/, and the last segment is camel case,
     * addQuestion.
     */
    public static final String URL_QA_ADDQUESTION = URL_BASE_JAVA + "/app/home/qa/addQuestion";
    /**
     * Third /app/home/qa/ path, ending in the camel-case updateReadStatus.
     */
    public static final String URL_QA_UPDATEREADSTATUS = URL_BASE_JAVA + "/app/home/qa/updateReadStatus";
    /**
     * Although grouped with the qa paths, this one sits under /app/home/famous/.
     */
    public static final String URL_RECOMMEND_FAMOUS_LIST = URL_BASE_JAVA + "/app/home/famous/list";
    /**
     * This constant and the next five share the /app/college/question/ prefix, then branch into
     * question/..., select/..., and search.
     */
    public static final String URL_COLLEGE_QUESTION_TYPE = URL_BASE_JAVA + "/app/college/question/question/type";
    public static final String URL_COLLEGE_QUESTION_LIST = URL_BASE_JAVA + "/app/college/question/question/list";
    public static final String URL_COLLEGE_QUESTION_DETAILS = URL_BASE_JAVA + "/app/college/question/select/question/details";
    public static final String URL_COLLEGE_QUESTION_SEARCH = URL_BASE_JAVA + "/app/college/question/search";
    /**
     * Extends URL_COLLEGE_QUESTION_SEARCH by a /tip segment, so one constant is a string prefix of
     * the other.
     */
    public static final String URL_COLLEGE_QUESTION_SEARCH_TIP = URL_BASE_JAVA + "/app/college/question/search/tip";
    public static final String URL_COLLEGE_QUESTION_SELCT_HOT = URL_BASE_JAVA + "/app/college/question/select/hot";
    /**
     * The six MIDDLEHIGH constants from here on share /app/middle/high/exam/question/. Most
     * continue with select/, but the type list uses highQuestion/type and the last one ends in
     * like.
     */
    public static final String URL_MIDDLEHIGH_EXAM_AREALIST = URL_BASE_JAVA + "/app/middle/high/exam/question/select/area/list";
    public static final String URL_MIDDLEHIGH_EXAM_YEARLIST = URL_BASE_JAVA + "/app/middle/high/exam/question/select/year/list";
    public static final String URL_MIDDLEHIGHEXAM_QUESTIONSELECT_LIST = URL_BASE_JAVA + "/app/middle/high/exam/question/select/list";
    public static final String URL_MIDDLEHIGH_EXAM_SELECTONE = URL_BASE_JAVA + "/app/middle/high/exam/question/select/one";
    /**
     * Breaks the select/ pattern of its neighbours: the path continues with highQuestion/type.
     */
    public static final String URL_MIDDLEHIGH_EXAM_QTYPELIST = URL_BASE_JAVA + "/app/middle/high/exam/question/highQuestion/type";
    public static final String URL_MIDDLEHIGH_EXAM_LIKE = URL_BASE_JAVA + "/app/middle/high/exam/question/like";
    //材料
    public static final String URL_SEARCHMATERIAL = URL_BASE_JAVA + "/app/home/searchMaterial";
    //学习资源
    public static final String URL_STUDYRESOURCE_ARTICLE_LIST = URL_BASE_JAVA + "/app/questionBank/article/list";
    /**
     * Shares /app/questionBank/article/ with the list path above and differs only in the final
     * segment.
     */
    public static final String URL_STUDYRESOURCE_ARTICLE_DES = URL_BASE_JAVA + "/app/questionBank/article/id";
    //作文选材
    public static final String URL_ARTICLE_LIST = URL_BASE_JAVA + "/app/home/article/list";
    /**
     * Article detail under /app/home/article/. URL_SOURCE_ZUOWEN_DES further down ends with the
     * same segments but sits under /app/material/, so the two are different endpoints.
     */
    public static final String URL_ARTICLE_DES = URL_BASE_JAVA + "/app/home/article/detail";
    /**
     * Single path under /app/home/ with the camel-case segment nhiiMall.
     */
    public static final String URL_BHII_MALL = URL_BASE_JAVA + "/app/home/nhiiMall";
    /**
     * Also under /app/home/, ending in getRewardConfig.
     */
    public static final String URL_HOME_REWARCONFIG = URL_BASE_JAVA + "/app/home/getRewardConfig";
    //学生列表=======================
    public static final String URL_STUDENT_LIST = URL_BASE_JAVA + "/studentList";

    //批改
    public static final String URL_CHINEST_ASSESS = URL_BASE_JAVA + "/app/judge/chinese/assess";
    /**
     * Resolves to the same "/app/judge/chinese/assess/yd" string as URL_CHINEST_ASSESS_YOUDAO on
     * the next line, so either name reaches one endpoint. It is also URL_CHINEST_ASSESS with /yd
     * appended.
     */
    public static final String URL_CHINEST_ASSESS_TONGYONG = URL_BASE_JAVA + "/app/judge/chinese/assess/yd";
    public static final String URL_CHINEST_ASSESS_YOUDAO = URL_BASE_JAVA + "/app/judge/chinese/assess/yd";
    public static final String URL_CHINEST_JUDGE_HISTORY = URL_BASE_JAVA + "/app/judge/chinese/history";
    /**
     * URL_PK_RES further down holds this exact string, so both names resolve to base +
     * "/app/judge/chinese/assess/result/v2".
     */
    public static final String URL_CHINEST_ASSESS_RESULT = URL_BASE_JAVA + "/app/judge/chinese/assess/result/v2";
    /**
     * Here rejudge comes before assess. URL_JUDGE_CHINESE_REJUDGE_OCR uses the same rejudge/
     * prefix with ocr.
     */
    public static final String URL_CHINEST_REJUDGE_ASSESS_YD = URL_BASE_JAVA + "/app/judge/chinese/rejudge/assess/yd";
    public static final String URL_CHINEST_OCR = URL_BASE_JAVA + "/app/judge/chinese/ocr";
    /**
     * Equals URL_CHINEST_OCR plus a trailing /result.
     */
    public static final String URL_CHINEST_OCR_RESULT = URL_BASE_JAVA + "/app/judge/chinese/ocr/result";
    public static final String URL_CHINESE_LIST = URL_BASE_JAVA + "/app/judge/chinese/list";
    /**
     * URL_CHINESE_LIST plus a trailing /v2; both stay defined as separate fields.
     */
    public static final String URL_CHINESE_LIST_TWO = URL_BASE_JAVA + "/app/judge/chinese/list/v2";
    /**
     * Sits under /app/judge/ directly, not under /app/judge/chinese/ like its neighbours.
     */
    public static final String URL_DEL_TOJUDGEHISTORY = URL_BASE_JAVA + "/app/judge/delHistory";
    public static final String URL_CHINSE_StATISTIC = URL_BASE_JAVA + "/app/judge/chinese/statistic";
    /**
     * Also directly under /app/judge/, with the camel-case final segment getJudgeTeacher.
     */
    public static final String URL_JUDGETEACHER_LIST = URL_BASE_JAVA + "/app/judge/getJudgeTeacher";
    /**
     * Ends in assess/lixin under the same chinese prefix. The lixin amount path in the contribute
     * group uses /app/judge/lixin/ instead.
     */
    public static final String URL_CHINESE_PANPING_FOR_LIXIN = URL_BASE_JAVA + "/app/judge/chinese/assess/lixin";
    /**
     * The three /app/judge/pk/ paths end in count, listByUserId and listByJudgeId.
     */
    public static final String URL_PK_JUDGE_COUNT = URL_BASE_JAVA + "/app/judge/pk/count";
    public static final String URL_PK_JUDGE_LIST = URL_BASE_JAVA + "/app/judge/pk/listByUserId";
    /**
     * Identical to URL_CHINEST_ASSESS_RESULT, so a pk result and an assess result are fetched from
     * one address.
     */
    public static final String URL_PK_RES = URL_BASE_JAVA + "/app/judge/chinese/assess/result/v2";
    public static final String URL_PK_JUDGE_LIST_BY_JUDGE_ID = URL_BASE_JAVA + "/app/judge/pk/listByJudgeId";
    public static final String URL_CHINESE_CHANNEL = URL_BASE_JAVA + "/app/judge/chinese/channel";
    /**
     * Journal list and detail share /app/judge/journal/. The share-template path two lines down is
     * spelled differently, and its segments must be kept exactly as written.
     */
    public static final String URL_JUDGE_JOURNAL_LIST_BY_GRADE = URL_BASE_JAVA + "/app/judge/journal/list";
    public static final String URL_JUDGE_JOURNAL_DES_BY_JOURNALID = URL_BASE_JAVA + "/app/judge/journal/detail";
    public static final String URL_JUDGE_JOURNAL_DES_SHAREINFO = URL_BASE_JAVA + "/app/judge/jounal/share/template";
    /**
     * Uses the same rejudge/ segment as URL_CHINEST_REJUDGE_ASSESS_YD, followed by ocr.
     */
    public static final String URL_JUDGE_CHINESE_REJUDGE_OCR = URL_BASE_JAVA + "/app/judge/chinese/rejudge/ocr";
    /**
     * Ends in assess/sync under the chinese prefix. The next constant uses a different branch,
     * /app/judge/reJudge/async.
     */
    public static final String URL_SYNC_ASSESS_CHINESE = URL_BASE_JAVA + "/app/judge/chinese/assess/sync";
    /**
     * Keep the camel-case reJudge exactly as written: it differs from the lowercase rejudge used
     * above, and the two are distinct strings.
     */
    public static final String URL_SYNC_ASSESS_CHINESE_REJUDGE_SYNC = URL_BASE_JAVA + "/app/judge/reJudge/async";
    public static final String URL_CHINESE_WRITINGGUIDE_LIST = URL_BASE_JAVA + "/app/judge/chinese/writingGuideList";
    /**
     * URL_CHINESE_WRITINGGUIDE_LIST extends this path's final segment with List rather than adding
     * a new segment.
     */
    public static final String URL_CHINESE_WRITINGGUIDE = URL_BASE_JAVA + "/app/judge/chinese/writingGuide";
    /**
     * Grouped with the judge paths but built under /app/member/vip/. It differs from
     * URL_USER_VIP_INFO, which is /app/member/info.
     */
    public static final String URL_MEMBER_VIP_INFO = URL_BASE_JAVA + "/app/member/vip/info";
    public static final String URL_CHINEST_THEMES = URL_BASE_JAVA + "/app/judge/chinese/themes";
    /**
     * Under /app/judge/ directly, not the chinese branch like the themes path above it.
     */
    public static final String URL_CHINEST_GRADES = URL_BASE_JAVA + "/app/judge/grades";
    /**
     * Ends in the camel-case defaultRule under /app/judge/chinese/.
     */
    public static final String URL_CHINESE_RULE = URL_BASE_JAVA + "/app/judge/chinese/defaultRule";

    //英语批改
    public static final String URL_EN_COR = URL_BASE_JAVA + "/app/judge/english/ocr";
    /**
     * Equals URL_EN_COR plus /result, the same pattern as the Chinese ocr pair.
     */
    public static final String URL_ENGLISH_OCR_RESULT = URL_BASE_JAVA + "/app/judge/english/ocr/result";
    /**
     * Image and text assessment are separate paths, assess/image and assess/text, under the
     * english prefix.
     */
    public static final String URL_ENGLISH_PANGPING_IMAGE = URL_BASE_JAVA + "/app/judge/english/assess/image";
    public static final String URL_ENGLISH_PANGPING_TEXT = URL_BASE_JAVA + "/app/judge/english/assess/text";
    public static final String URL_ENGLISH_ASSESS_RESULT = URL_BASE_JAVA + "/app/judge/english/assess/result";
    /**
     * Here rejudge follows assess, whereas the Chinese rejudge paths put rejudge before assess.
     */
    public static final String URL_ENGLISH_ASSESS_REJDGE = URL_BASE_JAVA + "/app/judge/english/assess/rejudge";
    public static final String URL_ENGLISH_CHANNEL = URL_BASE_JAVA + "/app/judge/english/channel";
    /**
     * The history, list and statistic paths under /app/judge/english/ repeat the Chinese endings
     * with english in place of chinese.
     */
    public static final String URL_ENGLISH_JUDGE_HISTORY = URL_BASE_JAVA + "/app/judge/english/history";
    public static final String URL_ENGLISH_LIST = URL_BASE_JAVA + "/app/judge/english/list";
    public static final String URL_ENGLISH_StATISTIC = URL_BASE_JAVA + "/app/judge/english/statistic";

    //消息
    public static final String URL_MESSAGE_LIST = URL_BASE_JAVA + "/app/notice/msg/list";
    /**
     * This read path and URL_MESSAGE_READID_TWO below differ only by the trailing 2 in read2.
     */
    public static final String URL_MESSAGE_READID = URL_BASE_JAVA + "/app/notice/msg/read";
    /**
     * Ends in readAll under the same /app/notice/msg/ prefix as read and read2.
     */
    public static final String URL_MESSAGE_READALL = URL_BASE_JAVA + "/app/notice/msg/readAll";
    /**
     * Ends in the camel-case unReadCount under /app/notice/msg/.
     */
    public static final String URL_MESSAGENUM = URL_BASE_JAVA + "/app/notice/msg/unReadCount";
    public static final String URL_MESSAGE_READID_TWO = URL_BASE_JAVA + "/app/notice/msg/read2";

    //商城============
    public static final String URL_MYADDRESSLIST = URL_BASE_JAVA + "/app/mall/address/selectMyAddress/list";
    /**
     * The address paths under /app/mall/address/ use several shapes: selectMyAddress/list,
     * updateMyAddress and insert/address.
     */
    public static final String URL_MYADDRESS_SAVE = URL_BASE_JAVA + "/app/mall/address/updateMyAddress";
    public static final String URL_MYADDRESS_ADDNEW = URL_BASE_JAVA + "/app/mall/address/insert/address";
    /**
     * Also under /app/mall/address/, ending in provinces.
     */
    public static final String URL_PROVINCES = URL_BASE_JAVA + "/app/mall/address/provinces";
    /**
     * The capital W in select/Wl is part of the path and must be preserved as written.
     */
    public static final String URL_SHOPCAR_WULIUSELECT = URL_BASE_JAVA + "/app/shop/car/select/Wl";

    public static final String URL_SHOPCAR_LIST = URL_BASE_JAVA + "/app/shop/car/selectMyCar";
    /**
     * Adds a car record through insert/car. URL_SHOP_INSERORDER_DINGDING uses insert/order under
     * the same prefix.
     */
    public static final String URL_SHOPCAR_INSERT = URL_BASE_JAVA + "/app/shop/car/insert/car";
    public static final String URL_SHOP_INSERORDER_DINGDING = URL_BASE_JAVA + "/app/shop/car/insert/order";
    public static final String URL_SHOPCAR_ORDERLIST = URL_BASE_JAVA + "/app/shop/car/selectMyOrder";
    /**
     * URL_SHOP_DEL_SHOPCARLIST extends this path with /list, so one string is a prefix of the
     * other.
     */
    public static final String URL_SHOPCAR_DELETE = URL_BASE_JAVA + "/app/shop/car/deleteMyCar";

    /**
     * Order payment under /app/shop/car/pay/, apart from the member payment path
     * /app/member/pay/create.
     */
    public static final String URL_SHOP_PAY_ORDER = URL_BASE_JAVA + "/app/shop/car/pay/order";
    public static final String URL_SHOP_DEL_SHOPCARLIST = URL_BASE_JAVA + "/app/shop/car/deleteMyCar/list";
    public static final String URL_SHOPCAR_ORDER_DEL = URL_BASE_JAVA + "/app/shop/car/deleteMyOrder";
    /**
     * Ends in selectMyOrderOne, which begins with the whole last segment of URL_SHOPCAR_ORDERLIST,
     * selectMyOrder.
     */
    public static final String URL_SHOPCAR_ORDER_DES = URL_BASE_JAVA + "/app/shop/car/selectMyOrderOne";
    public static final String URL_PRODUCT_DES = URL_BASE_JAVA + "/app/shop/car/select/product";
    public static final String URL_ATTRIBUTES = URL_BASE_JAVA + "/app/shop/car/attributes";
    /**
     * Although placed among the shop car paths, this one and the next two are under
     * /app/mall/address/.
     */
    public static final String URL_ADDRESS_DES = URL_BASE_JAVA + "/app/mall/address/select/one";
    public static final String URL_ADDRESS_DELETEADDRESS = URL_BASE_JAVA + "/app/mall/address/deleteAddress";
    public static final String URL_ADDRESS_UPDATEDEFAULT = URL_BASE_JAVA + "/app/mall/address/updateDefault";
    /**
     * Ends in wx/checkOrder like URL_WX_CHECKORDER, but under /app/shop/car/.
     */
    public static final String URL_SHOPCAR_ORDER_CHECKWX = URL_BASE_JAVA + "/app/shop/car/wx/checkOrder";
    public static final String URL_SHOPCAR_ORDER_RECEIVE = URL_BASE_JAVA + "/app/shop/car/receiveOrder";
    /**
     * Ends in updateMyOrderAddress under /app/shop/car/, not under the /app/mall/address/ prefix.
     */
    public static final String URL_ORDEROPITION_ALTERMYORDERADDRESS = URL_BASE_JAVA + "/app/shop/car/updateMyOrderAddress";

    //扫一扫
    public static final String URL_SCAN_DES = URL_BASE_JAVA + "/app/mac/getAssess";
    /**
     * Shares /app/mac/ with URL_SCAN_DES. The bookExcellent paths further down also use /app/mac/.
     */
    public static final String URL_ADDTOJUDGEHISTORY = URL_BASE_JAVA + "/app/mac/addToJudgeHistory";

    //投稿
    public static final String URL_TOUGAO = URL_BASE_JAVA + "/app/judge/chinese/contribute";
    /**
     * The contribute paths extend URL_TOUGAO with collect, like, list and getContributeSet.
     */
    public static final String URL_TOUGAO_COLLECT = URL_BASE_JAVA + "/app/judge/chinese/contribute/collect";
    public static final String URL_TOUGAO_LIKE = URL_BASE_JAVA + "/app/judge/chinese/contribute/like";
    public static final String URL_TOUGAO_LIST = URL_BASE_JAVA + "/app/judge/chinese/contribute/list";
    public static final String URL_TOUGAO_YUZHI = URL_BASE_JAVA + "/app/judge/chinese/contribute/getContributeSet";

    /**
     * Uses /app/judge/lixin/, a different branch from the chinese assess/lixin path.
     */
    public static final String URL_VIP_LIXININFO = URL_BASE_JAVA + "/app/judge/lixin/getLixinAmount";
    /**
     * Placed here but built under /app/start/, next to the login paths.
     */
    public static final String URL_ACCOUNT_CHECK = URL_BASE_JAVA + "/app/start/checkAccount";

    /**
     * The three coupon paths share /app/coupon/ and end in listByUser, calcFinalPrice and
     * listByUsable.
     */
    public static final String URL_COUPONLISTBYUSER = URL_BASE_JAVA + "/app/coupon/listByUser";
    public static final String URL_COUPON_CALCFINALPRICE = URL_BASE_JAVA + "/app/coupon/calcFinalPrice";
    public static final String URL_COUPON_LISTBYUSEABLE = URL_BASE_JAVA + "/app/coupon/listByUsable";
    //同步学习============
    public static final String URL_SYNC_QUESTION_LIST = URL_BASE_JAVA + "/app/sync/question/list";//获取题目信息
    /**
     * Each _NEW sync constant in this group uses /app/team/sync/get..., while its counterpart uses
     * /app/sync/.../list. For example, the grade pair is base + "/app/sync/grade/list" and base +
     * "/app/team/sync/getGrade".
     */
    public static final String URL_SYNC_QUESTION_LIST_NEW = URL_BASE_JAVA + "/app/team/sync/getSyncQuestion";//获取题目信息
    public static final String URL_SYNC_GRADE_LIST = URL_BASE_JAVA + "/app/sync/grade/list";//获取年级信息
    public static final String URL_SYNC_GRADE_LIST_NEW = URL_BASE_JAVA + "/app/team/sync/getGrade";//获取年级信息
    public static final String URL_SYNC_VOLUME_LIST = URL_BASE_JAVA + "/app/sync/volume/list";//获取册别信息
    public static final String URL_SYNC_VOLUME_LIST_NEW = URL_BASE_JAVA + "/app/team/sync/getSyncVolume";//获取册别信息
    public static final String URL_SYNC_UNIT_LIST = URL_BASE_JAVA + "/app/sync/unit/list";//获取单元信息
    public static final String URL_SYNC_UNIT_LIST_NEW = URL_BASE_JAVA + "/app/team/sync/getSyncUnit";//获取单元信息
    public static final String URL_SYNC_THEME_LIST = URL_BASE_JAVA + "/app/sync/theme/list";//获取篇目信息
    /**
     * Holds the same "/app/sync/theme/list" path as URL_SYNC_THEME_LIST on the line above.
     */
    public static final String URL_SYNC_THEME_LIST_NEW = URL_BASE_JAVA + "/app/sync/theme/list";//获取篇目信息

    //润色=============
    public static final String URL_POLISH_RECORD = URL_BASE_JAVA + "/app/judge/composition/reWrite/list";
    /**
     * The four reWrite paths share /app/judge/composition/reWrite/ and end in list, detail, cn and
     * en.
     */
    public static final String URL_POLISH_DETAIL = URL_BASE_JAVA + "/app/judge/composition/reWrite/detail";
    public static final String URL_CN_POLISH = URL_BASE_JAVA + "/app/judge/composition/reWrite/cn";
    public static final String URL_EN_POLISH = URL_BASE_JAVA + "/app/judge/composition/reWrite/en";
    /**
     * Lives under /app/17cp/pdf/, apart from the judge paths it is grouped with.
     */
    public static final String URL_PANPINGDES_DOWNLOADURL = URL_BASE_JAVA + "/app/17cp/pdf/create";

    //签到
    public static final String URL_SIGN_HISTORY = URL_BASE_JAVA + "/app/signin/history";
    /**
     * The three signin paths share /app/signin/ and end in history, days and do.
     */
    public static final String URL_SIGN_DAYS = URL_BASE_JAVA + "/app/signin/days";
    public static final String URL_SIGN_DO = URL_BASE_JAVA + "/app/signin/do";

    //模板

    public static final String URL_TEMPLATE_LIST = URL_BASE_JAVA + "/app/composition/template/list";
    /**
     * Template list and audio list share /app/composition/template/; the audio path inserts an
     * audio/ segment before list.
     */
    public static final String URL_AUDIO_LIST = URL_BASE_JAVA + "/app/composition/template/audio/list";
    /**
     * Ends in getThemeList under the same template prefix.
     */
    public static final String URL_TEMPLATE_THEMELIST = URL_BASE_JAVA + "/app/composition/template/getThemeList";

    //我的材料
    public static final String URL_METERIAL_LIST = URL_BASE_JAVA + "/app/collect/list/material";
    /**
     * Collect and like paths follow /app/collect/collect/mt/<kind> and
     * /app/collect/like/mt/<kind>. With kind "article" they give base +
     * "/app/collect/collect/mt/article" and base + "/app/collect/like/mt/article".
     */
    public static final String URL_SOURCE_COLLECT = URL_BASE_JAVA + "/app/collect/collect/mt/article";
    public static final String URL_SOURCE_FABULOUS = URL_BASE_JAVA + "/app/collect/like/mt/article";
    //优秀作文库
    public static final String URL_YOUXIUZUOWEN_LIST = URL_BASE_JAVA + "/app/judge/chinese/getPublicList";
    /**
     * Ends in getPublicAssessDetail under /app/judge/chinese/, next to the getPublicList path.
     */
    public static final String URL_YOUXIUZUOWEN_CONTENTDES = URL_BASE_JAVA + "/app/judge/chinese/getPublicAssessDetail";
    /**
     * Under /app/collect/list/, the same list prefix as URL_METERIAL_LIST.
     */
    public static final String URL_YOUXIUZUOWEN_COLLECT_LIST = URL_BASE_JAVA + "/app/collect/list/excellentContributeList";

    //好句
    public static final String URL_SOURCE_BEAUTIFULSENTENCES_COLLECT = URL_BASE_JAVA + "/app/collect/collect/mt/sentence";
    /**
     * Applies the mt like pattern with kind "sentence"; the list path on the next line is under
     * /app/material/ instead.
     */
    public static final String URL_SOURCE_BEAUTIFULSENTENCES_FABULOUS = URL_BASE_JAVA + "/app/collect/like/mt/sentence";
    public static final String URL_SOURCE_BEAUTIFUL_SENTENCES_LIST = URL_BASE_JAVA + "/app/material/sentence/list";

    //好段
    public static final String URL_SOURCE_BEAUTIFULPARAGRAPH_FABULOUS = URL_BASE_JAVA + "/app/collect/like/mt/paragraph";
    /**
     * In this group the like constant is declared before the collect one; both use kind
     * "paragraph".
     */
    public static final String URL_SOURCE_BEAUTIFULPARAGRAPH_COLLECT = URL_BASE_JAVA + "/app/collect/collect/mt/paragraph";
    /**
     * Material lists use /app/material/<kind>/list, here with kind "paragraph".
     */
    public static final String URL_SOURCE_BEAUTIFUL_PARAGRAPH_LIST = URL_BASE_JAVA + "/app/material/paragraph/list";
    //名言警句
    public static final String URL_SOURCE_FAMOUS_COLLECT = URL_BASE_JAVA + "/app/collect/collect/mt/famous";
    /**
     * Same collect, like and list pattern, with kind "famous".
     */
    public static final String URL_SOURCE_FAMOUS_FABULOUS = URL_BASE_JAVA + "/app/collect/like/mt/famous";
    public static final String URL_SOURCE_FAMOUS_LIST = URL_BASE_JAVA + "/app/material/famous/list";
    //成语字典
    public static final String URL_SOURCE_TERMS_COLLECT = URL_BASE_JAVA + "/app/collect/collect/mt/word";
    /**
     * Same pattern with kind "word". This group alone adds a detail path under
     * /app/material/word/.
     */
    public static final String URL_SOURCE_TERMS_FABULOUS = URL_BASE_JAVA + "/app/collect/like/mt/word";
    public static final String URL_SOURCE_TERMS_LIST = URL_BASE_JAVA + "/app/material/word/list";
    public static final String URL_SOURCE_TERMS_DES = URL_BASE_JAVA + "/app/material/word/detail";
    //素材作文
    public static final String URL_SOURCE_ZUOWEN_LIST = URL_BASE_JAVA + "/app/material/article/list";
    /**
     * Shares /app/material/article/ with the list path above; it differs from URL_ARTICLE_DES only
     * in the prefix.
     */
    public static final String URL_SOURCE_ZUOWEN_DES = URL_BASE_JAVA + "/app/material/article/detail";
    public static final String URL_SOURCE_THEMES = URL_BASE_JAVA + "/app/material/theme/list";
    public static final String URL_SOURCE_GRADE_LIST = URL_BASE_JAVA + "/app/material/grade/list";
    /**
     * Theme, grade and category lists all end in /list under /app/material/.
     */
    public static final String URL_SOURCE_CATEGORY_LIST = URL_BASE_JAVA + "/app/material/category/list";


    //试卷
    public static final String URL_EXAM_COMPOSITION_LIST = URL_BASE_JAVA + "/app/examComposition/getExamCompositionList";
    /**
     * Ends in getExamCompositionDetail, the pair of getExamCompositionList above, under
     * /app/examComposition/.
     */
    public static final String URL_EXAM_COMPOSITION_DES = URL_BASE_JAVA + "/app/examComposition/getExamCompositionDetail";

    //排行
    public static final String URL_INVITATION_RANK = URL_BASE_JAVA + "/app/activity/invite/rank";
    /**
     * Shares /app/activity/ with the invite rank path; URL_MEDAL_RECORD_LIST and URL_MEDAL_BALANCE
     * also use /app/activity/medal/.
     */
    public static final String URL_MEDAL_RANK = URL_BASE_JAVA + "/app/activity/medal/rank";

    //徽章
    public static final String URL_BADGE_GET = URL_BASE_JAVA + "/app/badge/getOwnBadge";
    /**
     * The badge paths share /app/badge/ and end in getOwnBadge, ownBadgeDetail, badgeShowSet and
     * ownBadgeList.
     */
    public static final String URL_BADGE = URL_BASE_JAVA + "/app/badge/ownBadgeDetail";
    public static final String URL_BADGE_SHOWSET = URL_BASE_JAVA + "/app/badge/badgeShowSet";
    public static final String URL_BADGE_OWNLIST = URL_BASE_JAVA + "/app/badge/ownBadgeList";

    //优秀作文
    public static final String URL_BOOKEXCELLENT_LIST = URL_BASE_JAVA + "/app/mac/bookExcellent/list";
    /**
     * Shares /app/mac/bookExcellent/ with the list path above.
     */
    public static final String URL_BOOKEXCELLENT_DETAIL = URL_BASE_JAVA + "/app/mac/bookExcellent/detail";

    //登录日志
    public static final String URL_BADGE_ADDLOGINLOG = URL_BASE_JAVA + "/app/start/addLoginLog";

    //兑换
    public static final String URL_DUIHUANMA_HISTORY = URL_BASE_JAVA + "/app/activity/exchangeCode/record";
    /**
     * URL_DUIHUANMA_HISTORY extends this path with /record.
     */
    public static final String URL_EXCHANGE_CODE = URL_BASE_JAVA + "/app/activity/exchangeCode";

    //练习题
    public static final String URL_PRACTICE_LIST = URL_BASE_JAVA + "/app/collect/list/practice";
    /**
     * Under /app/collect/list/; the practice question paths below use /app/practice/question/.
     */
    public static final String URL_DETAIL_FROMPRACTICE = URL_BASE_JAVA + "/app/practice/question/detailFromCollect";
    /**
     * The three STUTUS constants end in public, collect/practice and status/practice. Only the
     * first is under /app/practice/question/.
     */
    public static final String URL_TUIJIANLIANXITI_PUBLIC_SET_STUTUS = URL_BASE_JAVA + "/app/practice/question/public";
    public static final String URL_TUIJIANLIANXITI_COLLECT_SET_STUTUS = URL_BASE_JAVA + "/app/collect/collect/practice";
    public static final String URL_TUIJIANLIANXITI_COLLECT_STUTUS = URL_BASE_JAVA + "/app/collect/status/practice";
    public static final String URL_TUIJIANLIANXITI_LIST = URL_BASE_JAVA + "/app/practice/question/list";
    public static final String URL_TUIJIANLIANXITI_DES = URL_BASE_JAVA + "/app/practice/question/detail";
    public static final String URL_TUIJIANLIANXITI_RANK = URL_BASE_JAVA + "/app/practice/question/rank";

    /**
     * The example paths share /app/example/ and end in list, detail and scoreRange.
     */
    public static final String URL_ZHONGKAOANLI_LIST = URL_BASE_JAVA + "/app/example/list";
    public static final String URL_ZHONGKAOANLI_DES = URL_BASE_JAVA + "/app/example/detail";
    /**
     * Collect and like for articles and examples use /app/collect/<action>/<kind> without the mt
     * segment used by the material kinds.
     */
    public static final String URL_MODELTEXT_COLLECT = URL_BASE_JAVA + "/app/collect/collect/article";
    public static final String URL_MODELTEXT_FABULOUS = URL_BASE_JAVA + "/app/collect/like/article";
    public static final String URL_MODELTEXT_ANLI_COLLECT = URL_BASE_JAVA + "/app/collect/collect/example";
    public static final String URL_MODELTEXT_ANLI_FABULOUS = URL_BASE_JAVA + "/app/collect/like/example";
    public static final String URL_ZHONGKAOANLI_SCORD_SUBSETION = URL_BASE_JAVA + "/app/example/scoreRange";
    /**
     * Ends in articleExample under /app/collect/list/.
     */
    public static final String URL_MODELTEXT_LIST = URL_BASE_JAVA + "/app/collect/list/articleExample";

    //小组
    public static final String URL_STUDY_TEAM_CREATE = URL_BASE_JAVA + "/app/team/create";//创建老师小组
    /**
     * All team work paths share /app/team/. Work operations use /app/team/work/, and upload
     * handling uses /app/team/work/upload/.
     */
    public static final String URL_STUDY_TEAM_SAVE = URL_BASE_JAVA + "/app/team/update";//修改老师小组信息
    public static final String URL_STUDY_TEAM_WORK_CREATE = URL_BASE_JAVA + "/app/team/work/create";//作业的创建
    public static final String URL_STUDY_TEAM_LIST = URL_BASE_JAVA + "/app/team/list";//小组列表
    public static final String URL_STUDY_TEAM_DES = URL_BASE_JAVA + "/app/team/work/list";//小组作业列表
    /**
     * Under /app/team/sync/ like the _NEW sync constants, ending in getSyncMaterial.
     */
    public static final String URL_SYNC_MATERIAL = URL_BASE_JAVA + "/app/team/sync/getSyncMaterial";//小组作文同步学习的布置接收材料
    public static final String URL_TEAM_WORK_DO = URL_BASE_JAVA + "/app/team/work/do";//学生学小组作文
    public static final String URL_TEAM_WORK_DEL = URL_BASE_JAVA + "/app/team/work/delete";//删除作业
    public static final String URL_TEAM_WORK_DES = URL_BASE_JAVA + "/app/team/work/get";//作业详情
    public static final String URL_TEAM_DISMISS = URL_BASE_JAVA + "/app/team/dismiss";//解散小组
    public static final String URL_TEAM_USERS_HISTORY = URL_BASE_JAVA + "/app/team/user/records";//批改小组个人或小组作文改动记录
    public static final String URL_TEAM_WORK_UPLOAD_SAVE = URL_BASE_JAVA + "/app/team/work/upload/save";//提交作业
    public static final String URL_TEAM_WORK_UPLOAD_LIST = URL_BASE_JAVA + "/app/team/work/upload/list";//查询当前作业学生情况
    public static final String URL_TEAM_WORK_UPLOAD_REVIEW = URL_BASE_JAVA + "/app/team/work/upload/review";//点评作业
    /**
     * The review, reviewReturn, updateScore and revoke paths all extend /app/team/work/upload/.
     */
    public static final String URL_TEAM_WORK_UPLOAD_RESULT = URL_BASE_JAVA + "/app/team/work/upload/result";//批改结果
    public static final String URL_TEAM_USER_UPDATEROLE = URL_BASE_JAVA + "/app/team/user/updateRole";//修改成员角色
    public static final String URL_TEAM_WORK_UPLOAD_REVIEWRETURN = URL_BASE_JAVA + "/app/team/work/upload/reviewReturn";//发回重做
    public static final String URL_TEAM_USERS = URL_BASE_JAVA + "/app/team/users";//成员列表
    public static final String URL_TEAM_SINGLEPIC_UP = URL_BASE_JAVA + "/app/team/uploadImg";//上传图片
    /**
     * Ends in getTeamUsersByWorkId directly under /app/team/.
     */
    public static final String URL_TEAM_USERSBYWORKID = URL_BASE_JAVA + "/app/team/getTeamUsersByWorkId";//转让作业老师名单
    public static final String URL_TEAM_TIREN = URL_BASE_JAVA + "/app/team/user/remove";//踢人
    public static final String URL_TEAM_WORK_UPLOAD_REVIEW_FORZUOWEN = URL_BASE_JAVA + "/app/team/work/upload/updateScore";//作文点评结束后给用户评分
    public static final String URL_TEAM_WORK_REVOKE = URL_BASE_JAVA + "/app/team/work/upload/revoke";//撤回提交
    public static final String URL_TEAM_WORK_REPORT = URL_BASE_JAVA + "/app/team/work/report";//小组作文导出成绩
    /**
     * Unlike every other constant, this string ends in "?teamId=", so the caller appends the
     * value. With a team id of 42 the result is base + "/app/team/notice/send?teamId=42". Any
     * further query parameters must be joined with "&", because the "?" is already present.
     */
    public static final String URL_TEAM_SEND_NOTICE = URL_BASE_JAVA + "/app/team/notice/send?teamId=";//发送小组通知
    /**
     * Adds a /batch segment to the work/create path, so one string is a prefix of the other.
     */
    public static final String URL_PUBLISH_GROUP_WORK = URL_BASE_JAVA + "/app/team/work/create/batch";//小组作文批量提交
    /**
     * The grade, volume and question paths for team materials are under /app/syncbook/, not
     * /app/team/.
     */
    public static final String URL_TEAM_GRADE = URL_BASE_JAVA + "/app/syncbook/grade/list";//小组作文上材料获取年级
    public static final String URL_TEAM_VOLUME = URL_BASE_JAVA + "/app/syncbook/volume/list";//小组作文上材料获取册
    /**
     * Grouped with team paths but built under /app/contact/get/teacher/.
     */
    public static final String URL_TEACHER_EVALUATE = URL_BASE_JAVA + "/app/contact/get/teacher/evaluate";//老师评价
    public static final String URL_AGENT_GETENABLECHECK = URL_BASE_JAVA + "/app/agent/getEnableCheck";
    public static final String URL_TEAM_DES = URL_BASE_JAVA + "/app/team/get";//小组详情
    /**
     * Under /app/activity/ rather than /app/team/.
     */
    public static final String URL_TEAM_QR_JOIN = URL_BASE_JAVA + "/app/activity/scanQr";//扫二维码加入
    public static final String URL_TEAM_QUESTION = URL_BASE_JAVA + "/app/syncbook/question/list";//小组作文上材料获取题目
    /**
     * The two teacherUpload paths end in work/do and work/save, the same endings as the student
     * paths under /app/team/work/.
     */
    public static final String URL_TEAM_TEACHERUPLOAD_WORK_DO = URL_BASE_JAVA + "/app/team/teacherUpload/work/do";//老师批改作业
    public static final String URL_TEAM_WORK_UPLOAD_TEACHER_SAVE = URL_BASE_JAVA + "/app/team/teacherUpload/work/save";//老师代替学生提交
    //聊天
    public static final String URL_TEAM_CREATEGROUP_CAHT = URL_BASE_JAVA + "/app/contact/team/createGroup";
    /**
     * Holds the same string as URL_USER_IDENTITY; the two are separate fields with one value.
     */
    public static final String URL_SPACE_USERIDENTITY = URL_BASE_JAVA + "/app/user/getUserIdentity";
    /**
     * Most chat paths sit directly under /app/contact/ with camel-case final segments.
     */
    public static final String URL_SPACE_FRIENDLIST = URL_BASE_JAVA + "/app/contact/getFriendList";
    public static final String URL_SPACE_GROUPMANAGE = URL_BASE_JAVA + "/app/contact/groupManage";
    public static final String URL_SPACE_CHATSENDMESSAGE = URL_BASE_JAVA + "/app/contact/sendMessage";
    public static final String URL_SPACE_GROUPDETAIL = URL_BASE_JAVA + "/app/contact/getGroupDetail";
    /**
     * Keep the final segment spelled as written: it is the exact string sent to the server.
     */
    public static final String URL_SPACE_CREATEDEFULTGROUP = URL_BASE_JAVA + "/app/contact/createDeafultGroup";
    public static final String URL_SPACE_FRIEND_ADD = URL_BASE_JAVA + "/app/contact/addFriend";
    public static final String URL_SPACE_FRIEND_SEARCH = URL_BASE_JAVA + "/app/contact/getFriendBySearchAcount";
    public static final String URL_SPACE_APPLYJOINGROUP = URL_BASE_JAVA + "/app/contact/joinGroup";
    public static final String URL_SPACE_FRIEND_AGREEFRIENDS = URL_BASE_JAVA + "/app/contact/agreeFriends";
    public static final String URL_SPACE_FRIEND_DEL = URL_BASE_JAVA + "/app/contact/delFriend";

    public static final String URL_SPACE_CREATE_GROUP = URL_BASE_JAVA + "/app/contact/createGroup";
    /**
     * The join flow has separate paths: joinGroup on the apply side and joinGroupReview here.
     */
    public static final String URL_SPACE_JOINGROUPREVIEW = URL_BASE_JAVA + "/app/contact/joinGroupReview";
    public static final String URL_SPACE_GETTOPIC = URL_BASE_JAVA + "/app/contact/getTopic";
    public static final String URL_SPACE_QUITGROUP = URL_BASE_JAVA + "/app/contact/quitGroup";
    public static final String URL_SPACE_ISVERIFYIDENTITY = URL_BASE_JAVA + "/app/contact/isVerifyIdentity";
    public static final String URL_SPACE_DELMSG = URL_BASE_JAVA + "/app/contact/delMsg";
    public static final String URL_SPACE_FRIEND_DES = URL_BASE_JAVA + "/app/contact/getFriendInfoByAccount";
    public static final String URL_SPACE_FRIEND_NEW = URL_BASE_JAVA + "/app/contact/newFriends";


    /**
     * Grouped with the contact paths but built under /app/user/.
     */
    public static final String URL_SPACE_VERIFYIDENTITY = URL_BASE_JAVA + "/app/user/verifyIdentity";
    /**
     * The reserve paths share /app/contact/reserve/; this one ends in getMessage.
     */
    public static final String URL_SPACE_RESERVE_GETMESSAGE = URL_BASE_JAVA + "/app/contact/reserve/getMessage";
    public static final String URL_SPACE_GETMESSAGELIST = URL_BASE_JAVA + "/app/contact/getMessageList";
    public static final String URL_SPACE_RESERVE_PINGJIA = URL_BASE_JAVA + "/app/contact/reserve/evaluate";


    /**
     * The activity paths from the next line on share /app/activity/ and branch into mission/,
     * invite/ and medal/.
     */
    public static final String URL_SPACE_UPGROUPNAME = URL_BASE_JAVA + "/app/contact/updateGroupName";
    public static final String URL_MISSION_LIST = URL_BASE_JAVA + "/app/activity/mission/list";
    public static final String URL_INVITE_RECORD_LIST = URL_BASE_JAVA + "/app/activity/invite/record";
    public static final String URL_MEDAL_RECORD_LIST = URL_BASE_JAVA + "/app/activity/medal/record";
    /**
     * The invite constants end in bind, code and bindState under /app/activity/invite/.
     */
    public static final String URL_INVITE_BIND = URL_BASE_JAVA + "/app/activity/invite/bind";
    public static final String URL_MY_INVITE_CODE = URL_BASE_JAVA + "/app/activity/invite/code";//获取用户的唯一邀请码
    public static final String URL_INVITE_BINDSTATE = URL_BASE_JAVA + "/app/activity/invite/bindState";
    /**
     * Balance sits next to rank and record under /app/activity/medal/.
     */
    public static final String URL_MEDAL_BALANCE = URL_BASE_JAVA + "/app/activity/medal/balance";

    /**
     * Directly under /app/activity/ with no sub-branch.
     */
    public static final String URL_ACTIVITY_RECEIVEAWARD = URL_BASE_JAVA + "/app/activity/receiveAward";//领取奖励

    /**
     * The famous-teacher paths sit directly under /app/contact/ and differ only in their
     * camel-case final segment.
     */
    public static final String URL_CONTACT_VERIFYFAMOUSIDENTITY = URL_BASE_JAVA + "/app/contact/verifyFamousIdentity";
    public static final String URL_CONTACT_GETFAMOUSTEACHERINFO = URL_BASE_JAVA + "/app/contact/getFamousTeacherInfo";
    public static final String URL_CONTACT_FAMOUSTEACHERS = URL_BASE_JAVA + "/app/contact/getFamousTeachers";
    public static final String URL_CONTACT_VERIFYCONTACTACCOUNT = URL_BASE_JAVA + "/app/contact/verifyContactAccount";
    public static final String URL_CONTACT_RESERVATION_UNREADNUM = URL_BASE_JAVA + "/app/contact/getUnReadNum";
    /**
     * The video playback path is under /app/contact/reserve/rtc/, the same branch as the cloud
     * recording paths below.
     */
    public static final String URL_YUYUE_VIDEOPLAYBACK = URL_BASE_JAVA + "/app/contact/reserve/rtc/getVideoPlayback";//视频回放

    public static final String URL_RESERVE_FAMOUSTEACHERSET = URL_BASE_JAVA + "/app/contact/famousTeacherSet";//名师设置
    public static final String URL_RESERVE_UPDATERESEVECOURSE = URL_BASE_JAVA + "/app/contact/updateReserveCourse";//老师的处理学生预约
    /**
     * Also under /app/contact/reserve/, ending in getAliRtcToken.
     */
    public static final String URL_RESERVE_ALIRTCTOKEN = URL_BASE_JAVA + "/app/contact/reserve/getAliRtcToken";//获取TOken
    /**
     * Uses /app/contact/wx/, separate from the member and shop checkOrder paths.
     */
    public static final String URL_RESERVE_CHECKPAYSTATUS = URL_BASE_JAVA + "/app/contact/wx/checkReservePayStatus";//学生连麦支付时后台返回支付结果

    /**
     * The start and stop paths differ only in their final segment, startCloudRecord versus
     * stopCloudRecord.
     */
    public static final String URL_CONTACT_RESERVE_RTC_STARTCLOAD = URL_BASE_JAVA + "/app/contact/reserve/rtc/startCloudRecord";//开始录制
    public static final String URL_CONTACT_RESERVE_RTC_STOPCLOAD = URL_BASE_JAVA + "/app/contact/reserve/rtc/stopCloudRecord";//停止录制
    /**
     * Directly under /app/contact/, not under the reserve/rtc/ branch.
     */
    public static final String URL_CONTACT_ENDLIVE = URL_BASE_JAVA + "/app/contact/endLive";//停止直播
    public static final String URL_YUYUE_RESERVECOURSELIST = URL_BASE_JAVA + "/app/contact/getReserveCourseList";//预约课程列表
    public static final String URL_YUYUE_SUBMITRESERVECOURSE = URL_BASE_JAVA + "/app/contact/submitReserveCourse";//添加预约接口
    public static final String URL_YUYUE_DES = URL_BASE_JAVA + "/app/contact/getReserveCourseDetail";//预约课程详情
    /**
     * Reservation payment under /app/contact/reserve/; payment status is checked through the
     * separate wx path above.
     */
    public static final String URL_CONTACT_RESERVE_PAY = URL_BASE_JAVA + "/app/contact/reserve/pay";
    /**
     * Directly under /app/contact/, with the camel-case final segment joinFamousTeacherGroup.
     */
    public static final String URL_JOINFAMOU_STEACHER_GROUP = URL_BASE_JAVA + "/app/contact/joinFamousTeacherGroup";


}
