package com.sylenex.nhstudent.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sylenex.nhstudent.bean.ZuowenBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The essay best-score store keeps its rows on disk: a row written through the DAO is still there
 * after the database is closed and opened again, and an insert with the same key replaces it.
 */
@RunWith(RobolectricTestRunner.class)
public class ZuowenDataBaseTest {

    @Test
    public void rowSurvivesClosingAndReopening() {
        Context context = RuntimeEnvironment.getApplication();
        ZuowenDataBase db = ZuowenDataBase.getDatabase(context);
        // The DAO returns the new row's key, which must be positive.
        Long bid = db.zuowenDataBeanDao().insertzuowendatabean(new ZuowenBean("sn-42", "88", 1, true));
        assertTrue(bid > 0);
        // Closed first, so the file is read below without Room holding it open.
        db.close();

        // the file itself holds the row
        File file = context.getDatabasePath("zuowen_database");
        // Opened read-only straight from the file, outside Room, to show the row is stored on disk
        // under these table and column names.
        try (SQLiteDatabase raw = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = raw.rawQuery("SELECT maxscore FROM zuowenbeantable WHERE serialNo = ?", new String[]{"sn-42"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("88", cursor.getString(0));
        }

        // reopened through Room
        ZuowenBean stored = ZuowenDataBase.getDatabase(context).zuowenDataBeanDao().loadzuowenno("sn-42");
        assertNotNull(stored);
        // The key read back matches the one returned by the insert.
        assertEquals(bid, stored.getBid());
        assertEquals("88", stored.getMaxscore());
        assertTrue(stored.isIsovertake());

        stored.setMaxscore("95");
        stored.setIsovertake(false);
        // The loaded bean keeps its key, so this insert replaces the row rather than adding one;
        // the count stays 1.
        ZuowenDataBase.getDatabase(context).zuowenDataBeanDao().insertzuowendatabean(stored);
        assertEquals(1, ZuowenDataBase.getDatabase(context).zuowenDataBeanDao().loadAllzuowendatas().size());
        assertEquals("95", ZuowenDataBase.getDatabase(context).zuowenDataBeanDao().loadzuowenno("sn-42").getMaxscore());
        // An unknown serialNo returns null, not an empty bean.
        assertNull(ZuowenDataBase.getDatabase(context).zuowenDataBeanDao().loadzuowenno("other"));
    }
}
