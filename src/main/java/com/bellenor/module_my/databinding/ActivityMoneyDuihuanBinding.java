/*
 * Declares the binding type for the activity_money_duihuan layout. It exposes seven views as
 * public final fields and keeps the bound DuiHuanViewModel in mVm. Storing and rebinding the view
 * model is left to the concrete subclass's setVm. The static inflate and bind overloads fill in
 * the default component where none is given, and all of them end at inflateInternal or bind with
 * this one layout id.
 */
package com.bellenor.module_my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_my.R;
import com.bellenor.module_my.ui.duihuan.DuiHuanViewModel;

public abstract class ActivityMoneyDuihuanBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final ImageView ivBaseBack;
    @NonNull
    public final TextView tvMainTitle;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final EditText vNumJinbi;
    @NonNull
    public final EditText vNumZhuanshi;
    @NonNull
    public final TextView vTixianLog;
    /**
     * Written only by the subclass's setVm. Until then, getVm returns null.
     */
    @Bindable
    protected DuiHuanViewModel mVm;

    /**
     * Keeps the views the subclass passes in. _localFieldCount is the number of observable slots
     * the subclass may register.
     */
    protected ActivityMoneyDuihuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk, ImageView ivBaseBack, TextView tvMainTitle, TextView tvText1,
        EditText vNumJinbi, EditText vNumZhuanshi, TextView vTixianLog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivBaseBack = ivBaseBack;
        this.tvMainTitle = tvMainTitle;
        this.tvText1 = tvText1;
        this.vNumJinbi = vNumJinbi;
        this.vNumZhuanshi = vNumZhuanshi;
        this.vTixianLog = vTixianLog;
    }

    /**
     * The implementation must store vm in mVm and schedule a rebind so that views and listeners
     * pick it up.
     */
    public abstract void setVm(@Nullable DuiHuanViewModel vm);

    @Nullable
    public DuiHuanViewModel getVm() {
        return mVm;
    }

    /**
     * Passes attachToRoot to the inflater with the usual LayoutInflater meaning.
     */
    @NonNull
    public static ActivityMoneyDuihuanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoneyDuihuanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id and returns its binding already cast to this type.
        return ViewDataBinding.<ActivityMoneyDuihuanBinding>inflateInternal(inflater, R.layout.activity_money_duihuan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoneyDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoneyDuihuanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMoneyDuihuanBinding>inflateInternal(inflater, R.layout.activity_money_duihuan, null, false, component);
    }

    @NonNull
    public static ActivityMoneyDuihuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoneyDuihuanBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityMoneyDuihuanBinding)bind(component, view, R.layout.activity_money_duihuan);
    }
}
