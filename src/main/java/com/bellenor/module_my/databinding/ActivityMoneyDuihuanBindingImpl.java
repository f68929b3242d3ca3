/*
 * Binds the exchange layout to a DuiHuanViewModel in both directions. The three MutableLiveData
 * strings duiHuanJine, daoJine and yue are observed in local slots 0 to 2. Their values go to
 * vNumZhuanshi, vNumJinbi and mboundView2. Text watchers on the two EditTexts write typed text
 * back into duiHuanJine and daoJine. In mDirtyFlags, bits 0x1 to 0x4 mark a LiveData change, 0x8 a
 * new vm and 0x10 a full refresh, and executeBindings reads and writes only what the set bits
 * cover. Three click callbacks route through _internalCallbackOnClick to duiHuanLog, duiHuan and
 * duiHuanAll.
 */
package com.bellenor.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_my.BR;
import com.bellenor.module_my.R;

public class ActivityMoneyDuihuanBindingImpl extends ActivityMoneyDuihuanBinding implements com.bellenor.module_my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7, 8 and 9 become tvMainTitle, ivBaseBack and tvText1 in the superclass
        // constructor.
        sViewsWithIds.put(R.id.tv_main_title, 7);
        sViewsWithIds.put(R.id.iv_base_back, 8);
        sViewsWithIds.put(R.id.tv_text1, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener vNumJinbiandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverted Binding Adapter: vNumJinbi
            //         is vm.daoJine.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vNumJinbi);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.daoJine != null
            boolean vmDaoJineJavaLangObjectNull = false;
            // vm.daoJine
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDaoJine = null;
            // vm
            com.bellenor.module_my.ui.duihuan.DuiHuanViewModel vm = mVm;



            // Runs after each text change in vNumJinbi, through the watcher attached in
            // executeBindings. It writes the text into vm.daoJine. If vm or daoJine is null, the
            // typed text is dropped. A successful setValue sets bit 0x2 through onChangeVmDaoJine,
            // so the value comes back to the field on the next pass.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.daoJine
                vmDaoJine = vm.getDaoJine();

                vmDaoJineJavaLangObjectNull = (vmDaoJine) != (null);
                if (vmDaoJineJavaLangObjectNull) {




                    vmDaoJine.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener vNumZhuanshiandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverted Binding Adapter: vNumZhuanshi
            //         is vm.duiHuanJine.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vNumZhuanshi);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.duiHuanJine != null
            boolean vmDuiHuanJineJavaLangObjectNull = false;
            // vm.duiHuanJine
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDuiHuanJine = null;
            // vm
            com.bellenor.module_my.ui.duihuan.DuiHuanViewModel vm = mVm;



            // The same as the vNumJinbi listener, but it feeds vNumZhuanshi's text into
            // vm.duiHuanJine, whose change sets bit 0x1.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.duiHuanJine
                vmDuiHuanJine = vm.getDuiHuanJine();

                vmDuiHuanJineJavaLangObjectNull = (vmDuiHuanJine) != (null);
                if (vmDuiHuanJineJavaLangObjectNull) {




                    vmDuiHuanJine.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The starting value of -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Source ids are 3 for mCallback21, 1 for mCallback19 and 2 for mCallback20.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;

    public ActivityMoneyDuihuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: seven tagged views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyDuihuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData. Slots 0, 1 and 2 match the cases in
        // onFieldChange and the indexes passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.vNumJinbi.setTag(null);
        this.vNumZhuanshi.setTag(null);
        this.vTixianLog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks exist, because the first pass attaches them and the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests (0x1f, 0x19, 0x1a, 0x1c). A
                // full refresh therefore rereads and re-registers all three LiveData and sets all
                // texts.
                mDirtyFlags = 0x10L;
        }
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
        // vm is the only variable this layout accepts. Any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.bellenor.module_my.ui.duihuan.DuiHuanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bellenor.module_my.ui.duihuan.DuiHuanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so a new vm makes the next pass fetch each
            // LiveData from it and move the observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDuiHuanJine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDaoJine((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmYue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDuiHuanJine(androidx.lifecycle.MutableLiveData<java.lang.String> VmDuiHuanJine, int fieldId) {
        // A LiveData change arrives as BR._all. Only then is bit 0x1 set, and true reports that
        // the binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDaoJine(androidx.lifecycle.MutableLiveData<java.lang.String> VmDaoJine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYue(androidx.lifecycle.MutableLiveData<java.lang.String> VmYue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a change made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDuiHuanJine = null;
        java.lang.String vmDuiHuanJineGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDaoJine = null;
        java.lang.String vmDaoJineGetValue = null;
        com.bellenor.module_my.ui.duihuan.DuiHuanViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmYue = null;
        java.lang.String vmYueGetValue = null;

        // 0x1f matches any of the five bits. Each inner test then narrows to one LiveData.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is duiHuanJine, vm or full refresh. For example, after setVm, dirtyFlags is
            // 0x8, 0x8 & 0x19 is non-zero, and duiHuanJine is fetched again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.duiHuanJine
                        vmDuiHuanJine = vm.getDuiHuanJine();
                    }
                    // Moves observer slot 0 onto the current LiveData. When vm is null, null is
                    // passed and slot 0 is left unobserved.
                    updateLiveDataRegistration(0, vmDuiHuanJine);

                // A LiveData with no value yet gives null, which setText below receives.
                if (vmDuiHuanJine != null) {
                    // read vm.duiHuanJine.getValue()
                    vmDuiHuanJineGetValue = vmDuiHuanJine.getValue();
                }
            }
            // 0x1a is daoJine, vm or full refresh. It re-registers slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.daoJine
                        vmDaoJine = vm.getDaoJine();
                    }
                    updateLiveDataRegistration(1, vmDaoJine);

                if (vmDaoJine != null) {
                    // read vm.daoJine.getValue()
                    vmDaoJineGetValue = vmDaoJine.getValue();
                }
            }
            // 0x1c is yue, vm or full refresh. It re-registers slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.yue
                        vmYue = vm.getYue();
                    }
                    updateLiveDataRegistration(2, vmYue);

                if (vmYue != null) {
                    // read vm.yue.getValue()
                    vmYueGetValue = vmYue.getValue();
                }
            }
        }
        // Listeners and text watchers never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnOk.setOnClickListener(mCallback20);
            this.mboundView6.setOnClickListener(mCallback21);
            // Only the after-change hook is passed, so each edit of vNumJinbi calls
            // vNumJinbiandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vNumJinbi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vNumJinbiandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vNumZhuanshi, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vNumZhuanshiandroidTextAttrChanged);
            this.vTixianLog.setOnClickListener(mCallback19);
        }
        // Each write uses the same mask as its read above, so a view is updated only when its
        // value was just read.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmYueGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vNumJinbi, vmDaoJineGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vNumZhuanshi, vmDuiHuanJineGetValue);
        }
    }

    /**
     * Receives clicks by source id: 1 is vTixianLog (duiHuanLog), 2 is btnOk (duiHuan) and 3 is
     * mboundView6 (duiHuanAll). If mVm is null at click time, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.bellenor.module_my.ui.duihuan.DuiHuanViewModel vm = mVm;



        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.duiHuanLog();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.duiHuan();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.duiHuanAll();
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.duiHuanJine
        flag 1 (0x2L): vm.daoJine
        flag 2 (0x4L): vm.yue
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
