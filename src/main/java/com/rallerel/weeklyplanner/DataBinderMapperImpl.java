/*
 * Resolves data-binding objects for three layouts. getDataBinder turns a layout resource id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected tag string, and builds the matching binding class. getLayoutId runs the other way, from
 * tag string to resource id through InnerLayoutIdLookup, so both tables and the switch must list
 * the same layouts. Ids and tags not listed give null or 0, and collectDependencies returns two
 * further mappers from other packages.
 */
package com.rallerel.weeklyplanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallerel.weeklyplanner.databinding.ActSplashBindingImpl;
import com.rallerel.weeklyplanner.databinding.ActivityOverlayPermissionBindingImpl;
import com.rallerel.weeklyplanner.databinding.AftercallScreenViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYOVERLAYPERMISSION = 2;

  private static final int LAYOUT_ACTSPLASH = 1;

  private static final int LAYOUT_AFTERCALLSCREENVIEW = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the three local constants must stay above
   * zero; 0 is how the lookup reports a layout it does not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay_permission, LAYOUT_ACTIVITYOVERLAYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aftercall_screen_view, LAYOUT_AFTERCALLSCREENVIEW);
  }

  /**
   * Called with a layout resource id. For example, R.layout.act_splash maps to 1, and the view's
   * tag must then equal "layout/act_splash_0" exactly, or an IllegalArgumentException names the
   * tag that was received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id that is not in the table gives 0, skips the switch and falls through to the null
    // return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here before any tag string is compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERLAYPERMISSION: {
          if ("layout/activity_overlay_permission_0".equals(tag)) {
            return new ActivityOverlayPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_AFTERCALLSCREENVIEW: {
          if ("layout/aftercall_screen_view_0".equals(tag)) {
            return new AftercallScreenViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aftercall_screen_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/aftercall_screen_view_0" back to its layout resource id; a null tag
   * or one not in InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for a null or empty array. For a known layout it only requires a tag on the first
   * view and then also returns null, so every path here returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list holding two other mappers on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calldorado.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * SparseArray.get returns null for ids outside the four keys 0 to 3.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Maps numeric binding ids to their names; key 0 is "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "includingz");
      sKeys.put(2, "includus");
      sKeys.put(3, "onClickClass");
    }
  }

  /**
   * The tag keys here must match the strings compared in getDataBinder, or getLayoutId and
   * getDataBinder would disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/activity_overlay_permission_0", R.layout.activity_overlay_permission);
      sKeys.put("layout/aftercall_screen_view_0", R.layout.aftercall_screen_view);
    }
  }
}
