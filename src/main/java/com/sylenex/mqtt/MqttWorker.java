/*
 * Keeps one process-wide Paho MQTT client for chat and runs its first connection as WorkManager
 * work. doWork starts connectMqtt and then polls the shared connecting flag until the asynchronous
 * connect settles. It returns retry when no connection results. Screens reach the same MqttConfig
 * through getMqttConfig to subscribe and publish, and they register MqttListener objects, which
 * notifyListeners calls for each Paho event. MqttConfig remembers subscriptions and unsent
 * messages, and connectComplete replays them after every connect or automatic reconnect.
 */
package com.sylenex.mqtt;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.sylenex.mqtt.room.ChatRoomUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.webservice.BaseUrl;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天用的 MQTT 连接。由主界面以 OneTimeWorkRequest 启动，doWork 建立连接（连不上则让 WorkManager 稍后重试）；
 * 连接本身是进程内的静态对象，之后各界面通过 getMqttConfig() 订阅、发布，通过 addMqttListener 接收回调。
 * broker 地址取系统属性 nhstudent.mqtt（如 tcp://127.0.0.1:1883），未设置时用接口域名的 1883 端口。
 */
public class MqttWorker extends Worker {

    /**
     * Copy-on-write lets Paho's callback thread iterate while screens add or remove listeners,
     * with no locking.
     */
    private static final List<MqttListener> listeners = new CopyOnWriteArrayList<>();
    private static final MqttConfig mqttConfig = new MqttConfig();
    /**
     * Used to look up the user's topics. It is set by the worker or by the first listener that is
     * a Context. It is volatile because the Paho thread reads it.
     */
    private static volatile Context appContext;

