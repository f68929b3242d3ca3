/*
 * Finds the views of the fragment_paidui layout once and passes them into FragmentPaiduiBinding's
 * fields. The public constructor asks mapBindings for a 16-slot array: the root plus the fifteen
 * ids in sViewsWithIds. The private constructor casts each slot to its field type in the
 * superclass's parameter order. Nothing is bound, so the rest of the class only tracks, through
 * mDirtyFlags under the instance lock, whether a rebind is pending.
 */
package com.bellenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaiduiBindingImpl extends FragmentPaiduiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root, and each number must equal the index cast
        // in the private constructor. For example, tab_layout at 8 becomes the SlidingTabLayout
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellenor.module_home.R.id.img1, 1);
        sViewsWithIds.put(com.bellenor.module_home.R.id.img2, 2);
        sViewsWithIds.put(com.bellenor.module_home.R.id.img3, 3);
        sViewsWithIds.put(com.bellenor.module_home.R.id.rank_name1, 4);
        sViewsWithIds.put(com.bellenor.module_home.R.id.rank_name2, 5);
        sViewsWithIds.put(com.bellenor.module_home.R.id.rank_name3, 6);
        sViewsWithIds.put(com.bellenor.module_home.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.bellenor.module_home.R.id.tab_layout, 8);
        sViewsWithIds.put(com.bellenor.module_home.R.id.tou1, 9);
        sViewsWithIds.put(com.bellenor.module_home.R.id.tou2, 10);
        sViewsWithIds.put(com.bellenor.module_home.R.id.tou3, 11);
        sViewsWithIds.put(com.bellenor.module_home.R.id.tv_num1, 12);
        sViewsWithIds.put(com.bellenor.module_home.R.id.tv_num2, 13);
        sViewsWithIds.put(com.bellenor.module_home.R.id.tv_num3, 14);
        sViewsWithIds.put(com.bellenor.module_home.R.id.view_pager, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPaiduiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus fifteen ids. With sIncludes null, no included layouts are
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPaiduiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // The root LinearLayout stays private here. Clearing its tag and calling setRootTag ties
        // this binding to the root view before invalidateAll requests the first pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one flag in the mapping below.
                // hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change notification is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps an invalidation made meanwhile from
            // being dropped. No view is updated, so the result is that hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
