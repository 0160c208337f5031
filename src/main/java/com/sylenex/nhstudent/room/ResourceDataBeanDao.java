/*
 * Declares the bulk insert, clear and ordered read that callers use to replace and reload the
 * cached resource list.
 */
package com.sylenex.nhstudent.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sylenex.nhstudent.bean.AppInfoBean;

import java.util.List;

/**
 * 学习资源（应用）缓存，表 appinfobean；读出时保持插入顺序。
 */
@Dao
public interface ResourceDataBeanDao {
    /**
     * An empty list inserts nothing and leaves the existing rows in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertresourcedatabean(List<AppInfoBean.data> l_appinfo);

    @Query("DELETE FROM appinfobean")
    void deleteAll();

    @Query("SELECT * FROM appinfobean ORDER BY bid")
    List<AppInfoBean.data> loadsubjectdatas();
}
