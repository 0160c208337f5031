/*
 * Declares insert, update and lookup by uid for the chatuserbean table; an insert replaces an
 * existing user row.
 */
package com.sylenex.mqtt.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.sylenex.mqtt.stbean.ChatUserBean;

/**
 * 聊天用户表 chatuserbean，主键为用户 uid。
 */
@Dao
public interface ChatUserBeanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertchatuserbean(ChatUserBean chatUserBean);

    /**
     * Matches the row by uid and returns how many rows changed, 0 when no such user exists.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int upchatuserbean(ChatUserBean chatUserBean);

    @Query("SELECT * FROM chatuserbean WHERE uid = :uid")
    ChatUserBean loadchatuser(String uid);
}
