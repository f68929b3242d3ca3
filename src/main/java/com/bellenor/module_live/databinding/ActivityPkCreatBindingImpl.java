/*
 * Binds the activity_pk_creat tree to its parent's twelve view fields. A static table gives each
 * view id a slot from 1 to 12, mapBindings fills a 13-slot array with the root LinearLayout in
 * slot 0, and the private constructor casts each slot to its widget type before requesting the
 * first rebind. A single mDirtyFlags word under the instance lock tracks pending work;
 * executeBindings only clears it because no variables or observed fields are declared.
 */
package com.bellenor.module_live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_live.R;

public class ActivityPkCreatBindingImpl extends ActivityPkCreatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order the ids are registered here; for example tv_select_time is
        // slot 8 and reaches the parent as tvSelectTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_select_a, 1);
        sViewsWithIds.put(R.id.iv_img_a, 2);
        sViewsWithIds.put(R.id.tv_name_a, 3);
        sViewsWithIds.put(R.id.fl_select_b, 4);
        sViewsWithIds.put(R.id.iv_img_b, 5);
        sViewsWithIds.put(R.id.tv_name_b, 6);
        sViewsWithIds.put(R.id.rl_select_time, 7);
        sViewsWithIds.put(R.id.tv_select_time, 8);
        sViewsWithIds.put(R.id.rl_select_type, 9);
        sViewsWithIds.put(R.id.tv_select_type, 10);
        sViewsWithIds.put(R.id.tv_sure, 11);
        sViewsWithIds.put(R.id.tv_pk_list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPkCreatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads bindings[12], so the array must hold at least 13 slots: twelve ids
        // plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPkCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll, which sets the flag under the same
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
