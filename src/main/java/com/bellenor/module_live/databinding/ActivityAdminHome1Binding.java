/*
 * Declares the typed view holder for the activity_admin_home_1 layout: final fields for its views
 * plus two bindable variables, the AdminRoomActivity and the RoomViewModel.
 * ActivityAdminHome1BindingImpl implements the abstract setters and wires mw1 to mw8 to click
 * callbacks. Callers get an instance from inflate, which creates the views from the layout, or
 * from bind, which wraps views already inflated. Both paths go through ViewDataBinding, using the
 * default DataBindingUtil component unless one is passed.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.bellenor.module_live.R;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;
import com.bellenor.module_live.view.CustomMaiWeiView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityAdminHome1Binding extends ViewDataBinding {
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final FrameLayout flMmmmmmmmmmm;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * mw1 to mw8 each get a separate click callback in the implementation, which passes 0 to 7 in
   * order to the activity's mcOnClick.
   */
  @NonNull
  public final CustomMaiWeiView mw1;

  @NonNull
  public final CustomMaiWeiView mw2;

  @NonNull
  public final CustomMaiWeiView mw3;

  @NonNull
  public final CustomMaiWeiView mw4;

  @NonNull
  public final CustomMaiWeiView mw5;

  @NonNull
  public final CustomMaiWeiView mw6;

  @NonNull
  public final CustomMaiWeiView mw7;

  @NonNull
  public final CustomMaiWeiView mw8;

  @NonNull
  public final LinearLayout relativeLayoutMain;

  @NonNull
  public final LinearLayout rlEmoji;

  @NonNull
  public final RelativeLayout room;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final View vClose;

  @NonNull
  public final View viewEnmojiTop;

  @NonNull
  public final LinearLayout viewNeedOffset;

  @NonNull
  public final ViewPager viewPagerEmoji;

  /**
   * mMain and mVm change only through the abstract setters, which also mark the binding dirty; the
   * getters just return them.
   */
  @Bindable
  protected AdminRoomActivity mMain;

  @Bindable
  protected RoomViewModel mVm;

  /**
   * Receives the views already located by the implementation and stores each in its field; the
   * first three arguments go straight to ViewDataBinding.
   */
  protected ActivityAdminHome1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrageView, FrameLayout flMmmmmmmmmmm, ImageView imgBg, CircleIndicator indicator,
      CustomMaiWeiView mw1, CustomMaiWeiView mw2, CustomMaiWeiView mw3, CustomMaiWeiView mw4,
      CustomMaiWeiView mw5, CustomMaiWeiView mw6, CustomMaiWeiView mw7, CustomMaiWeiView mw8,
      LinearLayout relativeLayoutMain, LinearLayout rlEmoji, RelativeLayout room,
      SVGAImageView svgaImage, View vClose, View viewEnmojiTop, LinearLayout viewNeedOffset,
      ViewPager viewPagerEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.flMmmmmmmmmmm = flMmmmmmmmmmm;
    this.imgBg = imgBg;
    this.indicator = indicator;
    this.mw1 = mw1;
    this.mw2 = mw2;
    this.mw3 = mw3;
    this.mw4 = mw4;
    this.mw5 = mw5;
    this.mw6 = mw6;
    this.mw7 = mw7;
    this.mw8 = mw8;
    this.relativeLayoutMain = relativeLayoutMain;
    this.rlEmoji = rlEmoji;
    this.room = room;
    this.svgaImage = svgaImage;
    this.vClose = vClose;
    this.viewEnmojiTop = viewEnmojiTop;
    this.viewNeedOffset = viewNeedOffset;
    this.viewPagerEmoji = viewPagerEmoji;
  }

  /**
   * Implemented to store the activity, flag it dirty and schedule a rebind that passes it on to
   * the included layouts.
   */
  public abstract void setMain(@Nullable AdminRoomActivity main);

  @Nullable
  public AdminRoomActivity getMain() {
    return mMain;
  }

  public abstract void setVm(@Nullable RoomViewModel vm);

  @Nullable
  public RoomViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates activity_admin_home_1 with the default binding component; with attachToRoot true the
   * new views are added to root.
   */
  @NonNull
  public static ActivityAdminHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminHome1Binding>inflateInternal(inflater, R.layout.activity_admin_home_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the caller attaches the root
   * view itself.
   */
  @NonNull
  public static ActivityAdminHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdminHome1Binding>inflateInternal(inflater, R.layout.activity_admin_home_1, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_admin_home_1; the cast in the component overload
   * assumes the view came from that layout.
   */
  public static ActivityAdminHome1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminHome1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdminHome1Binding)bind(component, view, R.layout.activity_admin_home_1);
  }
}
