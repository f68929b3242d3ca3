/*
 * Declares the typed handle for the activity_pk_creat layout: twelve view references, paired as A
 * and B frames, images and names, two RelativeLayout rows with TextViews for time and type, plus
 * tvPkList and tvSure. The protected constructor, called by the subclass after mapping, stores
 * each reference once. The static inflate and bind overloads forward to versions that take a
 * component, using DataBindingUtil.getDefaultComponent() when none is given, and those hand the
 * layout id to ViewDataBinding.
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

public abstract class ActivityPkCreatBinding extends ViewDataBinding {
  /**
   * Each of the twelve fields is a final reference assigned only in the constructor.
   */
  @NonNull
  public final android.widget.FrameLayout flSelectA;

  @NonNull
  public final android.widget.FrameLayout flSelectB;

  @NonNull
  public final android.widget.ImageView ivImgA;

  @NonNull
  public final android.widget.ImageView ivImgB;

  @NonNull
  public final android.widget.RelativeLayout rlSelectTime;

  @NonNull
  public final android.widget.RelativeLayout rlSelectType;

  @NonNull
  public final android.widget.TextView tvNameA;

  @NonNull
  public final android.widget.TextView tvNameB;

  @NonNull
  public final android.widget.TextView tvPkList;

  @NonNull
  public final android.widget.TextView tvSelectTime;

  @NonNull
  public final android.widget.TextView tvSelectType;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * Parameters follow field order, not slot order: the subclass passes slot 1 as flSelectA but
   * slot 12 as tvPkList, so a new view must be added to both lists in matching position.
   */
  protected ActivityPkCreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flSelectA, android.widget.FrameLayout flSelectB, android.widget.ImageView ivImgA, android.widget.ImageView ivImgB, android.widget.RelativeLayout rlSelectTime, android.widget.RelativeLayout rlSelectType, android.widget.TextView tvNameA, android.widget.TextView tvNameB, android.widget.TextView tvPkList, android.widget.TextView tvSelectTime, android.widget.TextView tvSelectType, android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectA = flSelectA;
    this.flSelectB = flSelectB;
    this.ivImgA = ivImgA;
    this.ivImgB = ivImgB;
    this.rlSelectTime = rlSelectTime;
    this.rlSelectType = rlSelectType;
    this.tvNameA = tvNameA;
    this.tvNameB = tvNameB;
    this.tvPkList = tvPkList;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectType = tvSelectType;
    this.tvSure = tvSure;
  }

  @NonNull
  public static ActivityPkCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPkCreatBinding>inflateInternal(inflater, R.layout.activity_pk_creat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPkCreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPkCreatBinding>inflateInternal(inflater, R.layout.activity_pk_creat, null, false, component);
  }

  public static ActivityPkCreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPkCreatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_pk_creat.
    return (ActivityPkCreatBinding)bind(component, view, R.layout.activity_pk_creat);
  }
}
