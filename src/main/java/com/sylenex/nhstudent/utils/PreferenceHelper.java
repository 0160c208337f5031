/*
 * Persists the app's small settings and login state as key-value pairs in one private
 * SharedPreferences file, which every caller reaches through the single instance returned by
 * getInstance. Most setters write one key and call commit(), so the value is written to disk
 * before they return. Each getter reads the same key with a fixed default: an empty string, true
 * or false, 0, or 2. setAllgrade is the one method that writes many keys at once: it stores the
 * raw grade and derives the grade keys used by other features from it.
 * getStringValue/setStringValue and getmyselfname/setmyselfname accept any key string, so callers
 * can also store values under keys not listed as constants.
 */
package com.sylenex.nhstudent.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App Preference 工具类
 */
public class PreferenceHelper {
    /**
     * Name of the single preference file opened in the constructor; every key below lives in this
     * one file, so key strings must stay distinct across the class.
     */
    private static final String NAME = "suitangqing_preference";
    // 配置值在下面定义
    public static final String STR_CHINESE_DEFAULT_RULE = "chineserule";
    public static final String STR_CHINESE_DEFAULT_GRADE = "chinesegrade";
    public static final String STR_CHINESE_DEFAULT_THEME = "chinesetheme";

    /**
     * Keys for the remembered name, password and timestamp, read and written through
     * getStringValue/setStringValue with empty defaults.
     */
    public static final String KEY_LAST_NAME = "key_last_name";
    public static final String KEY_TIME_STAMP = "key_time_stamp";
    public static final String KEY_LAST_PWD = "key_last_pwd";

    /**
     * These two keys hold the current account name and password, separate from the last-used pair
     * above.
     */
    public static final String KEY_ACCOUNTNAME = "key_accountname";
    public static final String KEY_PWD = "key_pwd";
    public static final String ISFIRSTLOAD = "is_first_load";
    public static final String ISFIRSTLOGIN = "is_first_login";
    public static final String STR_YEAR_WEEK_MINE = "switchweek";
    public static final String ISFIRSTXIEZUOWEN = "is_first_xiezuowen";
    public static final String ISSHARE_GETNUM = "is_share_getnum";
    public static final String ISSHARE_CALL_BACK = "is_share_tohomepage";
    public static final String GRADE_ANLI = "grade_anli";
    public static final String GRADE_YOUXIU = "grade_youxiu";
    public static final String GRADE_POLISH = "grade_polish";
    public static final String GRADE_TUIJIAN = "grade_tuijian";
    public static final String GRADE_TIKU = "grade_tiku";
    public static final String GRADE_ENGLISH = "grade_english";
    public static final String PANPING_TYPE = "pangping_type";
    public static final String SCORE_DIALOG = "score_dialog";
    public static final String ERROR_BUG = "error_bug";
    public static final String ALLGRADE = "allgrade";
    public static final String ISFIRSTZUOWEN = "is_first_guide";
    public static final String MYVERSION = "myversion";
    public static final String ISWEIXINLOGIN = "is_wxlogin";
    public static final String ISBINDPHONE = "is_bindphone";
    /**
     * Defaults to false when read, unlike the other first-time flags in this block, which default
     * to true.
     */
    public static final String ISFIRSTLOGINHome = "is_first_loginhome";//第一个次登录首页
    public static final String SPACE_NEWFRIENDNUM = "space_newfriendnum";//空间新朋友数目
    public static final String SPACE_USERHEAD = "user_head";//头像
    public static final String SPACE_ISADDNEWFRIENDS = "space_isaddnewfriends";//我是否有新朋友
     public static final String SPACE_CURRENTTOPIC = "space_currenttopic";//最新的话题名
     public static final String LOGIN_ZHANGHAO = "login_zhanghao";//账号信息
     public static final String SCHOOL_ID = "login_school";//学校id
     public static final String SPACE_CURRENTTOPIC_ID = "space_currenttopic_ID";//最新的话题ID
     public static final String LOGIN_TYPE = "login_type";
    //每天预约说辞
    public static final String YUYUE_TIME_STUDENT_TIME = "yuyue_time_student_time";
    public static final String YUYUE_TIME_TEACHER_TIME = "yuyue_time_teacher_time";
    public static final String ANDROID_ID = "android_id";
    public static final String SUBJECT_INFO = "subject_info";//科目信息


