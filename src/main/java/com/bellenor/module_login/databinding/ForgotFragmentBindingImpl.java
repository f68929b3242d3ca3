/*
 * Keeps three edit fields in two-way sync with ForgotViewModel's phone, code and passWord
 * LiveData, and routes two clicks to the model. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the affected values, moves its LiveData observers and writes text
 * into the fields. Typed text flows back into the same LiveData through the three
 * InverseBindingListeners. Bit 0x10, set by invalidateAll, is the only one that installs the click
 * listeners and text watchers.
 */
package com.bellenor.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_login.BR;

public class ForgotFragmentBindingImpl extends ForgotFragmentBinding implements com.bellenor.module_login.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views kept only for their id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ForgotFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 6 tagged views into an array indexed by binding number, with 0
        // being the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Private form that receives the gathered array from the public constructor.
     */
    private ForgotFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots, one per LiveData (0 passWord, 1 code, 2 phone); entries 5, 0 and 2
        // become btnOk, main and sendCode.
        super(bindingComponent, root, 3
            , (com.bellenor.lib_base.view.ShapeTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once the views are found, and setRootTag then ties the root to
        // this binding.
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
        // The number is the source id that _internalCallbackOnClick switches on: 1 for this
        // listener, set on sendCode, which calls verification; 2 for mCallback3, set on btnOk,
        // which calls forgetPwd.
        mCallback2 = new com.bellenor.module_login.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's all-ones start value. 0x10 alone
                // is enough because each mask in executeBindings contains it, so the first pass
                // reads all three values and installs the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.layout is accepted, and any other id returns false with nothing changed. A value
        // that is not a ForgotViewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.layout == variableId) {
            setLayout((com.bellenor.module_login.ui.forget.ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayout(@Nullable com.bellenor.module_login.ui.forget.ForgotViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x8 marks the model itself. The masks 0x19, 0x1a and 0x1c all contain it, so a
            // new model re-reads all three LiveData and moves the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's layout property, then schedules executeBindings.
        notifyPropertyChanged(BR.layout);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                // The casts hold because each slot is only ever registered with a MutableLiveData
                // of String.
                return onChangeLayoutPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPassWord, int fieldId) {
        // A field is marked dirty only for a whole-value change (BR._all); other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCode(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPhone(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPhone, int fieldId) {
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
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String layoutPassWordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutPassWord = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutCode = null;
        com.bellenor.module_login.ui.forget.ForgotViewModel layout = mLayout;
        java.lang.String layoutPhoneGet = null;
        java.lang.String layoutCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutPhone = null;

        // Example: if only passWord changed, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, while 0x1 &
        // 0x1a, 0x1c and 0x10 are all 0, so only the passWord field is re-read and set.
        if ((dirtyFlags & 0x19L) != 0) {


                if (layout != null) {
                    // read layout.passWord
                    layoutPassWord = layout.getPassWord();
                }
                // This runs even with null, so the slot drops its old LiveData when the model or
                // field is gone, and it observes the new one otherwise.
                updateLiveDataRegistration(0, layoutPassWord);


                if (layoutPassWord != null) {
                    // read layout.passWord.getValue()
                    layoutPassWordGet = layoutPassWord.getValue();
                }
        }
        // Same steps for code, with slot 1 and bit 0x2.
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
        // Phone, with slot 2 and bit 0x4; its value goes to mboundView1.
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
        // Runs only after invalidateAll. The clicks are wired, and each field's watcher calls that
        // field's inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnOk.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.sendCode.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is already shown, so a value
            // that came from the field itself does not loop back through the watcher.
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
        // Called by mboundView1's text watcher on each edit. It copies the text into layout.phone,
        // and does nothing while the model or its phone LiveData is null. Setting the value marks
        // bit 0x4 again, and the next pass finds equal text, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of layout.phone.getValue()
            //         is layout.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String layoutPhoneGetJavaLangStringJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.bellenor.module_login.ui.forget.ForgotViewModel layout = mLayout;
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
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same for mboundView3 into layout.code.
        @Override
        public void onChange() {
            // Inverse of layout.code.getValue()
            //         is layout.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String layoutCodeGetJavaLangStringJavaLangObjectNullLayoutCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            androidx.lifecycle.MutableLiveData<java.lang.String> layoutCode1 = null;
            com.bellenor.module_login.ui.forget.ForgotViewModel layout = mLayout;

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
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same for mboundView4 into layout.passWord.
        @Override
        public void onChange() {
            // Inverse of layout.passWord.getValue()
            //         is layout.passWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String layoutPassWordGetJavaLangStringJavaLangObjectNullLayoutPassWordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            androidx.lifecycle.MutableLiveData<java.lang.String> layoutPassWord1 = null;
            com.bellenor.module_login.ui.forget.ForgotViewModel layout = mLayout;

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
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListeners built in the constructor. A null model turns
        // either click into a no-op.
        switch(sourceId) {
            case 1: {
                com.bellenor.module_login.ui.forget.ForgotViewModel layout = mLayout;
                boolean layoutJavaLangObjectNotNull = false;
                layoutJavaLangObjectNotNull = (layout != null);
                if (layoutJavaLangObjectNotNull) {
                    layout.verification();
                }
                break;
            }
            case 2: {
                com.bellenor.module_login.ui.forget.ForgotViewModel layout1 = mLayout;
                boolean layoutJavaLangObjectNotNull1 = false;
                layoutJavaLangObjectNotNull1 = (layout1 != null);
                if (layoutJavaLangObjectNotNull1) {
                    layout1.forgetPwd();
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
