/*
 * Sends analytics events through MobclickAgent for the five main tabs. A lazily created single
 * instance turns each tab call into one event whose attribute map carries the caller's key and
 * value plus the stored student id and the device's Android id. Page start and end calls map tab
 * positions 1 to 5 onto fixed page names and go straight to MobclickAgent without checking the
 * collection flag.
 */
package com.sylenex.nhstudent.umeng;

import com.sylenex.application.MyApplication;
import com.sylenex.downloadp.APPUtil;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UApp {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance; the second null test inside the lock stops two racing threads from each
     * creating one.
     */
    private static volatile UApp instance;
    boolean isCollect=true;
    public static UApp getInstance() {
        if (instance == null) {
            synchronized (UApp.class) {
                if (instance == null) {
                    instance = new UApp();
                }
            }
        }
        return instance;
    }

    private UApp(){

    }


    /**
     * Both ids are read fresh on every call, so a changed stored student id shows up in the next
     * event. If mapId equals USER_ID or DEVICE_ID, the caller's value is overwritten because those
     * puts come later.
     */
    private void onEvent(String eventId, String mapId, String mapValue) {

        if (!isCollect) return;
        Map<String, Object> map = new HashMap<>();
        map.put(mapId, mapValue);
        map.put(UAppConst.MAP_ID_USER_ID, PreferenceHelper.getInstance(MyApplication.getInstance().getApplicationContext()).getStuid());
        map.put(UAppConst.MAP_ID_DEVICE_ID, APPUtil.getAndroidId());
        MobclickAgent.onEventObject(MyApplication.getInstance().getApplicationContext(), eventId, map);
    }

    public void onMainTab1(String mapValue){
        onEvent(UAppConst.EVENT_ID_MAIN_TAB1,UAppConst.MAP_ID_TAB1,mapValue);
    }
    public void onMainTab2(String mapValue){
        onEvent(UAppConst.EVENT_ID_MAIN_TAB2,UAppConst.MAP_ID_TAB2,mapValue);
    }
    /**
     * Tabs 3 and 4 let the caller choose the attribute key, while tabs 1, 2 and 5 always use their
     * own MAP_ID_TAB constant.
     */
    public void onMainTab3(String mapId,String mapValue){
        onEvent(UAppConst.EVENT_ID_MAIN_TAB3,mapId,mapValue);
    }
    public void onMainTab4(String mapId,String mapValue){
        onEvent(UAppConst.EVENT_ID_MAIN_TAB4,mapId,mapValue);
    }
    public void onMainTab5(String mapValue){
        onEvent(UAppConst.EVENT_ID_MAIN_TAB5,UAppConst.MAP_ID_TAB5,mapValue);
    }
    /**
     * Positions outside 1 to 5 match no case and record nothing; pair each start with an
     * onMainPageEnd for the same pos so both calls use the same page name.
     */
    public void onMainPageStart(int pos){
        switch (pos){
            case 1:
                MobclickAgent.onPageStart(UAppConst.MAIN_PAGE_TAB1);
                break;
            case 2:
                MobclickAgent.onPageStart(UAppConst.MAIN_PAGE_TAB2);
                break;
            case 3:
                MobclickAgent.onPageStart(UAppConst.MAIN_PAGE_TAB3);
                break;
            case 4:
                MobclickAgent.onPageStart(UAppConst.MAIN_PAGE_TAB4);
                break;
            case 5:
                MobclickAgent.onPageStart(UAppConst.MAIN_PAGE_TAB5);
                break;
        }
    }
    public void onMainPageEnd(int pos){
        switch (pos){
            case 1:
                MobclickAgent.onPageEnd(UAppConst.MAIN_PAGE_TAB1);
                break;
            case 2:
                MobclickAgent.onPageEnd(UAppConst.MAIN_PAGE_TAB2);
                break;
            case 3:
                MobclickAgent.onPageEnd(UAppConst.MAIN_PAGE_TAB3);
                break;
            case 4:
                MobclickAgent.onPageEnd(UAppConst.MAIN_PAGE_TAB4);
                break;
            case 5:
                MobclickAgent.onPageEnd(UAppConst.MAIN_PAGE_TAB5);
                break;
        }
    }

}
