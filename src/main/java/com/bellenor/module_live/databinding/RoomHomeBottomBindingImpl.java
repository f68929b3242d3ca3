/*
 * Wires the room's bottom bar by turning the inflated room_home_bottom tree into the typed fields
 * of RoomHomeBottomBinding and routing taps on four of its buttons to the bound activity.
 * mapBindings fills a 13-slot array that the constructor casts into the fields, and invalidateAll
 * then flags the listeners for binding. executeBindings attaches one numbered listener per button.
 * Each tap comes back through _internalCallbackOnClick, which passes the view to the current
 * activity's bottomClick. mDirtyFlags, guarded by the binding's lock, carries work from the
 * setters to executeBindings.
 */
package com.bellenor.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_live.BR;
import com.bellenor.module_live.R;

public class RoomHomeBottomBindingImpl extends RoomHomeBottomBinding implements com.bellenor.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views found by id. Slots 0 to 4 (recLayout, imgShangmai, imgBimai, imgAdd,
     * imgYouXi) are found by their layout tags, which is why this map starts at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_msg, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.ll_bootombar, 7);
        sViewsWithIds.put(R.id.imgMessage, 8);
        sViewsWithIds.put(R.id.imgTing, 9);
        sViewsWithIds.put(R.id.imgBiaoqing, 10);
        sViewsWithIds.put(R.id.imgGift, 11);
        sViewsWithIds.put(R.id.baoxiang, 12);
    }
    /**
     * Source ids are 1 for mCallback2, 2 for mCallback3, 3 for mCallback4 and 4 for mCallback5.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public RoomHomeBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass's field order, not slot order: for example, imgAdd is slot 3
     * and recLayout, the root, is slot 0.
     */
    private RoomHomeBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.bellenor.lib_base.view.CircularImage) bindings[3]
            , (com.bellenor.lib_base.view.CircularImage) bindings[10]
            , (com.bellenor.lib_base.view.CircularImage) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.bellenor.lib_base.view.CircularImage) bindings[9]
            , (com.bellenor.lib_base.view.CircularImage) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags on the five tagged views now that they are held in fields.
        this.imgAdd.setTag(null);
        this.imgBimai.setTag(null);
        this.imgShangmai.setTag(null);
        this.imgYouXi.setTag(null);
        this.recLayout.setTag(null);
        setRootTag(root);
        mCallback5 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 1);
        // Leaves only the listener flag set, so the first executeBindings attaches the four click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setMain is dropped here;
                // executeBindings acts only on 0x4 in any case.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.bellenor.module_live.ui.room.RoomViewModel Vm) {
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
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgAdd.setOnClickListener(mCallback4);
            this.imgBimai.setOnClickListener(mCallback3);
            this.imgShangmai.setOnClickListener(mCallback2);
            this.imgYouXi.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;

                boolean main_Boolean = false;

                main_Boolean = (main) != (null);
                if (main_Boolean) {


                    main.bottomClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;

                boolean main_Boolean = false;

                main_Boolean = (main) != (null);
                if (main_Boolean) {


                    main.bottomClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;

                boolean main_Boolean = false;

                main_Boolean = (main) != (null);
                if (main_Boolean) {


                    main.bottomClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;

                boolean main_Boolean = false;

                main_Boolean = (main) != (null);
                if (main_Boolean) {


                    main.bottomClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // 0x1L: main changed, 0x4L: click listeners still to be bound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
