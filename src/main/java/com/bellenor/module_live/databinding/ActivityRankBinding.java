/*
 * Declares the typed handle for the activity_rank layout: the ImageView ivBaseBack2, a
 * CommonTabLayout, a plain View vTopBg and a ViewPager. ActivityRankBindingImpl finds them in the
 * view tree and passes them to the protected constructor, which stores each once. The inflate and
 * bind overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that give ViewDataBinding the layout id.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.bellenor.module_live.R;

public abstract class ActivityRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBaseBack2;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vTopBg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes slot 2 as ivBaseBack2, slot 3 as tabLayout, slot 1 as vTopBg and slot 4 as
   * viewPager.
   */
  protected ActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBaseBack2, CommonTabLayout tabLayout, View vTopBg, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseBack2 = ivBaseBack2;
    this.tabLayout = tabLayout;
    this.vTopBg = vTopBg;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankBinding>inflateInternal(inflater, R.layout.activity_rank, null, false, component);
  }

  public static ActivityRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_rank.
    return (ActivityRankBinding)bind(component, view, R.layout.activity_rank);
  }
}
