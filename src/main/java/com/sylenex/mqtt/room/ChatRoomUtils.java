package com.sylenex.mqtt.room;

import android.content.Context;
import android.text.TextUtils;

import com.sylenex.mqtt.evenbusz.MessageBusEvent;
import com.sylenex.mqtt.stbean.ChatHistoryListBean;
import com.sylenex.mqtt.stbean.ChatListBean;
import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 聊天会话与聊天记录的本地保存（ChatHistoryListDataBase），都按当前登录用户（stuid）区分。
 * 本地删除的会话记下删除时间，之后没有更新的消息时在列表里标为 isdellocalhistory。
 */
public class ChatRoomUtils {

    //打开会话、会话列表里读取的最近记录条数
    static final int HISTORY_LIMIT = 100;
    //会话类型：1 单聊，2 群聊，3 预约
    static final String TYPE_RESERVE = "3";
    private static final String KEY_DELTIME = "chat_deltime_";

    static String uid(Context context) {
        return PreferenceHelper.getInstance(context).getStuid();
    }

    static ChatHistoryBeanDao dao(Context context) {
        return ChatHistoryListDataBase.getDatabase(context).chatHistoryBeanDao();
    }

    /**
     * 保存一条收到或发出的记录；本地还没有这个会话时先建会话。
     */
    public static void savechathistorytoroom(Context context, String topic, ChatMsgData chatMsgData) {
        savemsg(context, topic, chatMsgData, "");
    }

    static void savemsg(Context context, String topic, ChatMsgData chatMsgData, String type) {
        if (chatMsgData == null) {
            return;
        }
        String uid = uid(context);
        ChatHistoryBeanDao dao = dao(context);
        String topicId = chatMsgData.getTopicId();
        if (!TextUtils.isEmpty(topic) && dao.loadchathistoryfromuidandtop(uid, topic) == null) {
            dao.insertchathistorybean(newtopic(uid, topic, topicId, "", "", type));
        }
        dao.insertchatmsg(toroom(uid, topic, topicId, chatMsgData));
        dao.updateunreadnum(uid, topicId);
    }

    /**
     * 保存服务端返回的会话列表及其中的消息（服务端只给上次退出后的新消息），列表里的最近消息改用本地记录，
     * 并标出本地已删除、之后没有新消息的会话。
     */
    public static void savechathistorytoroom(Context context, List<ChatListBean.DataBean> l_message) {
        if (l_message == null) {
            return;
        }
        String uid = uid(context);
        ChatHistoryBeanDao dao = dao(context);
        for (ChatListBean.DataBean bean : l_message) {
            if (TextUtils.isEmpty(bean.getTopic())) {
                continue;
            }
            ChatHistoryListBean row = newtopic(uid, bean.getTopic(), bean.getTopicId(), bean.getFriendName(), bean.getFriendAccount(), bean.getType());
            row.setUnReadNum(bean.getUnReadNum());
            row.setPersonNum(bean.getPersonNum());
            dao.insertchathistorybean(row);
            long deltime = getdeltime(context, uid, bean.getTopicId());
            if (bean.getMsgList() != null) {
                for (ChatMsgData msg : bean.getMsgList()) {
                    // 删除会话之前的消息不再存回本地
                    if (msg.getCreateTime() == null || msg.getCreateTime().getTime() > deltime) {
                        dao.insertchatmsg(toroom(uid, bean.getTopic(), bean.getTopicId(), msg));
                    }
                }
            }
            List<ChatMsgRoomBean> local = dao.loadchatmsgs(uid, bean.getTopicId(), 0, HISTORY_LIMIT);
            if (!local.isEmpty()) {
                bean.setMsgList(todatas(local));
            }
            // local 按时间先后，最后一条即最近的记录
            long lastmsgtime = local.isEmpty() ? 0 : local.get(local.size() - 1).getCreateTime();
            bean.setIsdellocalhistory(deltime > 0 && lastmsgtime <= deltime);
        }
    }

