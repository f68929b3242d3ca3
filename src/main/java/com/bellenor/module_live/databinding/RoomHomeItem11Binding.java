/*
 * Holds the view references and the two bindable variables for the room_home_item1_1 layout, plus
 * static factories that inflate or bind that layout. The inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and pass on to the overload that takes
 * one. That overload hands the layout id to inflateInternal or to the base bind, then casts the
 * result to this type. Subclasses supply setMain and setVm, which store into mMain and mVm; the
 * getters simply return those fields.
 */
package com.bellenor.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.bellenor.module_live.R;

public abstract class RoomHomeItem11Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flPkTop;
    @NonNull
    public final android.widget.ImageView imgPaihang1;
    @NonNull
    public final android.widget.ImageView imgPaihang2;
    @NonNull
    public final com.bellenor.module_live.view.CustomMaiWeiView mw0;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView tvPkName1;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView tvPkName2;
    @NonNull
    public final android.widget.TextView tvPkNameLeft;
    @NonNull
    public final android.widget.TextView tvPkNameRight;
    @NonNull
    public final android.widget.TextView tvTimmmmmmm;
    @NonNull
    public final android.widget.TextView tvUnhed;
    @NonNull
    public final android.view.View vPkNameLeft;
    @NonNull
    public final android.view.View vPkNameRight;
    /**
     * These are protected so subclass setters can write them directly. Both are null until a
     * setter runs, and the getters return them unchanged.
     */
    @Bindable
    protected com.bellenor.module_live.ui.room.AdminRoomActivity mMain;
    @Bindable
    protected com.bellenor.module_live.ui.room.RoomViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observed slots the subclass uses. The views
     * arrive already located, in this parameter order, and each is stored once in a final field.
     */
    protected RoomHomeItem11Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flPkTop
        , android.widget.ImageView imgPaihang1
        , android.widget.ImageView imgPaihang2
        , com.bellenor.module_live.view.CustomMaiWeiView mw0
        , com.makeramen.roundedimageview.RoundedImageView tvPkName1
        , com.makeramen.roundedimageview.RoundedImageView tvPkName2
        , android.widget.TextView tvPkNameLeft
        , android.widget.TextView tvPkNameRight
        , android.widget.TextView tvTimmmmmmm
        , android.widget.TextView tvUnhed
        , android.view.View vPkNameLeft
        , android.view.View vPkNameRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPkTop = flPkTop;
        this.imgPaihang1 = imgPaihang1;
        this.imgPaihang2 = imgPaihang2;
        this.mw0 = mw0;
        this.tvPkName1 = tvPkName1;
        this.tvPkName2 = tvPkName2;
        this.tvPkNameLeft = tvPkNameLeft;
        this.tvPkNameRight = tvPkNameRight;
        this.tvTimmmmmmm = tvTimmmmmmm;
        this.tvUnhed = tvUnhed;
        this.vPkNameLeft = vPkNameLeft;
        this.vPkNameRight = vPkNameRight;
    }
    public abstract void setMain(@Nullable com.bellenor.module_live.ui.room.AdminRoomActivity Main);
    @Nullable
    public com.bellenor.module_live.ui.room.AdminRoomActivity getMain() {
        return mMain;
    }
    public abstract void setVm(@Nullable com.bellenor.module_live.ui.room.RoomViewModel Vm);
    @Nullable
    public com.bellenor.module_live.ui.room.RoomViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static RoomHomeItem11Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This fills in DataBindingUtil.getDefaultComponent(), so it inflates exactly as the
        // two-argument overload does when given that component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RoomHomeItem11Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RoomHomeItem11Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ((RoomHomeItem11Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.room_home_item1_1, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static RoomHomeItem11Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // The parent is null and nothing is attached, so the returned root view has no parent and
        // no parent layout params.
        return ((RoomHomeItem11Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.room_home_item1_1, null, false, component));
    }
    public static RoomHomeItem11Binding bind(@NonNull android.view.View view) {
        // The view must already have been inflated from room_home_item1_1. The result is cast to
        // this type, just as in the inflate paths.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomHomeItem11Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (RoomHomeItem11Binding)bind(component, view, R.layout.room_home_item1_1);
    }
}
