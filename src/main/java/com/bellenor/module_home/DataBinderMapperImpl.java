/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder turns a layout
 * resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag before choosing the constructor. getLayoutId runs the reverse path, from a tag string to a
 * resource id. collectDependencies returns the mappers for the base adapters and lib_base, so
 * bindings from those libraries can be resolved too.
 */
package com.bellenor.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_home.databinding.ActivityGameTypeBindingImpl;
import com.bellenor.module_home.databinding.FragmentHomeSub2BindingImpl;
import com.bellenor.module_home.databinding.FragmentPaiduiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYGAMETYPE = 1;

  private static final int LAYOUT_FRAGMENTHOMESUB2 = 2;

  private static final int LAYOUT_FRAGMENTPAIDUI = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_home.R.layout.activity_game_type, LAYOUT_ACTIVITYGAMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_home.R.layout.fragment_home_sub2, LAYOUT_FRAGMENTHOMESUB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_home.R.layout.fragment_paidui, LAYOUT_FRAGMENTPAIDUI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module yields 0 here, so the method skips to null and leaves the
    // lookup to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a binding, so it fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAMETYPE: {
          // Only the exact tag layout/activity_game_type_0 is accepted; any other tag on this
          // layout throws below.
          if ("layout/activity_game_type_0".equals(tag)) {
            return new ActivityGameTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESUB2: {
          if ("layout/fragment_home_sub2_0".equals(tag)) {
            return new FragmentHomeSub2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_sub2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIDUI: {
          if ("layout/fragment_paidui_0".equals(tag)) {
            return new FragmentPaiduiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paidui is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so even a known layout with a tagged first view ends at null; an
      // untagged first view still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_paidui_0" maps to R.layout.fragment_paidui.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list always holds exactly these two mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bellenor.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder, this table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * This table is built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_game_type_0", com.bellenor.module_home.R.layout.activity_game_type);
      sKeys.put("layout/fragment_home_sub2_0", com.bellenor.module_home.R.layout.fragment_home_sub2);
      sKeys.put("layout/fragment_paidui_0", com.bellenor.module_home.R.layout.fragment_paidui);
    }
  }
}
