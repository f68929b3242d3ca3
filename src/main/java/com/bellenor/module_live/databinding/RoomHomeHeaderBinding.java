/*
 * Declares the typed view fields and the main and vm variables for the room_home_header layout,
 * plus the static factories that inflate or bind it. Every inflate overload reaches
 * inflateInternal with that layout id, and bind wraps a view already inflated from it. Setting the
 * variables is left to a subclass through the abstract setMain and setVm.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_live.R;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

/**
 * Holds the view references and variables only; it has no listener wiring of its own.
 */
public abstract class RoomHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final ImageView ivBaseBack2;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final ImageView textRight;

  @NonNull
  public final TextView textType;

  /**
   * The activity bound to the header; it stays null until a subclass's setMain stores one.
   */
  @Bindable
  protected AdminRoomActivity mMain;

  /**
   * Returned as-is by getVm and stored only through the abstract setVm.
   */
  @Bindable
  protected RoomViewModel mVm;

  /**
   * Views arrive already cast and are stored as final fields; _localFieldCount goes unchanged to
   * the superclass.
   */
  protected RoomHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCollection, ImageView imgMusic, ImageView ivBaseBack2, TextView roomName,
      TextView textId, TextView textNum, ImageView textRight, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollection = imgCollection;
    this.imgMusic = imgMusic;
    this.ivBaseBack2 = ivBaseBack2;
    this.roomName = roomName;
    this.textId = textId;
    this.textNum = textNum;
    this.textRight = textRight;
    this.textType = textType;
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
   * Uses the default component. When attachToRoot is false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static RoomHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; every inflate path ends either here or in the
   * parentless variant below.
   */
  @NonNull
  @Deprecated
  public static RoomHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomHomeHeaderBinding>inflateInternal(inflater, R.layout.room_home_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RoomHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomHomeHeaderBinding>inflateInternal(inflater, R.layout.room_home_header, null, false, component);
  }

  /**
   * Uses the default component, and the cast in the overload below requires the view to come from
   * room_home_header.
   */
  public static RoomHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomHomeHeaderBinding)bind(component, view, R.layout.room_home_header);
  }
}
