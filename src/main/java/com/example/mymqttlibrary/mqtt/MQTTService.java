/*
 * Keeps one Paho MqttAsyncClient connected to the broker and forwards the messages it receives to
 * EventBus. init replaces the client field, and every callback first compares its own client with
 * that field, so a client left from an earlier init cannot change the connection state or deliver
 * messages. The subscribed list holds the topics already requested; it is cleared on every connect
 * and on close, so subscribeTopics requests everything again after a clean-session reconnect.
 * setConnected copies the connection state into AppCache. Paho calls back on its own threads,
 * hence the volatile flags and the locks on subscribed.
 */
package com.example.mymqttlibrary.mqtt;

import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.example.baselibrary.AppCache;
import com.example.mymqttlibrary.mqtt.event.MessageToBeanEvent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

/**
 * The group-chat connection. MainActivity binds it once the chat topics are known and drives it:
 * init connects to the broker under the user id, subscribeTopics and cxsubscribeTopics follow the
 * topic list, onDestroy drops the connection. Every message that arrives is posted on EventBus as
 * a MessageToBeanEvent; MainActivity decides what to show.
 */
public class MQTTService extends MyMqttClient {
    private static final String TAG = "MQTTService";
    /** Messages are wanted at least once. */
    private static final int QOS = 1;

    /** The MQTT client id: the id of the user the connection belongs to. Empty before init. */
    public String clientId = "";
    /** True while the broker connection is up. */
    public volatile boolean isConnent;
    /**
     * Set when the user leaves (sign-out). From then on nothing that arrives is passed on and a
     * connection that still completes is dropped. init clears it.
     */
    public volatile boolean isOutContent;

    /**
     * Returned for every bind, so all bound callers reach this same service instance.
     */
    private final IBinder binder = new MqttBinder();
    private MqttAsyncClient client;
    /** The topics this connection is subscribed to, so a new list can replace them. */
    private final List<String> subscribed = new ArrayList<>();

    /**
     * What a bound caller gets: a way to reach this service.
     */
    public class MqttBinder extends Binder {
        public MQTTService getService() {
            return MQTTService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Builds a new connection, dropping any old one. The client id is the user id unless the
     * caller has set one. Nothing happens without a broker address or a user id. The connection
     * is made in the background; a broker that does not answer leaves the service disconnected
     * until the next init. Once connected, the client reconnects by itself after a drop and
     * subscribes the topics again.
     */
    public void init() {
        isOutContent = false;
        // A clientId set before init is kept; if it is empty, the user id is read again on each
        // init.
        if (clientId.isEmpty()) {
            clientId = AppCache.getUserId();
        }
        // The old client is closed before the address check, so an init that cannot connect leaves
        // the service disconnected instead of on the previous connection.
        closeClient();
        String uri = getBrokerUri();
        if (uri == null || clientId.isEmpty()) {
            Log.w(TAG, "init: no broker address (" + KEY_BROKER + ") or no user id, not connecting");
            return;
        }
        try {
            // MemoryPersistence keeps in-flight QoS 1 state only in memory, so that state is lost
            // when the client closes.
            final MqttAsyncClient newClient = new MqttAsyncClient(uri, clientId, new MemoryPersistence());
            newClient.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    // connectComplete also fires after an automatic reconnect; this check ignores
                    // calls from a client that closeClient or a later init has replaced.
                    if (newClient != client) {
                        return;
                    }
                    // A sign-out that happened during the connect wins: the connection is closed
                    // instead of being marked up.
                    if (isOutContent) {
                        // Dropped from the main thread: a client is not closed from its own
                        // callback.
                        new Handler(Looper.getMainLooper()).post(MQTTService.this::closeClient);
                        return;
                    }
                    setConnected(true);
                    Log.i(TAG, "connectComplete: " + serverURI + (reconnect ? " (reconnect)" : ""));
                    synchronized (subscribed) {
                        // With a clean session the broker keeps no subscriptions across a
                        // reconnect, so the record is emptied and subscribeTopics requests every
                        // topic again.
                        subscribed.clear();
                    }
                    subscribeTopics();
                }

                @Override
                public void connectionLost(Throwable cause) {
                    if (newClient == client) {
                        setConnected(false);
                    }
                    Log.w(TAG, "connectionLost: " + cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // The payload is decoded as UTF-8 and posted from the Paho thread, so
                    // subscribers choose their own thread mode.
                    if (isOutContent || newClient != client) {
                        return;
                    }
                    String text = new String(message.getPayload(), StandardCharsets.UTF_8);
                    EventBus.getDefault().post(new MessageToBeanEvent(topic, text));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            // Times are in seconds: give up connecting after 10, and keep the connection alive
            // with a ping every 30.
            options.setCleanSession(true);
            options.setAutomaticReconnect(true);
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(30);
            // client is set before connect so that callbacks fired during the connect pass the
            // identity checks.
            client = newClient;
            newClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    // Only the current client may clear the flag, so a late failure from an old
                    // client cannot overwrite a newer connection's state.
                    if (newClient == client) {
                        setConnected(false);
                    }
                    Log.w(TAG, "connect failed: " + exception);
                }
            });
        } catch (MqttException e) {
            Log.e(TAG, "init: " + e);
        }
    }