    public MqttWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        appContext = context.getApplicationContext();
    }

    @NonNull
    @Override
    public Result doWork() {
        LogUtils.d("mqtt doWork broker==" + brokerUri());
        mqttConfig.connectMqtt();
        //等待连接结果（连接超时为 10 秒）
        long end = System.currentTimeMillis() + 15000;
        while (mqttConfig.connecting && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return Result.retry();
            }
        }
        // Success only if the client is connected right now; a failed or timed-out attempt yields
        // retry, and WorkManager runs the work again later.
        return mqttConfig.isConnected() ? Result.success() : Result.retry();
    }

    public static MqttConfig getMqttConfig() {
        return mqttConfig;
    }

    public static void addMqttListener(MqttListener listener) {
        // A Context listener fills in appContext when the worker has not run yet, so topic lookups
        // work before doWork.
        if (listener instanceof Context && appContext == null) {
            appContext = ((Context) listener).getApplicationContext();
        }
        // Equal listeners are added once, so a screen that registers twice still gets one callback
        // per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeMqttListener(MqttListener listener) {
        listeners.remove(listener);
    }

    /**
     * Event codes for notifyListeners; the default branch handles SENDSUCC.
     */
    private static final int CONNECTED = 0, FAIL = 1, LOST = 2, RECEIVE = 3, SENDSUCC = 4;

    /**
     * 逐个回调监听者；某个监听者抛出的异常只记日志，不影响其他监听者，也不会让 Paho 断开连接。
     */
    private static void notifyListeners(int what, String topic, String message) {
        for (MqttListener listener : listeners) {
            try {
                switch (what) {
                    case CONNECTED:
                        listener.onConnected();
                        break;
                    case FAIL:
                        listener.onFail();
                        break;
                    case LOST:
                        listener.onLost();
                        break;
                    case RECEIVE:
                        listener.onReceive(topic, message);
                        break;
                    default:
                        listener.onSendSucc();
                        break;
                }
            } catch (RuntimeException e) {
                LogUtils.d("mqtt listener error " + e);
            }
        }
    }

    static String brokerUri() {
        String uri = System.getProperty("nhstudent.mqtt");
        if (!TextUtils.isEmpty(uri)) {
            return uri;
        }
        return "tcp://" + URI.create(BaseUrl.URL_BASE_JAVA).getHost() + ":1883";
    }

    /**
     * 连接、订阅与发布。未连上时的订阅与发布会先记下，连上（含自动重连）后补做。
     */
    public static class MqttConfig implements MqttCallbackExtended {
        private MqttAsyncClient client;
        /**
         * True from just before connect is issued until Paho reports success, failure or
         * connectComplete; connectMqtt and doWork read it from different threads.
         */
        private volatile boolean connecting;
        //已订阅的主题与 qos，重连后重新订阅
        private final Map<String, Integer> topics = new ConcurrentHashMap<>();
        //未连上时待发的消息：topic, msg, qos
        private final List<Object[]> pending = new ArrayList<>();

        boolean isConnected() {
            MqttAsyncClient c = client;
            return c != null && c.isConnected();
        }

        public synchronized void connectMqtt() {
            // Repeated calls from pubMsg and subTopic start at most one attempt at a time. The
            // method is synchronized so that two callers cannot both pass this check.
            if (connecting || isConnected()) {
                return;
            }
            try {
                String uri = brokerUri();
                // 地址设置变了：丢掉未连接的旧客户端
                if (client != null && !uri.equals(client.getServerURI())) {
                    client.setCallback(null);
                    try {
                        client.close();
                    } catch (MqttException e) {
                        LogUtils.d("mqtt close " + e);
                    }
                    client = null;
                }
                if (client == null) {
                    client = new MqttAsyncClient(uri, "nhstudent_" + MqttAsyncClient.generateClientId(), new MemoryPersistence());
                    client.setCallback(this);
                }
                MqttConnectOptions options = new MqttConnectOptions();
                // With a clean session the broker keeps no subscriptions, which is why
                // connectComplete subscribes again each time. Automatic reconnect makes Paho call
                // connectComplete with reconnect true after a loss.
                options.setCleanSession(true);
                options.setAutomaticReconnect(true);
                options.setConnectionTimeout(10);
                options.setKeepAliveInterval(60);
                // Set before connect is called, so a callback on another thread that clears the
                // flag is not overwritten afterwards.
                connecting = true;
                client.connect(options, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        connecting = false;
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        connecting = false;
                        LogUtils.d("mqtt connect fail " + exception);
                        // Only a failed connect attempt reaches listeners as onFail; the loss of
                        // an established connection arrives through connectionLost.
                        notifyListeners(FAIL, null, null);
                    }
                });
            } catch (MqttException e) {
                // The flag must be cleared here too, because only the connect callbacks clear it
                // otherwise and every later connectMqtt would return early.
                connecting = false;
                LogUtils.d("mqtt connect error " + e);
                notifyListeners(FAIL, null, null);
            }
        }

        /**
         * 断开旧连接并重新连接，主题改由 dingyuezhuti 按当前用户重新订阅。在后台线程里做，不阻塞界面。
         */
        public void reStartMqtt() {
            final MqttAsyncClient old;
            // Detaches the old client under the same lock as connectMqtt and forgets the old
            // topics, so the next connectComplete subscribes only what mytopics returns for the
            // current user.
            synchronized (this) {
                old = client;
                client = null;
                connecting = false;
                topics.clear();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (old != null) {
                        old.setCallback(null);
                        try {
                            // Waits at most 1 s, with no quiesce time, so a dead connection cannot
                            // hold up the restart for long.
                            old.disconnectForcibly(0, 1000);
                        } catch (MqttException e) {
                            LogUtils.d("mqtt disconnect " + e);
                        }
                        try {
                            old.close();
                        } catch (MqttException e) {
                            LogUtils.d("mqtt close " + e);
                        }
                    }
                    connectMqtt();
                }
            }).start();
        }

        public void pubMsg(String topic, String msg, int qos) {
            if (TextUtils.isEmpty(topic) || msg == null) {
                return;
            }
            MqttAsyncClient c = client;
            if (c != null && c.isConnected()) {
                try {
                    c.publish(topic, msg.getBytes(StandardCharsets.UTF_8), qos, false);
                    return;
                } catch (MqttException e) {
                    LogUtils.d("mqtt publish error " + e);
                }
            }
            // Used when the client is not connected or publish threw. The message is queued and a
            // connect is started, and connectComplete sends the queue in order. Messages are
            // published unretained.
            synchronized (pending) {
                pending.add(new Object[]{topic, msg, qos});
            }
            connectMqtt();
        }

        public void subTopic(String topic, int qos) {
            if (TextUtils.isEmpty(topic)) {
                return;
            }
            // The topic is recorded even while offline, so connectComplete subscribes it later; a
            // repeated topic only overwrites its qos.
            topics.put(topic, qos);
            MqttAsyncClient c = client;
            if (c != null && c.isConnected()) {
                try {
                    c.subscribe(topic, qos);
                } catch (MqttException e) {
                    LogUtils.d("mqtt subscribe error " + e);
                }
            } else {
                connectMqtt();
            }
        }

        /**
         * 订阅当前用户的主题：本地保存的会话主题（单聊、群聊、预约）、当前打开的会话主题和自己的账号主题。
         */
        public void dingyuezhuti() {
            for (String topic : mytopics()) {
                subTopic(topic, 0);
            }
        }

        private List<String> mytopics() {
            Context context = appContext;
            return context == null ? new ArrayList<String>() : ChatRoomUtils.getmytopics(context);
        }

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            LogUtils.d("mqtt connectComplete reconnect==" + reconnect + " " + serverURI);
            connecting = false;
            // 当前用户的主题并入已订阅的主题，每个主题只订阅一次
            for (String topic : mytopics()) {
                topics.put(topic, 0);
            }
            for (Map.Entry<String, Integer> entry : topics.entrySet()) {
                subTopic(entry.getKey(), entry.getValue());
            }
            List<Object[]> send;
            synchronized (pending) {
                // The queue is copied and cleared under its lock and then sent outside it. A
                // message that fails again is queued once more by pubMsg.
                send = new ArrayList<>(pending);
                pending.clear();
            }
            for (Object[] p : send) {
                pubMsg((String) p[0], (String) p[1], (Integer) p[2]);
            }
            notifyListeners(CONNECTED, null, null);
        }

        @Override
        public void connectionLost(Throwable cause) {
            LogUtils.d("mqtt connectionLost " + cause);
            notifyListeners(LOST, null, null);
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            // Decoded as UTF-8, the same encoding pubMsg uses.
            String content = new String(message.getPayload(), StandardCharsets.UTF_8);
            notifyListeners(RECEIVE, topic, content);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            notifyListeners(SENDSUCC, null, null);
        }
    }
}
