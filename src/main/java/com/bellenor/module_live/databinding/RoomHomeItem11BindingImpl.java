/*
 * Binds the room_home_item1_1 layout so that a click on mw0 calls mainMcClick on the current
 * AdminRoomActivity. No view takes its content from a variable. executeBindings only attaches the
 * click listener when the full-invalidate bit 0x4 is set, and the activity is read afresh each
 * time a click happens. setMain marks a dirty bit and requests a rebind, setVm just stores the
 * view model, and no field is observed.
 */
package com.bellenor.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_live.BR;
import com.bellenor.module_live.R;

public class RoomHomeItem11BindingImpl extends RoomHomeItem11Binding implements com.bellenor.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 12 hold views found by id. mw0, in slot 1, is not in this map; apart from the
        // root, it is the only view whose tag is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPaihang2, 2);
        sViewsWithIds.put(R.id.tv_unhed, 3);
        sViewsWithIds.put(R.id.imgPaihang1, 4);
        sViewsWithIds.put(R.id.fl_pk_top, 5);
        sViewsWithIds.put(R.id.tvPkName1, 6);
        sViewsWithIds.put(R.id.tv_timmmmmmm, 7);
        sViewsWithIds.put(R.id.tvPkName2, 8);
        sViewsWithIds.put(R.id.vPkNameLeft, 9);
        sViewsWithIds.put(R.id.vPkNameRight, 10);
        sViewsWithIds.put(R.id.tvPkNameLeft, 11);
        sViewsWithIds.put(R.id.tvPkNameRight, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback17;

    public RoomHomeItem11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the slot count: the root in slot 0, mw0 in slot 1, and the id views in slots 2
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RoomHomeItem11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange always returning false and
        // executeBindings registering no LiveData.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.bellenor.module_live.view.CustomMaiWeiView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // invalidateAll replaces this -1 with 0x4 straight away, which is the only bit
        // executeBindings tests.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mw0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 1);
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
        if (BR.main == variableId) {
            setMain((com.bellenor.module_live.ui.room.AdminRoomActivity) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.bellenor.module_live.ui.room.RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMain(@Nullable com.bellenor.module_live.ui.room.AdminRoomActivity Main) {
        this.mMain = Main;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so setting a new activity causes a pass that
            // changes nothing. The click handler reads mMain itself when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.bellenor.module_live.ui.room.RoomViewModel Vm) {
        // Only the reference is stored: no flag is set, no property change is announced and no
        // rebind is requested. executeBindings reads nothing from vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so there is no field change to handle and no rebind is
        // requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // For example, after setMain alone the flags are 0x1, so this block is skipped and mw0
        // keeps the listener attached on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mw0.setOnClickListener(mCallback17);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // main != null
        boolean mainJavaLangObjectNull = false;

        // A local copy is checked so that the reference that passed the null test is the same one
        // called. With no activity set, clicks on mw0 do nothing.
        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {
            main.mainMcClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): main
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
