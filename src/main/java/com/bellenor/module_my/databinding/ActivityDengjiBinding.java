/*
 * Typed view handle for the activity_dengji layout, exposing its cards, avatar image, text views,
 * level images, two progress bars and a CommonTabLayout. It carries three bindable values: a
 * DengJiViewModel and two level info beans. Their setters are abstract and are supplied by the
 * concrete binding that DataBinderMapperImpl builds for this layout. Every inflate and bind entry
 * point passes R.layout.activity_dengji to the data binding library.
 */
package com.bellenor.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.bellenor.lib_base.view.CircularImage;
import com.bellenor.module_my.R;
import com.bellenor.module_my.model.CharmLevelInfoBean;
import com.bellenor.module_my.model.ContributionLevelInfoBean;
import com.bellenor.module_my.ui.dengji.DengJiViewModel;

public abstract class ActivityDengjiBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdGongxian;

  @NonNull
  public final CardView cdMeili;

  @NonNull
  public final CircularImage headImage;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final TextView jinrui;

  @NonNull
  public final TextView nackName;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView nowImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView xingrui;

  @NonNull
  public final ImageView xingruiNextImage;

  @NonNull
  public final ImageView xingruiNowImage;

  /**
   * These three protected fields back the getters below; each is null until its setter has stored
   * a value.
   */
  @Bindable
  protected DengJiViewModel mVm1;

  @Bindable
  protected ContributionLevelInfoBean mData1;

  @Bindable
  protected CharmLevelInfoBean mData2;

  /**
   * Stores the fourteen views in the order given, and passes _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected ActivityDengjiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdGongxian, CardView cdMeili, CircularImage headImage, ImageView ivBaseBack,
      TextView jinrui, TextView nackName, ImageView nextImage, ImageView nowImage,
      ProgressBar progressBar, ProgressBar progressBar2, CommonTabLayout tabLayout, TextView xingrui,
      ImageView xingruiNextImage, ImageView xingruiNowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdGongxian = cdGongxian;
    this.cdMeili = cdMeili;
    this.headImage = headImage;
    this.ivBaseBack = ivBaseBack;
    this.jinrui = jinrui;
    this.nackName = nackName;
    this.nextImage = nextImage;
    this.nowImage = nowImage;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.tabLayout = tabLayout;
    this.xingrui = xingrui;
    this.xingruiNextImage = xingruiNextImage;
    this.xingruiNowImage = xingruiNowImage;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and when the views
   * refresh.
   */
  public abstract void setVm1(@Nullable DengJiViewModel vm1);

  @Nullable
  public DengJiViewModel getVm1() {
    return mVm1;
  }

  public abstract void setData1(@Nullable ContributionLevelInfoBean data1);

  @Nullable
  public ContributionLevelInfoBean getData1() {
    return mData1;
  }

  public abstract void setData2(@Nullable CharmLevelInfoBean data2);

  @Nullable
  public CharmLevelInfoBean getData2() {
    return mData2;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true; the one-argument form below
   * inflates with no parent at all.
   */
  @NonNull
  public static ActivityDengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDengjiBinding>inflateInternal(inflater, R.layout.activity_dengji, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDengjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDengjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view is not attached to any parent.
    return ViewDataBinding.<ActivityDengjiBinding>inflateInternal(inflater, R.layout.activity_dengji, null, false, component);
  }

  /**
   * Goes through the library's bind lookup with this layout id and then casts, so the view must
   * carry this layout's root tag or the mapper throws.
   */
  public static ActivityDengjiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDengjiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDengjiBinding)bind(component, view, R.layout.activity_dengji);
  }
}