    /**
     * Every setter in this class writes through its own edit() with commit(). commit() blocks the
     * calling thread until the file write ends, so a batch of setters, as in setAllgrade, performs
     * one disk write per key.
     */
    public void setStrChineseDefaultRule(String strChineseDefaultRule) {
        mPreference.edit().putString(STR_CHINESE_DEFAULT_RULE, strChineseDefaultRule).commit();
    }

    public void setSubjectinfo(String subjectinfo) {
        mPreference.edit().putString(SUBJECT_INFO, subjectinfo).commit();
    }

    /**
     * Returns an empty string until setSubjectinfo has stored a value.
     */
    public String getSubjectinfo() {
        return mPreference.getString(SUBJECT_INFO, "");
    }

    public String getStrChineseDefaultRule() {
        return mPreference.getString(STR_CHINESE_DEFAULT_RULE, "");
    }
    public void setStrChineseDefaultGrade(String strChineseDefaultRule) {
        mPreference.edit().putString(STR_CHINESE_DEFAULT_GRADE, strChineseDefaultRule).commit();
    }

    public String getStrChineseDefaultGrade() {
        return mPreference.getString(STR_CHINESE_DEFAULT_GRADE, "");
    }
    public void setStrChineseDefaultTheme(String strChineseDefaultRule) {
        mPreference.edit().putString(STR_CHINESE_DEFAULT_THEME, strChineseDefaultRule).commit();
    }

    public String getStrChineseDefaultTheme() {
        return mPreference.getString(STR_CHINESE_DEFAULT_THEME, "");
    }
    public void setIsfirstload(boolean value){
        mPreference.edit().putBoolean(ISFIRSTLOAD,value).commit();
    }
  /**
   * Defaults to true, so a fresh install reads as first load until setIsfirstload(false) is
   * stored.
   */
  public boolean getIsfirstload(){
        return mPreference.getBoolean(ISFIRSTLOAD,true); }

    public void setIsfirstlogin(boolean value){
        mPreference.edit().putBoolean(ISFIRSTLOGIN,value).commit();
    }
    public boolean getIsfirstlogin(){
        return mPreference.getBoolean(ISFIRSTLOGIN,true); }
    public void setISFIRSTLOGINHome(boolean value){
        mPreference.edit().putBoolean(ISFIRSTLOGINHome,value).commit();
    }
    /**
     * Returns false when never written, so this flag starts out off while the other first-time
     * flags start out on.
     */
    public boolean getISFIRSTLOGINHOME(){
        return mPreference.getBoolean(ISFIRSTLOGINHome,false); }

    public void setStrYearWeekMine(int value){
        mPreference.edit().putInt(STR_YEAR_WEEK_MINE,value).commit();
    }
    /**
     * Returns 0 when no week value has been stored.
     */
    public int getStrYearweekMine(){
        return mPreference.getInt(STR_YEAR_WEEK_MINE,0); }

    public void setIsfirstxiezuowen(boolean value){
        mPreference.edit().putBoolean(ISFIRSTXIEZUOWEN,value).commit();
    }
    public boolean getIsfirstxiezuowen(){
        return mPreference.getBoolean(ISFIRSTXIEZUOWEN,true);
    }
    /**
     * TOKEN and STU_ID are declared further down. They are compile-time constants, so using them
     * above their declaration is valid Java.
     */
    public void settoken(String value){
        mPreference.edit().putString(TOKEN,value).commit();
    }
    public void setstuid(String value){
        mPreference.edit().putString(STU_ID,value).commit();
    }
    public String getToken(){
        return mPreference.getString(TOKEN,""); }
    public String getStuid(){
        return mPreference.getString(STU_ID,""); }

    public static final String TOKEN = "login_token";
    public static final String STU_ID = "login_stuid";
    /**
     * The backing store, assigned in the constructor. Every getter and setter goes through it.
     */
    private SharedPreferences mPreference;
    /**
     * The shared instance. It is volatile, so any thread that reads a non-null INS also sees the
     * mPreference assigned by its constructor.
     */
    private static volatile PreferenceHelper INS;

