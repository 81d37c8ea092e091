/*
 * Registers the two chat activities under the mqtts group, so the router can open them by path and
 * pass each one its typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.mymqttlibrary.mqtt.MqttChatRvActivity;
import com.example.mymqttlibrary.mqtt.MqttChatSendHbActivity;

import java.util.Map;

/**
 * The "mqtts" route group: the chat screens of the MQTT module. Parameter types follow ARouter's
 * TypeKind order (3 = int, 8 = String); a query parameter not listed here is not passed on.
 */
public class ARouter$$Group$$mqtts implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the class name's case while the path recorded in the meta is lower case.
    // Callers open the screen with the mixed-case key. The list screen takes only chatId, as a
    // String.
    atlas.put("/mqtts/MqttChatRvActivity", RouteMeta.build(RouteType.ACTIVITY, MqttChatRvActivity.class, "/mqtts/mqttchatrvactivity", "mqtts", new java.util.HashMap<String, Integer>(){{put("chatId", 8); }}, -1, -2147483648));
    // The send screen takes chatId as a String and memberCount as an int. Both routes share the
    // trailing -1 and Integer.MIN_VALUE. Each double-brace HashMap creates its own anonymous
    // subclass.
    atlas.put("/mqtts/MqttChatSendHbActivity", RouteMeta.build(RouteType.ACTIVITY, MqttChatSendHbActivity.class, "/mqtts/mqttchatsendhbactivity", "mqtts", new java.util.HashMap<String, Integer>(){{put("chatId", 8); put("memberCount", 3); }}, -1, -2147483648));
  }
}
