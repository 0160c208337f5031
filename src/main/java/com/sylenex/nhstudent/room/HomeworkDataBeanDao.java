/*
 * Room DAO for the homeworkdatabean table. It inserts and updates NetBackHomeworkBean.data.datas
 * rows, deletes one row or all of them, and reads every row or the rows filtered by subjects and
 * studentStatus.
 */
package com.sylenex.nhstudent.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.sylenex.nhstudent.bean.NetBackHomeworkBean;

import java.util.List;

/**
 * 作业缓存（表 homeworkdatabean），按科目和学生状态查询。
 */
@Dao
public interface HomeworkDataBeanDao {
    /**
     * REPLACE removes any row with the same bid before inserting. A row with a null bid gets a new
     * generated one, and the return values are the row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] inserthomeworkdatabean(NetBackHomeworkBean.data.datas... datas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long inserthomeworkdatabean(NetBackHomeworkBean.data.datas datas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void inserthomeworkdatabean(List<NetBackHomeworkBean.data.datas> dataList);

    /**
     * Matches the row by bid and returns the number of rows removed, 0 when none matched.
     */
    @Delete
    int deleteHomeworkdatas(NetBackHomeworkBean.data.datas roomTestBean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int uphomeworkdatabean(NetBackHomeworkBean.data.datas... datas);

    /**
     * Updates rows matched by bid. Entries with no matching row are skipped and are not counted in
     * the result.
     */
    @Update
    int upAllHomeworkdata(NetBackHomeworkBean.data.datas... roomTestBeans);

    @Update
    int upAllHomeworkdata(List<NetBackHomeworkBean.data.datas> roomList);

    @Query("DELETE FROM homeworkdatabean")
    void deleteAll();

    @Query("SELECT * FROM homeworkdatabean")
    List<NetBackHomeworkBean.data.datas> loadAllHomeworkdatas();

    /**
     * == compares like =, so a null name matches no row.
     */
    @Query("SELECT * FROM homeworkdatabean WHERE subjects == :name")
    NetBackHomeworkBean.data.datas[] loadAllRoomTestBySubject(String name);

    @Query("SELECT * FROM homeworkdatabean WHERE subjects == :name and studentStatus = :type")
    List<NetBackHomeworkBean.data.datas> loadAllRoomTestBySubjectandtype(String name, String type);

    /**
     * Returns at most ten matching rows; with no ORDER BY, SQLite decides which ten.
     */
    @Query("SELECT * FROM homeworkdatabean WHERE subjects == :name and studentStatus = :type limit 10")
    List<NetBackHomeworkBean.data.datas> loadAllRoomTestBySubjectandtypeforlimit(String name, String type);
}
