/*
 * Binds a PayPsViewModel (the layout variable) two-way to three text views and sends clicks on two
 * buttons to the view model. The view model's phone, passWord and code MutableLiveData are
 * observed as local fields 0–2, and a change sets a bit in mDirtyFlags. executeBindings takes a
 * snapshot of those bits, re-reads and re-registers only the affected LiveData, and pushes the
 * values into phoneText, newpsedit and coadedit. Text typed by the user flows back through three
 * InverseBindingListeners into the same LiveData. Flag 0x10 marks one-time setup of the text
 * watchers and click listeners, which invalidateAll sets from the constructor, and every read or
 * write of the flags happens under synchronized(this).
 */
package com.bellenor.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_my.BR;
import com.bellenor.module_my.R;

/**
 * Implementing the Listener interface lets both button listeners call back into
 * _internalCallbackOnClick, told apart by the ids 1 and 2 given when they are created.
 */
public class ActivityPayPsBindingImpl extends ActivityPayPsBinding implements com.bellenor.module_my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6–9 in the bindings
        // array; slot 0 is the root and slots 1–5 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_title, 6);
        sViewsWithIds.put(R.id.iv_base_back, 7);
        sViewsWithIds.put(R.id.bbb, 8);
        sViewsWithIds.put(R.id.coadtit, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // click listeners for the send-code and confirm buttons
    private final View.OnClickListener coadsendCallback;
    private final View.OnClickListener surebtnCallback;

    public ActivityPayPsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed to mapBindings is the array size and must cover the highest slot used, 9
        // for coadtit; a larger slot here would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPayPsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the ids 0, 1 and 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already used the binding tags to find these views, so they are cleared
        // and the tag is left free.
        this.coadedit.setTag(null);
        this.coadsend.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newpsedit.setTag(null);
        this.phoneText.setTag(null);
        this.surebtn.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 must match the case labels in _internalCallbackOnClick, or a click reaches
        // the wrong view model method or none.
        coadsendCallback = new com.bellenor.module_my.generated.callback.OnClickListener(this, 1);
        surebtnCallback = new com.bellenor.module_my.generated.callback.OnClickListener(this, 2);
        // Sets the setup flag so that the first executeBindings attaches the listeners and fills
        // all three texts.
        invalidateAll();
    }

    /**
     * Only 0x10 is set, yet the masks 0x19, 0x1a and 0x1c all contain it, so one pass still reads
     * all three values; for example 0x10 & 0x19 = 0x10, which is non-zero.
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
        if (BR.layout == variableId) {
            setLayout((com.bellenor.module_my.ui.payps.PayPsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.bellenor.module_my.ui.payps.PayPsViewModel Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layout);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPhone(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPhone, int fieldId) {
        // Only a whole-value notification (BR._all) marks phone dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPassWord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCode(androidx.lifecycle.MutableLiveData<java.lang.String> LayoutCode, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String layoutPhoneGetValue = null;
        java.lang.String layoutPassWordGetValue = null;
        java.lang.String layoutCodeGetValue = null;
        com.bellenor.module_my.ui.payps.PayPsViewModel Layout = mLayout;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutPassWord = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> layoutCode = null;

        // 0x1f covers all five flags, so an empty snapshot skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is phone (0x1), layout (0x8) and setup (0x10); a phone change alone gives 0x1,
            // which matches this mask but not 0x1a or 0x1c, so only phone is re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Layout != null) {
                        // read Layout.phone
                        layoutPhone = Layout.getPhone();
                    }
                    // This runs even when layoutPhone is null, so the observer on the previous
                    // view model's LiveData is dropped when the layout is cleared.
                    updateLiveDataRegistration(0, layoutPhone);


                if (layoutPhone != null) {
                    // read Layout.phone.getValue()
                    layoutPhoneGetValue = layoutPhone.getValue();
                }
            }
            // 0x1a is passWord (0x2), layout and setup.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Layout != null) {
                        // read Layout.passWord
                        layoutPassWord = Layout.getPassWord();
                    }
                    updateLiveDataRegistration(1, layoutPassWord);


                if (layoutPassWord != null) {
                    // read Layout.passWord.getValue()
                    layoutPassWordGetValue = layoutPassWord.getValue();
                }
            }
            // 0x1c is code (0x4), layout and setup.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Layout != null) {
                        // read Layout.code
                        layoutCode = Layout.getCode();
                    }
                    updateLiveDataRegistration(2, layoutCode);


                if (layoutCode != null) {
                    // read Layout.code.getValue()
                    layoutCodeGetValue = layoutCode.getValue();
                }
            }
        }
        // A null LiveData or a null view model leaves layoutCodeGetValue null, which is then
        // applied to coadedit as its text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coadedit, layoutCodeGetValue);
        }
        // Runs only after invalidateAll: each input gets an after-change listener that writes back
        // to the view model, and both buttons get their listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.coadedit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, coadeditandroidTextAttrChanged);
            this.coadsend.setOnClickListener(coadsendCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newpsedit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, newpseditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneTextandroidTextAttrChanged);
            this.surebtn.setOnClickListener(surebtnCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newpsedit, layoutPassWordGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, layoutPhoneGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Layout != null
        boolean LayoutJavaLangObjectNull = false;
        // Layout
        com.bellenor.module_my.ui.payps.PayPsViewModel Layout1 = mLayout;



        switch(sourceId) {
            case 1: {
                LayoutJavaLangObjectNull = (Layout1) != (null);
                if (LayoutJavaLangObjectNull) {


                    Layout1.verification();
                }
                break;
            }
            case 2: {
                LayoutJavaLangObjectNull = (Layout1) != (null);
                if (LayoutJavaLangObjectNull) {


                    Layout1.setPayPwd();
                }
                break;
            }
        }
    }
    /**
     * Reads the current coadedit text and stores it in the code LiveData; if the view model or its
     * code is null the edit is dropped. The store then flags 0x4, so the next pass writes the same
     * text back to coadedit.
     */
    private androidx.databinding.InverseBindingListener coadeditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Layout.code.getValue()
            //         is Layout.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(coadedit);
            // localize variables for thread safety
            // Layout != null
            boolean LayoutJavaLangObjectNull = false;
            // Layout
            com.bellenor.module_my.ui.payps.PayPsViewModel Layout1 = mLayout;
            // Layout.code != null
            boolean LayoutCodeJavaLangObjectNull = false;
            // Layout.code
            androidx.lifecycle.MutableLiveData<java.lang.String> LayoutCode1 = null;



            LayoutJavaLangObjectNull = (Layout1) != (null);
            if (LayoutJavaLangObjectNull) {


                LayoutCode1 = Layout1.getCode();

                LayoutCodeJavaLangObjectNull = ((LayoutCode1) != (null));
                if (LayoutCodeJavaLangObjectNull) {


                    LayoutCode1.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back as for coadedit, from newpsedit into the passWord LiveData, and skipped when
     * the view model or passWord is null.
     */
    private androidx.databinding.InverseBindingListener newpseditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Layout.passWord.getValue()
            //         is Layout.passWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newpsedit);
            // localize variables for thread safety
            // Layout != null
            boolean LayoutJavaLangObjectNull = false;
            // Layout
            com.bellenor.module_my.ui.payps.PayPsViewModel Layout1 = mLayout;
            // Layout.passWord != null
            boolean LayoutPassWordJavaLangObjectNull = false;
            // Layout.passWord
            androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPassWord1 = null;



            LayoutJavaLangObjectNull = (Layout1) != (null);
            if (LayoutJavaLangObjectNull) {


                LayoutPassWord1 = Layout1.getPassWord();

                LayoutPassWordJavaLangObjectNull = ((LayoutPassWord1) != (null));
                if (LayoutPassWordJavaLangObjectNull) {


                    LayoutPassWord1.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same write-back, from phoneText into the phone LiveData, and skipped when the view model or
     * phone is null.
     */
    private androidx.databinding.InverseBindingListener phoneTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Layout.phone.getValue()
            //         is Layout.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            // localize variables for thread safety
            // Layout != null
            boolean LayoutJavaLangObjectNull = false;
            // Layout.phone != null
            boolean LayoutPhoneJavaLangObjectNull = false;
            // Layout
            com.bellenor.module_my.ui.payps.PayPsViewModel Layout1 = mLayout;
            // Layout.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> LayoutPhone1 = null;



            LayoutJavaLangObjectNull = (Layout1) != (null);
            if (LayoutJavaLangObjectNull) {


                LayoutPhone1 = Layout1.getPhone();

                LayoutPhoneJavaLangObjectNull = ((LayoutPhone1) != (null));
                if (LayoutPhoneJavaLangObjectNull) {


                    LayoutPhone1.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Layout.phone
        flag 1 (0x2L): Layout.passWord
        flag 2 (0x4L): Layout.code
        flag 3 (0x8L): layout
        flag 4 (0x10L): null
    flag mapping end*/
}
