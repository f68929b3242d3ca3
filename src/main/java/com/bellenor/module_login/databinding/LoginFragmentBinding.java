/*
 * Abstract binding for the login_fragment layout. It holds final references to thirteen of its
 * views and a bindable LoginViewModel under the property name layout. The views are handed in once
 * through the constructor and cannot be swapped afterwards, while setLayout is left abstract.
 * Every inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.login_fragment, and the forms without a component pass DataBindingUtil's default
 * component.
 */
package com.bellenor.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_login.R;
import com.bellenor.module_login.ui.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvNeirong;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTuichu;

  @NonNull
  public final TextView yonghu;

  @NonNull
  public final TextView yonghu2;

  /**
   * getLayout returns this field as it stands, which is null if nothing has assigned it.
   */
  @Bindable
  protected LoginViewModel mLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; each view
   * argument is stored unchanged.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, Button btnOk, CheckBox checkbox, LinearLayout dialog, ConstraintLayout main,
      RelativeLayout rootView, TextView tvForget, TextView tvNeirong, TextView tvRegist,
      TextView tvSure, TextView tvTuichu, TextView yonghu, TextView yonghu2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnOk = btnOk;
    this.checkbox = checkbox;
    this.dialog = dialog;
    this.main = main;
    this.rootView = rootView;
    this.tvForget = tvForget;
    this.tvNeirong = tvNeirong;
    this.tvRegist = tvRegist;
    this.tvSure = tvSure;
    this.tvTuichu = tvTuichu;
    this.yonghu = yonghu;
    this.yonghu2 = yonghu2;
  }

  public abstract void setLayout(@Nullable LoginViewModel layout);

  @Nullable
  public LoginViewModel getLayout() {
    return mLayout;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout params; the inflated view stays
    // unattached.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root the inflated layout gets no parent layout params.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose root tag is not layout/login_fragment_0 makes
    // DataBinderMapperImpl.getDataBinder throw IllegalArgumentException.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
