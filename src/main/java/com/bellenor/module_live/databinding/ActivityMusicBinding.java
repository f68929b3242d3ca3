/*
 * Exposes five views of the activity_music layout as final fields, set once in the constructor,
 * and creates bindings for that layout. The static inflate methods inflate the layout and return
 * its binding. bind wraps a view that was already inflated from it.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bellenor.module_live.R;

public abstract class ActivityMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title2;

  /**
   * Subclasses pass views they have already found, in this parameter order. _localFieldCount is
   * handed on to ViewDataBinding.
   */
  protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOk, EditText editName, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.editName = editName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title2 = title2;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_music into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated layout is left detached.
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, null, false, component);
  }

  public static ActivityMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_music layout.
    return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
  }
}
