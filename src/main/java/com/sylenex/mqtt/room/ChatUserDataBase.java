/*
 * Declares the Room database holding the single chatuserbean table and hands out one shared
 * instance per Application context, which is opened again after close.
 */
package com.sylenex.mqtt.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sylenex.mqtt.stbean.ChatUserBean;

/**
 * 聊天用户：账号、学校与上次退出聊天列表、预约列表的时间。
 */
@Database(entities = {ChatUserBean.class}, version = 1, exportSchema = false)
public abstract class ChatUserDataBase extends RoomDatabase {
    // volatile so the unsynchronized first check sees a fully built instance published by another
    // thread.
    private static volatile ChatUserDataBase INSTANCE;
    // The context INSTANCE was opened with; a different context forces a new database.
    private static Context sContext;

    public abstract ChatUserBeanDao chatUserBeanDao();

    /**
     * 单例，库文件 chatuser_database，允许在主线程查询（调用方都在主线程里读写）。
     * 实例跟随打开它的 Application，换了 Application 才重新打开。
     */
    public static ChatUserDataBase getDatabase(Context context) {
        // Falls back to the given context when it has no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (INSTANCE == null || sContext != app) {
            synchronized (ChatUserDataBase.class) {
                if (INSTANCE == null || sContext != app) {
                    INSTANCE = Room.databaseBuilder(app, ChatUserDataBase.class, "chatuser_database")
                            .allowMainThreadQueries()
                            .build();
                    sContext = app;
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 关闭后下次 getDatabase 重新打开。
     */
    @Override
    public void close() {
        synchronized (ChatUserDataBase.class) {
            // Only the current singleton clears the reference, so closing an older instance leaves
            // a newer one in place.
            if (INSTANCE == this) {
                INSTANCE = null;
            }
        }
        super.close();
    }
}
