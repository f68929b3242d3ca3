/*
 * Lets the data binding library turn this module's layout resource ids into binding objects.
 * getDataBinder maps a layout id to a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag matches the tag expected for that layout before building the binding.
 * getLayoutId does the reverse lookup from tag to resource id, and convertBrIdToString names BR
 * ids. collectDependencies returns the mappers of the base adapters library and lib_base, so
 * layouts from those modules are resolved as well.
 */
package com.bellenor.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_login.databinding.ForgotFragmentBindingImpl;
import com.bellenor.module_login.databinding.LoginFragmentBindingImpl;
import com.bellenor.module_login.databinding.RegistMainFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FORGOTFRAGMENT = 1;

  private static final int LAYOUT_LOGINFRAGMENT = 2;

  private static final int LAYOUT_REGISTMAINFRAGMENT = 3;

  /**
   * SparseIntArray.get returns 0 for an unknown key, which is why the local codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_login.R.layout.forgot_fragment, LAYOUT_FORGOTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_login.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_login.R.layout.regist_main_fragment, LAYOUT_REGISTMAINFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the layout does not belong to this module, and the method falls through
    // and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FORGOTFRAGMENT: {
          // The tag layout/forgot_fragment_0 marks that layout's root; a known layout whose root
          // has any other tag throws instead of returning null.
          if ("layout/forgot_fragment_0".equals(tag)) {
            return new ForgotFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTMAINFRAGMENT: {
          if ("layout/regist_main_fragment_0".equals(tag)) {
            return new RegistMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for regist_main_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts with several root views. The switch has no cases, so past the tag check this
    // always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0, the same not-found value that getDataBinder treats as foreign.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bellenor.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "layout");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/forgot_fragment_0", com.bellenor.module_login.R.layout.forgot_fragment);
      sKeys.put("layout/login_fragment_0", com.bellenor.module_login.R.layout.login_fragment);
      sKeys.put("layout/regist_main_fragment_0", com.bellenor.module_login.R.layout.regist_main_fragment);
    }
  }
}
