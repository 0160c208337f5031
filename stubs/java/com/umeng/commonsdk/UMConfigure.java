// Stand-in for Umeng's common SDK (com.umeng.commonsdk.UMConfigure, com.umeng.umsdk:common, not
// served here). A plain stand-in: analytics are not rebuilt, nothing is sent; it keeps what it is
// told (initialised, app key, channel, policy granted) so that reads see it.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile boolean initialized;
    private static volatile boolean policyGranted;
    private static volatile boolean processEvent;
    private static volatile String appKey;
    private static volatile String channel;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        initialized = true;
    }

    public static void setProcessEvent(boolean enable) {
        processEvent = enable;
    }

    /** The user's answer to the privacy policy. */
    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }
}
