/*
 * Holds the six views of the activity_guanxi_list layout, among them a SmartRefreshLayout and a
 * RecyclerView, and offers static factories that inflate that layout or bind an already inflated
 * view. A subclass locates the views in the layout and supplies them to the protected constructor;
 * every field is final and non-null.
 */
package com.bellenor.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellenor.module_my.R;

public abstract class ActivityGuanxiListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvText;

  /**
   * Parameters arrive in alphabetical field order, and the subclass follows that order when it
   * casts its bindings entries.
   */
  protected ActivityGuanxiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseBack, LinearLayout llNodata, RecyclerView recyclerview,
      SmartRefreshLayout smart, TextView tvMainTitle, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack = ivBaseBack;
    this.llNodata = llNodata;
    this.recyclerview = recyclerview;
    this.smart = smart;
    this.tvMainTitle = tvMainTitle;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityGuanxiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuanxiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGuanxiListBinding>inflateInternal(inflater, R.layout.activity_guanxi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuanxiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuanxiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ActivityGuanxiListBinding>inflateInternal(inflater, R.layout.activity_guanxi_list, null, false, component);
  }

  public static ActivityGuanxiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuanxiListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.activity_guanxi_list.
    return (ActivityGuanxiListBinding)bind(component, view, R.layout.activity_guanxi_list);
  }
}
