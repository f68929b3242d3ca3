/*
 * Binds the rank fragment's layout by turning the inflated view tree into typed view fields, then
 * attaching click handlers to three header views so that each tap reaches the bound fragment.
 * Construction fills a 35-slot array through mapBindings, casts each slot into the superclass
 * fields and calls invalidateAll, which marks the listeners as not yet bound. The next
 * executeBindings pass attaches the listeners. A click then flows through a numbered callback into
 * _internalCallbackOnClick, which looks up the current fragment and hands it the view. mDirtyFlags
 * carries pending work from the setters to executeBindings and is only touched under the binding's
 * lock.
 */
package com.bellenor.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_live.BR;
import com.bellenor.module_live.R;

/**
 * Implements the callback listener interface so each numbered OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentRankBindingImpl extends FragmentRankBinding implements com.bellenor.module_live.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings has no included layouts to expand for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent because those
     * views are found by their layout tags instead, and the size 35 given to mapBindings is one
     * past the highest slot, 34.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.tv_renqizhi, 5);
        sViewsWithIds.put(R.id.two, 6);
        sViewsWithIds.put(R.id.img2, 7);
        sViewsWithIds.put(R.id.head_image_kuang2, 8);
        sViewsWithIds.put(R.id.rank_name2, 9);
        sViewsWithIds.put(R.id.rank_exp2, 10);
        sViewsWithIds.put(R.id.ll_rank_id2, 11);
        sViewsWithIds.put(R.id.rank_id2, 12);
        sViewsWithIds.put(R.id.image_one222, 13);
        sViewsWithIds.put(R.id.image_two222, 14);
        sViewsWithIds.put(R.id.one, 15);
        sViewsWithIds.put(R.id.img1, 16);
        sViewsWithIds.put(R.id.rank_name1, 17);
        sViewsWithIds.put(R.id.rank_exp1, 18);
        sViewsWithIds.put(R.id.ll_rank_id1, 19);
        sViewsWithIds.put(R.id.rank_id1, 20);
        sViewsWithIds.put(R.id.image_one111, 21);
        sViewsWithIds.put(R.id.image_two111, 22);
        sViewsWithIds.put(R.id.three, 23);
        sViewsWithIds.put(R.id.img3, 24);
        sViewsWithIds.put(R.id.head_image_kuang3, 25);
        sViewsWithIds.put(R.id.rank_name3, 26);
        sViewsWithIds.put(R.id.rank_exp3, 27);
        sViewsWithIds.put(R.id.ll_rank_id3, 28);
        sViewsWithIds.put(R.id.rank_id3, 29);
        sViewsWithIds.put(R.id.image_one333, 30);
        sViewsWithIds.put(R.id.image_two333, 31);
        sViewsWithIds.put(R.id.no_data, 32);
        sViewsWithIds.put(R.id.srl_view, 33);
        sViewsWithIds.put(R.id.room_rank_rv, 34);
    }
    /**
     * Slot 0, the layout's root, held here rather than in the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Source ids are 3 for mCallback8, 1 for mCallback6 and 2 for mCallback7; the number in a
     * field's name does not match its id, so check the constructor before rewiring.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Entry point for an existing root view: mapBindings walks the tree and fills the array that
     * the private constructor unpacks.
     */
    public FragmentRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass's parameter order, not numeric order; an index that
     * points at a view of another type fails its cast with ClassCastException here.
     */
    private FragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (com.bellenor.lib_base.view.CircularImage) bindings[16]
            , (com.bellenor.lib_base.view.CircularImage) bindings[7]
            , (com.bellenor.lib_base.view.CircularImage) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[33]
            , (com.flyco.tablayout.CommonTabLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slots 0 to 3 were located through their layout tags, and those tags are cleared now that
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.tou1.setTag(null);
        this.tou2.setTag(null);
        this.tou3.setTag(null);
        // Marks the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // Each listener forwards clicks to this object with a fixed source id that selects a
        // branch of the switch in _internalCallbackOnClick.
        mCallback8 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings, which is the step that actually attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.ev == variableId) {
            setEv((com.bellenor.module_live.ui.rank.RankFragment) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.bellenor.module_live.ui.rank.RankFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Requests a rebind, but the listeners never need rebinding for this: each click reads mEv
     * afresh, so a new fragment, or null, takes effect on the next tap.
     */
    public void setEv(@Nullable com.bellenor.module_live.ui.rank.RankFragment Ev) {
        this.mEv = Ev;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ev);
        super.requestRebind();
    }
    /**
     * Only stores the view model; it sets no flag and requests no rebind.
     */
    public void setVm(@Nullable com.bellenor.module_live.ui.rank.RankFragmentViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellenor.module_live.ui.rank.RankFragment ev = mEv;
        if ((dirtyFlags & 0x4L) != 0) {

            // The ids do not follow field order (tou1 gets id 2, tou2 id 1, tou3 id 3). Every id
            // ends in the same call, so only the clicked view tells the three apart.
            this.tou1.setOnClickListener(mCallback7);
            this.tou2.setOnClickListener(mCallback6);
            this.tou3.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.bellenor.module_live.ui.rank.RankFragment ev = mEv;

                boolean ev_Boolean = false;

                ev_Boolean = (ev) != (null);
                if (ev_Boolean) {


                    ev.initEvent(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.bellenor.module_live.ui.rank.RankFragment ev = mEv;

                boolean ev_Boolean = false;

                ev_Boolean = (ev) != (null);
                if (ev_Boolean) {


                    ev.initEvent(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.bellenor.module_live.ui.rank.RankFragment ev = mEv;

                boolean ev_Boolean = false;

                ev_Boolean = (ev) != (null);
                if (ev_Boolean) {


                    ev.initEvent(callbackArg_0);
                }
                break;
            }
        }
    }
    // 0x1L: ev changed, 0x4L: click listeners still to be bound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
