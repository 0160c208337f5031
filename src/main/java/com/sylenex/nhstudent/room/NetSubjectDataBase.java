/*
 * Holds the Room database for NewSubjectBean rows behind one lazily built shared instance.
 * getDatabase and close() both guard the cached INSTANCE with the class lock.
 */
package com.sylenex.nhstudent.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sylenex.nhstudent.bean.NewSubjectBean;

/**
 * 首页科目列表的本地缓存。
 */
@Database(entities = {NewSubjectBean.class}, version = 1, exportSchema = false)
public abstract class NetSubjectDataBase extends RoomDatabase {
    private static volatile NetSubjectDataBase INSTANCE;
    private static Context sContext;

    public abstract NewSubjectDataBeanDao netSubjectDataBeanDao();

    /**
     * 单例，库文件 netsubject_database，允许在主线程查询（调用方都在主线程里读写）。
     * 实例跟随打开它的 Application，换了 Application 才重新打开。
     */
    public static NetSubjectDataBase getDatabase(Context context) {
        // Falls back to the given context when it has no application context, and that object is
        // what sContext is later compared with.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (INSTANCE == null || sContext != app) {
            synchronized (NetSubjectDataBase.class) {
                // Checked again under the lock, so two threads that both saw a missing or stale
                // instance build the database only once.
                if (INSTANCE == null || sContext != app) {
                    INSTANCE = Room.databaseBuilder(app, NetSubjectDataBase.class, "netsubject_database")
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
        synchronized (NetSubjectDataBase.class) {
            // Only the cached instance clears the cache, so closing an older instance that was
            // replaced after a context change leaves the current one in place.
            if (INSTANCE == this) {
                INSTANCE = null;
            }
        }
        super.close();
    }
}
