/*
 * Declares the public view references and the view-model slot for the regist_main_fragment layout.
 * Static factories inflate or bind that layout through ViewDataBinding and cast the result to this
 * type. Subclasses supply setLayout and the work of updating views. Callers reach the views
 * through btnOk, main and sendCode, and the view model through getLayout.
 */
package com.bellenor.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_login.R;
import com.bellenor.module_login.ui.regist.RegistMainViewModel;

public abstract class RegistMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView sendCode;

  @Bindable
  protected RegistMainViewModel mLayout;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will register; the
   * view arguments are stored as the public final fields.
   */
  protected RegistMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ConstraintLayout main, TextView sendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.main = main;
    this.sendCode = sendCode;
  }

  /**
   * Implementations store the view model, mark the binding dirty and schedule a rebind.
   */
  public abstract void setLayout(@Nullable RegistMainViewModel layout);

  @Nullable
  public RegistMainViewModel getLayout() {
    return mLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static RegistMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistMainFragmentBinding>inflateInternal(inflater, R.layout.regist_main_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static RegistMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegistMainFragmentBinding>inflateInternal(inflater, R.layout.regist_main_fragment, null, false, component);
  }

  /**
   * The view must come from regist_main_fragment, the layout id passed to the lookup below.
   */
  public static RegistMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegistMainFragmentBinding)bind(component, view, R.layout.regist_main_fragment);
  }
}
