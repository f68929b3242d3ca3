/*
 * Declares the typed handle for the activity_pk_detail layout, exposing two RecyclerViews, rvView1
 * and rvView2. The subclass finds both in the view tree and hands them to the protected
 * constructor. The static inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which give
 * ViewDataBinding the layout id.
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

public abstract class ActivityPkDetailBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the mapped array; rvView2 comes from slot 2.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvView2;

  protected ActivityPkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvView1, androidx.recyclerview.widget.RecyclerView rvView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView1 = rvView1;
    this.rvView2 = rvView2;
  }

  @NonNull
  public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPkDetailBinding>inflateInternal(inflater, R.layout.activity_pk_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPkDetailBinding>inflateInternal(inflater, R.layout.activity_pk_detail, null, false, component);
  }

  public static ActivityPkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_pk_detail.
    return (ActivityPkDetailBinding)bind(component, view, R.layout.activity_pk_detail);
  }
}
