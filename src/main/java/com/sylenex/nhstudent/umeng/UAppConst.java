/*
 * Holds the strings that the analytics wrapper sends: event ids and page names per main tab,
 * attribute keys, and labels passed as attribute values, plus two helpers that build numbered
 * labels. All fields are final literals, and the two static methods only concatenate.
 */
package com.sylenex.nhstudent.umeng;

public class UAppConst {

    /**
     * Appends the position after a fixed prefix with no separator or padding, so position 3 gives
     * the prefix followed by "3" and position 12 gives it followed by "12".
     */
    public static String mapValueTab1Banner(int bannerPos){
        return "广告"+bannerPos;
    }

    /**
     * A literal "1" is appended after the item number, so item 2 yields the prefix followed by
     * "21" and item 21 yields it followed by "211".
     */
    public static String mapValueSampleEssayItem(int sampleEssayItem){
        return "范文赏析Item"+sampleEssayItem+"1";
    }

    /**
     * UApp uses these as the event id for onMainTab1 through onMainTab5, one per tab.
     */
    public final static String EVENT_ID_MAIN_TAB1="main_tab1";
    public final static String EVENT_ID_MAIN_TAB2="main_tab2";
    public final static String EVENT_ID_MAIN_TAB3="main_tab3";
    public final static String EVENT_ID_MAIN_TAB4="main_tab4";
    public final static String EVENT_ID_MAIN_TAB5="main_tab5";

    /**
     * Page names that UApp passes to MobclickAgent page start and page end for tab positions 1 to
     * 5, in that order.
     */
    public final static String MAIN_PAGE_TAB1 = "main_tab1_home";
    public final static String MAIN_PAGE_TAB2 = "main_tab2_library";
    public final static String MAIN_PAGE_TAB3 = "main_tab3_correct_record";
    public final static String MAIN_PAGE_TAB4 = "main_tab4_chat";
    public final static String MAIN_PAGE_TAB5 = "main_tab5_personal_center";

    /**
     * UApp uses the tab 1, 2 and 5 keys itself; tab 3 and tab 4 events take whatever key the
     * caller passes, so those two constants apply only when callers pass them.
     */
    public final static String MAP_ID_TAB1="tab1";
    public final static String MAP_ID_TAB2="tab2";
    public final static String MAP_ID_TAB3="tab3";
    public final static String MAP_ID_TAB4="tab4";
    public final static String MAP_ID_TAB5="tab5";

    /**
     * Values meant for the mapValue or mapId arguments of the tab event methods. The prefix names
     * the tab each one is meant for, but nothing in UApp checks that pairing.
     */
    public final static String MAP_VALUE_TAB1_HOME="首页";
    public final static String MAP_VALUE_TAB1_SEARCH="搜索";
    public final static String MAP_VALUE_TAB1_MSG="系统消息";
    public final static String MAP_VALUE_TAB1_VIP="会员";
    public final static String MAP_VALUE_TAB1_GRADE="年级";
    public final static String MAP_VALUE_TAB1_BUY_CARDS="购买作文卡";
    public final static String MAP_VALUE_TAB1_WECHAT_GROUP="微信交流群";
    public final static String MAP_VALUE_TAB1_BADGE="徽章";

    public final static String MAP_VALUE_TAB1_CORRECT11="人工批改";
    public final static String MAP_VALUE_TAB1_CORRECT12="写作指导";
    public final static String MAP_VALUE_TAB1_CORRECT13="素材检索";
    public final static String MAP_VALUE_TAB1_CORRECT14="AI批改";
    public final static String MAP_VALUE_TAB1_CORRECT15="同步作文批改";
    public final static String MAP_VALUE_TAB1_CORRECT16="英文作文批改";

    public final static String MAP_VALUE_TAB1_SIGN_IN="签到";

    public final static String MAP_VALUE_TAB1_VIP1="邀请好友";
    public final static String MAP_VALUE_TAB1_VIP2="小叮讲作文";
    public final static String MAP_VALUE_TAB1_VIP3="提分模板";

    public final static String MAP_VALUE_TAB1_MIDDLE_EXAM="中考押题";
    public final static String MAP_VALUE_TAB1_HIGH_EXAM="高考押题";

    public final static String MAP_VALUE_TAB1_HIGH_EXAM_MORE="高考押题-更多";
    public final static String MAP_VALUE_TAB1_MIDDLE_EXAM_MORE="中考押题-更多";

    public final static String MAP_VALUE_TAB1_TEACHER_ONE_ON_ONE="名师一对一";
    public final static String MAP_VALUE_TAB1_HOME_SCHOOL_INTERACTION="家校互动";
    public final static String MAP_VALUE_TAB1_HIGH_APPRECIATION_MORE="语句赏析-更多";

    public final static String MAP_VALUE_TAB1_VOLUNTEER="志愿填报";

    public final static String MAP_VALUE_TAB2_LIBRARY="文库";
    public final static String MAP_VALUE_TAB2_SAMPLE_ESSAYS_11="作文案例";
    public final static String MAP_VALUE_TAB2_SAMPLE_ESSAYS_12="优秀投稿";
    public final static String MAP_VALUE_TAB2_SAMPLE_ESSAYS_13="中考案例";
    public final static String MAP_VALUE_TAB2_SAMPLE_ESSAYS_14="范文赏析-更多";

    public final static String MAP_VALUE_TAB2_WORD_ESSAY_BANK_11="中文作文题库";
    public final static String MAP_VALUE_TAB2_WORD_ESSAY_BANK_12="英文作文题库";

    public final static String MAP_VALUE_TAB2_word_simulate_11="中考作文";
    public final static String MAP_VALUE_TAB2_word_simulate_12="中考真题";
    public final static String MAP_VALUE_TAB2_word_simulate_13="中考模拟题";
    public final static String MAP_VALUE_TAB2_word_simulate_14="中考作文-正文";
    public final static String MAP_VALUE_TAB2_word_simulate_15="中考作文-更多";
    public final static String MAP_VALUE_TAB2_word_simulate_21="高考作文";
    public final static String MAP_VALUE_TAB2_word_simulate_22="高考真题";
    public final static String MAP_VALUE_TAB2_word_simulate_23="高考模拟题";
    public final static String MAP_VALUE_TAB2_word_simulate_24="高考作文-正文";
    public final static String MAP_VALUE_TAB2_word_simulate_25="高考作文-更多";

    public final static String MAP_VALUE_TAB3_CORRECT_RECORD="批改记录";

    public final static String MAP_VALUE_TAB4_CHAT="聊天";

    public final static String MAP_VALUE_TAB5_PERSONAL_CENTER="个人中心";

    /**
     * onEvent adds these keys to every event map, one for the stored student id and one for the
     * Android id; a caller key with the same text gets overwritten.
     */
    public final static String MAP_ID_USER_ID="USER_ID";
    public final static String MAP_ID_DEVICE_ID="DEVICE_ID";
}
