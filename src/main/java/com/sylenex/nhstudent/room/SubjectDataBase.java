/*
 * Keeps one Room database for the homework subject list per application context and exposes its
 * DAO. close drops the cached reference, so getDatabase opens a fresh database afterwards.
 */
package com.sylenex.nhstudent.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sylenex.nhstudent.bean.SubjectBean;

/**
 * 作业科目列表的本地缓存。
 */
@Database(entities = {SubjectBean.Data.class}, version = 1, exportSchema = false)
public abstract class SubjectDataBase extends RoomDatabase {
    private static volatile SubjectDataBase INSTANCE;
    // Compared by identity with the caller's application context. A mismatch makes getDatabase
    // build a new INSTANCE.
    private static Context sContext;

    public abstract SubjectDataBeanDao subjectDataBeanDao();

    /**
     * 单例，库文件 subject_database，允许在主线程查询（调用方都在主线程里读写）。
     * 实例跟随打开它的 Application，换了 Application 才重新打开。
     */
    public static SubjectDataBase getDatabase(Context context) {
        // Falls back to the passed context when getApplicationContext returns null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (INSTANCE == null || sContext != app) {
            synchronized (SubjectDataBase.class) {
                // Rechecked inside the lock so concurrent first calls build one database, not two.
                if (INSTANCE == null || sContext != app) {
                    INSTANCE = Room.databaseBuilder(app, SubjectDataBase.class, "subject_database")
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
        synchronized (SubjectDataBase.class) {
            // Compared with this, so closing a stale instance cannot clear a newer singleton.
            if (INSTANCE == this) {
                INSTANCE = null;
            }
        }
        super.close();
    }
}
