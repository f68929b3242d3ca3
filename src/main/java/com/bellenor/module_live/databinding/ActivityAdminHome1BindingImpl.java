/*
 * Implements the admin room binding. The constructor maps the inflated layout into a 23-slot
 * array, keeps three included layouts (header, item and bottom) as child bindings, and creates
 * eight click callbacks numbered 1 to 8. Setting vm or main records a dirty bit and schedules a
 * rebind; executeBindings then forwards the changed variables to the included bindings, attaches
 * the click callbacks on a full rebind, and runs the included bindings. A click arrives in
 * _internalCallbackOnClick with its callback number and reaches the activity's mcOnClick as that
 * number minus one.
 */
package com.bellenor.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellenor.module_live.BR;

public class ActivityAdminHome1BindingImpl extends ActivityAdminHome1Binding implements com.bellenor.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot count of 23 covers the root, the include container, the eight mw views, three
        // includes and ten views found by id.
        ViewDataBinding.IncludedLayouts bindingInclude = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes = bindingInclude;
        // The three included layouts sit inside the view at slot 1 and are stored at slots 10, 11
        // and 12.
        bindingInclude.setIncludes(1,
                new String[]{"room_home_header", "room_home_item1_1", "room_home_bottom"},
                new int[]{10, 11, 12},
                new int[]{com.bellenor.module_live.R.layout.room_home_header, com.bellenor.module_live.R.layout.room_home_item1_1, com.bellenor.module_live.R.layout.room_home_bottom});
        // Views located by id are stored at slots 13 to 22; the views at slots 0 to 9 are found
        // through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellenor.module_live.R.id.imgBg, 13);
        sViewsWithIds.put(com.bellenor.module_live.R.id.rlEmoji, 14);
        sViewsWithIds.put(com.bellenor.module_live.R.id.viewEnmojiTop, 15);
        sViewsWithIds.put(com.bellenor.module_live.R.id.view_pager_emoji, 16);
        sViewsWithIds.put(com.bellenor.module_live.R.id.indicator, 17);
        sViewsWithIds.put(com.bellenor.module_live.R.id.svgaImage, 18);
        sViewsWithIds.put(com.bellenor.module_live.R.id.fl_mmmmmmmmmmm, 19);
        sViewsWithIds.put(com.bellenor.module_live.R.id.v_close, 20);
        sViewsWithIds.put(com.bellenor.module_live.R.id.relativeLayout_main, 21);
        sViewsWithIds.put(com.bellenor.module_live.R.id.barrage_view, 22);
    }
    // views
    @NonNull
    private final com.bellenor.module_live.databinding.RoomHomeHeaderBinding mboundView1;
    /**
     * The included bindings receive the same main and vm as this binding and are rebound together
     * with it.
     */
    @Nullable
    private final com.bellenor.module_live.databinding.RoomHomeItem11Binding mboundView11;
    @Nullable
    private final com.bellenor.module_live.databinding.RoomHomeBottomBinding mboundView12;
    /**
     * Each callback calls back into this binding with its source number; mCallback9 carries 1 for
     * mw1, up to mCallback16 with 8 for mw8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags: 0x1 vm, 0x2 main, 0x4 rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and returns the 23-slot array used by the private
     * constructor.
     */
    public ActivityAdminHome1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAdminHome1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.orient.tea.barragephoto.ui.BarrageView) bindings[22]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (me.relex.circleindicator.CircleIndicator) bindings[17]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[2]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[3]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[4]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[5]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[6]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[7]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[8]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Registering each include as a contained binding routes its rebind requests through this
        // binding.
        this.mboundView1 = (com.bellenor.module_live.databinding.RoomHomeHeaderBinding) bindings[10];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.bellenor.module_live.databinding.RoomHomeItem11Binding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.bellenor.module_live.databinding.RoomHomeBottomBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.mw1.setTag(null);
        this.mw2.setTag(null);
        this.mw3.setTag(null);
        this.mw4.setTag(null);
        this.mw5.setTag(null);
        this.mw6.setTag(null);
        this.mw7.setTag(null);
        this.mw8.setTag(null);
        this.room.setTag(null);
        this.viewNeedOffset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 1);
        // The first rebind therefore runs with the full-rebind bit and attaches all eight
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 makes executeBindings treat
                // vm and main as changed too.
                mDirtyFlags = 0x4L;
        }
        // The included layouts are invalidated as well, so their own expressions are evaluated
        // again.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use; the included bindings are then
        // asked in order, stopping at the first that is dirty.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or main, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.bellenor.module_live.ui.room.RoomViewModel) variable);
        }
        else if (BR.main == variableId) {
            setMain((com.bellenor.module_live.ui.room.AdminRoomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies observers of the vm property and schedules
     * executeBindings; several calls before it runs are merged into one pass.
     */
    public void setVm(@Nullable com.bellenor.module_live.ui.room.RoomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Same as setVm but with bit 0x2, which later reaches the included bindings but not the click
     * wiring.
     */
    public void setMain(@Nullable com.bellenor.module_live.ui.room.AdminRoomActivity Main) {
        this.mMain = Main;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included layouts use the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning false means no observed field change ever triggers a rebind here; the local field
     * count passed to the base is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called while bindings run
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellenor.module_live.ui.room.RoomViewModel vm = mVm;
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;

        // 0x6 means main or full rebind, e.g. flags 0x2 after setMain push the activity to all
        // three includes but skip the vm block.
        if ((dirtyFlags & 0x6L) != 0) {

            mboundView1.setMain(main);
            mboundView11.setMain(main);
            mboundView12.setMain(main);
        }
        // 0x5 means vm or full rebind; after setVm alone the flags are 0x1, so only this block
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {

            mboundView1.setVm(vm);
            mboundView11.setVm(vm);
            mboundView12.setVm(vm);
        }
        // Listeners are attached only on a full rebind; they read main at click time, so changing
        // main needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mw1.setOnClickListener(mCallback9);
            this.mw2.setOnClickListener(mCallback10);
            this.mw3.setOnClickListener(mCallback11);
            this.mw4.setOnClickListener(mCallback12);
            this.mw5.setOnClickListener(mCallback13);
            this.mw6.setOnClickListener(mCallback14);
            this.mw7.setOnClickListener(mCallback15);
            this.mw8.setOnClickListener(mCallback16);
        }
        // Runs the included bindings' pending work now instead of waiting for their own scheduled
        // pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    /**
     * Reads mMain once into a local so a concurrent setMain cannot make the null check and the
     * call see different values; when main is null the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // main != null
        boolean mainJavaLangObjectNull = false;
        // main
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;



        // Each case passes sourceId minus one, e.g. tapping mw5 fires mCallback13 with source 5
        // and calls mcOnClick(4).
        switch(sourceId) {
            case 7: {
                // main != null
                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {




                    main.mcOnClick(6);
                }
                break;
            }
            case 5: {
                // main != null
                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {




                    main.mcOnClick(4);
                }
                break;
            }
            case 3: {
                // main != null
                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {




                    main.mcOnClick(2);
                }
                break;
            }
            case 8: {
                // main != null
                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {




                    main.mcOnClick(7);
                }
                break;
            }
            case 6: {
                // main != null
                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {




                    main.mcOnClick(5);
                }
                break;
            }
            case 4: {
                // main != null
                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {




                    main.mcOnClick(3);
                }
                break;
            }
            case 2: {
                // main != null
                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {




                    main.mcOnClick(1);
                }
                break;
            }
            case 1: {
                // main != null
                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {




                    main.mcOnClick(0);
                }
                break;
            }
        }
    }
}
