/*
 * Declares the Room queries for two tables keyed by user uid: a conversation list in
 * chathistorylistbean and the message rows in chatmsgbean. Read state flows from messages to
 * conversations: updatechatmsgreaded clears the message flags and updateunreadnum then recounts
 * them into the conversation row, so callers run those two in that order. Account-wide deletes
 * must remove messages before conversation rows.
 */
package com.sylenex.mqtt.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sylenex.mqtt.stbean.ChatHistoryListBean;

import java.util.List;

/**
 * 会话表 chathistorylistbean（每个用户每个 topic 一行）与聊天记录表 chatmsgbean。
 */
@Dao
public interface ChatHistoryBeanDao {
    /**
     * Returns the first matching row, or null when the uid and topic match nothing.
     */
    @Query("SELECT * FROM chathistorylistbean WHERE uid = :uid AND topic = :topic")
    ChatHistoryListBean loadchathistoryfromuidandtop(String uid, String topic);

    /**
     * A row that conflicts on a unique key is replaced, and the rowid of the written row comes
     * back.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertchathistorybean(ChatHistoryListBean chatHistoryListBean);

    @Query("SELECT * FROM chathistorylistbean WHERE uid = :uid")
    List<ChatHistoryListBean> loadchathistorylist(String uid);

    @Query("DELETE FROM chathistorylistbean WHERE uid = :uid AND topic = :topic")
    int deletechathistoryfromtopic(String uid, String topic);

    @Query("DELETE FROM chathistorylistbean WHERE uid = :uid AND friendAccount = :account")
    int deletechathistoryfromaccount(String uid, String account);

    //会话的未读数 = 该会话未读记录条数
    @Query("UPDATE chathistorylistbean SET unReadNum = (SELECT COUNT(*) FROM chatmsgbean WHERE chatmsgbean.uid = :uid AND chatmsgbean.topicId = :topicId AND isUnReadNum > 0) WHERE uid = :uid AND topicId = :topicId")
    int updateunreadnum(String uid, String topicId);

    /**
     * A conflicting message is skipped rather than overwritten, so no row is added for it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Long insertchatmsg(ChatMsgRoomBean chatMsgRoomBean);

    //最近 limit 条记录，按时间先后
    @Query("SELECT * FROM (SELECT * FROM chatmsgbean WHERE uid = :uid AND topicId = :topicId AND isReserve = :isReserve ORDER BY createTime DESC, mid DESC LIMIT :limit) ORDER BY createTime, mid")
    List<ChatMsgRoomBean> loadchatmsgs(String uid, String topicId, int isReserve, int limit);

    @Query("SELECT * FROM chatmsgbean WHERE uid = :uid AND topicId = :topicId AND isReserve = :isReserve AND isUnReadNum > 0 ORDER BY createTime, mid")
    List<ChatMsgRoomBean> loadunreadchatmsgs(String uid, String topicId, int isReserve);

    @Query("UPDATE chatmsgbean SET isUnReadNum = 0 WHERE uid = :uid AND topicId = :topicId")
    int updatechatmsgreaded(String uid, String topicId);

    @Query("DELETE FROM chatmsgbean WHERE uid = :uid AND topicId = :topicId")
    int deletechatmsgs(String uid, String topicId);

    @Query("DELETE FROM chatmsgbean WHERE uid = :uid AND topic = :topic")
    int deletechatmsgsfromtopic(String uid, String topic);

    /**
     * Finds the topicIds through chathistorylistbean, so it matches nothing once
     * deletechathistoryfromaccount has removed that account's conversations.
     */
    @Query("DELETE FROM chatmsgbean WHERE uid = :uid AND topicId IN (SELECT topicId FROM chathistorylistbean WHERE uid = :uid AND friendAccount = :account)")
    int deletechatmsgsfromaccount(String uid, String account);
}
