/*
 * Binds the money overview layout to a MoneyViewModel (for clicks) and a UserMoneyBean (for four
 * amount texts). The constructor collects the 16 views, creates nine click callbacks with source
 * ids 1 to 9, and calls invalidateAll so the first pass attaches listeners and fills the texts.
 * Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits, then updates only the views they cover. A click comes back through
 * _internalCallbackOnClick, which picks the view-model method by source id and reads mVm at the
 * moment of the click.
 */
package com.bellenor.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_my.BR;
import com.bellenor.module_my.R;

public class ActivityMoneyBindingImpl extends ActivityMoneyBinding implements com.bellenor.module_my.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slots in the bindings
        // array. Slot 14 becomes the back ImageView and slot 15 the textAliName view in the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_base_back, 14);
        sViewsWithIds.put(R.id.textAliName, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Bit meanings are in the flag mapping at the end of the class. The starting value of -1 is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The number in a callback field's name differs from its source id. For example, mCallback8 is
     * built with id 1, so it ends in vm.zhuanZeng().
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public ActivityMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array with the tagged views and the two id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false. Slots are passed in the order of the superclass constructor's parameters,
        // not in index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout put on bound views during inflation.
        this.imgChongZhi.setTag(null);
        this.imgDuihuan.setTag(null);
        this.imgTixian.setTag(null);
        this.imgXingBiJiLu.setTag(null);
        this.imgXingDouJiLu.setTag(null);
        this.llBang.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlDingdanMingxi.setTag(null);
        this.textBiNum.setTag(null);
        this.textDingdanNum.setTag(null);
        this.textZuanNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 9);
        mCallback14 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks exist, because the pass it schedules hands them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x4 alone is enough for a full refresh, because
                // both the listener block and the text block test for it.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An id other than vm or data1 makes it return false, and the cast is
        // skipped.
        if (BR.vm == variableId) {
            setVm((com.bellenor.module_my.ui.money.MoneyViewModel) variable);
        }
        else if (BR.data1 == variableId) {
            setData1((com.bellenor.module_my.model.UserMoneyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bellenor.module_my.ui.money.MoneyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No view reads vm during binding, so executeBindings never tests bit 0x1 and a new vm
            // changes no view. Click handling picks up the new vm at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData1(@Nullable com.bellenor.module_my.model.UserMoneyBean Data1) {
        this.mData1 = Data1;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread all four strings from the new bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets them under the lock. A setter that runs during this pass then
        // marks the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellenor.module_my.ui.money.MoneyViewModel vm = mVm;
        java.lang.String dataIntegral = null;
        java.lang.String dataOrderIncome = null;
        java.lang.String dataBean = null;
        java.lang.String dataMoney = null;
        com.bellenor.module_my.model.UserMoneyBean data1 = mData1;

        // Mask 0x6 is the data1 bit or the full-refresh bit. After only setData1, dirtyFlags is
        // 0x2, and 0x2 & 0x6 is non-zero, so the bean is read. If data1 is null, all four strings
        // stay null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data1 != null) {
                // read data1.integral
                dataIntegral = data1.getIntegral();
                // read data1.order_income
                dataOrderIncome = data1.getOrder_income();
                // read data1.bean
                dataBean = data1.getBean();
                // read data1.money
                dataMoney = data1.getMoney();
            }
        }
        // The callbacks never change, so listeners are attached only on a full refresh (0x4).
        // After only setData1, this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgChongZhi.setOnClickListener(mCallback9);
            this.imgDuihuan.setOnClickListener(mCallback11);
            this.imgTixian.setOnClickListener(mCallback12);
            this.imgXingBiJiLu.setOnClickListener(mCallback10);
            this.imgXingDouJiLu.setOnClickListener(mCallback14);
            this.llBang.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView8.setOnClickListener(mCallback13);
            this.rlDingdanMingxi.setOnClickListener(mCallback15);
        }
        // Uses the same 0x6 mask as the read above. When data1 is null, the four TextViews get
        // null text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView9.setText(dataBean);
            this.textBiNum.setText(dataMoney);
            this.textDingdanNum.setText(dataOrderIncome);
            this.textZuanNum.setText(dataIntegral);
        }
    }

    /**
     * Receives clicks from the nine callbacks. Ids map to views as follows: 1 mboundView1, 2
     * imgChongZhi, 3 imgXingBiJiLu, 4 imgDuihuan, 5 imgTixian, 6 mboundView8, 7 imgXingDouJiLu, 8
     * rlDingdanMingxi and 9 llBang. If mVm is null when a click arrives, the click is ignored. Any
     * other id falls through the switch with no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.bellenor.module_my.ui.money.MoneyViewModel vm = mVm;



        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.zhuanZeng();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goChongZhi();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goXingBi();
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goDuiHuan();
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goTiXian();
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goYue();
                }
                break;
            }
            case 7: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goXingDou();
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goOrderSr();
                }
                break;
            }
            case 9: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.goAli();
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): data1
        flag 2 (0x4L): null
    flag mapping end*/
}
