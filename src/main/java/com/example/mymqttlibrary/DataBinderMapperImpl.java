/*
 * Lets the data-binding runtime turn a layout id or a tag into this module's binding classes.
 * getDataBinder maps the resource layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the expected string, and builds the matching Impl.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString maps variable
 * ids to names. Layouts of other modules get null or 0 here; collectDependencies lists the mappers
 * that cover them.
 */
package com.example.mymqttlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.mymqttlibrary.databinding.MqttActivitySendHbBindingImpl;
import com.example.mymqttlibrary.databinding.MqttactivityChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the MQTT module's layouts to their binding classes and delegates to the mappers of its
 * dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1; they are private to this mapper and used only in the switch statements
   * below.
   */
  private static final int LAYOUT_MQTTACTIVITYSENDHB = 1;

  private static final int LAYOUT_MQTTACTIVITYCHAT = 2;

  /**
   * Maps resource layout ids to the local constants. Unknown ids map to the default 0, which every
   * lookup treats as not ours.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mqtt_activity_send_hb, LAYOUT_MQTTACTIVITYSENDHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mqttactivity_chat, LAYOUT_MQTTACTIVITYCHAT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module reads 0, skips this block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view inflated without the layout tag cannot be bound.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MQTTACTIVITYSENDHB: {
          // The tag must equal the expected string exactly. A mismatch throws with the received
          // tag, unlike an unknown layout id, which returns null.
          if ("layout/mqtt_activity_send_hb_0".equals(tag)) {
            return new MqttActivitySendHbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mqtt_activity_send_hb is invalid. Received: " + tag);
        }
        case  LAYOUT_MQTTACTIVITYCHAT: {
          if ("layout/mqttactivity_chat_0".equals(tag)) {
            return new MqttactivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mqttactivity_chat is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a multi-root form, so any match still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from tag to resource layout id; an unknown tag gives 0, the same not-found
    // value used above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that InnerBrLookup does not hold.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Three dependency mappers, which matches the list's initial capacity.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.baselibrary.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Must stay in step with the constants in BR: 0 is _all and 1 is mViewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "mViewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/mqtt_activity_send_hb_0", R.layout.mqtt_activity_send_hb);
      sKeys.put("layout/mqttactivity_chat_0", R.layout.mqttactivity_chat);
    }

    private InnerLayoutIdLookup() {}
  }
}
