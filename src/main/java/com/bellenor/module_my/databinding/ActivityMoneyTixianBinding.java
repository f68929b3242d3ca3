/*
 * Declares the binding type for the activity_money_tixian layout. It exposes ten views as public
 * final fields, among them three EditTexts (codedit, editName and mima), and keeps the bound
 * TiXianViewModel in mVm. Storing and rebinding the view model is left to the concrete subclass's
 * setVm. The static inflate and bind overloads fill in the default component where none is given,
 * and all of them end at inflateInternal or bind with this one layout id.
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
import com.bellenor.module_my.ui.tixian.TiXianViewModel;

public abstract class ActivityMoneyTixianBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText codedit;
    @NonNull
    public final EditText editName;
    @NonNull
    public final ImageView ivBaseBack;
    @NonNull
    public final EditText mima;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final TextView tvMainTitle;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView vAliZhanghu;
    @NonNull
    public final TextView vTixianLog;
    /**
     * Written only by the subclass's setVm. getVm returns null until setVm is called.
     */
    @Bindable
    protected TiXianViewModel mVm;

    /**
     * Keeps the views the subclass passes in, in this parameter order. _localFieldCount is the
     * number of observable slots the subclass may register.
     */
    protected ActivityMoneyTixianBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk, EditText codedit, EditText editName, ImageView ivBaseBack, EditText mima,
        TextView sendCode, TextView tvMainTitle, TextView tvText1, TextView vAliZhanghu,
        TextView vTixianLog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.codedit = codedit;
        this.editName = editName;
        this.ivBaseBack = ivBaseBack;
        this.mima = mima;
        this.sendCode = sendCode;
        this.tvMainTitle = tvMainTitle;
        this.tvText1 = tvText1;
        this.vAliZhanghu = vAliZhanghu;
        this.vTixianLog = vTixianLog;
    }

    /**
     * The implementation must store vm in mVm and schedule a rebind so that views pick it up.
     */
    public abstract void setVm(@Nullable TiXianViewModel vm);

    @Nullable
    public TiXianViewModel getVm() {
        return mVm;
    }

    /**
     * Passes attachToRoot to the inflater with the usual LayoutInflater meaning.
     */
    @NonNull
    public static ActivityMoneyTixianBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoneyTixianBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id and returns its binding already cast to this type.
        return ViewDataBinding.<ActivityMoneyTixianBinding>inflateInternal(inflater, R.layout.activity_money_tixian, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoneyTixianBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoneyTixianBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMoneyTixianBinding>inflateInternal(inflater, R.layout.activity_money_tixian, null, false, component);
    }

    @NonNull
    public static ActivityMoneyTixianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Like the one-argument bind, but uses the given component instead of the default one.
     */
    @Deprecated
    public static ActivityMoneyTixianBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityMoneyTixianBinding)bind(component, view, R.layout.activity_money_tixian);
    }
}
