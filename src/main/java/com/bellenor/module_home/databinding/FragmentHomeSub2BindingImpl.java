/*
 * Connects the views of one layout to the fields of FragmentHomeSub2Binding and tracks whether a
 * rebind is pending. The public constructor has mapBindings collect the root and the thirteen ids
 * in sViewsWithIds into a 14-slot array. The private constructor then casts each slot into the
 * superclass fields. No variable is stored or bound here, so the only state is the dirty-flag
 * word: invalidateAll sets it, executeBindings clears it, and both do so under the instance lock.
 */
package com.bellenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeSub2BindingImpl extends FragmentHomeSub2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds
        // the root. These numbers must equal the bindings[...] indexes cast in the private
        // constructor, or a field receives the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellenor.module_home.R.id.ll_filter0, 1);
        sViewsWithIds.put(com.bellenor.module_home.R.id.ll_filter1, 2);
        sViewsWithIds.put(com.bellenor.module_home.R.id.ll_filter2, 3);
        sViewsWithIds.put(com.bellenor.module_home.R.id.ll_filter3, 4);
        sViewsWithIds.put(com.bellenor.module_home.R.id.ll_filter4, 5);
        sViewsWithIds.put(com.bellenor.module_home.R.id.ll_nodata, 6);
        sViewsWithIds.put(com.bellenor.module_home.R.id.rv_view, 7);
        sViewsWithIds.put(com.bellenor.module_home.R.id.srl_view, 8);
        sViewsWithIds.put(com.bellenor.module_home.R.id.tv_filter_all, 9);
        sViewsWithIds.put(com.bellenor.module_home.R.id.tv_filter_game, 10);
        sViewsWithIds.put(com.bellenor.module_home.R.id.tv_filter_num, 11);
        sViewsWithIds.put(com.bellenor.module_home.R.id.tv_filter_price, 12);
        sViewsWithIds.put(com.bellenor.module_home.R.id.tv_filter_sex, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeSub2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root slot plus the thirteen ids above. Because sIncludes is null, no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSub2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root LinearLayout, which has no public field. Its tag is cleared, and
        // setRootTag then links this binding to the root view so the binding can be found from
        // that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 0x1L replaces the all-ones starting value with the single flag in the mapping
        // below. Since the constructor calls this method, a new binding reports pending work until
        // executeBindings runs.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so an invalidation that arrives
            // meanwhile is not lost. No view is updated, so the effect is that hasPendingBindings
            // returns false afterwards.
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
