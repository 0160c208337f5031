/*
 * Reads and writes essay best-score rows in zuowenbeantable, matched by their bid key or by
 * serialNo.
 */
package com.sylenex.nhstudent.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.sylenex.nhstudent.bean.ZuowenBean;

import java.util.List;

/**
 * 作文最高分记录（表 zuowenbeantable），按作文编号 serialNo 查询。
 */
@Dao
public interface ZuowenDataBeanDao {
    /**
     * REPLACE deletes any row with the same bid before inserting; a null bid always adds a new
     * row. Returns the new row ids.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertzuowendatabean(ZuowenBean... datas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertzuowendatabean(ZuowenBean datas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertzuowendatabean(List<ZuowenBean> l_r);

    /**
     * Matches the row by its bid and returns how many rows were removed (0 or 1).
     */
    @Delete
    int deletezuowendatas(ZuowenBean roomTestBean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int upzuowendatabean(ZuowenBean... datas);

    /**
     * Matches rows by bid and returns how many changed; beans with no stored row are skipped.
     */
    @Update
    int upAllzuowendata(ZuowenBean... roomTestBeans);

    @Update
    int upAllzuowendata(List<ZuowenBean> l_room);

    @Query("DELETE FROM zuowenbeantable")
    void deleteAll();

    @Query("SELECT * FROM zuowenbeantable")
    List<ZuowenBean> loadAllzuowendatas();

    /**
     * Returns null when no row has that serialNo; with several matches, the first row of the
     * result is returned.
     */
    @Query("SELECT * FROM zuowenbeantable WHERE serialNo == :name")
    ZuowenBean loadzuowenno(String name);
}
