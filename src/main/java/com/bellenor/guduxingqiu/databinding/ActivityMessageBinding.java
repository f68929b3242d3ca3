/*
 * Typed binding for the activity_message layout: it exposes the layout's four views with ids as
 * final fields and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_message, and the instance comes
 * from the Impl class through the registered mapper. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.bellenor.guduxingqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.guduxingqiu.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBaseBack2;

  @NonNull
  public final ImageView ivJuBao;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Called by the Impl, which takes the four views from its mapped bindings array;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivBaseBack2, ImageView ivJuBao, TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBaseBack2 = ivBaseBack2;
    this.ivJuBao = ivJuBao;
    this.tvMainTitle = tvMainTitle;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; when attachToRoot is true, the inflated layout is also
    // added to root.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root view has no parent.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_message layout with its tag intact, or the mapper's
    // getDataBinder throws.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