    /**
     * Opens the file in MODE_PRIVATE, which limits access to this app's own user id.
     */
    private PreferenceHelper(Context context) {
        if (mPreference == null) {
            mPreference = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
    }
    /**
     * The first call creates the instance from the given context. Later calls return that same
     * instance and ignore their context argument, so the file is always the one opened by the
     * first caller's context.
     */
    public static synchronized PreferenceHelper getInstance(Context context) {
        if (INS == null) {
            synchronized (PreferenceHelper.class) {
                if (INS == null) INS = new PreferenceHelper(context);
            }
        }
        return INS;
    }

    /**
     * Returns defalutstr when the key has never been written; the named string getters below call
     * this with an empty default.
     */
    public String getStringValue(String key, String defalutstr) {
        return mPreference.getString(key, defalutstr);
    }

    public void setStringValue(String key, String value) {
        mPreference.edit().putString(key, value).commit();
    }

    /**
     * The remaining credential setters and getters delegate to setStringValue/getStringValue, so
     * they share its commit behavior and its empty-string default.
     */
    public void setLastName(String accountname) {
        setStringValue(KEY_LAST_NAME, accountname);
    }

    public void setTimestamp(String timestamp) {
        setStringValue(KEY_TIME_STAMP, timestamp);
    }

    public String getTimestamp() {
        return getStringValue(KEY_TIME_STAMP, "");
    }

    public String getLastName() {
        return getStringValue(KEY_LAST_NAME, "");
    }

    public void setLastPwd(String pwd) {
        setStringValue(KEY_LAST_PWD, pwd);
    }

    public String getLastPwd() {
        return getStringValue(KEY_LAST_PWD, "");
    }

    public void setAccountname(String accountname) {
        setStringValue(KEY_ACCOUNTNAME, accountname);
    }

    public String getAccountname() {
        return getStringValue(KEY_ACCOUNTNAME, "");
    }

    public void setPwd(String pwd) {
        setStringValue(KEY_PWD, pwd);
    }

    public String getPwd() {
        return getStringValue(KEY_PWD, "");
    }
    public void setIsgetzuowennum(boolean value){
        mPreference.edit().putBoolean(ISSHARE_GETNUM,value).commit();
    }
    public boolean getIsgetzuowennum(){
        // Defaults to false, like the share-callback flag below.
        return mPreference.getBoolean(ISSHARE_GETNUM,false); }
    public void setissharecallback(boolean b){
        mPreference.edit().putBoolean(ISSHARE_CALL_BACK,b).commit();
    }
    public boolean getissharecallback(){
        return mPreference.getBoolean(ISSHARE_CALL_BACK,false); }

    public void setGradeAnli(String gradeAnli){
        mPreference.edit().putString(GRADE_ANLI,gradeAnli).commit();
    }
    public String getGradeAnli(){
        return mPreference.getString(GRADE_ANLI,""); }
    public void setGradeYouxiu(String gradeAnli){
        mPreference.edit().putString(GRADE_YOUXIU,gradeAnli).commit();
    }
    public String getGradeYouxiu(){
        return mPreference.getString(GRADE_YOUXIU,""); }

    public void setGradePolish(String grade){
        mPreference.edit().putString(GRADE_POLISH,grade).commit();
    }
    public String getGradePolish(){
        return mPreference.getString(GRADE_POLISH,""); }
    public void setGradeTuijian(String gradeAnli){
        mPreference.edit().putString(GRADE_TUIJIAN,gradeAnli).commit();
    }
    public String getGradeTuijian(){
        return mPreference.getString(GRADE_TUIJIAN,""); }
    public void setGradeTiku(String gradeAnli){
        mPreference.edit().putString(GRADE_TIKU,gradeAnli).commit();
    }
    public String getGradeTiku(){
        return mPreference.getString(GRADE_TIKU,""); }

    public void setGradeEnglish(String gradeAnli){
        mPreference.edit().putString(GRADE_ENGLISH,gradeAnli).commit();
    }
    public String getGradeEnglish(){
        return mPreference.getString(GRADE_ENGLISH,""); }


    public void setPanpingType(int gradeAnli){
        mPreference.edit().putInt(PANPING_TYPE,gradeAnli).commit();
    }
    public int getPanpingType(){
        // Returns 2 when nothing has been stored; every other int getter here defaults to 0.
        return mPreference.getInt(PANPING_TYPE,2); }


    public void setScoreDialoginfo(String today){
        mPreference.edit().putString(SCORE_DIALOG,today).commit();
    }
    public String getScoreDialoginfo(){
        return mPreference.getString(SCORE_DIALOG,""); }


    public void setErrorBuginfo(String today){
        mPreference.edit().putString(ERROR_BUG,today).commit();
    }
    public String getErrorBuginfo(){
        return mPreference.getString(ERROR_BUG,""); }
    public void setMyversion(int value){
        mPreference.edit().putInt(MYVERSION,value).commit();
    }
    /**
     * Returns 0 until a version number has been saved.
     */
    public int getMyversion(){
        return mPreference.getInt(MYVERSION,0);
    }

    /**
     * Commits the raw grade first and then derives six more grade keys, each written with its own
     * commit. allgrade must not be null: the raw value is stored, and then the first
     * equalsIgnoreCase call throws. Example: "八年级" gives default grade "初二", English "初中", tuijian
     * and tiku "初中", and anli, youxiu and polish "初二". For "高二", English, tuijian and tiku become
     * "高中", and the other three keys stay "高二".
     */
    public void setAllgrade(String allgrade){
        mPreference.edit().putString(ALLGRADE,allgrade).commit();
        String defauleGrade=allgrade;
        // Only exact matches of the three junior-high names are renamed; any other value becomes
        // the default grade unchanged.
        if (allgrade.equalsIgnoreCase("七年级")) {
            defauleGrade="初一";
        }else if (allgrade.equalsIgnoreCase("八年级")){
            defauleGrade="初二";
        }else if (allgrade.equalsIgnoreCase("九年级")){
            defauleGrade="初三";
        }
        setStrChineseDefaultGrade(defauleGrade);
        String stugrade=allgrade;
        // Branches are tested in order, and contains() matches substrings, so a value holding an
        // elementary grade name lands in the first branch. This is the only mapping with a
        // catch-all, so unmatched input, including an empty string, stores "通用".
        if (allgrade.contains("一年级")||allgrade.contains("二年级")||allgrade.contains("三年级")
        || allgrade.contains("四年级")
        || allgrade.contains("五年级")
        || allgrade.contains("六年级")){
            stugrade="小学";
        }else if (allgrade.contains("七年级")||allgrade.contains("八年级")||allgrade.contains("九年级")){
            stugrade="初中";
        }else if (allgrade.contains("高一")||allgrade.contains("高二")||allgrade.contains("高三")){
           stugrade="高中";
        }else {
            stugrade="通用";
        }
        // The English grade is always one of four fixed values: "小学", "初中", "高中" or "通用".
        setGradeEnglish(stugrade);

        String areadyGrade=allgrade;
        // Grades one and two are raised to "三年级". Grades three to six and unmatched values pass
        // through unchanged here, unlike the English mapping above.
        if (allgrade.contains("一年级")||allgrade.contains("二年级")){
            areadyGrade="三年级";
        }else if (allgrade.contains("七年级")||allgrade.contains("八年级")||allgrade.contains("九年级")){
            areadyGrade="初中";
        }else if (allgrade.contains("高一")||allgrade.contains("高二")||allgrade.contains("高三")){
            areadyGrade="高中";
        }
        setGradeTuijian(areadyGrade);
        // tuijian and tiku always receive the same derived value.
        setGradeTiku(areadyGrade);
        // anli, youxiu and polish share one mapping: grades one and two become "三年级", grades seven
        // to nine become "初一" to "初三", and everything else is kept as given.
        String anli=allgrade;
        if (allgrade.contains("一年级")||allgrade.contains("二年级")){
            anli="三年级";
        }else if (allgrade.contains("七年级")) {
            anli="初一";
        }else if (allgrade.contains("八年级")){
            anli="初二";
        }else if (allgrade.contains("九年级")){
            anli="初三";
        }
        setGradeAnli(anli);
        String youxiu=allgrade;
        if (allgrade.contains("一年级")||allgrade.contains("二年级")){
            youxiu="三年级";
        }else if (allgrade.contains("七年级")) {
            youxiu="初一";
        }else if (allgrade.contains("八年级")){
            youxiu="初二";
        }else if (allgrade.contains("九年级")){
            youxiu="初三";
        }
        setGradeYouxiu(youxiu);

        // The final else assigns allgrade, so polish is set on every branch and ends up equal to
        // anli and youxiu.
        String polish;
        if (allgrade.contains("一年级")||allgrade.contains("二年级")){
            polish="三年级";
        }else if (allgrade.contains("七年级")) {
            polish="初一";
        }else if (allgrade.contains("八年级")){
            polish="初二";
        }else if (allgrade.contains("九年级")){
            polish="初三";
        }else {
            polish=allgrade;
        }
        setGradePolish(polish);
    }

    public String getAllgrade(){
        // Returns the raw grade exactly as passed to setAllgrade, not one of the derived values.
        return mPreference.getString(ALLGRADE,""); }
    public void setIsfirstzuowen(boolean value){
        mPreference.edit().putBoolean(ISFIRSTZUOWEN,value).commit();
    }
    public boolean getIsfirstzuowen(){
        return mPreference.getBoolean(ISFIRSTZUOWEN,true);
    }
    public void setiswxLogin(boolean value){
        mPreference.edit().putBoolean(ISWEIXINLOGIN,value).commit();
    }
    public boolean getiswxLogin(){
        return mPreference.getBoolean(ISWEIXINLOGIN,false);
    }

    public void setbindphone(boolean value){
        mPreference.edit().putBoolean(ISBINDPHONE,value).commit();
    }
    public boolean getbindphone(){
        return mPreference.getBoolean(ISBINDPHONE,false);
    }
    public void setSpaceNewfriendnum(int num){
        mPreference.edit().putInt(SPACE_NEWFRIENDNUM,num).commit();
    }
    public int getSpaceNewfriendnum(){
        return mPreference.getInt(SPACE_NEWFRIENDNUM,0);
    }

    public void setSpaceUserhead(String grade){
        mPreference.edit().putString(SPACE_USERHEAD,grade).commit();
    }
    public String getSpaceUserhead(){
        return mPreference.getString(SPACE_USERHEAD,"");
    }

    public void setSpaceIsaddnewfriends(boolean isaddnewfriends){
        mPreference.edit().putBoolean(SPACE_ISADDNEWFRIENDS,isaddnewfriends).commit();
    }
    public boolean getSpaceIsaddnewfriends(){
        // Defaults to true when nothing is stored, while the friend count defaults to 0.
        return mPreference.getBoolean(SPACE_ISADDNEWFRIENDS,true);
    }

    public void setSpaceCurrenttopic(String grade){
        mPreference.edit().putString(SPACE_CURRENTTOPIC,grade).commit();
    }
    public String getSpaceCurrenttopic(){
        return mPreference.getString(SPACE_CURRENTTOPIC,"");
    }

    public void setLoginZhanghao(String grade){
        mPreference.edit().putString(LOGIN_ZHANGHAO,grade).commit();
    }
    public String getLoginZhanghao(){
        return mPreference.getString(LOGIN_ZHANGHAO,"");
    }
/**
 * Stores a string under any key the caller supplies, in the same file. getmyselfname reads it back
 * with an empty default. A key equal to one of the constants above overwrites that setting.
 */
public void setmyselfname(String key,String value){
    mPreference.edit().putString(key,value).commit();
}public String getmyselfname(String key){
    return mPreference.getString(key,"");
}

    public void setSchoolId(String grade){
        mPreference.edit().putString(SCHOOL_ID,grade).commit();
    }
    public String getSchoolId(){
        return mPreference.getString(SCHOOL_ID,"");
    }
    public void setSpaceCurrenttopicId(String topicid){
        mPreference.edit().putString(SPACE_CURRENTTOPIC_ID,topicid).commit();
    }
    public String getSpaceCurrenttopicId(){
        return mPreference.getString(SPACE_CURRENTTOPIC_ID,"");
    }
    public void setLoginType(String loginType){
        mPreference.edit().putString(LOGIN_TYPE,loginType).commit();
    }
    public String getLoginType(){
        return mPreference.getString(LOGIN_TYPE,"");
    }

    public void setAndroidId(String androidid){
        mPreference.edit().putString(ANDROID_ID,androidid).commit();
    }
    public String getAndroidId(){
        return mPreference.getString(ANDROID_ID,"");
    }


}
