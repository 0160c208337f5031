/*
 * Three Robolectric tests drive the chat screens against the shared test backend and a fresh
 * Moquette broker per test. @Before starts the broker and restarts the app's MQTT client, and
 * @After drops the test's own client before stopping the broker. Each test creates two accounts
 * with JobSupport.account, which leaves the last one logged in, and moves the single kept session
 * between them with JobSupport.as before building each screen. Network answers arrive on other
 * threads, so each step waits with JobSupport.waitUntil, which idles the main looper until its
 * condition holds or 20 seconds pass.
 */
package com.sylenex.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylenex.mqtt.activity.ChatActivty;
import com.sylenex.mqtt.activity.FriendDesActivty;
import com.sylenex.mqtt.activity.NewFriendsActivity;
import com.sylenex.mqtt.activity.OneOnOneCommuincateActivty;
import com.sylenex.mqtt.activity.SpaceCreateGroupChatActivity;
import com.sylenex.mqtt.activity.SpaceAddfriendActivity;
import com.sylenex.mqtt.activity.SpaceGroupcardActivty;
import com.sylenex.mqtt.activity.SpaceGroupcardSaoyisaoActivty;
import com.sylenex.mqtt.activity.SpaceSearchfriendActivity;
import com.sylenex.mqtt.fragment.SpaceaddressbookFragment;
import com.sylenex.mqtt.fragment.SpacechatFragment;
import com.sylenex.mqtt.stbean.ChatcontentBean;
import com.sylenex.mqtt.stbean.CreategroupRequestBean;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.MainOnlineNewActivty;
import com.sylenex.nhstudent.activity.SpaceAddressBookActivty;
import com.sylenex.nhstudent.webservice.OkHttptool;

