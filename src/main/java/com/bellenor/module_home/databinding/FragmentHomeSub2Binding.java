/*
 * A typed binding for fragment_home_sub2. It holds five filter rows, five filter labels, a no-data
 * row, a SmartRefreshLayout named srlView and a RecyclerView named rvView. The inflate overloads
 * and bind all pass R.layout.fragment_home_sub2 through ViewDataBinding, and the view's tag then
 * selects the implementation class.
 */
package com.bellenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bellenor.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeSub2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFilter0;

  @NonNull
  public final LinearLayout llFilter1;

  @NonNull
  public final LinearLayout llFilter2;

  @NonNull
  public final LinearLayout llFilter3;

  @NonNull
  public final LinearLayout llFilter4;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final SmartRefreshLayout srlView;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvFilterGame;

  @NonNull
  public final TextView tvFilterNum;

  @NonNull
  public final TextView tvFilterPrice;

  @NonNull
  public final TextView tvFilterSex;

  /**
   * Many parameters share a type, so a swapped argument in the implementation's call would still
   * compile and bind the wrong view. The argument order must match this parameter order exactly.
   */
  protected FragmentHomeSub2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFilter0, LinearLayout llFilter1, LinearLayout llFilter2, LinearLayout llFilter3, LinearLayout llFilter4, LinearLayout llNodata, RecyclerView rvView, SmartRefreshLayout srlView, TextView tvFilterAll, TextView tvFilterGame, TextView tvFilterNum, TextView tvFilterPrice, TextView tvFilterSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilter0 = llFilter0;
    this.llFilter1 = llFilter1;
    this.llFilter2 = llFilter2;
    this.llFilter3 = llFilter3;
    this.llFilter4 = llFilter4;
    this.llNodata = llNodata;
    this.rvView = rvView;
    this.srlView = srlView;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterGame = tvFilterGame;
    this.tvFilterNum = tvFilterNum;
    this.tvFilterPrice = tvFilterPrice;
    this.tvFilterSex = tvFilterSex;
  }

  @NonNull
  public static FragmentHomeSub2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSub2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root or only takes layout params from
    // it.
    return ViewDataBinding.<FragmentHomeSub2Binding>inflateInternal(inflater, R.layout.fragment_home_sub2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSub2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSub2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the inflated view gets no parent layout params.
    return ViewDataBinding.<FragmentHomeSub2Binding>inflateInternal(inflater, R.layout.fragment_home_sub2, null, false, component);
  }

  public static FragmentHomeSub2Binding bind(@NonNull View view) {
    // This overload binds through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSub2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_home_sub2 with the matching tag; otherwise
    // the mapper throws.
    return (FragmentHomeSub2Binding)bind(component, view, R.layout.fragment_home_sub2);
  }
}
