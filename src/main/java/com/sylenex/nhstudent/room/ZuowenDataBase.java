/*
 * Keeps one Room database of essay best-score rows per process. The database is built on the
 * Application context and reopened when that context changes or after the current instance is
 * closed. Callers reach the rows through zuowenDataBeanDao.
 */
package com.sylenex.nhstudent.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sylenex.nhstudent.bean.ZuowenBean;

/**
 * 作文最高分的本地库。
 */
@Database(entities = {ZuowenBean.class}, version = 1, exportSchema = false)
public abstract class ZuowenDataBase extends RoomDatabase {
    private static volatile ZuowenDataBase INSTANCE;
    private static Context sContext;

    public abstract ZuowenDataBeanDao zuowenDataBeanDao();

    /**
     * 单例，库文件 zuowen_database，允许在主线程查询（调用方都在主线程里读写）。
     * 实例跟随打开它的 Application，换了 Application 才重新打开。
     */
    public static ZuowenDataBase getDatabase(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Compared by identity, so a different Application object gets a new instance. The
        // repeated check under the lock stops two threads from both building one.
        if (INSTANCE == null || sContext != app) {
            synchronized (ZuowenDataBase.class) {
                if (INSTANCE == null || sContext != app) {
                    INSTANCE = Room.databaseBuilder(app, ZuowenDataBase.class, "zuowen_database")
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
        synchronized (ZuowenDataBase.class) {
            // Only the current instance clears the field, so closing an older one leaves a newer
            // instance in place.
            if (INSTANCE == this) {
                INSTANCE = null;
            }
        }
        super.close();
    }
}
