/*
 * Declares the typed handle for the activity_pk_list layout: the ImageView ivBaseBack, the
 * TextView tvMainTitle, the LinearLayout llNodata, a RecyclerView and the SmartRefreshLayout
 * smart. A subclass locates these in the view tree and passes them to the protected constructor,
 * which stores each once. The static inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which hand the layout
 * id to ViewDataBinding.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_live.R;

public abstract class ActivityPkListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBaseBack;

  @NonNull
  public final android.widget.LinearLayout llNodata;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smart;

  @NonNull
  public final android.widget.TextView tvMainTitle;

  /**
   * Parameters arrive in the same order as the fields are declared, so a subclass must keep that
   * order when passing views.
   */
  protected ActivityPkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBaseBack, android.widget.LinearLayout llNodata, androidx.recyclerview.widget.RecyclerView recyclerview, com.scwang.smartrefresh.layout.SmartRefreshLayout smart, android.widget.TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack = ivBaseBack;
    this.llNodata = llNodata;
    this.recyclerview = recyclerview;
    this.smart = smart;
    this.tvMainTitle = tvMainTitle;
  }

  @NonNull
  public static ActivityPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false lets the root supply layout parameters
    // without the view being added to it.
    return ViewDataBinding.<ActivityPkListBinding>inflateInternal(inflater, R.layout.activity_pk_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPkListBinding>inflateInternal(inflater, R.layout.activity_pk_list, null, false, component);
  }

  public static ActivityPkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pk_list.
    return (ActivityPkListBinding)bind(component, view, R.layout.activity_pk_list);
  }
}
