/*
 * Lets androidx data binding create binding objects for the five layouts of this library.
 * getDataBinder first maps the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local number. It
 * then checks the root view's tag against the exact string for that layout before constructing the
 * matching Impl class. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup. collectDependencies names the mappers of other libraries that cover layouts
 * not listed here, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup.
 */
package com.example.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.databinding.ActivityXrecyclerviewBindingImpl;
import com.example.baselibrary.databinding.BaseToolbarBindingImpl;
import com.example.baselibrary.databinding.LayoutErrorViewBindingImpl;
import com.example.baselibrary.databinding.LayoutNoNetworkBindingImpl;
import com.example.baselibrary.databinding.XrecyclerviewLayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYXRECYCLERVIEW = 1;

  private static final int LAYOUT_BASETOOLBAR = 2;

  private static final int LAYOUT_LAYOUTERRORVIEW = 3;

  private static final int LAYOUT_LAYOUTNONETWORK = 4;

  private static final int LAYOUT_XRECYCLERVIEWLAY = 5;

  /**
   * Keyed by R.layout id and filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xrecyclerview, LAYOUT_ACTIVITYXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar, LAYOUT_BASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_view, LAYOUT_LAYOUTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_network, LAYOUT_LAYOUTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xrecyclerview_lay, LAYOUT_XRECYCLERVIEWLAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts outside this table: the androidx base adapters
    // mapper and the com.chad.library mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.base_toolbar maps to 2, so the view's tag must equal
    // "layout/base_toolbar_0" before a BaseToolbarBindingImpl is made.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error, not a miss, because the layout id is known and the view was
      // expected to carry its tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYXRECYCLERVIEW: {
          if("layout/activity_xrecyclerview_0".equals(tag)) {
            return new ActivityXrecyclerviewBindingImpl(component, view);
          }
          // A known layout with any other tag throws rather than returning null.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_xrecyclerview is invalid. Received: ", tag));
        }
        case  LAYOUT_BASETOOLBAR: {
          if("layout/base_toolbar_0".equals(tag)) {
            return new BaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for base_toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTERRORVIEW: {
          if("layout/layout_error_view_0".equals(tag)) {
            return new LayoutErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_error_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTNONETWORK: {
          if("layout/layout_no_network_0".equals(tag)) {
            return new LayoutNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_no_network is invalid. Received: ", tag));
        }
        case  LAYOUT_XRECYCLERVIEWLAY: {
          if("layout/xrecyclerview_lay_0".equals(tag)) {
            return new XrecyclerviewLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for xrecyclerview_lay is invalid. Received: ", tag));
        }
      }
    }
    // Null means the layout id is not one of the five here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the value used for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still returns null,
      // and only a null tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is "_all" and 1 is "showEmptyView", and the SparseArray is sized for these two.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "showEmptyView");
    }

    /**
     * The private constructor keeps this class a holder for its static table only.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag check in getDataBinder: each tag maps to the same R.layout id used as a
     * key in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_xrecyclerview_0", R.layout.activity_xrecyclerview);
      sKeys.put("layout/base_toolbar_0", R.layout.base_toolbar);
      sKeys.put("layout/layout_error_view_0", R.layout.layout_error_view);
      sKeys.put("layout/layout_no_network_0", R.layout.layout_no_network);
      sKeys.put("layout/xrecyclerview_lay_0", R.layout.xrecyclerview_lay);
    }

    private InnerLayoutIdLookup() {}
  }
}
