// Stand-in for JPush (cn.jpush.android.api.JPushInterface, cn.jiguang.sdk:jpush, not served here).
// A plain stand-in: push is not rebuilt and nothing is sent or received. It keeps what it is told
// (initialised, the alias, and whether push is stopped) in the app's preferences, so
// isPushStopped reads back what stopPush / resumePush set, also after a restart.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

public final class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_STOPPED = "push_stopped";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_ALIAS_SEQUENCE = "alias_sequence";
    private static final String KEY_INITIALIZED = "initialized";

    private JPushInterface() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Starts push for this app (called once the user has agreed to the privacy terms). */
    public static void init(Context context) {
        prefs(context).edit().putBoolean(KEY_INITIALIZED, true).apply();
    }

    /** Records the alias this device is known by; sequence is the caller's request number. */
    public static void setAlias(Context context, int sequence, String alias) {
        // No result callback follows, unlike JPush, which reports the alias result to the app's
        // message receiver.
        prefs(context).edit().putString(KEY_ALIAS, alias).putInt(KEY_ALIAS_SEQUENCE, sequence).apply();
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }
}
