/*
 * Binds this layout to two variables: a UserHomePageViewModel (vm1) and a UserHomePageBean
 * (data1). data1 fills six text views with label-prefixed values. vm1.selectTab, a
 * LiveData<Integer> observed in slot 0, chooses which one of four LinearLayout sections is
 * visible. Setters and LiveData notifications set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes the bits and updates only the text group (mask 0xc) or the visibility
 * group (mask 0xb).
 */
package com.bellenor.module_my.databinding;
import com.bellenor.module_my.R;
import com.bellenor.module_my.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityUserHomepageBindingImpl extends ActivityUserHomepageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Eighteen views with no bound expression are mapped to slots 11 to 28, so mapBindings
        // returns them for the superclass fields.
        sViewsWithIds.put(R.id.v_top_bg, 11);
        sViewsWithIds.put(R.id.iv_base_back2, 12);
        sViewsWithIds.put(R.id.v_img, 13);
        sViewsWithIds.put(R.id.tv_ing_room, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.rv_play, 16);
        sViewsWithIds.put(R.id.ll_nodata1, 17);
        sViewsWithIds.put(R.id.ll_ziliao, 18);
        sViewsWithIds.put(R.id.iv_qingyuan, 19);
        sViewsWithIds.put(R.id.iv_baishi, 20);
        sViewsWithIds.put(R.id.iv_shouhu, 21);
        sViewsWithIds.put(R.id.rv_gift, 22);
        sViewsWithIds.put(R.id.ll_nodata3, 23);
        sViewsWithIds.put(R.id.rv_pic, 24);
        sViewsWithIds.put(R.id.ll_nodata4, 25);
        sViewsWithIds.put(R.id.fl_bottom, 26);
        sViewsWithIds.put(R.id.iv_follow, 27);
        sViewsWithIds.put(R.id.iv_liaotian, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUserHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root in slot 0, ten tagged views in slots 1 to 10, and the eighteen
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityUserHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which is used by vm1.selectTab.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[26]
            , (com.bellenor.lib_base.view.CircularImage) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (com.bellenor.lib_base.view.CircularImage) bindings[19]
            , (com.bellenor.lib_base.view.CircularImage) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.flyco.tablayout.CommonTabLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        // tvId and tvNikeName are tagged slots 2 and 1, held by the superclass. Their lookup tags
        // are cleared here like the others.
        this.tvId.setTag(null);
        this.tvNikeName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which both masks (0xb and 0xc) include, so the first pass fills
                // the text and sets visibility.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm1 and BR.data1 belong to this layout. Any other id returns false.
        if (BR.vm1 == variableId) {
            setVm1((com.bellenor.module_my.ui.homepage.UserHomePageViewModel) variable);
        }
        else if (BR.data1 == variableId) {
            setData1((com.bellenor.module_my.model.UserHomePageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm1(@Nullable com.bellenor.module_my.ui.homepage.UserHomePageViewModel Vm1) {
        this.mVm1 = Vm1;
        synchronized(this) {
            // Flag 1 (0x2) is only in mask 0xb. A new vm1 re-reads selectTab and moves the
            // observer to it, but leaves the text views as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm1);
        super.requestRebind();
    }
    public void setData1(@Nullable com.bellenor.module_my.model.UserHomePageBean Data1) {
        this.mData1 = Data1;
        synchronized(this) {
            // Flag 2 (0x4) is only in mask 0xc. A new data1 refreshes the six text views without
            // touching section visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. A notification for any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm1SelectTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm1SelectTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm1SelectTab, int fieldId) {
        // Only notifications with the BR._all id mark the tab as changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String data1NickName = null;
        java.lang.String javaLangStringIDData1Uid = null;
        java.lang.String javaLangStringFansData1FansNum = null;
        java.lang.String javaLangStringFollowData1FollowNum = null;
        java.lang.String javaLangStringBirthdayData1Birthday = null;
        java.lang.String javaLangStringCountryData1Country = null;
        int vm1SelectTabInt0ViewVISIBLEViewGONE = 0;
        int vm1SelectTabInt1ViewVISIBLEViewGONE = 0;
        int vm1SelectTabInt2ViewVISIBLEViewGONE = 0;
        int vm1SelectTabInt3ViewVISIBLEViewGONE = 0;
        java.lang.Integer vm1SelectTabGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vm1SelectTab = null;
        com.bellenor.module_my.ui.homepage.UserHomePageViewModel vm1 = mVm1;
        com.bellenor.module_my.model.UserHomePageBean data1 = mData1;

        // 0xb is flag 0 (selectTab), flag 1 (vm1) and flag 3 (full refresh).
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm1 != null) {
                    // read vm1.selectTab
                    vm1SelectTab = vm1.getSelectTab();
                }
                // Observes the current selectTab so that setValue on it sets flag 0. When vm1 is
                // null the slot's observer is dropped.
                updateLiveDataRegistration(0, vm1SelectTab);

                if (vm1SelectTab != null) {
                    // read vm1.selectTab.getValue()
                    vm1SelectTabGetValue = vm1SelectTab.getValue();
                }
                // A null value counts as 0, so the first section shows when no tab is set or vm1
                // is absent. For example, a value of 2 makes only mboundView9 VISIBLE. A value of
                // 5 or -1 matches no case, so all four sections are GONE.
                int selected = vm1SelectTabGetValue == null ? 0 : vm1SelectTabGetValue;
                vm1SelectTabInt0ViewVISIBLEViewGONE = selected == 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                vm1SelectTabInt1ViewVISIBLEViewGONE = selected == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
                vm1SelectTabInt2ViewVISIBLEViewGONE = selected == 2 ? android.view.View.VISIBLE : android.view.View.GONE;
                vm1SelectTabInt3ViewVISIBLEViewGONE = selected == 3 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // When data1 is null, all six strings stay null and the text views are cleared.
                if (data1 != null) {
                    // read data1.nick_name
                    data1NickName = data1.getNick_name();
                    // Each label is a fixed prefix joined with a getter result by string
                    // concatenation. A null field value is therefore appended as the text "null".
                    javaLangStringIDData1Uid = "ID：" + data1.getUid();
                    javaLangStringFansData1FansNum = "粉丝 " + data1.getFans_num();
                    javaLangStringFollowData1FollowNum = "关注 " + data1.getFollow_num();
                    javaLangStringBirthdayData1Birthday = "生日：" + data1.getBirthday();
                    javaLangStringCountryData1Country = "地区：" + data1.getCountry();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFansData1FansNum);
            // The text views take these values in turn: mboundView3 the fans line, mboundView4
            // follow, mboundView5 birthday, mboundView6 country, tvId the uid line and tvNikeName
            // the bare nick name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringFollowData1FollowNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringBirthdayData1Birthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringCountryData1Country);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, javaLangStringIDData1Uid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNikeName, data1NickName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.mboundView7.setVisibility(vm1SelectTabInt0ViewVISIBLEViewGONE);
            // The visibility values computed above are applied in the same pass. Exactly one
            // section is VISIBLE for a value from 0 to 3.
            this.mboundView8.setVisibility(vm1SelectTabInt1ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(vm1SelectTabInt2ViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(vm1SelectTabInt3ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm1.selectTab
        flag 1 (0x2L): vm1
        flag 2 (0x4L): data1
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
