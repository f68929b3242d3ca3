/*
 * Keeps the two text fields in two-way sync with the model's aliName and aliZhanghu LiveData, and
 * forwards the button click to the model. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose bits are set. Text typed into a field flows back through
 * the inverse listeners into the LiveData, and a tap on btnOk runs through mCallback7 into
 * _internalCallbackOnClick.
 */
package com.bellenor.module_my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_my.BR;
import com.bellenor.module_my.R;

public class ActivityBindAlipayBindingImpl extends ActivityBindAlipayBinding implements com.bellenor.module_my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the back image is found by id, at slot 4; slots 0 to 3 are the views located by
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_base_back, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.aliName.getValue()
            String vmAliNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.aliName : null
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAliName = null;
            // vm
            com.bellenor.module_my.ui.bindali.BindAliViewModel vm = mVm;
            // vm.aliName != null
            boolean vmAliNameJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAliName = vm.getAliName();

                vmAliNameJavaLangObjectNull = (vmAliName) != (null);
                if (vmAliNameJavaLangObjectNull) {




                    vmAliName.setValue(((String) (vmAliNameGetValue)));
                }
            }
        }
    };
    /**
     * Same as the listener above, but for etZhanghu and vm.aliZhanghu.
     */
    private InverseBindingListener etZhanghuandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.aliZhanghu.getValue()
            String vmAliZhanghuGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etZhanghu);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.aliZhanghu != null
            boolean vmAliZhanghuJavaLangObjectNull = false;
            // vm != null ? vm.aliZhanghu : null
            androidx.lifecycle.MutableLiveData<java.lang.String> vmAliZhanghu1 = null;
            // vm
            com.bellenor.module_my.ui.bindali.BindAliViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAliZhanghu1 = vm.getAliZhanghu();

                vmAliZhanghuJavaLangObjectNull = (vmAliZhanghu1) != (null);
                if (vmAliZhanghuJavaLangObjectNull) {




                    vmAliZhanghu1.setValue(((String) (vmAliZhanghuGetValue)));
                }
            }
        }
    };

    public ActivityBindAlipayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views are mapped from the root into an array, and the private constructor
        // casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindAlipayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: the aliName and aliZhanghu LiveData, registered
        // as ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags used to find these views are cleared once the views are mapped.
        this.btnOk.setTag(null);
        this.etName.setTag(null);
        this.etZhanghu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 1);
        // Sets the 0x8 flag, so the first executeBindings pass also attaches the click and
        // text-watch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value. 0x8 alone still
                // passes the 0xd and 0xe masks, so both fields are filled as well.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm (7) is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.bellenor.module_my.ui.bindali.BindAliViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.bellenor.module_my.ui.bindali.BindAliViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 falls in both the 0xd and 0xe masks, so a new model re-reads both LiveData
            // and re-registers the observers on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAliName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAliZhanghu((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAliName(androidx.lifecycle.MutableLiveData<java.lang.String> VmAliName, int fieldId) {
        // Only BR._all marks the field dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAliZhanghu(androidx.lifecycle.MutableLiveData<java.lang.String> VmAliZhanghu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAliNameGetValue = null;
        java.lang.String vmAliZhanghuGetValue = null;
        com.bellenor.module_my.ui.bindali.BindAliViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAliName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAliZhanghu = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers aliName, vm and full refresh. For example, a change to aliName sets
            // only 0x1, so this branch runs, the 0xe branch is skipped, and etZhanghu is left
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.aliName
                        vmAliName = vm.getAliName();
                    }
                    // Called even with null, so a previous LiveData stops being observed once the
                    // model is replaced or cleared.
                    updateLiveDataRegistration(0, vmAliName);

                    if (vmAliName != null) {
                        // read vm.aliName.getValue()
                        vmAliNameGetValue = vmAliName.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.aliZhanghu
                        vmAliZhanghu = vm.getAliZhanghu();
                    }
                    updateLiveDataRegistration(1, vmAliZhanghu);

                    if (vmAliZhanghu != null) {
                        // read vm.aliZhanghu.getValue()
                        vmAliZhanghuGetValue = vmAliZhanghu.getValue();
                    }
            }
        }
        // Listeners are set only on the full-refresh flag, so later passes do not attach them
        // again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnOk.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etZhanghu, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etZhanghuandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmAliNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZhanghu, vmAliZhanghuGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.bellenor.module_my.ui.bindali.BindAliViewModel vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        // A click with no model set does nothing.
        if (vmJavaLangObjectNull) {


            vm.bindIdentity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.aliName
        flag 1 (0x2L): vm.aliZhanghu
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
