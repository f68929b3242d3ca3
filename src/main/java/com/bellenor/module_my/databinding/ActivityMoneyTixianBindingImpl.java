/*
 * Binds this layout's views to a TiXianViewModel. Six LiveData<String> values from the view model
 * fill text views. Three edit fields write typed text back into their LiveData through inverse
 * listeners. Four clickable views send taps through numbered callbacks to view-model methods.
 * Setters and LiveData change notifications set bits in mDirtyFlags under a lock and request a
 * rebind, and executeBindings then takes and clears those bits and refreshes only the views whose
 * bit groups are set.
 */
package com.bellenor.module_my.databinding;
import com.bellenor.module_my.R;
import com.bellenor.module_my.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityMoneyTixianBindingImpl extends ActivityMoneyTixianBinding implements com.bellenor.module_my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id and placed in slots 11 to 13 of the
        // bindings array, after the ten tagged views in slots 1 to 10 and the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_title, 11);
        sViewsWithIds.put(R.id.iv_base_back, 12);
        sViewsWithIds.put(R.id.tv_text1, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for editName: it reads the field's current text and stores it in
        // vm.tixianjine. When no view model is set, or its LiveData is null, the text is dropped.
        // The store sets flag 0 and causes a rebind, and TextViewBindingAdapter.setText leaves the
        // field alone when the text is unchanged, so the round trip settles.
        @Override
        public void onChange() {
            // Inverse of vm.tixianjine.getValue()
            //         is vm.tixianjine.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // mVm is read once into a local, so the null check and the later calls use the same
            // instance even if setVm runs in between.
            com.bellenor.module_my.ui.tixian.TiXianViewModel vm = mVm;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTixianjine = null;
            if ((vm) != (null)) {
                vmTixianjine = vm.getTixianjine();
                if ((vmTixianjine) != (null)) {
                    vmTixianjine.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener codeditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for editName, but from codedit into vm.code.
        @Override
        public void onChange() {
            // Inverse of vm.code.getValue()
            //         is vm.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codedit);
            com.bellenor.module_my.ui.tixian.TiXianViewModel vm = mVm;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
            if ((vm) != (null)) {
                vmCode = vm.getCode();
                if ((vmCode) != (null)) {
                    vmCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mimaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for editName, but from mima into vm.mima.
        @Override
        public void onChange() {
            // Inverse of vm.mima.getValue()
            //         is vm.mima.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mima);
            com.bellenor.module_my.ui.tixian.TiXianViewModel vm = mVm;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMima = null;
            if ((vm) != (null)) {
                vmMima = vm.getMima();
                if ((vmMima) != (null)) {
                    vmMima.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills 14 slots: the root, ten tagged views and the three id-mapped views from
     * sViewsWithIds.
     */
    public ActivityMoneyTixianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyTixianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (0 to 5) used later by
        // updateLiveDataRegistration. The array indices passed here must line up with the field
        // order of the superclass constructor.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tag that each view carried so that mapBindings could find it.
        this.btnOk.setTag(null);
        this.codedit.setTag(null);
        this.editName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mima.setTag(null);
        this.sendCode.setTag(null);
        this.vAliZhanghu.setTag(null);
        this.vTixianLog.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 4);
        // Sets flag 7, so the first executeBindings both attaches the listeners and fills every
        // text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them. Every text mask includes 0x80, so all
                // blocks run; for example, 0x80 & 0xc1 = 0x80, which is nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and onFieldChange use when writing
        // them.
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
        // Only BR.vm belongs to this layout. Any other id returns false, which tells the caller
        // the variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.bellenor.module_my.ui.tixian.TiXianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.bellenor.module_my.ui.tixian.TiXianViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 6 (0x40) is part of every text mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0). A new
            // view model therefore re-reads all six LiveData and moves every observer to the new
            // instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit n. For example, a change in slot 3 (vm.aliName) sets 1 << 3 = 0x8, which
        // only the 0xc8 block tests. Out-of-range slots and other field ids return false.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so changes that arrive during binding
        // set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellenor.module_my.ui.tixian.TiXianViewModel vm = mVm;
        // 0xc1 is flag 0 (tixianjine), flag 6 (vm) and flag 7 (full refresh).
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTixianjine = null;
            java.lang.String vmTixianjineGetValue = null;
            if (vm != null) {
                // read vm.tixianjine
                vmTixianjine = vm.getTixianjine();
            }
            // With a non-null LiveData this observes slot 0, so later setValue calls set flag 0.
            // With null it drops the slot's observer.
            updateLiveDataRegistration(0, vmTixianjine);
            if (vmTixianjine != null) {
                vmTixianjineGetValue = vmTixianjine.getValue();
            }
            // A null value, whether from a missing view model or a missing LiveData, leaves
            // editName blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, vmTixianjineGetValue);
        }
        // 0xc2 is flag 1 (code), flag 6 and flag 7.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
            java.lang.String vmCodeGetValue = null;
            if (vm != null) {
                // read vm.code
                vmCode = vm.getCode();
            }
            updateLiveDataRegistration(1, vmCode);
            if (vmCode != null) {
                vmCodeGetValue = vmCode.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codedit, vmCodeGetValue);
        }
        // 0xc4 is flag 2 (mima), flag 6 and flag 7.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMima = null;
            java.lang.String vmMimaGetValue = null;
            if (vm != null) {
                // read vm.mima
                vmMima = vm.getMima();
            }
            updateLiveDataRegistration(2, vmMima);
            if (vmMima != null) {
                vmMimaGetValue = vmMima.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mima, vmMimaGetValue);
        }
        // 0xd0 tests bit 4, and aliZhanghu is registered in slot 4. The slot number passed to
        // updateLiveDataRegistration must equal the bit tested here, or changes would refresh the
        // wrong block.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAliZhanghu = null;
            java.lang.String vmAliZhanghuGetValue = null;
            if (vm != null) {
                // read vm.aliZhanghu
                vmAliZhanghu = vm.getAliZhanghu();
            }
            updateLiveDataRegistration(4, vmAliZhanghu);
            if (vmAliZhanghu != null) {
                vmAliZhanghuGetValue = vmAliZhanghu.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vAliZhanghu, vmAliZhanghuGetValue);
        }
        // 0xc8 tests bit 3, and aliName is registered in slot 3 and shown in mboundView2.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAliName = null;
            java.lang.String vmAliNameGetValue = null;
            if (vm != null) {
                // read vm.aliName
                vmAliName = vm.getAliName();
            }
            updateLiveDataRegistration(3, vmAliName);
            if (vmAliName != null) {
                vmAliNameGetValue = vmAliName.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmAliNameGetValue);
        }
        // 0xe0 tests bit 5, and yue is registered in slot 5 and shown in mboundView4.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmYue = null;
            java.lang.String vmYueGetValue = null;
            if (vm != null) {
                // read vm.yue
                vmYue = vm.getYue();
            }
            updateLiveDataRegistration(5, vmYue);
            if (vmYue != null) {
                vmYueGetValue = vmYue.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmYueGetValue);
        }
        // Only flag 7 reaches this block, so listeners and watchers attach once per invalidateAll.
        // setVm does not reattach them, because the callbacks read mVm at event time.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1
            this.mboundView5.setOnClickListener(mCallback1);
            this.sendCode.setOnClickListener(mCallback2);
            this.btnOk.setOnClickListener(mCallback3);
            this.vTixianLog.setOnClickListener(mCallback4);
            // The watcher's only non-null hook is the inverse listener, which runs after every
            // text change in the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codedit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mima, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mimaandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Taps are routed by source id: 1 is mboundView5 and calls allTi, 2 is sendCode and calls
        // sendCode, 3 is btnOk and calls tiXian, 4 is vTixianLog and calls tiXianLog. Taps made
        // before a view model is set are ignored.
        com.bellenor.module_my.ui.tixian.TiXianViewModel vm = mVm;
        if ((vm) == (null)) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // vm.allTi()
                vm.allTi();
                break;
            }
            case 2: {
                // vm.sendCode()
                vm.sendCode();
                break;
            }
            case 3: {
                // vm.tiXian()
                vm.tiXian();
                break;
            }
            case 4: {
                // vm.tiXianLog()
                vm.tiXianLog();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tixianjine
        flag 1 (0x2L): vm.code
        flag 2 (0x4L): vm.mima
        flag 3 (0x8L): vm.aliName
        flag 4 (0x10L): vm.aliZhanghu
        flag 5 (0x20L): vm.yue
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
