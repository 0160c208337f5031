package com.sylenex.mqtt.room;

import android.content.Context;
import android.text.TextUtils;

import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.mqtt.stbean.YuyueListBean;

import java.util.List;

/**
 * 预约聊天（isReserve 为 1 的记录）的本地保存，与 ChatRoomUtils 共用 ChatHistoryListDataBase，会话类型为 "3"。
 */
public class ReservationRoomUtils {

    /**
     * 保存一条预约聊天记录；本地还没有这个会话时先建会话。
     */
    public static void savechathistorytoroom(Context context, String topic, ChatMsgData chatMsgData) {
        ChatRoomUtils.savemsg(context, topic, chatMsgData, ChatRoomUtils.TYPE_RESERVE);
    }

    /**
     * 保存预约列表里各预约的会话与服务端给出的未读消息（已存过的消息保留其已读状态）。
     */
    public static void savechathistorytoroom(Context context, List<YuyueListBean.DataBean> l_yuyue) {
        // A null list does nothing. Entries without a topic are skipped, and so are their
        // messages.
        if (l_yuyue == null) {
            return;
        }
        String uid = ChatRoomUtils.uid(context);
        ChatHistoryBeanDao dao = ChatRoomUtils.dao(context);
        for (YuyueListBean.DataBean bean : l_yuyue) {
            if (TextUtils.isEmpty(bean.getTopic())) {
                continue;
            }
            // The conversation row is saved before its messages and before the unread count is
            // refreshed.
            savetopictoroom(context, bean.getTopic(), bean.getTopicId());
            if (bean.getUnReadMsg() != null) {
                for (ChatMsgData msg : bean.getUnReadMsg()) {
                    ChatMsgRoomBean roomBean = ChatRoomUtils.toroom(uid, bean.getTopic(), bean.getTopicId(), msg);
                    // Every message from the server list is stored as a reserve message and marked
                    // unread.
                    roomBean.setIsReserve(1);
                    roomBean.setIsUnReadNum(1);
                    dao.insertchatmsg(roomBean);
                }
            }
            // This runs once per topic, after all of that topic's messages are inserted.
            dao.updateunreadnum(uid, bean.getTopicId());
        }
    }

    /**
     * 收到某预约会话的新消息后（消息已存库），用本地未读记录刷新列表中该预约的未读消息与未读数。
     */
    public static void savenewchatmsgtoroomforchatlist(Context context, List<YuyueListBean.DataBean> l_yuyue, String topicid) {
        // A null list or an empty topicid does nothing.
        if (l_yuyue == null || TextUtils.isEmpty(topicid)) {
            return;
        }
        String uid = ChatRoomUtils.uid(context);
        ChatHistoryBeanDao dao = ChatRoomUtils.dao(context);
        for (YuyueListBean.DataBean bean : l_yuyue) {
            // Every entry with this topicId is refreshed, not only the first.
            if (topicid.equals(bean.getTopicId())) {
                List<ChatMsgData> unread = ChatRoomUtils.todatas(dao.loadunreadchatmsgs(uid, topicid, 1));
                bean.setUnReadMsg(unread);
                // The count is taken from the reloaded list, so the count and the list always
                // agree.
                bean.setUnReadMsgNum(unread.size());
            }
        }
    }

    public static List<ChatMsgData> getnewchathistoryfromroom(Context context, String topic, String topicId, int isReserve) {
        return ChatRoomUtils.getnewchathistoryfromroom(context, topic, topicId, isReserve);
    }

    /**
     * 保存预约会话；已有时保留未读数。
     */
    public static void savetopictoroom(Context context, String topic, String topicId) {
        // Reserve conversations are saved with empty friend fields.
        ChatRoomUtils.savetopic(context, topic, topicId, "", "", ChatRoomUtils.TYPE_RESERVE);
    }

    public static void updatechatunreadedroom(Context context, String topicId) {
        ChatRoomUtils.updatechatunreadedroom(context, topicId);
    }
}