    /**
     * 收到某会话的新消息后（消息已存库），用本地记录刷新列表中该会话的最近消息与未读数；
     * 列表里还没有这个会话时通知会话列表重新获取。
     */
    public static void savenewchatmsgtoroomforchatlist(Context context, List<ChatListBean.DataBean> l_message, String topicid) {
        if (l_message == null || TextUtils.isEmpty(topicid)) {
            return;
        }
        String uid = uid(context);
        ChatHistoryBeanDao dao = dao(context);
        for (ChatListBean.DataBean bean : l_message) {
            if (topicid.equals(bean.getTopicId())) {
                bean.setMsgList(todatas(dao.loadchatmsgs(uid, topicid, 0, HISTORY_LIMIT)));
                bean.setUnReadNum(dao.loadunreadchatmsgs(uid, topicid, 0).size());
                bean.setIsdellocalhistory(false);
                return;
            }
        }
        EventBus.getDefault().post(new MessageBusEvent(topicid, "uploadchatlist"));
    }

    /**
     * 删除列表中第 position 个会话的本地记录，并记下删除时间。
     */
    public static void deltopichistory(Context context, List<ChatListBean.DataBean> l_message, int position) {
        if (l_message == null || position < 0 || position >= l_message.size()) {
            return;
        }
        ChatListBean.DataBean bean = l_message.get(position);
        String uid = uid(context);
        ChatHistoryBeanDao dao = dao(context);
        dao.deletechatmsgs(uid, bean.getTopicId());
        dao.updateunreadnum(uid, bean.getTopicId());
        PreferenceHelper.getInstance(context).setStringValue(KEY_DELTIME + uid + "_" + bean.getTopicId(), String.valueOf(System.currentTimeMillis()));
        bean.setIsdellocalhistory(true);
    }

    /**
     * 退出群聊后删除该会话及其记录。
     */
    public static void delchattopicdroom(Context context, String topic) {
        String uid = uid(context);
        ChatHistoryBeanDao dao = dao(context);
        dao.deletechatmsgsfromtopic(uid, topic);
        dao.deletechathistoryfromtopic(uid, topic);
    }

    /**
     * 删除好友后删除与该账号的会话及其记录。
     */
    public static void delfriendaccounthistory(Context context, String account) {
        String uid = uid(context);
        ChatHistoryBeanDao dao = dao(context);
        dao.deletechatmsgsfromaccount(uid, account);
        dao.deletechathistoryfromaccount(uid, account);
    }

    /**
     * 保存与好友的单聊会话；已有时保留未读数。
     */
    public static void savetopictoroom(Context context, String topic, String topicId, String nickName, String account) {
        savetopic(context, topic, topicId, nickName, account, "1");
    }

    static void savetopic(Context context, String topic, String topicId, String nickName, String account, String type) {
        if (TextUtils.isEmpty(topic)) {
            return;
        }
        String uid = uid(context);
        ChatHistoryBeanDao dao = dao(context);
        ChatHistoryListBean old = dao.loadchathistoryfromuidandtop(uid, topic);
        ChatHistoryListBean row = newtopic(uid, topic, topicId, nickName, account, type);
        if (old != null) {
            row.setUnReadNum(old.getUnReadNum());
            row.setPersonNum(old.getPersonNum());
            if (TextUtils.isEmpty(nickName)) {
                row.setFriendName(old.getFriendName());
                row.setFriendAccount(old.getFriendAccount());
            }
        }
        dao.insertchathistorybean(row);
    }

    /**
     * 会话最近的记录，按时间先后；isReserve 0 为普通聊天，1 为预约聊天。
     */
    public static List<ChatMsgData> getnewchathistoryfromroom(Context context, String topic, String topicId, int isReserve) {
        List<ChatMsgData> list = todatas(dao(context).loadchatmsgs(uid(context), topicId, isReserve, HISTORY_LIMIT));
        LogUtils.d("getnewchathistoryfromroom " + topic + " size==" + list.size());
        return list;
    }

