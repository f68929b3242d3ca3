/*
 * Keeps a registration screen's three edit fields in two-way sync with a RegistMainViewModel's
 * phone, code and passWord LiveData values. Clicks on sendCode go to the view model's
 * verification, and clicks on btnOk go to its isVerification. Setting the view model, a LiveData
 * change or invalidateAll ORs a bit into mDirtyFlags and requests a rebind; executeBindings then
 * takes the bits and refreshes only the fields whose masks match. Edits flow back through the
 * three InverseBindingListener fields into the matching LiveData. Local ids 0–2, the three low
 * flag bits and the field count of 3 given to the superclass all refer to passWord, code and
 * phone, in that order.
 */
package com.bellenor.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_login.BR;

/**
 * One click Listener serves both sendCode and btnOk; each OnClickListener carries the source id
 * that _internalCallbackOnClick switches on.
 */
public class RegistMainFragmentBindingImpl extends RegistMainFragmentBinding implements com.bellenor.module_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills only the slots for the root and the five views it
        // finds by tag, which matches the 6 requested in the public constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    /**
     * mboundView1 edits phone, mboundView3 edits code and mboundView4 edits passWord. The view
     * numbers do not follow the flag bit order.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    /**
     * The field names do not match their source ids: mCallback3 carries id 2 and mCallback2
     * carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RegistMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts these slots: 0 root, 1 phone field, 2 sendCode, 3 code
        // field, 4 password field, 5 btnOk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegistMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags mapBindings used to find these views frees them for other use, and
        // setRootTag links the root to this binding.
        this.btnOk.setTag(null);
        this.main.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.sendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.bellenor.module_login.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.bellenor.module_login.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones initial value of mDirtyFlags to 0x10, so the first pass attaches
        // every listener and reads all three values.
        invalidateAll();
    }

    /**
     * Every value mask (0x19, 0x1a, 0x1c) contains 0x10, so this single bit forces a full refresh
     * and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the flags under the lock the writers use; any pending bit counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.layout. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.layout == variableId) {
            setLayout((com.bellenor.module_login.ui.regist.RegistMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every value mask, so a new view model, or null, makes the next pass re-read
     * and re-register all three LiveData values. With null, each field receives null text.
     */
    public void setLayout(@Nullable com.bellenor.module_login.ui.regist.RegistMainViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layout);
        super.requestRebind();
    }

    /**
     * The local id picks the LiveData: 0 passWord, 1 code, 2 phone. A true result makes the base
     * class request a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPassWord, int fieldId) {
        // Only a BR._all notification, which is how LiveData changes arrive, sets bit 0x1; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCode(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutCode, int fieldId) {
        // Same rule, setting bit 0x2 for code.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPhone(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPhone, int fieldId) {
        // Same rule, setting bit 0x4 for phone.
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
        // Copying and zeroing the flags together means a change that lands mid-pass sets new bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String layoutPassWordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutPassWord = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutCode = null;
        com.bellenor.module_login.ui.regist.RegistMainViewModel layout = mLayout;
        java.lang.String layoutPhoneGet = null;
        java.lang.String layoutCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutPhone = null;

        // 0x19 covers passWord (0x1), layout (0x8) and full refresh (0x10). Example: typing in the
        // code field sets only 0x2, so of the three value blocks only the 0x1a one runs, and
        // passWord and phone are neither read nor re-registered.
        if ((dirtyFlags & 0x19L) != 0) {


                if (layout != null) {
                    // read layout.passWord
                    layoutPassWord = layout.getPassWord();
                }
                // Registration runs even with null, which releases any observer still attached to
                // the previous view model's LiveData.
                updateLiveDataRegistration(0, layoutPassWord);


                if (layoutPassWord != null) {
                    // read layout.passWord.getValue()
                    layoutPassWordGet = layoutPassWord.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (layout != null) {
                    // read layout.code
                    layoutCode = layout.getCode();
                }
                updateLiveDataRegistration(1, layoutCode);


                if (layoutCode != null) {
                    // read layout.code.getValue()
                    layoutCodeGet = layoutCode.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (layout != null) {
                    // read layout.phone
                    layoutPhone = layout.getPhone();
                }
                updateLiveDataRegistration(2, layoutPhone);


                if (layoutPhone != null) {
                    // read layout.phone.getValue()
                    layoutPhoneGet = layoutPhone.getValue();
                }
        }
        // Only a full-refresh pass attaches the two click listeners and the three text watchers;
        // later partial passes keep the existing ones.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnOk.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.sendCode.setOnClickListener(mCallback2);
        }
        // The writes pair each mask with its field: 0x1c phone into mboundView1, 0x1a code into
        // mboundView3, and 0x19 passWord into mboundView4.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, layoutPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, layoutCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, layoutPassWordGet);
        }
    }
    // Inverse binding listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of layout.phone.getValue()
            //         is layout.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String layoutPhoneGetJavaLangStringJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.bellenor.module_login.ui.regist.RegistMainViewModel layout = mLayout;
            androidx.lifecycle.MutableLiveData<java.lang.String> layoutPhone1 = null;

            boolean layoutPhoneJavaLangObjectNotNull = ((layout) != (null));
            if (layoutPhoneJavaLangObjectNotNull) {
                if (layout != null) {
                    // read layout.phone
                    layoutPhone1 = layout.getPhone();
                }

                boolean layoutPhoneJavaLangObjectNotNull1 = ((layoutPhone1) != (null));
                if (layoutPhoneJavaLangObjectNotNull1) {


                    layoutPhone1.setValue(layoutPhoneGetJavaLangStringJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Copies mboundView3's text into layout.code under the same null checks; the change sets bit
     * 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of layout.code.getValue()
            //         is layout.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String layoutCodeGetJavaLangStringJavaLangObjectNullLayoutCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            androidx.lifecycle.MutableLiveData<java.lang.String> layoutCode1 = null;
            com.bellenor.module_login.ui.regist.RegistMainViewModel layout = mLayout;

            boolean layoutCodeJavaLangObjectNotNull = ((layout) != (null));
            if (layoutCodeJavaLangObjectNotNull) {
                if (layout != null) {
                    // read layout.code
                    layoutCode1 = layout.getCode();
                }

                boolean layoutCodeJavaLangObjectNotNull1 = ((layoutCode1) != (null));
                if (layoutCodeJavaLangObjectNotNull1) {


                    layoutCode1.setValue(layoutCodeGetJavaLangStringJavaLangObjectNullLayoutCodeGet);
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into layout.passWord under the same null checks; the change sets
     * bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of layout.passWord.getValue()
            //         is layout.passWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String layoutPassWordGetJavaLangStringJavaLangObjectNullLayoutPassWordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            androidx.lifecycle.MutableLiveData<java.lang.String> layoutPassWord1 = null;
            com.bellenor.module_login.ui.regist.RegistMainViewModel layout = mLayout;

            boolean layoutPassWordJavaLangObjectNotNull = ((layout) != (null));
            if (layoutPassWordJavaLangObjectNotNull) {
                if (layout != null) {
                    // read layout.passWord
                    layoutPassWord1 = layout.getPassWord();
                }

                boolean layoutPassWordJavaLangObjectNotNull1 = ((layoutPassWord1) != (null));
                if (layoutPassWordJavaLangObjectNotNull1) {


                    layoutPassWord1.setValue(layoutPassWordGetJavaLangStringJavaLangObjectNullLayoutPassWordGet);
                }
            }
        }
    };
    // callback impls: 1 is sendCode -> verification(), 2 is btnOk -> isVerification()
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId does nothing. Each case reads mLayout once into a local, and a click
        // made while no view model is set is ignored.
        switch(sourceId) {
            case 1: {
                com.bellenor.module_login.ui.regist.RegistMainViewModel layout = mLayout;
                boolean layoutJavaLangObjectNotNull = false;
                layoutJavaLangObjectNotNull = (layout != null);
                if (layoutJavaLangObjectNotNull) {
                    layout.verification();
                }
                break;
            }
            case 2: {
                com.bellenor.module_login.ui.regist.RegistMainViewModel layout1 = mLayout;
                boolean layoutJavaLangObjectNotNull1 = false;
                layoutJavaLangObjectNotNull1 = (layout1 != null);
                if (layoutJavaLangObjectNotNull1) {
                    layout1.isVerification();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout.passWord
        flag 1 (0x2L): layout.code
        flag 2 (0x4L): layout.phone
        flag 3 (0x8L): layout
        flag 4 (0x10L): null
    flag mapping end*/
}
