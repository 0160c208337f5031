/*
 * Runs one chat message round trip under Robolectric against a broker that is started and stopped
 * for each test. A conversation topic is stored for user 1001, and MqttWorker is run through a
 * WorkManager bound to this test's Application. A JSON ChatcontentBean is published and awaited on
 * the listener. The test then saves the message twice with ChatRoomUtils and checks that one
 * history entry with one unread remains, and that updatechatunreadedroom brings the count to zero.
 * The listener hands its results to the test thread through the volatile flag and the blocking
 * queue.
 */
package com.sylenex.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.Gson;
import com.sylenex.mqtt.room.ChatHistoryListDataBase;
import com.sylenex.mqtt.room.ChatRoomUtils;
import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.mqtt.stbean.ChatcontentBean;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.utils.PreferenceHelper;

import io.moquette.broker.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A chat message goes the way the app sends it: MqttWorker (started as a WorkManager job)
 * connects to a broker on 127.0.0.1, subscribes the user's stored conversation topics, the
 * message is published through getMqttConfig().pubMsg, comes back from the broker to the
 * registered MqttListener, and ChatRoomUtils keeps it as the conversation's unread history.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttChatTest {

    private Server broker;
    /**
     * The listener's callback thread adds topic and payload pairs here, and the test thread polls
     * them.
     */
    private final LinkedBlockingQueue<String[]> received = new LinkedBlockingQueue<>();
    /**
     * volatile so that waitUntil on the test thread sees the change made by the listener callback.
     */
    private volatile boolean connected;

    private final MqttListener listener = new MqttListener() {
        @Override
        public void onConnected() {
            connected = true;
        }

        @Override
        public void onFail() {
        }

        @Override
        public void onLost() {
        }

        @Override
        public void onReceive(String topic, String message) {
            // Only onConnected and onReceive record anything; the other callbacks are not checked
            // by this test.
            received.add(new String[]{topic, message});
        }

        @Override
        public void onSendSucc() {
        }
    };

    @Before
    public void startBroker() throws Exception {
        // startBroker also points nhstudent.mqtt at the broker's port, so the worker must start
        // after it.
        broker = JobSupport.startBroker();
    }

    @After
    public void stopBroker() throws InterruptedException {
        // Clearing the delegate and the listener keeps later tests from reaching this
        // Application's WorkManager or filling this queue.
        WorkManagerImpl.setDelegate(null);
        MqttWorker.removeMqttListener(listener);
        JobSupport.stopBroker(broker);
    }

    @Test
    public void publishedChatMessageReachesListenerAndIsStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Topics and history are stored per stuid, and 1001 is the uid the unread count is looked
        // up with later.
        PreferenceHelper.getInstance(context).setstuid("1001");
        PreferenceHelper.getInstance(context).setAccountname("alice");
        // Stores the conversation chat/t1 with id t1, which gives the worker a topic to subscribe
        // to when it connects.
        ChatRoomUtils.savetopictoroom(context, "chat/t1", "t1", "Bob", "bob");

        // The listener is registered before the worker starts so the onConnected call cannot be
        // missed.
        MqttWorker.addMqttListener(listener);
        // Robolectric keeps statics between tests: this test's Application gets its own WorkManager
        // (as androidx.work.testing does), with the configuration MyApplication gives it
        Configuration config = ((Configuration.Provider) context).getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        // then as MainOnlineNewActivty does
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(MqttWorker.class).build());
        // Runs the main looper until onConnected has fired, for up to 20 s.
        JobSupport.waitUntil("the worker connected to the broker", () -> connected);

        // The content "hello alice", sender id "2002" and message id 7 set here are checked in the
        // stored history after the round trip.
        ChatcontentBean sent = new ChatcontentBean("1", "hello alice", "bob", 1700000000000L, "2002", "Bob", 7);
        sent.setTopicid("t1");
        sent.setTopicname("chat/t1");
        sent.setIsReserve(0);
        String json = new Gson().toJson(sent);

        // the stored topic was subscribed on connect; publishing again covers a late SUBACK
        String[] got = null;
        // Up to 5 publishes with 3 s of polling each, so about 15 s at most. The main looper is
        // run between polls in case the callback is delivered through it.
        for (int attempt = 0; attempt < 5 && got == null; attempt++) {
            MqttWorker.getMqttConfig().pubMsg("chat/t1", json, 0);
            long wait = System.currentTimeMillis() + 3000;
            while (got == null && System.currentTimeMillis() < wait) {
                shadowOf(Looper.getMainLooper()).idle();
                got = received.poll();
                Thread.sleep(20);
            }
        }
        assertNotNull("message came back from the broker", got);
        // The message must come back on the topic it was published to.
        assertEquals("chat/t1", got[0]);

        // what the main screen does with an incoming message
        ChatcontentBean in = new Gson().fromJson(got[1], ChatcontentBean.class);
        // Copies the decoded bean into the record the history stores, marked with one unread.
        ChatMsgData data = new ChatMsgData();
        data.setId(in.getSendid());
        data.setTopicId(in.getTopicid());
        data.setContent(in.getSendcontent());
        data.setType(in.getSendtype() + "");
        data.setCreateTime(new Date(in.getSendtime()));
        data.setFromUserId(in.getUserid());
        data.setNickName(in.getUsername());
        data.setAvatar(in.getHead());
        data.setIsReserve(in.getIsReserve());
        data.setIsUnReadNum(1);
        ChatRoomUtils.savechathistorytoroom(context, in.getTopicname(), data);
        // The same message is saved a second time; the history must still hold one entry and an
        // unread count of 1.
        ChatRoomUtils.savechathistorytoroom(context, in.getTopicname(), data);

        List<ChatMsgData> history = ChatRoomUtils.getnewchathistoryfromroom(context, "chat/t1", "t1", 0);
        assertEquals(1, history.size());
        assertEquals("hello alice", history.get(0).getContent());
        assertEquals(7, history.get(0).getId());
        assertEquals("2002", history.get(0).getFromUserId());
        assertEquals(1, ChatHistoryListDataBase.getDatabase(context).chatHistoryBeanDao()
                .loadchathistoryfromuidandtop("1001", "chat/t1").getUnReadNum());

        // Marking conversation t1 as read must bring its unread count back to 0.
        ChatRoomUtils.updatechatunreadedroom(context, "t1");
        assertEquals(0, ChatHistoryListDataBase.getDatabase(context).chatHistoryBeanDao()
                .loadchathistoryfromuidandtop("1001", "chat/t1").getUnReadNum());
    }
}
