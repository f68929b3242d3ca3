/*
 * Declares the activity_money layout's twelve views and two bindable variables, a MoneyViewModel
 * and a UserMoneyBean, plus static factories for inflating or binding the layout. The setters are
 * abstract, so storing a variable and scheduling the view update are left to a subclass. The
 * getters just return what the subclass last stored in mVm and mData1, which start out null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_my.R;
import com.bellenor.module_my.model.UserMoneyBean;
import com.bellenor.module_my.ui.money.MoneyViewModel;

public abstract class ActivityMoneyBinding extends ViewDataBinding {
  /**
   * Although named like images, this field and the next four are TextViews.
   */
  @NonNull
  public final TextView imgChongZhi;

  @NonNull
  public final TextView imgDuihuan;

  @NonNull
  public final TextView imgTixian;

  @NonNull
  public final TextView imgXingBiJiLu;

  @NonNull
  public final TextView imgXingDouJiLu;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final LinearLayout llBang;

  @NonNull
  public final RelativeLayout rlDingdanMingxi;

  @NonNull
  public final TextView textAliName;

  @NonNull
  public final TextView textBiNum;

  @NonNull
  public final TextView textDingdanNum;

  @NonNull
  public final TextView textZuanNum;

  @Bindable
  protected MoneyViewModel mVm;

  @Bindable
  protected UserMoneyBean mData1;

  /**
   * Parameters arrive in alphabetical field order, which the subclass must match when it passes
   * its views.
   */
  protected ActivityMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgChongZhi, TextView imgDuihuan, TextView imgTixian, TextView imgXingBiJiLu,
      TextView imgXingDouJiLu, ImageView ivBaseBack, LinearLayout llBang,
      RelativeLayout rlDingdanMingxi, TextView textAliName, TextView textBiNum,
      TextView textDingdanNum, TextView textZuanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChongZhi = imgChongZhi;
    this.imgDuihuan = imgDuihuan;
    this.imgTixian = imgTixian;
    this.imgXingBiJiLu = imgXingBiJiLu;
    this.imgXingDouJiLu = imgXingDouJiLu;
    this.ivBaseBack = ivBaseBack;
    this.llBang = llBang;
    this.rlDingdanMingxi = rlDingdanMingxi;
    this.textAliName = textAliName;
    this.textBiNum = textBiNum;
    this.textDingdanNum = textDingdanNum;
    this.textZuanNum = textZuanNum;
  }

  /**
   * Abstract, so the subclass decides how a new view model reaches the views; null is accepted.
   */
  public abstract void setVm(@Nullable MoneyViewModel vm);

  @Nullable
  public MoneyViewModel getVm() {
    // Returns null until a view model has been set.
    return mVm;
  }

  public abstract void setData1(@Nullable UserMoneyBean data1);

  @Nullable
  public UserMoneyBean getData1() {
    // Returns null until setData1 has stored a bean.
    return mData1;
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMoneyBinding>inflateInternal(inflater, R.layout.activity_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached.
    return ViewDataBinding.<ActivityMoneyBinding>inflateInternal(inflater, R.layout.activity_money, null, false, component);
  }

  public static ActivityMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for an existing view inflated from R.layout.activity_money.
    return (ActivityMoneyBinding)bind(component, view, R.layout.activity_money);
  }
}
