/*
 * Binds the views of the dialog_baoxiang layout to typed fields through Android data binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_baoxiang,
 * and every bind overload ends in ViewDataBinding.bind with that same layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). The class is abstract and its
 * constructor protected, so the object these calls return is a subclass that hands every view to
 * that constructor.
 */
package com.bellenor.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.module_live.R;

/**
 * Holds the views of dialog_baoxiang, including an SVGAImageView and a CommonTabLayout from their
 * libraries. Instances come from inflate or bind.
 */
public abstract class DialogBaoxiangBinding extends ViewDataBinding {

    /**
     * All 25 view fields are final and marked non-null. The constructor assigns each one once, so
     * they can be read as soon as inflate or bind returns, and they never point to another view
     * afterwards.
     */
    @NonNull
    public final ImageView ivSuper;

    @NonNull
    public final ImageView ivZailaiyici;

    @NonNull
    public final LinearLayout llJieguo;

    /**
     * This field is typed FrameLayout, unlike llJieguo and the llType fields, which are
     * LinearLayouts.
     */
    @NonNull
    public final FrameLayout llJieguo2;

    @NonNull
    public final LinearLayout llType1;

    @NonNull
    public final LinearLayout llType2;

    @NonNull
    public final LinearLayout llType3;

    @NonNull
    public final RecyclerView rvView;

    @NonNull
    public final SVGAImageView svgaImageView;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final TextView tvSuper;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText11;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText22;

    @NonNull
    public final TextView tvText3;

    @NonNull
    public final TextView tvText33;

    @NonNull
    public final TextView tvTextNum;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final View vBg;

    @NonNull
    public final ImageView vJiangchi;

    @NonNull
    public final ImageView vJilu;

    @NonNull
    public final ImageView vShouqi;

    @NonNull
    public final ImageView vShuoming;

    @NonNull
    public final TextView xingdou;

    /**
     * Arguments arrive in the same order as the fields and are stored unchanged, while
     * _bindingComponent, _root and _localFieldCount go only to ViewDataBinding. Nine TextViews sit
     * side by side, from tvSuper to tvTotalPrice. Swapping two of them, such as tvText1 and
     * tvText11, still compiles but wires the wrong views.
     */
    protected DialogBaoxiangBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSuper, ImageView ivZailaiyici, LinearLayout llJieguo, FrameLayout llJieguo2,
            LinearLayout llType1, LinearLayout llType2, LinearLayout llType3, RecyclerView rvView,
            SVGAImageView svgaImageView, CommonTabLayout tabLayout, TextView tvSuper,
            TextView tvText1, TextView tvText11, TextView tvText2, TextView tvText22,
            TextView tvText3, TextView tvText33, TextView tvTextNum, TextView tvTotalPrice,
            View vBg, ImageView vJiangchi, ImageView vJilu, ImageView vShouqi, ImageView vShuoming,
            TextView xingdou) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSuper = ivSuper;
        this.ivZailaiyici = ivZailaiyici;
        this.llJieguo = llJieguo;
        this.llJieguo2 = llJieguo2;
        this.llType1 = llType1;
        this.llType2 = llType2;
        this.llType3 = llType3;
        this.rvView = rvView;
        this.svgaImageView = svgaImageView;
        this.tabLayout = tabLayout;
        this.tvSuper = tvSuper;
        this.tvText1 = tvText1;
        this.tvText11 = tvText11;
        this.tvText2 = tvText2;
        this.tvText22 = tvText22;
        this.tvText3 = tvText3;
        this.tvText33 = tvText33;
        this.tvTextNum = tvTextNum;
        this.tvTotalPrice = tvTotalPrice;
        this.vBg = vBg;
        this.vJiangchi = vJiangchi;
        this.vJilu = vJilu;
        this.vShouqi = vShouqi;
        this.vShuoming = vShuoming;
        this.xingdou = xingdou;
    }

    /**
     * Passes the default component, so it returns the same binding as the four-argument form given
     * DataBindingUtil.getDefaultComponent(). attachToRoot decides whether the layout's root view
     * is added to root.
     */
    @NonNull
    public static DialogBaoxiangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogBaoxiangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, and the layout id is fixed. The caller only chooses
        // the parent, the attachment and the component.
        return ViewDataBinding.<DialogBaoxiangBinding>inflateInternal(inflater, R.layout.dialog_baoxiang, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBaoxiangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogBaoxiangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the returned binding's root is detached, and the
        // caller places it, for example as popup or dialog content.
        return ViewDataBinding.<DialogBaoxiangBinding>inflateInternal(inflater, R.layout.dialog_baoxiang, null, false, component);
    }

    /**
     * Uses the default component. The view must already come from dialog_baoxiang, as the
     * two-argument form requires.
     */
    public static DialogBaoxiangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogBaoxiangBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of dialog_baoxiang. The cast assumes the binding found for it is
        // this type.
        return (DialogBaoxiangBinding)bind(component, view, R.layout.dialog_baoxiang);
    }
}
