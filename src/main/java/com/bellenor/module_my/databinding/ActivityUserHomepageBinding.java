/*
 * Abstract binding for activity_user_homepage that holds its views and two bindable variables, a
 * UserHomePageViewModel (vm1) and a UserHomePageBean (data1). The getters just return the stored
 * fields, while the setters are abstract so that a concrete subclass decides how setting one
 * triggers a rebind. The static inflate and bind factories resolve to ViewDataBinding with
 * R.layout.activity_user_homepage, using DataBindingUtil's default component unless one is given.
 */
package com.bellenor.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bellenor.lib_base.view.CircularImage;
import com.bellenor.module_my.R;
import com.bellenor.module_my.model.UserHomePageBean;
import com.bellenor.module_my.ui.homepage.UserHomePageViewModel;

/**
 * Views come in through the constructor and cannot change; only mVm1 and mData1 vary after
 * construction.
 */
public abstract class ActivityUserHomepageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final CircularImage ivBaishi;

  @NonNull
  public final ImageView ivBaseBack2;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLiaotian;

  @NonNull
  public final CircularImage ivQingyuan;

  @NonNull
  public final CircularImage ivShouhu;

  @NonNull
  public final LinearLayout llNodata1;

  @NonNull
  public final LinearLayout llNodata3;

  @NonNull
  public final LinearLayout llNodata4;

  @NonNull
  public final LinearLayout llZiliao;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvPlay;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIngRoom;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final RoundedImageView vImg;

  @NonNull
  public final ImageView vTopBg;

  /**
   * Protected so that the implementing subclass can assign it in setVm1; it stays null until set.
   */
  @Bindable
  protected UserHomePageViewModel mVm1;

  /**
   * Also null until setData1 is called.
   */
  @Bindable
  protected UserHomePageBean mData1;

  /**
   * Views are stored in parameter order; _localFieldCount tells ViewDataBinding how many
   * observables it tracks.
   */
  protected ActivityUserHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBottom, CircularImage ivBaishi, ImageView ivBaseBack2,
      ImageView ivFollow, ImageView ivLiaotian, CircularImage ivQingyuan, CircularImage ivShouhu,
      LinearLayout llNodata1, LinearLayout llNodata3, LinearLayout llNodata4, LinearLayout llZiliao,
      RecyclerView rvGift, RecyclerView rvPic, RecyclerView rvPlay, CommonTabLayout tabLayout,
      TextView tvId, TextView tvIngRoom, TextView tvNikeName, RoundedImageView vImg,
      ImageView vTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.ivBaishi = ivBaishi;
    this.ivBaseBack2 = ivBaseBack2;
    this.ivFollow = ivFollow;
    this.ivLiaotian = ivLiaotian;
    this.ivQingyuan = ivQingyuan;
    this.ivShouhu = ivShouhu;
    this.llNodata1 = llNodata1;
    this.llNodata3 = llNodata3;
    this.llNodata4 = llNodata4;
    this.llZiliao = llZiliao;
    this.rvGift = rvGift;
    this.rvPic = rvPic;
    this.rvPlay = rvPlay;
    this.tabLayout = tabLayout;
    this.tvId = tvId;
    this.tvIngRoom = tvIngRoom;
    this.tvNikeName = tvNikeName;
    this.vImg = vImg;
    this.vTopBg = vTopBg;
  }

  /**
   * Implementations store the value in mVm1 and are expected to request a rebind.
   */
  public abstract void setVm1(@Nullable UserHomePageViewModel vm1);

  @Nullable
  public UserHomePageViewModel getVm1() {
    // Returns the last value set, or null, without running any binding.
    return mVm1;
  }

  /**
   * Implementations store the value in mData1.
   */
  public abstract void setData1(@Nullable UserHomePageBean data1);

  @Nullable
  public UserHomePageBean getData1() {
    // Returns null until setData1 has run.
    return mData1;
  }

  @NonNull
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_user_homepage, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityUserHomepageBinding>inflateInternal(inflater, R.layout.activity_user_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the layout is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityUserHomepageBinding>inflateInternal(inflater, R.layout.activity_user_homepage, null, false, component);
  }

  public static ActivityUserHomepageBinding bind(@NonNull View view) {
    // Binds a view that was inflated already.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_user_homepage.
    return (ActivityUserHomepageBinding)bind(component, view, R.layout.activity_user_homepage);
  }
}
