/*
 * Declares the typed view fields for R.layout.activity_room_setting_init, plus static helpers that
 * inflate that layout or bind a view built from it. The plain overloads fetch DataBindingUtil's
 * default component and delegate to the deprecated Object overloads, which call into
 * ViewDataBinding. The concrete view objects arrive from a subclass through the protected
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

/**
 * Matches ActivityRoomSettingBinding field for field, except that it has no llRoomType. The two
 * types share nothing beyond ViewDataBinding.
 */
public abstract class ActivityRoomSettingInitBinding extends ViewDataBinding {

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
     * Bound to the LinearLayout whose id is layout.
     */
    @NonNull
    public final LinearLayout layout_2;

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
     * Stores each view in the field of the same name. Several parameters share a type, so a
     * subclass passing them in the wrong order would compile and fill the wrong fields.
     */
    protected ActivityRoomSettingInitBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText edtLoginName, EditText etGonggao, EditText etPass,
            TagFlowLayout flowlayoutPutong, TagFlowLayout flowlayoutRoomtype,
            RoundedImageView headImage, ImageView ivBaseBack2, LinearLayout layout_2,
            LinearLayout llgao, RecyclerView recyclerView, TextView t1, TextView t2, TextView t3,
            TextView t4, TextView title, Toolbar toolbar, TextView tvBaocun) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtLoginName = edtLoginName;
        this.etGonggao = etGonggao;
        this.etPass = etPass;
        this.flowlayoutPutong = flowlayoutPutong;
        this.flowlayoutRoomtype = flowlayoutRoomtype;
        this.headImage = headImage;
        this.ivBaseBack2 = ivBaseBack2;
        this.layout_2 = layout_2;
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
    public static ActivityRoomSettingInitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks up whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomSettingInitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_room_setting_init into root when attachToRoot is true. With a root
        // given but not attached, root still supplies layout params.
        return ViewDataBinding.<ActivityRoomSettingInitBinding>inflateInternal(inflater, R.layout.activity_room_setting_init, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRoomSettingInitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityRoomSettingInitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The tree stays detached, so the caller adds getRoot() to a container. Without a parent,
        // the root element's layout params are dropped.
        return ViewDataBinding.<ActivityRoomSettingInitBinding>inflateInternal(inflater, R.layout.activity_room_setting_init, null, false, component);
    }

    public static ActivityRoomSettingInitBinding bind(@NonNull View view) {
        // Defaults the component exactly as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityRoomSettingInitBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed here selects the binding class, so the cast holds only for a view
        // inflated from activity_room_setting_init.
        return (ActivityRoomSettingInitBinding)bind(component, view, R.layout.activity_room_setting_init);
    }
}
