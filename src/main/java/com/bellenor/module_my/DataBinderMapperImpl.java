/*
 * Resolves this module's layouts to their binding classes for the data binding library. A global
 * R.layout id is first turned into a private index from 1 to 11, which selects the binding class.
 * The root view's tag must then equal that layout's "layout/<name>_0" string before the binding is
 * built. The reverse lookups turn a tag back into a layout id and a BR id back into its name.
 * collectDependencies hands any layout not known here to two other mappers.
 */
package com.bellenor.module_my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_my.databinding.ActivityBindAlipayBindingImpl;
import com.bellenor.module_my.databinding.ActivityDengjiBindingImpl;
import com.bellenor.module_my.databinding.ActivityGuanxiBindingImpl;
import com.bellenor.module_my.databinding.ActivityGuanxiListBindingImpl;
import com.bellenor.module_my.databinding.ActivityMoneyBindingImpl;
import com.bellenor.module_my.databinding.ActivityMoneyDuihuanBindingImpl;
import com.bellenor.module_my.databinding.ActivityMoneyTixianBindingImpl;
import com.bellenor.module_my.databinding.ActivityPayPsBindingImpl;
import com.bellenor.module_my.databinding.ActivitySignTaskBindingImpl;
import com.bellenor.module_my.databinding.ActivityUserHomepageBindingImpl;
import com.bellenor.module_my.databinding.ZhuangbanRecyclerviewNorefBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBINDALIPAY = 1;

  private static final int LAYOUT_ACTIVITYDENGJI = 2;

  private static final int LAYOUT_ACTIVITYGUANXI = 3;

  private static final int LAYOUT_ACTIVITYGUANXILIST = 4;

  private static final int LAYOUT_ACTIVITYMONEY = 5;

  private static final int LAYOUT_ACTIVITYMONEYDUIHUAN = 6;

  private static final int LAYOUT_ACTIVITYMONEYTIXIAN = 7;

  private static final int LAYOUT_ACTIVITYPAYPS = 8;

  private static final int LAYOUT_ACTIVITYSIGNTASK = 9;

  private static final int LAYOUT_ACTIVITYUSERHOMEPAGE = 10;

  private static final int LAYOUT_ZHUANGBANRECYCLERVIEWNOREF = 11;

  /**
   * Keys are R.layout ids and values are the local indices above; the static block makes eleven
   * puts, which matches the capacity of 11.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_my.R.layout.activity_bind_alipay, LAYOUT_ACTIVITYBINDALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_my.R.layout.activity_dengji, LAYOUT_ACTIVITYDENGJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_my.R.layout.activity_guanxi, LAYOUT_ACTIVITYGUANXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_my.R.layout.activity_guanxi_list, LAYOUT_ACTIVITYGUANXILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_my.R.layout.activity_money, LAYOUT_ACTIVITYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_my.R.layout.activity_money_duihuan, LAYOUT_ACTIVITYMONEYDUIHUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_my.R.layout.activity_money_tixian, LAYOUT_ACTIVITYMONEYTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_my.R.layout.activity_pay_ps, LAYOUT_ACTIVITYPAYPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_my.R.layout.activity_sign_task, LAYOUT_ACTIVITYSIGNTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_my.R.layout.activity_user_homepage, LAYOUT_ACTIVITYUSERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bellenor.module_my.R.layout.zhuangban_recyclerview_noref, LAYOUT_ZHUANGBANRECYCLERVIEWNOREF);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an R.layout id from another module is absent, get yields 0, the check below
    // fails, and the method returns null so another mapper can try.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what ties the inflated root to its layout file; a null tag means the view did
      // not come from a binding layout, and that is treated as an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag; a different tag for a known layout id throws
      // instead of building the wrong binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDALIPAY: {
          if ("layout/activity_bind_alipay_0".equals(tag)) {
            return new ActivityBindAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDENGJI: {
          if ("layout/activity_dengji_0".equals(tag)) {
            return new ActivityDengjiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dengji is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUANXI: {
          if ("layout/activity_guanxi_0".equals(tag)) {
            return new ActivityGuanxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guanxi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUANXILIST: {
          if ("layout/activity_guanxi_list_0".equals(tag)) {
            return new ActivityGuanxiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guanxi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEY: {
          if ("layout/activity_money_0".equals(tag)) {
            return new ActivityMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYDUIHUAN: {
          if ("layout/activity_money_duihuan_0".equals(tag)) {
            return new ActivityMoneyDuihuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_duihuan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYTIXIAN: {
          if ("layout/activity_money_tixian_0".equals(tag)) {
            return new ActivityMoneyTixianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_tixian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYPS: {
          if ("layout/activity_pay_ps_0".equals(tag)) {
            return new ActivityPayPsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_ps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNTASK: {
          if ("layout/activity_sign_task_0".equals(tag)) {
            return new ActivitySignTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHOMEPAGE: {
          if ("layout/activity_user_homepage_0".equals(tag)) {
            return new ActivityUserHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ZHUANGBANRECYCLERVIEWNOREF: {
          if ("layout/zhuangban_recyclerview_noref_0".equals(tag)) {
            return new ZhuangbanRecyclerviewNorefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhuangban_recyclerview_noref is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views; only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout id with a tagged first view ends in the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers test for 0 rather than
    // null.
    if (tag == null) {
      return 0;
    }
    // The holder class InnerLayoutIdLookup is initialised on its first use here, so its map is
    // built only once a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, because SparseArray.get gives null for a missing key;
    // ids 0 to 8 match the constants in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two entries: the library's base adapters mapper and lib_base's mapper, so bindings and BR
    // names from those modules can also be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bellenor.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 9 matches the nine entries put below, one for each id in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "data1");
      sKeys.put(3, "data2");
      sKeys.put(4, "ev");
      sKeys.put(5, "layout");
      sKeys.put(6, "main");
      sKeys.put(7, "vm");
      sKeys.put(8, "vm1");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; its eleven strings are the same ones
     * getDataBinder compares against, so renaming a layout means changing both.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_bind_alipay_0", com.bellenor.module_my.R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_dengji_0", com.bellenor.module_my.R.layout.activity_dengji);
      sKeys.put("layout/activity_guanxi_0", com.bellenor.module_my.R.layout.activity_guanxi);
      sKeys.put("layout/activity_guanxi_list_0", com.bellenor.module_my.R.layout.activity_guanxi_list);
      sKeys.put("layout/activity_money_0", com.bellenor.module_my.R.layout.activity_money);
      sKeys.put("layout/activity_money_duihuan_0", com.bellenor.module_my.R.layout.activity_money_duihuan);
      sKeys.put("layout/activity_money_tixian_0", com.bellenor.module_my.R.layout.activity_money_tixian);
      sKeys.put("layout/activity_pay_ps_0", com.bellenor.module_my.R.layout.activity_pay_ps);
      sKeys.put("layout/activity_sign_task_0", com.bellenor.module_my.R.layout.activity_sign_task);
      sKeys.put("layout/activity_user_homepage_0", com.bellenor.module_my.R.layout.activity_user_homepage);
      sKeys.put("layout/zhuangban_recyclerview_noref_0", com.bellenor.module_my.R.layout.zhuangban_recyclerview_noref);
    }
  }
}
