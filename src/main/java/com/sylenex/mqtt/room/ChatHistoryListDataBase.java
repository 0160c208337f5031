package com.sylenex.mqtt.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sylenex.mqtt.stbean.ChatHistoryListBean;

/**
 * 聊天会话（主题）与聊天记录，按用户 uid 区分。
 */
@Database(entities = {ChatHistoryListBean.class, ChatMsgRoomBean.class}, version = 1, exportSchema = false)
public abstract class ChatHistoryListDataBase extends RoomDatabase {
    private static volatile ChatHistoryListDataBase INSTANCE;
    private static Context sContext;

    public abstract ChatHistoryBeanDao chatHistoryBeanDao();

    /**
     * 单例，库文件 chathistory_database，允许在主线程查询（调用方都在主线程里读写）。
     * 实例跟随打开它的 Application，换了 Application 才重新打开。
     */
    public static ChatHistoryListDataBase getDatabase(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (INSTANCE == null || sContext != app) {
            synchronized (ChatHistoryListDataBase.class) {
                if (INSTANCE == null || sContext != app) {
                    INSTANCE = Room.databaseBuilder(app, ChatHistoryListDataBase.class, "chathistory_database")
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
        synchronized (ChatHistoryListDataBase.class) {
            if (INSTANCE == this) {
                INSTANCE = null;
            }
        }
        super.close();
    }
}
