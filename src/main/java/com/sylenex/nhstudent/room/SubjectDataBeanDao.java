/*
 * Declares bulk save, clear and ordered read for the subject cache, whose id key decides both
 * replacement and order.
 */
package com.sylenex.nhstudent.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sylenex.nhstudent.bean.SubjectBean;

import java.util.List;

/**
 * 作业科目缓存（表 subjectbean），id 为服务端顺序，读出时按 id 排序。
 */
@Dao
public interface SubjectDataBeanDao {
    /**
     * An incoming subject with an existing id replaces the stored row. For example, a second save
     * of id 2 overwrites its counts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertresourcedatabean(List<SubjectBean.Data> l_subject);

    @Query("DELETE FROM subjectbean")
    void deleteAll();

    @Query("SELECT * FROM subjectbean ORDER BY id")
    List<SubjectBean.Data> loadsubjectdatas();
}
