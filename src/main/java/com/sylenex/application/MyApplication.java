package com.sylenex.application;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: keeps the instance the helpers use as their Context, and starts push and the
 * SDKs only after the user has agreed to the privacy terms (the consent dialog of GuideActivity and
 * LoginActivty calls initjpush and initapplication the first time; later starts do it here).
 * WorkManager (the chat's MqttWorker) takes its configuration from here on first use.
 */
public class MyApplication extends Application implements Configuration.Provider {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SDK calls below, because initjpush passes this static field to
        // JPushInterface.init and the helpers take their Context from getInstance.
        instance = this;
        // getIsfirstlogin is true until the user has agreed to the privacy terms. Until then
        // nothing is started here, and the consent dialog makes both calls.
        if (!PreferenceHelper.getInstance(this).getIsfirstlogin()) {
            initjpush();
            initapplication();
        }
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // The app runs in its package's process; named here because a host may leave
        // ApplicationInfo.processName empty, and WorkManager then runs no work in this process.
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }

    /**
     * Static and reads instance, so it only works after onCreate has run.
     */
    public static void initjpush() {
        JPushInterface.init(instance);
    }

    /**
     * The SDK set-up that waits for consent: the X5 web kernel's settings.
     */
    public void initapplication() {
        Map<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        QbSdk.initTbsSettings(map);
    }
}