    /**
     * 会话的记录全部设为已读。
     */
    public static void updatechatunreadedroom(Context context, String topicId) {
        String uid = uid(context);
        ChatHistoryBeanDao dao = dao(context);
        dao.updatechatmsgreaded(uid, topicId);
        dao.updateunreadnum(uid, topicId);
    }

    /**
     * 自己正在看的会话：设为已读，并记日志。
     */
    public static void showchatlisthistoryformine(Context context, String topic) {
        ChatHistoryListBean row = dao(context).loadchathistoryfromuidandtop(uid(context), topic);
        if (row == null) {
            LogUtils.d("showchatlisthistoryformine no topic " + topic);
            return;
        }
        updatechatunreadedroom(context, row.getTopicId());
        LogUtils.d("showchatlisthistoryformine " + topic + " " + row.getFriendName());
    }

    /**
     * 当前用户要订阅的主题：本地保存的全部会话、当前打开的会话，以及自己的账号。
     */
    public static List<String> getmytopics(Context context) {
        List<String> topics = new ArrayList<>();
        for (ChatHistoryListBean row : dao(context).loadchathistorylist(uid(context))) {
            addtopic(topics, row.getTopic());
        }
        addtopic(topics, PreferenceHelper.getInstance(context).getSpaceCurrenttopic());
        addtopic(topics, PreferenceHelper.getInstance(context).getAccountname());
        return topics;
    }

    private static void addtopic(List<String> topics, String topic) {
        // 通配符不能用作订阅主题
        if (!TextUtils.isEmpty(topic) && !topic.contains("#") && !topic.contains("+") && !topics.contains(topic)) {
            topics.add(topic);
        }
    }

    private static long getdeltime(Context context, String uid, String topicId) {
        try {
            return Long.parseLong(PreferenceHelper.getInstance(context).getStringValue(KEY_DELTIME + uid + "_" + topicId, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static ChatHistoryListBean newtopic(String uid, String topic, String topicId, String friendName, String friendAccount, String type) {
        ChatHistoryListBean row = new ChatHistoryListBean();
        row.setUid(uid);
        row.setTopic(topic);
        row.setTopicId(topicId);
        row.setFriendName(friendName);
        row.setFriendAccount(friendAccount);
        row.setUnReadNum(0);
        row.setType(type);
        row.setPersonNum(0);
        return row;
    }

    static ChatMsgRoomBean toroom(String uid, String topic, String topicId, ChatMsgData data) {
        ChatMsgRoomBean bean = new ChatMsgRoomBean();
        bean.setUid(uid);
        bean.setTopic(topic);
        bean.setTopicId(TextUtils.isEmpty(data.getTopicId()) ? topicId : data.getTopicId());
        bean.setMsgId(data.getId());
        bean.setContent(data.getContent());
        bean.setType(data.getType());
        bean.setCreateTime(data.getCreateTime() != null ? data.getCreateTime().getTime() : System.currentTimeMillis());
        bean.setFromUserId(data.getFromUserId());
        bean.setNickName(data.getNickName());
        bean.setAvatar(data.getAvatar());
        bean.setIsReserve(data.getIsReserve());
        bean.setIsUnReadNum(data.getIsUnReadNum());
        return bean;
    }

    static List<ChatMsgData> todatas(List<ChatMsgRoomBean> beans) {
        List<ChatMsgData> list = new ArrayList<>();
        for (ChatMsgRoomBean bean : beans) {
            ChatMsgData data = new ChatMsgData();
            data.setId((int) bean.getMsgId());
            data.setTopicId(bean.getTopicId());
            data.setContent(bean.getContent());
            data.setType(bean.getType());
            data.setCreateTime(new Date(bean.getCreateTime()));
            data.setFromUserId(bean.getFromUserId());
            data.setNickName(bean.getNickName());
            data.setAvatar(bean.getAvatar());
            data.setIsReserve(bean.getIsReserve());
            data.setIsUnReadNum(bean.getIsUnReadNum());
            list.add(data);
        }
        return list;
    }
}
