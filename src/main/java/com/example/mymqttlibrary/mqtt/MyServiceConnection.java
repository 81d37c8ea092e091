/*
 * Receives the binder when MQTTService is bound and keeps the service itself, so the activity can
 * call its methods directly.
 */
package com.example.mymqttlibrary.mqtt;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The connection MainActivity binds MQTTService with. It keeps the bound service, which is null
 * until binding completes and again after the service goes away.
 */
public class MyServiceConnection implements ServiceConnection {
    private MQTTService mqttService;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // This cast works only for a binder of type MQTTService.MqttBinder, so this connection
        // suits MQTTService alone.
        mqttService = ((MQTTService.MqttBinder) service).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mqttService = null;
    }

    public MQTTService getMqttService() {
        return mqttService;
    }
}