import io.moquette.broker.Server;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Chat: a friend request found by account and accepted, then a 1:1 conversation over MQTT (a
 * moquette broker on 127.0.0.1): the app publishes what the user sends, the friend's phone (a
 * plain MQTT client here) gets it and answers, and the answer reaches the open chat through the
 * main screen's MQTT listener. The friend then answers twice from its own app while mine is closed
 * (the backend keeps the messages); started again, my chat tab lists the conversation with its
 * newest message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private Server broker;
    /**
     * The broker's tcp address, read back from the system property that startBroker sets, so the
     * test's own client reaches the same broker as the app.
     */
    private String brokerUri;
    private MqttClient phone;

    @Before
    public void startBroker() throws Exception {
        broker = JobSupport.startBroker();
        brokerUri = System.getProperty("nhstudent.mqtt");
        // This must follow startBroker, because the restarted client reads the nhstudent.mqtt
        // property that startBroker has just pointed at the new port.
        MqttWorker.getMqttConfig().reStartMqtt(); // a client left from an earlier test goes; the app connects here
    }

    @After
    public void stopBroker() throws Exception {
        // A client that is still connected is dropped before the broker stops, so the broker
        // shutdown meets no open test session.
        if (phone != null && phone.isConnected()) {
            phone.disconnect();
        }
        JobSupport.stopBroker(broker);
    }

    @Test
    public void friendAcceptedThenMessagesBothWaysOverMqtt() throws Exception {
        JobSupport.backend();
        // account returns {token, uid, account name} and leaves that account as the kept session,
        // so after this line the app acts as me.
        String[] friend = JobSupport.account(ctx);
        String[] me = JobSupport.account(ctx);

        // The controller is kept so the main screen can be destroyed later, which closes my app
        // before the friend's answers.
        ActivityController<MainOnlineNewActivty> home = Robolectric.buildActivity(MainOnlineNewActivty.class).setup();
        MainOnlineNewActivty main = home.get();
        JobSupport.press(main.findViewById(R.id.rb_chat));
        JobSupport.waitUntil("the empty chat list", () -> main.findViewById(R.id.linear_nomessage) != null
                && main.findViewById(R.id.linear_nomessage).getVisibility() == View.VISIBLE);

        SpaceAddfriendActivity add = Robolectric.buildActivity(SpaceAddfriendActivity.class).setup().get();
        JobSupport.press(add.findViewById(R.id.linear_search));
        SpaceSearchfriendActivity search = JobSupport.follow(add, SpaceSearchfriendActivity.class);
        ((EditText) search.findViewById(R.id.edit_user_name)).setText(friend[2]);
        JobSupport.press(search.findViewById(R.id.right_btn));
        JobSupport.waitUntil("the account found", () -> search.findViewById(R.id.linear_resule).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_addfriend).getVisibility());
        JobSupport.press(search.findViewById(R.id.tv_addfriend));
        // The toast text is compared exactly, so a change to the app's wording breaks this wait.
        JobSupport.waitUntil("the request sent", () -> org.robolectric.shadows.ShadowToast.showedToast("发送添加好友成功"));
        JobSupport.press(search.findViewById(R.id.linear_frienddes));
        // The card intent is taken now and only built later, after the friend has accepted, so the
        // details screen then loads the relationship as it stands after acceptance.
        Intent card = shadowOf(search).getNextStartedActivity();

        JobSupport.as(ctx, friend);
        NewFriendsActivity requests = Robolectric.buildActivity(NewFriendsActivity.class).setup().get();
        RecyclerView rows = requests.findViewById(R.id.recyclerview);
        JobSupport.waitUntil("the friend request", () -> rows.findViewHolderForAdapterPosition(0) != null);
        JobSupport.press(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status_jieshou));
        JobSupport.waitUntil("accepted", () -> org.robolectric.shadows.ShadowToast.showedToast("添加成功"));

        JobSupport.as(ctx, me);
        FriendDesActivty des = Robolectric.buildActivity(FriendDesActivty.class, card).setup().get();
        // Both buttons must be visible before the press, because press fails on a view that is not
        // visible.
        JobSupport.waitUntil("send allowed", () -> des.findViewById(R.id.btn_sendm).getVisibility() == View.VISIBLE
                && des.findViewById(R.id.btn_delf).getVisibility() == View.VISIBLE);
        JobSupport.press(des.findViewById(R.id.btn_sendm));
        JobSupport.waitUntil("the conversation topic", () -> shadowOf(des).peekNextStartedActivity() != null);
        Intent open = shadowOf(des).getNextStartedActivity();
        // The topic is what both clients publish and subscribe on; the topic id is compared with
        // the one in the sent message's JSON.
        String topic = open.getStringExtra("chattopic");
        String topicId = open.getStringExtra("chattopicid");

        LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<>();
        phone = new MqttClient(brokerUri, "friend-phone", new MemoryPersistence());
        phone.connect();
        // Payloads are decoded as UTF-8 to match how the test publishes, so the Chinese text
        // compares equal.
        phone.subscribe(topic, (t, m) -> heard.add(new String(m.getPayload(), StandardCharsets.UTF_8)));

        ActivityController<ChatActivty> chatScreen = Robolectric.buildActivity(ChatActivty.class, open).setup();
        ChatActivty chat = chatScreen.get();
        RecyclerView lines = chat.findViewById(R.id.recyclerview);
        ((EditText) chat.findViewById(R.id.et_content)).setText("周末一起写作文吗");
        JobSupport.press(chat.findViewById(R.id.tv_send));
        JobSupport.waitUntil("the friend's phone got it", () -> heard.stream().anyMatch(s -> s.contains("周末一起写作文吗")));
        // peek reads the oldest payload without removing it; at this point it is the message just
        // sent.
        ChatcontentBean sent = new Gson().fromJson(heard.peek(), ChatcontentBean.class);
        assertEquals(topicId, sent.getTopicid());
        assertEquals("周末一起写作文吗", sent.getSendcontent());
        // The open chat shows only the line just sent, so the reply wait below can count on
        // exactly one more line.
        assertEquals(1, lines.getAdapter().getItemCount());

        // the friend's own app opens the conversation from my card
        JobSupport.as(ctx, friend);
        // The intent names me by account name (index 2), which is how the friend's side finds my
        // card.
        FriendDesActivty myCard = Robolectric.buildActivity(FriendDesActivty.class,
                new Intent(ctx, FriendDesActivty.class).putExtra("account", me[2])).setup().get();
        JobSupport.waitUntil("the friend may send", () -> myCard.findViewById(R.id.btn_delf).getVisibility() == View.VISIBLE);
        JobSupport.press(myCard.findViewById(R.id.btn_sendm));
        JobSupport.waitUntil("the friend's conversation", () -> shadowOf(myCard).peekNextStartedActivity() != null);
        // The friend's chat intent is kept for later, after my screens are closed.
        Intent hisOpen = shadowOf(myCard).getNextStartedActivity();
        JobSupport.as(ctx, me);

        // the app's subscription may still be on its way: the phone sends again until the chat shows it, each time
        // at the start of a second, so that the friend's two answers below come within the same second
        long[] last = {0};
        JobSupport.waitUntil("the reply in the open chat", () -> {
            // Two lines are the sent message plus at least one reply; a reply sent again can add
            // further lines, but the wait ends at the first.
            if (lines.getAdapter().getItemCount() >= 2) {
                return true;
            }
            long now = System.currentTimeMillis();
            // A reply goes out only if more than 2000 ms have passed since the last one and the
            // clock is in the first 100 ms of a second. For example, a send at 5030 blocks 7020
            // (gap 1990 ms) but allows 7040 (gap 2010 ms, 40 ms into the second); the first send
            // qualifies at once because last starts at 0.
            if (now - last[0] > 2000 && now % 1000 < 100) {
                last[0] = now;
                // The timestamp argument is the same now that passed the time check, so it matches
                // the second boundary the check chose.
                ChatcontentBean reply = new ChatcontentBean("2", "好呀，写春天", friend[2], now, friend[1], friend[2], 99);
                reply.setTopicid(topicId);
                reply.setTopicname(topic);
                reply.setIsReserve(0);
                try {
                    // The payload is published with QoS 0 and no retain, so a copy sent before the
                    // app subscribes is lost; that is why the loop sends again.
                    phone.publish(topic, new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8), 0, false);
                } catch (Exception e) {
                    // publish throws a checked exception that the BooleanSupplier cannot declare,
                    // so it is rethrown unchecked and fails the test.
                    throw new AssertionError(e);
                }
            }
            return false;
        });

        // my app closes; the friend answers twice from its own chat screen (the backend keeps each message)
        chatScreen.pause().stop().destroy();
        // Both my screens are destroyed before the friend writes, so the later conversation list
        // can only come from what the backend stored.
        home.pause().stop().destroy();
        JobSupport.as(ctx, friend);
        ChatActivty his = Robolectric.buildActivity(ChatActivty.class, hisOpen).setup().get();
        RecyclerView hisLines = his.findViewById(R.id.recyclerview);
        for (String answer : new String[]{"那就写公园里的春天", "我带上作文本"}) {
            // The count is taken before each send, so each answer waits for its own new line and
            // not for one left from the previous answer.
            int shown = hisLines.getAdapter().getItemCount();
            ((EditText) his.findViewById(R.id.et_content)).setText(answer);
            JobSupport.press(his.findViewById(R.id.tv_send));
            JobSupport.waitUntil("the friend's answer sent", () -> hisLines.getAdapter().getItemCount() > shown);
        }

        // my app starts again: the chat tab lists the conversation with its newest message
        JobSupport.as(ctx, me);
        // A new main activity starts as me, which loads the chat list again after the restart.
        MainOnlineNewActivty again = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(again.findViewById(R.id.rb_chat));
        JobSupport.waitUntil("the conversation listed", () -> again.findViewById(R.id.linear_nomessage).getVisibility() == View.GONE);
        RecyclerView conversations = JobSupport.fragment(again, SpacechatFragment.class).getView().findViewById(R.id.recyclerview);
        JobSupport.waitUntil("its row", () -> conversations.findViewHolderForAdapterPosition(0) != null);
        View row = conversations.findViewHolderForAdapterPosition(0).itemView;
        // Exactly one row: the messages in both directions belong to one conversation.
        assertEquals(1, conversations.getAdapter().getItemCount());
        // The row shows the second answer, the friend's latest message.
        assertEquals("我带上作文本", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void groupWithAFriendGetsItsMessagesAndIsListedAsGroup() throws Exception {
        JobSupport.backend();
        String[] friend = JobSupport.account(ctx);
        String[] me = JobSupport.account(ctx);
        // Here the friendship is made by direct requests, not through the screens, because only
        // the group flow is under test.
        befriend(me, friend);

        SpaceCreateGroupChatActivity create = Robolectric.buildActivity(SpaceCreateGroupChatActivity.class).setup().get();
        JobSupport.press(create.findViewById(R.id.btn_create));
        // Asserted without waiting, so the refusal with no member chosen must come from the tap
        // itself, before any network answer.
        assertEquals("群聊人数不能少于1个", ShadowToast.getTextOfLatestToast());
        RecyclerView friends = create.findViewById(R.id.recyclerview_friend);
        JobSupport.waitUntil("the friend to invite", () -> friends.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first friend row selects that friend, so the next create has one member.
        JobSupport.press(friends.findViewHolderForAdapterPosition(0).itemView);
        JobSupport.press(create.findViewById(R.id.btn_create));
        JobSupport.waitUntil("the group created", () -> shadowOf(create).peekNextStartedActivity() != null);
        assertEquals("创建群聊成功", ShadowToast.getTextOfLatestToast());
        Intent open = shadowOf(create).getNextStartedActivity();
        // The started chat carries type "2", and its topic is the one the member's client
        // subscribes to.
        assertEquals("2", open.getStringExtra("chattype"));
        String topic = open.getStringExtra("chattopic");

        LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<>();
        phone = new MqttClient(brokerUri, "member-phone", new MemoryPersistence());
        phone.connect();
        // The subscription is made before the app sends, so the QoS 0 message cannot reach the
        // broker before a subscriber exists.
        phone.subscribe(topic, (t, m) -> heard.add(new String(m.getPayload(), StandardCharsets.UTF_8)));
        ChatActivty chat = Robolectric.buildActivity(ChatActivty.class, open).setup().get();
        ((EditText) chat.findViewById(R.id.et_content)).setText("大家好");
        JobSupport.press(chat.findViewById(R.id.tv_send));
        JobSupport.waitUntil("the member's phone got it", () -> heard.stream().anyMatch(m -> m.contains("大家好")));

        JobSupport.as(ctx, friend);
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(main.findViewById(R.id.rb_chat));
        JobSupport.waitUntil("the group in the member's list", () -> JobSupport.screenText(main).contains("大家好"));
        // The group lists two people, me as creator plus the invited friend; the whole screen text
        // is the failure message.
        assertTrue(JobSupport.screenText(main), JobSupport.screenText(main).contains("(2人)"));
    }

    /** I ask the friend by account and the friend agrees, through the app's own calls. */
    private static void befriend(String[] me, String[] friend) {
        // The search answer gives the friendType that the add request has to send back.
        String found = JobSupport.call(f -> OkHttptool.getsearchfriend(me[0], me[2], friend[2], JobSupport.custom(f)));
        String type = JsonParser.parseString(found).getAsJsonObject().getAsJsonObject("data").get("friendType").getAsString();
        JobSupport.call(f -> OkHttptool.getaddfr(me[0], me[2], friend[2], type, JobSupport.custom(f)));
        // The friend's token accepts the request that names my account name.
        JobSupport.call(f -> OkHttptool.gettongyiaddfr(friend[0], me[2], JobSupport.custom(f)));
    }

    @Test
    public void chatScreensClosedBeforeTheirAnswer() throws Exception {
        JobSupport.backend();
        String[] friend = JobSupport.account(ctx);
        String[] me = JobSupport.account(ctx);
        befriend(me, friend);
        CreategroupRequestBean bean = new CreategroupRequestBean();
        bean.setName("周末作文");
        bean.setMembers(new ArrayList<>());
        // The friend creates the group with an empty member list, so it holds only its creator;
        // this is the "(1人)" checked below.
        String made = JobSupport.call(f -> OkHttptool.creategroupchat(friend[0], bean, JobSupport.custom(f)));
        JsonObject group = JsonParser.parseString(made).getAsJsonObject().getAsJsonObject("data");
        // The card intent carries the group id, topic and topic id from the create answer; each
        // card screen below is started from a copy of it.
        Intent card = new Intent().putExtra("groupid", group.get("groupId").getAsString())
                .putExtra("topic", group.get("topic").getAsString()).putExtra("topicid", group.get("topicId").getAsString());

        // the friend's group card, from a booking or a scanned code: shown while open, and closed
        // again before the group's details come
        Intent booked = new Intent(card).setClass(ctx, OneOnOneCommuincateActivty.class);
        // The first screen is set up fully and shows the card, which proves the intent is enough
        // to load the details.
        OneOnOneCommuincateActivty shown = Robolectric.buildActivity(OneOnOneCommuincateActivty.class, booked).setup().get();
        JobSupport.waitUntil("the booked group's card", () -> JobSupport.screenText(shown).contains("周末作文(1人)"));
        // The second screen is only created, not resumed. queued waits until its request's answer
        // is in its handler without running the looper, and destroy then closes it before the
        // message is handled.
        ActivityController<OneOnOneCommuincateActivty> left = Robolectric.buildActivity(OneOnOneCommuincateActivty.class, booked).create();
        JobSupport.queued("the answer", left.get().mHandler, OneOnOneCommuincateActivty.INT_NOTIFY_SUCCESS);
        left.destroy();
        // networkDone waits for the call to finish and then idles the main looper, so the queued
        // answer is handled after destroy; the test fails if that throws.
        JobSupport.networkDone("the details for the closed card");

        Intent scanned = new Intent(card).setClass(ctx, SpaceGroupcardSaoyisaoActivty.class);
        SpaceGroupcardSaoyisaoActivty seen = Robolectric.buildActivity(SpaceGroupcardSaoyisaoActivty.class, scanned).setup().get();
        JobSupport.waitUntil("the scanned group's card", () -> JobSupport.screenText(seen).contains("周末作文(1人)"));
        ActivityController<SpaceGroupcardSaoyisaoActivty> gone = Robolectric.buildActivity(SpaceGroupcardSaoyisaoActivty.class, scanned).create();
        // Same order as above for the scanned card: wait for the answer in the handler, close the
        // screen, then let the answer be handled.
        JobSupport.queued("the answer", gone.get().mHandler, SpaceGroupcardSaoyisaoActivty.INT_NOTIFY_SUCCESS);
        gone.destroy();
        JobSupport.networkDone("the details for the closed card");

        // a tap to chat with the friend in the address book opens the chat; tapped again, the
        // address book is closed before the conversation's topic comes
        ActivityController<SpaceAddressBookActivty> book = Robolectric.buildActivity(SpaceAddressBookActivty.class).setup();
        RecyclerView friends = book.get().findViewById(R.id.recyclerview_friend);
        JobSupport.waitUntil("the friend listed", () -> friends.findViewHolderForAdapterPosition(0) != null);
        // The first tap is answered normally and starts the chat.
        JobSupport.press(friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_num));
        JobSupport.waitUntil("the chat opened", () -> shadowOf(book.get()).peekNextStartedActivity() != null);
        // getNextStartedActivity also takes that intent off the list, so the peek at the end sees
        // only a start caused by the second tap.
        assertEquals(ChatActivty.class.getName(), shadowOf(book.get()).getNextStartedActivity().getComponent().getClassName());
        JobSupport.press(friends.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_num));
        // The fragment's handler holds the topic answer for the second tap while the looper has
        // not run it.
        JobSupport.queued("the answer", JobSupport.fragment(book.get(), SpaceaddressbookFragment.class).mHandler, SpaceaddressbookFragment.INT_TOPIC_SUCCESS);
        book.pause().stop().destroy();
        JobSupport.networkDone("the topic for the closed address book");
        // The closed address book starts nothing when the late topic answer is handled.
        assertNull(shadowOf(book.get()).peekNextStartedActivity());

        // the owner's invitation code, from the group's settings: shown while open, and closed
        // again before the group's details come
        JobSupport.as(ctx, friend);
        // The invitation-code card is opened as the friend, who created the group with its own
        // token.
        Intent code = new Intent(card).setClass(ctx, SpaceGroupcardActivty.class);
        SpaceGroupcardActivty qr = Robolectric.buildActivity(SpaceGroupcardActivty.class, code).setup().get();
        JobSupport.waitUntil("the group's code card", () -> JobSupport.screenText(qr).contains("周末作文(1人)"));
        ActivityController<SpaceGroupcardActivty> closed = Robolectric.buildActivity(SpaceGroupcardActivty.class, code).create();
        JobSupport.queued("the answer", closed.get().mHandler, SpaceGroupcardActivty.INT_NOTIFY_SUCCESS);
        // The code card is closed while its details answer still waits in the handler, as with the
        // two cards above.
        closed.destroy();
        JobSupport.networkDone("the details for the closed card");
    }
}
