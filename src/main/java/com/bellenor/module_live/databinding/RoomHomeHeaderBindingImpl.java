/*
 * Binds a room header layout's views to a RoomViewModel and an AdminRoomActivity: roomName and
 * textId take their text from vm.roomInfo, textNum takes its text from vm.onilneNum, and a click
 * on textNum calls back into the activity. Setters and LiveData change notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and updates only the views whose masks match. Both LiveData sources are registered again
 * on each matching pass, so observation follows whatever the current vm returns.
 */
package com.bellenor.module_live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.module_live.BR;
import com.bellenor.module_live.R;

public class RoomHomeHeaderBindingImpl extends RoomHomeHeaderBinding implements com.bellenor.module_live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 hold views that are found by id and have no expressions; roomName, textId
        // and textNum sit in slots 1 to 3 and are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_base_back2, 4);
        sViewsWithIds.put(R.id.textType, 5);
        sViewsWithIds.put(R.id.imgCollection, 6);
        sViewsWithIds.put(R.id.imgMusic, 7);
        sViewsWithIds.put(R.id.textRight, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public RoomHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count: the root in slot 0, three bound text views in slots 1 to 3, and
        // five id-only views in slots 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RoomHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for vm.onilneNum and slot 1 for
        // vm.roomInfo, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // invalidateAll overwrites this -1 at once with 0x10. Because 0x10 is part of every mask
        // executeBindings tests (0x1b, 0x19, 0x1a and 0x10), the first pass still computes every
        // text and attaches the click listener.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roomName.setTag(null);
        this.textId.setTag(null);
        this.textNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bellenor.module_live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. That loses
                // nothing, since 0x10 alone passes every test in executeBindings.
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
        // Returns false for any id other than main or vm, so a caller can tell that this layout
        // has no such variable.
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
            // Bit 0x4 is in none of the masks in executeBindings, so the rebind it triggers
            // changes no view. The activity is read only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.bellenor.module_live.ui.room.RoomViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1a, so a new vm recomputes the count text and the room
            // texts and registers both LiveData sources again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, 0 for onilneNum and 1
        // for roomInfo; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOnilneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRoomInfo((androidx.lifecycle.MutableLiveData<com.bellenor.lib_base.model.EnterRoomInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOnilneNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmOnilneNum, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRoomInfo(androidx.lifecycle.MutableLiveData<com.bellenor.lib_base.model.EnterRoomInfo> VmRoomInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        com.bellenor.module_live.ui.room.RoomViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmOnilneNum = null;
        java.lang.String vmOnilneNumGetValue = null;
        java.lang.String textNumText = null;
        androidx.lifecycle.MutableLiveData<com.bellenor.lib_base.model.EnterRoomInfo> vmRoomInfo = null;
        com.bellenor.lib_base.model.EnterRoomInfo vmRoomInfoGetValue = null;
        java.lang.String vmRoomInfoGetValueRoomName = null;
        java.lang.String vmRoomInfoGetValueRoomNumber = null;
        java.lang.String textIdText = null;

        // 0x1b covers onilneNum, roomInfo, vm and the full-invalidate bit. A change to main alone
        // (0x4) skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.onilneNum
                    vmOnilneNum = vm.getOnilneNum();
                }
                // Registering before reading the value means later setValue calls on this LiveData
                // reach onFieldChange with local id 0 and set bit 0x1.
                updateLiveDataRegistration(0, vmOnilneNum);

                if (vmOnilneNum != null) {
                    // read vm.onilneNum.getValue()
                    vmOnilneNumGetValue = vmOnilneNum.getValue();
                }
                // If the LiveData holds "25", live_room_people is formatted with "25". With no vm
                // or no value, the format argument is null.
                textNumText = textNum.getResources().getString(R.string.live_room_people, vmOnilneNumGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.roomInfo
                    vmRoomInfo = vm.getRoomInfo();
                }
                updateLiveDataRegistration(1, vmRoomInfo);

                if (vmRoomInfo != null) {
                    // read vm.roomInfo.getValue()
                    vmRoomInfoGetValue = vmRoomInfo.getValue();
                }
                // When roomInfo or its value is missing, both room strings stay null: roomName
                // gets null text and textId is formatted with a null argument.
                if (vmRoomInfoGetValue != null) {
                    // read vm.roomInfo.getValue().roomName and roomNumber
                    vmRoomInfoGetValueRoomName = vmRoomInfoGetValue.getRoom_name();
                    vmRoomInfoGetValueRoomNumber = vmRoomInfoGetValue.getRoom_number();
                }
                textIdText = textId.getResources().getString(R.string.live_room_id, vmRoomInfoGetValueRoomNumber);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomName, vmRoomInfoGetValueRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textId, textIdText);
        }
        // The click listener is attached only on passes that follow invalidateAll, not on ordinary
        // data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.textNum.setOnClickListener(mCallback1);
        }
        // For example, a change to onilneNum alone sets 0x1. That bit lies in 0x19 but not in
        // 0x1a, so only textNum's text is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNum, textNumText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bellenor.module_live.ui.room.AdminRoomActivity main = mMain;
        // main != null
        boolean mainJavaLangObjectNull = false;

        // mMain is read once into a local, so the check and the call use the same reference; with
        // no activity set, the click does nothing.
        mainJavaLangObjectNull = (main) != (null);
        if (mainJavaLangObjectNull) {
            main.clicktextBaoren(48, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.onilneNum
        flag 1 (0x2L): vm.roomInfo
        flag 2 (0x4L): main
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
