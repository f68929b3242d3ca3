/*
 * A typed binding for activity_game_type that exposes its RecyclerView as listView. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind passes the same
 * id to the inherited bind. The view's tag then selects ActivityGameTypeBindingImpl.
 */
package com.bellenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bellenor.module_home.R;

public abstract class ActivityGameTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected ActivityGameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static ActivityGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<ActivityGameTypeBinding>inflateInternal(inflater, R.layout.activity_game_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attachment, the root view gets no parent layout params.
    return ViewDataBinding.<ActivityGameTypeBinding>inflateInternal(inflater, R.layout.activity_game_type, null, false, component);
  }

  /**
   * The view must come from this layout and carry the matching tag; otherwise the mapper throws.
   */
  public static ActivityGameTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameTypeBinding)bind(component, view, R.layout.activity_game_type);
  }
}
