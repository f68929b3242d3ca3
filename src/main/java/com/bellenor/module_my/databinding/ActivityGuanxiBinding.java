/*
 * Declares the view fields for the activity_guanxi layout and the static ways to get a binding for
 * it: inflate from a LayoutInflater, with or without a parent, or bind to a view that is already
 * inflated. A concrete subclass finds the views and hands them to the protected constructor.
 */
package com.bellenor.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_my.R;

public abstract class ActivityGuanxiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final ImageView ivGuanxi1;

  @NonNull
  public final ImageView ivGuanxi2;

  @NonNull
  public final ImageView ivGuanxi3;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Each view reference is set once here and is final, so callers can keep it for the binding's
   * lifetime.
   */
  protected ActivityGuanxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBaseBack, ImageView ivGuanxi1, ImageView ivGuanxi2, ImageView ivGuanxi3,
      TextView tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack = ivBaseBack;
    this.ivGuanxi1 = ivGuanxi1;
    this.ivGuanxi2 = ivGuanxi2;
    this.ivGuanxi3 = ivGuanxi3;
    this.tvMainTitle = tvMainTitle;
  }

  @NonNull
  public static ActivityGuanxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default one held by DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuanxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGuanxiBinding>inflateInternal(inflater, R.layout.activity_guanxi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuanxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuanxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<ActivityGuanxiBinding>inflateInternal(inflater, R.layout.activity_guanxi, null, false, component);
  }

  public static ActivityGuanxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuanxiBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an existing view inflated from R.layout.activity_guanxi.
    return (ActivityGuanxiBinding)bind(component, view, R.layout.activity_guanxi);
  }
}
