/*
 * Static helpers over the chat list. One joins topic strings into comma-separated text. The other
 * refills the shared do-not-disturb list in MyMqttClient from a fetched MqttMsgBeanList.
 */
package com.example.mymqttlibrary.mqtt;

import com.example.mymqttlibrary.mqtt.bean.MqttMsgBean;
import com.example.mymqttlibrary.mqtt.bean.MqttMsgBeanList;

import java.util.List;

/**
 * Helpers for the chat topics.
 */
public class MqttUtilsfile {

    /**
     * The entries joined with commas, e.g. "chatroom/send/1,chatroom/send/2"; empty entries are
     * left out, so a list of none gives "".
     */
    public static String ListToString(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (String s : list) {
                // Null and empty entries are skipped, so ["a", "", null, "b"] gives "a,b" with no
                // doubled commas.
                if (s == null || s.isEmpty()) {
                    continue;
                }
                // The comma goes before every entry but the first, so the text never ends in a
                // comma.
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(s);
            }
        }
        return builder.toString();
    }

    /**
     * Rebuilds {@link MyMqttClient#MdrTopics} from the chat list: the ids of the rooms set to
     * do-not-disturb.
     */
    public static void setMdr(MqttMsgBeanList list) {
        // Clearing first means a null list or null data leaves MdrTopics empty, not holding rooms
        // from an earlier call.
        MyMqttClient.MdrTopics.clear();
        if (list == null || list.getData() == null) {
            return;
        }
        for (MqttMsgBean bean : list.getData()) {
            if (bean.isDisturb() && bean.getId() != null) {
                MyMqttClient.MdrTopics.add(bean.getId());
            }
        }
    }
}
