/*
 * Keeps a login screen's two edit fields and its checkbox in two-way sync with a LoginViewModel's
 * phone, passWord and isCheck LiveData values, and sends clicks on btnOk to the view model's
 * loginGo. Any change ORs a bit into mDirtyFlags and asks for a rebind: setting the view model, a
 * LiveData value changing, or invalidateAll. executeBindings later takes those bits, clears them
 * and refreshes only the views whose masks match. User input flows the other way through the three
 * InverseBindingListener fields, which write each view's current value back into the matching
 * LiveData. The flag bits, the LiveData registration ids 0–2 and the local field count of 3 given
 * to the superclass must stay aligned.
 */
package com.bellenor.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_login.BR;
import com.bellenor.module_login.R;

/**
 * Implementing the click Listener lets the one OnClickListener held in mCallback1 route btnOk
 * clicks back into _internalCallbackOnClick, tagged with its source id.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements com.bellenor.module_login.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 5–14 of the array
        // mapBindings builds. Slots 0–4 are the root and the four bound views found by their tags,
        // which is why 15 slots are requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_forget, 5);
        sViewsWithIds.put(R.id.tv_regist, 6);
        sViewsWithIds.put(R.id.yonghu, 7);
        sViewsWithIds.put(R.id.yonghu2, 8);
        sViewsWithIds.put(R.id.rootView, 9);
        sViewsWithIds.put(R.id.bg, 10);
        sViewsWithIds.put(R.id.dialog, 11);
        sViewsWithIds.put(R.id.tv_neirong, 12);
        sViewsWithIds.put(R.id.tv_sure, 13);
        sViewsWithIds.put(R.id.tv_tuichu, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    /**
     * Two-way bound to layout.passWord; mboundView1 above is bound the same way to layout.phone.
     * Neither field is exposed on the base class.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    /**
     * Created once in the constructor with source id 1. It is attached to btnOk only in a pass
     * where flag 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 15-slot array before delegating. The private
        // constructor casts each slot to a fixed view type, so the slot order must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: phone, isCheck and passWord LiveData. It
        // matches ids 0–2 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views frees them for other use;
        // setRootTag then marks the root as belonging to this binding.
        this.btnOk.setTag(null);
        this.checkbox.setTag(null);
        this.main.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bellenor.module_login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10 alone. Each of the masks 0x19, 0x1a and 0x1c includes
     * 0x10, so the next pass reloads all three values and also reattaches every listener.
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
        // Reads the flags under the same lock every writer uses, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the BR.layout id is accepted; any other id changes nothing and returns false. A
     * variable of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.layout == variableId) {
            setLayout((com.bellenor.module_login.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of every value mask, so a new view model, or null, makes the next pass
     * re-read and re-register phone, isCheck and passWord on the new instance. With null, every
     * read yields null: both fields get null text and the box is set to false.
     */
    public void setLayout(@Nullable com.bellenor.module_login.ui.login.LoginViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of the binding's own @Bindable layout property that it changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.layout);
        super.requestRebind();
    }

    /**
     * The base class calls this when a LiveData registered under a local id changes, and the id
     * picks the dirty bit. A true result makes the base class request a rebind; unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutIsCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhone(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPhone, int fieldId) {
        // LiveData changes arrive with BR._all, so this path runs whenever phone's value changes
        // and sets bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIsCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LayoutIsCheck, int fieldId) {
        // Same rule as for phone, setting bit 0x2 for isCheck.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPassWord, int fieldId) {
        // Same rule again, setting bit 0x4 for passWord.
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
        // Copying and zeroing the flags under one lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> layoutIsCheck = null;
        boolean layoutIsCheckJavaLangBooleanFalse = false;
        com.bellenor.module_login.ui.login.LoginViewModel layout = mLayout;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutPassWord = null;
        java.lang.String layoutPhoneGet = null;
        java.lang.String layoutPassWordGet = null;
        java.lang.Boolean layoutIsCheckGetValue = null;

        // Mask 0x19 is phone (0x1), layout (0x8) or full refresh (0x10). Example: a phone change
        // leaves dirtyFlags at 0x1, so 0x1 & 0x19 is nonzero and this block runs, while 0x1a and
        // 0x1c give zero and isCheck and passWord are neither read nor re-registered.
        if ((dirtyFlags & 0x19L) != 0) {


                if (layout != null) {
                    // read layout.phone
                    layoutPhone = layout.getPhone();
                }
                // Called even with null, so the observer left on a previous view model's phone
                // LiveData is released when the layout changes or is cleared.
                updateLiveDataRegistration(0, layoutPhone);


                if (layoutPhone != null) {
                    // read layout.phone.getValue()
                    layoutPhoneGet = layoutPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (layout != null) {
                    // read layout.isCheck
                    layoutIsCheck = layout.isCheck();
                }
                updateLiveDataRegistration(1, layoutIsCheck);


                if (layoutIsCheck != null) {
                    // read layout.isCheck.getValue()
                    layoutIsCheckGetValue = layoutIsCheck.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(layout.isCheck.getValue())
                layoutIsCheckJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(layoutIsCheckGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (layout != null) {
                    // read layout.passWord
                    layoutPassWord = layout.getPassWord();
                }
                updateLiveDataRegistration(2, layoutPassWord);


                if (layoutPassWord != null) {
                    // read layout.passWord.getValue()
                    layoutPassWordGet = layoutPassWord.getValue();
                }
        }
        // Listeners are attached only in a full-refresh pass, such as the first one scheduled by
        // the constructor; later partial passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnOk.setOnClickListener(mCallback1);
            // The checkbox's attribute-change listener is checkboxandroidCheckedAttrChanged, so a
            // toggle is written back into layout.isCheck.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // View writes happen only after every read is done. Each setter runs only when its value's
        // mask matched, so views whose source did not change are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, layoutIsCheckJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, layoutPhoneGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, layoutPassWordGet);
        }
    }
    // Inverse binding listeners
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of layout.isCheck
            //         is layout.isCheck.setValue(((java.lang.Boolean) callbackArg_0))
            boolean layoutIsCheckJavaLangObjectNull = checkbox.isChecked();
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> layoutIsCheck1 = null;
            com.bellenor.module_login.ui.login.LoginViewModel layout = mLayout;

            boolean layoutIsCheckJavaLangObjectNotNull = ((layout != null) ? true : false);
            if (layoutIsCheckJavaLangObjectNotNull) {
                if (layout != null) {
                    // read layout.isCheck
                    layoutIsCheck1 = layout.isCheck();
                }

                boolean layoutIsCheckJavaLangObjectNotNull1 = ((layoutIsCheck1 != null) ? true : false);
                if (layoutIsCheckJavaLangObjectNotNull1) {



                    layoutIsCheck1.setValue(layoutIsCheckJavaLangObjectNull);
                }
            }
        }
    };
    /**
     * Copies the first edit field's text, read as a String by getTextString, into layout.phone,
     * and skips this when the view model or its phone LiveData is null. The LiveData change sets
     * bit 0x1, and the next pass sets the same text back on the field.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of layout.phone.getValue()
            //         is layout.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String layoutPhoneGetJavaLangStringJavaLangObjectNullLayoutPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            androidx.lifecycle.MutableLiveData<java.lang.String> layoutPhone1 = null;
            com.bellenor.module_login.ui.login.LoginViewModel layout = mLayout;

            boolean layoutPhoneJavaLangObjectNotNull = ((layout != null) ? true : false);
            if (layoutPhoneJavaLangObjectNotNull) {
                if (layout != null) {
                    // read layout.phone
                    layoutPhone1 = layout.getPhone();
                }

                boolean layoutPhoneJavaLangObjectNotNull1 = ((layoutPhone1) != (null));
                if (layoutPhoneJavaLangObjectNotNull1) {


                    layoutPhone1.setValue(layoutPhoneGetJavaLangStringJavaLangObjectNullLayoutPhone);
                }
            }
        }
    };
    /**
     * Works like the phone listener, but reads mboundView2 into layout.passWord, which sets bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of layout.passWord.getValue()
            //         is layout.passWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String layoutPassWordJavaLangObjectNullLayoutPassWord = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            androidx.lifecycle.MutableLiveData<java.lang.String> layoutPassWord1 = null;
            com.bellenor.module_login.ui.login.LoginViewModel layout = mLayout;

            boolean layoutPassWordJavaLangObjectNotNull = ((layout != null) ? true : false);
            if (layoutPassWordJavaLangObjectNotNull) {
                if (layout != null) {
                    // read layout.passWord
                    layoutPassWord1 = layout.getPassWord();
                }

                boolean layoutPassWordJavaLangObjectNotNull1 = ((layoutPassWord1) != (null));
                if (layoutPassWordJavaLangObjectNotNull1) {


                    layoutPassWord1.setValue(layoutPassWordJavaLangObjectNullLayoutPassWord);
                }
            }
        }
    };
    // callback impls
    // com.bellenor.module_login.ui.login.LoginViewModel.loginGo()
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean layoutJavaLangObjectNotNull = false;
        // Every click routed here comes from mCallback1 with id 1, so sourceId is never checked. A
        // click on btnOk before a view model is set does nothing.
        com.bellenor.module_login.ui.login.LoginViewModel layout = mLayout;



        layoutJavaLangObjectNotNull = (layout != null);
        if (layoutJavaLangObjectNotNull) {



            layout.loginGo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout.phone
        flag 1 (0x2L): layout.isCheck
        flag 2 (0x4L): layout.passWord
        flag 3 (0x8L): layout
        flag 4 (0x10L): null
    flag mapping end*/
}
