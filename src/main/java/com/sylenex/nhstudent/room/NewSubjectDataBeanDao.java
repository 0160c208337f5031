/*
 * Declares the three operations on the cached subject table: bulk insert, clear, and read back
 * ordered by sid.
 */
package com.sylenex.nhstudent.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sylenex.nhstudent.bean.NewSubjectBean;

import java.util.List;

/**
 * 首页科目缓存（表 newsubjectbean），sid 为服务端顺序，读出时按 sid 排序。
 */
@Dao
public interface NewSubjectDataBeanDao {
    /**
     * A row whose sid already exists is overwritten, so saving the same list twice still leaves
     * one row per sid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertsubjectdatabean(List<NewSubjectBean> l_subject);

    @Query("DELETE FROM newsubjectbean")
    void deleteAll();

    @Query("SELECT * FROM newsubjectbean ORDER BY sid")
    List<NewSubjectBean> loadsubjectdatas();
}
