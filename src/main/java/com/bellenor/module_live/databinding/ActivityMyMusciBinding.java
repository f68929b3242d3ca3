/*
 * Declares the typed handle for the activity_my_musci layout, exposing its one RecyclerView, and
 * offers static inflate and bind entry points. Every overload without a component argument
 * forwards to the deprecated form with DataBindingUtil.getDefaultComponent(), which passes the
 * layout id to ViewDataBinding and returns the binding for the inflated or bound view.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bellenor.module_live.R;

public abstract class ActivityMyMusciBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by the subclass with the view already found in the mapped tree; the field is set once
   * and never replaced.
   */
  protected ActivityMyMusciBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMyMusciBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMusciBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMusciBinding>inflateInternal(inflater, R.layout.activity_my_musci, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMusciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMusciBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return ViewDataBinding.<ActivityMyMusciBinding>inflateInternal(inflater, R.layout.activity_my_musci, null, false, component);
  }

  public static ActivityMyMusciBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMusciBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_musci.
    return (ActivityMyMusciBinding)bind(component, view, R.layout.activity_my_musci);
  }
}
