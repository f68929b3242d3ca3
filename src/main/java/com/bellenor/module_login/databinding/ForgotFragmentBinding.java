/*
 * Abstract binding for the forgot_fragment layout, holding its views btnOk, main and sendCode plus
 * a bindable ForgotViewModel under the property name layout. Every inflate and bind factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.forgot_fragment. The forms without a
 * component use DataBindingUtil's default one. ForgotFragmentBindingImpl supplies setLayout and
 * the updates that push values into the views.
 */
package com.bellenor.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_login.R;
import com.bellenor.lib_base.view.ShapeTextView;
import com.bellenor.module_login.ui.forget.ForgotViewModel;

public abstract class ForgotFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView sendCode;

  /**
   * The subclass reads this on every rebind and click. When it is null, the bound fields show null
   * text and clicks do nothing.
   */
  @Bindable
  protected ForgotViewModel mLayout;

  /**
   * _localFieldCount is the number of observed LiveData slots; ForgotFragmentBindingImpl passes 3.
   */
  protected ForgotFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnOk, ConstraintLayout main, TextView sendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.main = main;
    this.sendCode = sendCode;
  }

  public abstract void setLayout(@Nullable ForgotViewModel layout);

  @Nullable
  public ForgotViewModel getLayout() {
    return mLayout;
  }
  @NonNull
  public static ForgotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false takes layout params from root without adding the view
    // to it.
    return ViewDataBinding.<ForgotFragmentBinding>inflateInternal(inflater, R.layout.forgot_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static ForgotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotFragmentBinding>inflateInternal(inflater, R.layout.forgot_fragment, null, false, component);
  }
  public static ForgotFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through DataBinderMapperImpl.getDataBinder, so a view without the forgot_fragment root
    // tag throws instead of yielding a binding.
    return (ForgotFragmentBinding)bind(component, view, R.layout.forgot_fragment);
  }
}