    /**
     * Subscribes the topics of {@link #TopicsSz} that this connection does not have yet. Does
     * nothing while disconnected; the connection subscribes them itself when it comes up.
     */
    public void subscribeTopics() {
        // The field is read once into c, because closeClient on another thread may set it to null
        // while this runs.
        MqttAsyncClient c = client;
        if (c == null || !c.isConnected()) {
            return;
        }
        List<String> wanted = new ArrayList<>();
        synchronized (subscribed) {
            for (String topic : TopicsSz) {
                // Skips null and empty entries and repeats within the list; for example, TopicsSz
                // of a, a, b with a already subscribed yields only b.
                if (topic != null && !topic.isEmpty() && !subscribed.contains(topic) && !wanted.contains(topic)) {
                    wanted.add(topic);
                }
            }
            if (wanted.isEmpty()) {
                return;
            }
            // The topics are recorded before the request so that a concurrent call does not
            // subscribe them twice; a failure below removes them again.
            subscribed.addAll(wanted);
        }
        // Every topic gets the same QoS, since subscribe takes a parallel array of levels.
        int[] qos = new int[wanted.size()];
        Arrays.fill(qos, QOS);
        try {
            c.subscribe(wanted.toArray(new String[0]), qos, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.i(TAG, "subscribed: " + wanted);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    synchronized (subscribed) {
                        subscribed.removeAll(wanted);
                    }
                    Log.w(TAG, "subscribe failed: " + exception);
                }
            });
        } catch (MqttException e) {
            synchronized (subscribed) {
                subscribed.removeAll(wanted);
            }
            Log.e(TAG, "subscribeTopics: " + e);
        }
    }

    /**
     * Subscribes again from the current {@link #TopicsSz}: topics no longer in it are
     * unsubscribed, new ones subscribed.
     */
    public void cxsubscribeTopics() {
        MqttAsyncClient c = client;
        if (c == null || !c.isConnected()) {
            return;
        }
        List<String> current = Arrays.asList(TopicsSz);
        List<String> gone = new ArrayList<>();
        synchronized (subscribed) {
            // Stale topics are found against the new list, removed from the record under the lock,
            // and unsubscribed outside it. For example, recorded a, b with TopicsSz b, c
            // unsubscribes a, and then subscribeTopics adds c.
            for (String topic : subscribed) {
                if (!current.contains(topic)) {
                    gone.add(topic);
                }
            }
            subscribed.removeAll(gone);
        }
        if (!gone.isEmpty()) {
            try {
                // No listener is given, so only an exception thrown here reaches the log.
                c.unsubscribe(gone.toArray(new String[0]));
            } catch (MqttException e) {
                Log.e(TAG, "cxsubscribeTopics: " + e);
            }
        }
        subscribeTopics();
    }

    /**
     * Drops the connection. MainActivity also calls this directly to tear the connection down
     * while staying bound.
     */
    @Override
    public void onDestroy() {
        // Safe to repeat in effect: closeClient returns early once no client is left.
        closeClient();
        super.onDestroy();
    }

    private void closeClient() {
        MqttAsyncClient c = client;
        // The field is cleared first, so the closing client's own callbacks fail their identity
        // checks and change nothing.
        client = null;
        setConnected(false);
        synchronized (subscribed) {
            subscribed.clear();
        }
        if (c == null) {
            return;
        }
        try {
            // Waits 0 ms for in-flight work and up to 1000 ms for the disconnect, and sends
            // DISCONNECT to the broker only while still connected.
            c.disconnectForcibly(0, 1000, c.isConnected());
        } catch (MqttException e) {
            Log.w(TAG, "disconnect: " + e);
        }
        try {
            // close(true) forces the close even when the disconnect above failed.
            c.close(true);
        } catch (MqttException e) {
            Log.w(TAG, "close: " + e);
        }
    }

    private void setConnected(boolean connected) {
        isConnent = connected;
        // The shared cache stores the state as the strings yes and no.
        AppCache.setIsConnentMqtt(connected ? "yes" : "no");
    }
}
