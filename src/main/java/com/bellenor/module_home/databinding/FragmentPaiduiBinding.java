/*
 * Exposes the views of the fragment_paidui layout as final fields and creates bindings for that
 * layout. The fields are three numbered groups (an image, a rank name, a number and a LinearLayout
 * each, suffixes 1 to 3) plus a refresh layout, a sliding tab layout and a ViewPager, all set once
 * by the constructor. The static inflate methods inflate the layout and return its binding. The
 * bind methods wrap a view that was already inflated from it.
 */
package com.bellenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.bellenor.module_home.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPaiduiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView rankName1;

  @NonNull
  public final TextView rankName2;

  @NonNull
  public final TextView rankName3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout tou1;

  @NonNull
  public final LinearLayout tou2;

  @NonNull
  public final LinearLayout tou3;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The implementing subclass calls this with views it has already found, in exactly this
   * parameter order. _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected FragmentPaiduiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img1, ImageView img2, ImageView img3, TextView rankName1, TextView rankName2, TextView rankName3, SmartRefreshLayout refreshLayout, SlidingTabLayout tabLayout, LinearLayout tou1, LinearLayout tou2, LinearLayout tou3, TextView tvNum1, TextView tvNum2, TextView tvNum3, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.rankName1 = rankName1;
    this.rankName2 = rankName2;
    this.rankName3 = rankName3;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tou1 = tou1;
    this.tou2 = tou2;
    this.tou3 = tou3;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPaiduiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaiduiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_paidui into root, attaching it only when attachToRoot is
    // true, and returns the binding of the new layout.
    return ViewDataBinding.<FragmentPaiduiBinding>inflateInternal(inflater, R.layout.fragment_paidui, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaiduiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaiduiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the layout is inflated detached from any parent.
    return ViewDataBinding.<FragmentPaiduiBinding>inflateInternal(inflater, R.layout.fragment_paidui, null, false, component);
  }

  public static FragmentPaiduiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaiduiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_paidui layout.
    return (FragmentPaiduiBinding)bind(component, view, R.layout.fragment_paidui);
  }
}
