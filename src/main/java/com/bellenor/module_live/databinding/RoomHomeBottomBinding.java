/*
 * Declares the typed view fields and the two bindable variables for the room_home_bottom layout,
 * together with the static factories that create a binding from it. Every inflate overload reaches
 * inflateInternal with that layout id, either attached to a parent or not, and bind wraps a view
 * already inflated from it. setMain and setVm are abstract and are supplied by a subclass.
 */
package com.bellenor.module_live.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.lib_base.view.CircularImage;
import com.bellenor.module_live.R;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

/**
 * Abstract so a subclass can supply setMain and setVm along with its click handling.
 */
public abstract class RoomHomeBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baoxiang;

  @NonNull
  public final CircularImage imgAdd;

  @NonNull
  public final CircularImage imgBiaoqing;

  @NonNull
  public final CircularImage imgBimai;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView imgMessage;

  @NonNull
  public final ImageView imgShangmai;

  @NonNull
  public final CircularImage imgTing;

  @NonNull
  public final CircularImage imgYouXi;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBootombar;

  @NonNull
  public final RelativeLayout recLayout;

  @NonNull
  public final RecyclerView rvMsg;

  /**
   * The activity that receives bottom-bar clicks; the subclass reads it at each click, and it may
   * be null.
   */
  @Bindable
  protected AdminRoomActivity mMain;

  /**
   * Set through setVm and returned unchanged by getVm.
   */
  @Bindable
  protected RoomViewModel mVm;

  /**
   * Views arrive already cast, in alphabetical field order; _localFieldCount, the number of
   * observable fields the binding tracks, goes straight to the superclass.
   */
  protected RoomHomeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baoxiang, CircularImage imgAdd, CircularImage imgBiaoqing, CircularImage imgBimai,
      ImageView imgGift, TextView imgMessage, ImageView imgShangmai, CircularImage imgTing,
      CircularImage imgYouXi, LinearLayout ll, LinearLayout llBootombar, RelativeLayout recLayout,
      RecyclerView rvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baoxiang = baoxiang;
    this.imgAdd = imgAdd;
    this.imgBiaoqing = imgBiaoqing;
    this.imgBimai = imgBimai;
    this.imgGift = imgGift;
    this.imgMessage = imgMessage;
    this.imgShangmai = imgShangmai;
    this.imgTing = imgTing;
    this.imgYouXi = imgYouXi;
    this.ll = ll;
    this.llBootombar = llBootombar;
    this.recLayout = recLayout;
    this.rvMsg = rvMsg;
  }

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
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static RoomHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomHomeBottomBinding>inflateInternal(inflater, R.layout.room_home_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static RoomHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomHomeBottomBinding>inflateInternal(inflater, R.layout.room_home_bottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from room_home_bottom; the cast assumes that layout.
   */
  public static RoomHomeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomHomeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomHomeBottomBinding)bind(component, view, R.layout.room_home_bottom);
  }
}
