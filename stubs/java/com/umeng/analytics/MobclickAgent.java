// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent, com.umeng.umsdk, not served
// here). A plain stand-in: analytics are not rebuilt and nothing is sent. It keeps what it is
// told (signed-in user, page mode, the pages open now, and a count of events per id) in memory.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {

    /** How pages are counted: automatically per activity, or by onPageStart / onPageEnd. */
    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;
    private static boolean catchUncaughtExceptions = true;
    private static String profileUserId;
    private static final List<String> openPages = new ArrayList<>();
    private static final Map<String, Integer> eventCounts = new HashMap<>();

    private MobclickAgent() {
    }

    public static synchronized void setPageCollectionMode(PageMode mode) {
        pageMode = mode != null ? mode : PageMode.AUTO;
    }

    public static synchronized void setCatchUncaughtExceptions(boolean enabled) {
        catchUncaughtExceptions = enabled;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static synchronized void onPageStart(String page) {
        openPages.add(page);
    }

    public static synchronized void onPageEnd(String page) {
        openPages.remove(page);
    }

    public static synchronized void onEvent(Context context, String eventId, String label) {
        count(eventId);
    }

    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> map) {
        count(eventId);
    }

    private static void count(String eventId) {
        Integer n = eventCounts.get(eventId);
        eventCounts.put(eventId, n == null ? 1 : n + 1);
    }

    public static synchronized void onProfileSignIn(String userId) {
        profileUserId = userId;
    }

    /** Called before the app kills its process; nothing is pending, so nothing to flush. */
    public static synchronized void onKillProcess(Context context) {
        openPages.clear();
    }
}
