/*
 * Links the views of the level layout to two data beans and a view model through a dirty-flag bit
 * mask. Each setter stores its variable, sets its own bit in mDirtyFlags under a lock and asks for
 * a rebind. executeBindings later takes and clears the mask and updates only the view groups whose
 * bits are set. Bit 0x8 means a full refresh and is set by invalidateAll from the constructor, so
 * the first pass fills every view and attaches the two click listeners. Clicks come back through
 * _internalCallbackOnClick.
 */
package com.bellenor.module_my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_my.BR;
import com.bellenor.module_my.R;

/**
 * Binds the level screen. data2 feeds progressBar2, the xingrui text and images. data1 feeds
 * progressBar, the jinrui text, and nowImage/nextImage. vm1 is read only when a click
 * arrives.
 */
public class ActivityDengjiBindingImpl extends ActivityDengjiBinding implements com.bellenor.module_my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are listed here with their slot in the bindings array
        // (11 to 16); slots 0 to 10 hold the root and the views the layout tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_base_back, 11);
        sViewsWithIds.put(R.id.head_image, 12);
        sViewsWithIds.put(R.id.nack_name, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.cd_gongxian, 15);
        sViewsWithIds.put(R.id.cd_meili, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityDengjiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 17 entries, one per slot up
        // to the highest index 16; the private constructor then only casts entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDengjiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.bellenor.lib_base.view.CircularImage) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (com.flyco.tablayout.CommonTabLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing the tags that mapBindings used to find these views leaves them with no binding
        // marker.
        this.jinrui.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nextImage.setTag(null);
        this.nowImage.setTag(null);
        this.progressBar.setTag(null);
        this.progressBar2.setTag(null);
        this.xingrui.setTag(null);
        this.xingruiNextImage.setTag(null);
        this.xingruiNowImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.bellenor.module_my.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet both masks tested in executeBindings contain it, so a
                // full invalidation refreshes both data groups as well as the listeners: 0x8 & 0x9
                // = 0x8 and 0x8 & 0xc = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the vm1 bit that changes no view, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false so the caller can tell the variable does not belong to this layout;
     * a known id with an object of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data2 == variableId) {
            setData2((com.bellenor.module_my.model.CharmLevelInfoBean) variable);
        }
        else if (BR.vm1 == variableId) {
            setVm1((com.bellenor.module_my.ui.dengji.DengJiViewModel) variable);
        }
        else if (BR.data1 == variableId) {
            setData1((com.bellenor.module_my.model.ContributionLevelInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData2(@Nullable com.bellenor.module_my.model.CharmLevelInfoBean Data2) {
        this.mData2 = Data2;
        synchronized(this) {
            // Bit 0x1 is part of the 0x9 mask, so only the data2 views are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data2);
        super.requestRebind();
    }
    public void setVm1(@Nullable com.bellenor.module_my.ui.dengji.DengJiViewModel Vm1) {
        this.mVm1 = Vm1;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so a new vm1 updates no view and only
            // causes an empty rebind pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm1);
        super.requestRebind();
    }
    public void setData1(@Nullable com.bellenor.module_my.model.ContributionLevelInfoBean Data1) {
        this.mData1 = Data1;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask used for the data1 views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellenor.module_my.model.CharmLevelInfoBean data2 = mData2;
        int dataNextValue = 0;
        int dataNowValue = 0;
        com.bellenor.module_my.ui.dengji.DengJiViewModel vm1 = mVm1;
        com.bellenor.module_my.model.ContributionLevelInfoBean data1 = mData1;
        java.lang.String dataNowLevelImage = null;
        int dataNowValue1 = 0;
        java.lang.String dataNextLevelImage1 = null;
        int dataNextValue1 = 0;
        java.lang.String dataStringMyDengjiText1JavaLangObjectDataNowValueDataNextValue = null;
        java.lang.String dataNowLevelImage1 = null;
        java.lang.String dataStringMyDengjiText2JavaLangObjectDataNowValueDataNextValue = null;
        java.lang.String dataNextLevelImage = null;

        // 0x9 is data2's bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With data2 null the values stay 0 and the image paths null, so the text is
                // formatted with 0 and 0 and progressBar2 gets max 0 and progress 0.
                if (data2 != null) {
                    // read data2.next_value
                    dataNextValue = data2.getNext_value();
                    // read data2.now_level_image
                    dataNowLevelImage = data2.getNow_level_image();
                    // read data2.next_level_image
                    dataNextLevelImage = data2.getNext_level_image();
                    // read data2.now_value
                    dataNowValue = data2.getNow_value();
                }


                // read @string/my_dengji_text2 with data2.now_value, data2.next_value
                dataStringMyDengjiText2JavaLangObjectDataNowValueDataNextValue = xingrui.getResources().getString(R.string.my_dengji_text2, dataNowValue, dataNextValue);
        }
        // 0xc is data1's bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data1 != null) {
                    // read data1.now_value
                    dataNowValue1 = data1.getNow_value();
                    // read data1.now_level_image
                    dataNowLevelImage1 = data1.getNow_level_image();
                    // read data1.next_level_image
                    dataNextLevelImage1 = data1.getNext_level_image();
                    // read data1.next_value
                    dataNextValue1 = data1.getNext_value();
                }


                // read @string/my_dengji_text1 with data1.now_value, data1.next_value
                dataStringMyDengjiText1JavaLangObjectDataNowValueDataNextValue = jinrui.getResources().getString(R.string.my_dengji_text1, dataNowValue1, dataNextValue1);
        }
        // Values are read first and applied in this later block under the same mask, so every view
        // in the group gets values from one snapshot of data1.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jinrui, dataStringMyDengjiText1JavaLangObjectDataNowValueDataNextValue);
            com.bellenor.module_my.model.ContributionLevelInfoBean.loadImg2(this.nextImage, dataNextLevelImage1);
            com.bellenor.module_my.model.ContributionLevelInfoBean.loadImg2(this.nowImage, dataNowLevelImage1);
            // Max is set before progress because ProgressBar clamps progress to the current max:
            // with old max 100, new max 500 and progress 300, the reverse order would clamp the
            // progress to 100.
            this.progressBar.setMax(dataNextValue1);
            this.progressBar.setProgress(dataNowValue1);
        }
        // Only a full refresh attaches the listeners, which happens on the first pass after
        // construction; they are fixed objects and need no re-attaching when data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView10.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Same max-then-progress order as for progressBar, here with the data2 values.
            this.progressBar2.setMax(dataNextValue);
            this.progressBar2.setProgress(dataNowValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xingrui, dataStringMyDengjiText2JavaLangObjectDataNowValueDataNextValue);
            com.bellenor.module_my.model.ContributionLevelInfoBean.loadImg2(this.xingruiNextImage, dataNextLevelImage);
            com.bellenor.module_my.model.ContributionLevelInfoBean.loadImg2(this.xingruiNowImage, dataNowLevelImage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the listener on mboundView5 and source 2 the one on mboundView10; both cases
        // end in the same goShuoMing call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm1
                com.bellenor.module_my.ui.dengji.DengJiViewModel vm1 = mVm1;
                // vm1 != null
                boolean vm1JavaLangObjectNull = false;



                vm1JavaLangObjectNull = (vm1) != (null);
                // With no vm1 set, a click does nothing.
                if (vm1JavaLangObjectNull) {



                    vm1.goShuoMing();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm1
                com.bellenor.module_my.ui.dengji.DengJiViewModel vm1 = mVm1;
                // vm1 != null
                boolean vm1JavaLangObjectNull = false;



                vm1JavaLangObjectNull = (vm1) != (null);
                if (vm1JavaLangObjectNull) {



                    vm1.goShuoMing();
                }
                break;
            }
        }
    }
    // callback mappings
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are created once in the constructor and reused by every binding pass.
     */
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data2
        flag 1 (0x2L): vm1
        flag 2 (0x4L): data1
        flag 3 (0x8L): null
    flag mapping end*/
}
