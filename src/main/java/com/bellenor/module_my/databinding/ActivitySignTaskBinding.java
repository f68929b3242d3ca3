/*
 * Abstract binding for the activity_sign_task layout that holds final references to its views and
 * declares no bindable variables. A subclass constructor supplies every view, and the static
 * inflate and bind factories all pass R.layout.activity_sign_task to ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.bellenor.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.lib_base.view.CircularImage;
import com.bellenor.module_my.R;

/**
 * Only exposes views; there is no variable to set, so callers fill these views directly.
 */
public abstract class ActivitySignTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final CircularImage ivImg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final RelativeLayout ll7;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvD1;

  @NonNull
  public final TextView tvD2;

  @NonNull
  public final TextView tvD3;

  @NonNull
  public final TextView tvD4;

  @NonNull
  public final TextView tvD5;

  @NonNull
  public final TextView tvD6;

  @NonNull
  public final TextView tvD7;

  @NonNull
  public final TextView tvDouNum;

  @NonNull
  public final TextView tvLianXu;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvN1;

  @NonNull
  public final TextView tvN2;

  @NonNull
  public final TextView tvN3;

  @NonNull
  public final TextView tvN4;

  @NonNull
  public final TextView tvN5;

  @NonNull
  public final TextView tvN6;

  @NonNull
  public final TextView tvN7;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields it can track; the
   * views are stored as given, in parameter order.
   */
  protected ActivitySignTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseBack, CircularImage ivImg, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, LinearLayout ll6, RelativeLayout ll7,
      RecyclerView rvTask, TextView tvD1, TextView tvD2, TextView tvD3, TextView tvD4, TextView tvD5,
      TextView tvD6, TextView tvD7, TextView tvDouNum, TextView tvLianXu, TextView tvMainTitle,
      TextView tvN1, TextView tvN2, TextView tvN3, TextView tvN4, TextView tvN5, TextView tvN6,
      TextView tvN7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack = ivBaseBack;
    this.ivImg = ivImg;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.rvTask = rvTask;
    this.tvD1 = tvD1;
    this.tvD2 = tvD2;
    this.tvD3 = tvD3;
    this.tvD4 = tvD4;
    this.tvD5 = tvD5;
    this.tvD6 = tvD6;
    this.tvD7 = tvD7;
    this.tvDouNum = tvDouNum;
    this.tvLianXu = tvLianXu;
    this.tvMainTitle = tvMainTitle;
    this.tvN1 = tvN1;
    this.tvN2 = tvN2;
    this.tvN3 = tvN3;
    this.tvN4 = tvN4;
    this.tvN5 = tvN5;
    this.tvN6 = tvN6;
    this.tvN7 = tvN7;
  }

  /**
   * Uses the default component; the overload with a component parameter is deprecated.
   */
  @NonNull
  public static ActivitySignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_sign_task under root, attached only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivitySignTaskBinding>inflateInternal(inflater, R.layout.activity_sign_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout params from the root element are not resolved
    // against any parent.
    return ViewDataBinding.<ActivitySignTaskBinding>inflateInternal(inflater, R.layout.activity_sign_task, null, false, component);
  }

  public static ActivitySignTaskBinding bind(@NonNull View view) {
    // Binds a view that was inflated already, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_sign_task.
    return (ActivitySignTaskBinding)bind(component, view, R.layout.activity_sign_task);
  }
}
