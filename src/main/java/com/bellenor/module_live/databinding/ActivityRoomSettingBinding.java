/*
 * Declares the typed view fields of the room setting screen, plus static entry points that inflate
 * R.layout.activity_room_setting or wrap a view already inflated from it. The non-deprecated
 * overloads fill in DataBindingUtil's default component and pass it to the deprecated ones, which
 * do the inflating or binding. A subclass supplies the actual view objects through the protected
 * constructor.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bellenor.module_live.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityRoomSettingBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtLoginName;

    @NonNull
    public final EditText etGonggao;

    @NonNull
    public final EditText etPass;

    @NonNull
    public final TagFlowLayout flowlayoutPutong;

    @NonNull
    public final TagFlowLayout flowlayoutRoomtype;

    @NonNull
    public final RoundedImageView headImage;

    @NonNull
    public final ImageView ivBaseBack2;

    /**
     * Holds the LinearLayout whose id is layout, so the field name does not match the id.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final LinearLayout llRoomType;

    @NonNull
    public final LinearLayout llgao;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t3;

    @NonNull
    public final TextView t4;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBaocun;

    /**
     * Each argument is stored in the field of the same name. The order here must match the order
     * in which the subclass passes its looked-up views, or views of the same type could land in
     * swapped fields.
     */
    protected ActivityRoomSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText edtLoginName, EditText etGonggao, EditText etPass,
            TagFlowLayout flowlayoutPutong, TagFlowLayout flowlayoutRoomtype,
            RoundedImageView headImage, ImageView ivBaseBack2, LinearLayout layout_2,
            LinearLayout llRoomType, LinearLayout llgao, RecyclerView recyclerView, TextView t1,
            TextView t2, TextView t3, TextView t4, TextView title, Toolbar toolbar,
            TextView tvBaocun) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtLoginName = edtLoginName;
        this.etGonggao = etGonggao;
        this.etPass = etPass;
        this.flowlayoutPutong = flowlayoutPutong;
        this.flowlayoutRoomtype = flowlayoutRoomtype;
        this.headImage = headImage;
        this.ivBaseBack2 = ivBaseBack2;
        this.layout_2 = layout_2;
        this.llRoomType = llRoomType;
        this.llgao = llgao;
        this.recyclerView = recyclerView;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.title = title;
        this.toolbar = toolbar;
        this.tvBaocun = tvBaocun;
    }

    @NonNull
    public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. Either way, root, if
        // given, supplies layout params for the layout's root view.
        return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent, so layout params from
        // the root element are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and a false attach keep the inflated tree detached, so the caller must add
        // binding.getRoot() to a container itself.
        return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, null, false, component);
    }

    public static ActivityRoomSettingBinding bind(@NonNull View view) {
        // Defaults the component the same way as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityRoomSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from activity_room_setting, because the layout id
        // tells the base class which binding class to create.
        return (ActivityRoomSettingBinding)bind(component, view, R.layout.activity_room_setting);
    }
}
