/*
 * Shows a bottom popup in a live room for picking receivers among mic seats and sending gifts,
 * from four tabs: two purchasable gift lists and two pack lists. Each tab change sends a request
 * through the host activity's viewModel, and a LiveData observer then rebuilds the pager adapter
 * and its indicator dots. Adapter callbacks record the checked item in mId and mPosition. The send
 * buttons read the selected seats and the quantity text, then call the viewModel, and the
 * send-result observers refresh the balance or the pack list. mCurrentGiftType, mId and mPosition
 * are shared across these steps, and onTabSelect resets all three together.
 */
package com.bellenor.module_live.ui.gift;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bellenor.lib_base.model.McInfo;
import com.bellenor.lib_base.util.ScreenDimenUtil;
import com.bellenor.lib_base.util.ToastUtil;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.GiftsBean;
import com.bellenor.module_live.model.MyGiftBean;
import com.bellenor.module_live.model.MyGiftPackBean;
import com.bellenor.module_live.model.UserPackBean;
import com.bellenor.module_live.ui.gift.adapter.BeibaoPagerAdapter;
import com.bellenor.module_live.ui.gift.adapter.GiftNumber2Window;
import com.bellenor.module_live.ui.gift.adapter.GiftPagerAdapter;
import com.bellenor.module_live.ui.gift.adapter.GiftUserAdapter;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.view.MyViewPager3;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both adapter listeners, so the two onItemChecked overloads receive clicks from the
 * gift pager (GiftsBean) and the pack pager (UserPackBean).
 */
public class GiftWindow extends PopupWindow implements GiftPagerAdapter.ActionListener, BeibaoPagerAdapter.ActionListener {

    private AdminRoomActivity context;
    TextView quanshua, quanmai, mizuan, liwushuliang, zengsong, tv_all_jiazhi;

    LinearLayout toubu_one, ll_all_liwu_bottom;
    RadioGroup radio_group;
    RecyclerView user_recyclerview;
    MyViewPager3 viewPager;
    GiftPagerAdapter mGiftPagerAdapter;
    BeibaoPagerAdapter mPackageGiftAdapter;
    private LinearLayoutManager mLayoutManager;
    private GiftUserAdapter giftUserAdapter;
    private List<McInfo> mMicrophone;
    private CommonTabLayout tabLayout;
    /**
     * Gid of the checked item, or "" when nothing is checked; sent as the gift id by sendGift.
     */
    private String mId = "";
    /**
     * Index of the checked item in the current list, or -1 when none; showBeibaoList also uses it
     * to choose the pager page.
     */
    private int mPosition = -1;
    /**
     * Equals the selected tab index: 0 and 1 are gift lists, 2 and 3 are pack lists. It starts at
     * 0 to match the list that initBottomRecycler loads at startup.
     */
    private int mCurrentGiftType = 0;
    // The list observers last added by showGiftList and showBeibaoList, removed before the next
    // ones are added and when the window is dismissed.
    private Observer<MyGiftBean> mGiftListObserver, mBalanceObserver;
    private Observer<MyGiftPackBean> mPackListObserver;

    private ArrayList<String> titleRes = new ArrayList<>();
    private List<CustomTabEntity> dataTab = new ArrayList<>();
    ImageView iv_imggggg;
    private ImageView imgGift;
    /**
     * Uid of the seat preselected by initUser; when null, no seat starts selected.
     */
    private String fromUserId;

    public GiftWindow(AdminRoomActivity context, List<McInfo> microphone, ImageView img_gift) {
        super(context);
        this.context = context;
        this.mMicrophone = microphone;
        this.imgGift = img_gift;
        initView();

    }

    public GiftWindow(AdminRoomActivity context, List<McInfo> microphone, ImageView img_gift, String fromUserId) {
        super(context);
        this.context = context;
        this.mMicrophone = microphone;
        this.imgGift = img_gift;
        this.fromUserId = fromUserId;
        initView();
    }

    /**
     * Exposes the quantity view, whose text is either "x<n>" or "全部"; sendGift and the send button
     * parse that text.
     */
    public TextView getTextNum() {
        return liwushuliang;
    }

    /**
     * The list handed to the adapter is new, but it holds the same McInfo objects, so the select
     * flags set here also change the caller's microphone list.
     */
    private void initUser(AdminRoomActivity context) {
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        user_recyclerview.setLayoutManager(mLayoutManager);
        List<McInfo> mMicrophoneDataList = new ArrayList<>();
        for (int i = 0; i < mMicrophone.size(); i++) {
            if (fromUserId != null) {
                mMicrophone.get(i).setSelect(fromUserId.equals(mMicrophone.get(i).getMc_user_info().getUid()));
            } else {
                mMicrophone.get(i).setSelect(false);
            }
            mMicrophoneDataList.add(mMicrophone.get(i));
        }
        giftUserAdapter = new GiftUserAdapter(context, user_recyclerview, mMicrophoneDataList);
        user_recyclerview.setAdapter(giftUserAdapter);
    }

    /**
     * Dims the activity window to alpha 0.7 (dismiss restores 1.0), then builds the tabs.
     * giftNumberWindow is created before initEvent because both the quantity click and the tab
     * listener use it.
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.gift_layout_pop, null);
        user_recyclerview = view.findViewById(R.id.user_recyclerview);
        quanmai = view.findViewById(R.id.quanmai);
        toubu_one = view.findViewById(R.id.toubu_one);
        viewPager = view.findViewById(R.id.viewPager);
        radio_group = view.findViewById(R.id.radio_group);
        mizuan = view.findViewById(R.id.mizuan);
        liwushuliang = view.findViewById(R.id.liwushuliang);
        zengsong = view.findViewById(R.id.zengsong);
        ll_all_liwu_bottom = view.findViewById(R.id.ll_all_liwu_bottom);
        tv_all_jiazhi = view.findViewById(R.id.tv_all_jiazhi);
        quanshua = view.findViewById(R.id.quanshua);
        tabLayout = view.findViewById(R.id.tab_layout);
        iv_imggggg = view.findViewById(R.id.iv_imggggg);
        this.setContentView(view);
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background lets the platform dismiss the popup on outside touches and the
        // back key, which older Android versions need together with setOutsideTouchable.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);

        titleRes.add("星币礼物");
        titleRes.add("星豆礼物");
        titleRes.add("星币背包");
        titleRes.add("星豆背包");

        // Each entity captures its own copy of index, so tab i returns titleRes.get(i). An icon of
        // 0 means the tab has no icon.
        for (int i = 0; i < titleRes.size(); i++) {
            int index = i;
            dataTab.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titleRes.get(index);
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        // The cast holds because dataTab is created as an ArrayList.
        tabLayout.setTabData((ArrayList<CustomTabEntity>) dataTab);

        initObserve();
        initUser(context);
        initBottomRecycler(context);
        giftNumberWindow = new GiftNumber2Window(context);
        initEvent();

    }


    private void initBottomRecycler(AdminRoomActivity context) {
        // Keeps up to five pages on each side of the current page alive, so paging through gifts
        // does not rebuild page views.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checks the indicator button with the same index as the page. The list observers add
            // exactly one button per adapter page, so the child at this position exists.
            @Override
            public void onPageSelected(int position) {
                if (radio_group != null) {
                    ((RadioButton) radio_group.getChildAt(position)).setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        // Loads type 1, which matches tab 0 and the initial mCurrentGiftType of 0.
        showGiftList(1);
    }

    /**
     * type is 1 for tab 0 and 2 for tab 1. Observers from an earlier call are removed before new
     * ones are added, so switching tabs repeatedly never leaves two observers redrawing the same
     * views.
     */
    private void showGiftList(int type) {
        context.viewModel.get_gift_list(10001, type + "");
        context.viewModel.getGiftListPopData10001().removeObserver(mGiftListObserver);
        context.viewModel.getGiftListPopData10004().removeObserver(mBalanceObserver);
        context.viewModel.getGiftListPopData10001().observe(context, mGiftListObserver = mydata -> {
            // A null list becomes an empty one, so the loop and the adapter both work; the
            // indicator then gets no buttons.
            if (mydata.getList() == null) {
                mydata.setList(new ArrayList<>());
            }
            // Type 1 shows the integral balance and type 2 shows the bean balance.
            if (type == 1) {
                mizuan.setText(mydata.getIntegral());
            } else if (type == 2) {
                mizuan.setText(mydata.getBean());
            }
            tv_all_jiazhi.setText("总价值：" + mydata.getTotal_value());
            List<GiftsBean> list = mydata.getList();
            // Clears every checked flag, so a fresh list starts with nothing checked, matching the
            // mPosition of -1 set by onTabSelect.
            for (GiftsBean gift : list) {
                gift.setChecked(false);
            }
            radio_group.removeAllViews();
            mGiftPagerAdapter = new GiftPagerAdapter(context, list, type);
            mGiftPagerAdapter.setActionListener(this);
            viewPager.setAdapter(mGiftPagerAdapter);
            LayoutInflater inflater = LayoutInflater.from(context);
            int count = mGiftPagerAdapter.getCount();
            for (int i = 0; i < count; i++) {
                RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.view_gift_indicator, radio_group, false);
                // Page i gets id i+10000, so the third dot has id 10002.
                radioButton.setId(i + 10000);
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                radio_group.addView(radioButton);
            }

        });
        // Receives the 10004 responses that getGiftList requests after a send. Tab 1
        // (mCurrentGiftType 1) shows bean and tab 0 shows integral, the same fields the 10001
        // observer shows for those tabs.
        context.viewModel.getGiftListPopData10004().observe(context, mBalanceObserver = mGiftListPopData -> {
            mizuan.setText(mCurrentGiftType == 1 ? mGiftListPopData.getBean() : mGiftListPopData.getIntegral());
        });
    }

    /**
     * The request type is currentTab-1, so tab 2 sends "1" and tab 3 sends "2". The adapter is
     * rebuilt on every response, and the checked item is restored from mPosition.
     */
    private void showBeibaoList() {
        context.viewModel.get_gift_pack_list(10002, (tabLayout.getCurrentTab()-1) + "");
        context.viewModel.getGiftListPopData10002().removeObserver(mPackListObserver);
        context.viewModel.getGiftListPopData10002().observe(context, mPackListObserver = mydata -> {
            // Re-enables sending on each response, because the send-result observer disables the
            // button until the refreshed pack list arrives.
            zengsong.setEnabled(true);
            List<UserPackBean> list;
            if (mydata.getList() == null) {
                mydata.setList(new ArrayList<>());
            }
            list = mydata.getList();
            tv_all_jiazhi.setText("总价值：" + mydata.getTotal_value());
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(mPosition == i);
            }
            radio_group.removeAllViews();
            mPackageGiftAdapter = new BeibaoPagerAdapter(context, list);
            mPackageGiftAdapter.setActionListener(this);
            viewPager.setAdapter(mPackageGiftAdapter);
            LayoutInflater inflate = LayoutInflater.from(context);
            int count = mPackageGiftAdapter.getCount();
            for (int i = 0; i < count; i++) {
                RadioButton radioButton = (RadioButton) inflate.inflate(R.layout.view_gift_indicator, radio_group, false);
                radioButton.setId(i + 10000);
                if (i == 0) {
                    radioButton.setChecked(true);
                }
                radio_group.addView(radioButton);
            }
            // Assumes eight items per page. mPosition 11 gives page 1, and -1/8 is 0 in Java
            // integer division, so an unchecked list shows page 0.
            int page = mPosition / 8;
            viewPager.setCurrentItem(page);
        });
    }

    /**
     * Clears the pack selection and reloads the list. Used when the whole stack was sent or when
     * the requested count is larger than what is held.
     */
    private void resetPackSelection() {
        mPosition = -1;
        showBeibaoList();
    }

    /**
     * Removes the three list observers, then restores the window alpha that initView lowered to
     * 0.7.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        context.viewModel.getGiftListPopData10001().removeObserver(mGiftListObserver);
        context.viewModel.getGiftListPopData10004().removeObserver(mBalanceObserver);
        context.viewModel.getGiftListPopData10002().removeObserver(mPackListObserver);
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

    /**
     * Asks for the 10004 response that only mBalanceObserver handles. The type is currentTab+1, so
     * tab 0 sends "1" and tab 1 sends "2", the same values showGiftList uses.
     */
    private void getGiftList() {
        context.viewModel.get_gift_list(10004, (tabLayout.getCurrentTab()+1) + "");
    }

    /**
     * Registers observers once per window, with the activity as lifecycle owner.
     */
    private void initObserve() {
        context.viewModel.getGiftListPopData3().observe(context, bean -> {
            mizuan.setText(bean.getIntegral());
        });
        context.viewModel.getGiftListPopData1().observe(context, bean -> {
            tv_all_jiazhi.setText("总价值：" + bean.getTotal_value());

        });
        // On pack tabs, sending is disabled until the refreshed list arrives. After sending "全部"
        // the selection is cleared, because the whole stack was used; otherwise mPosition is kept,
        // so the same item stays checked. Gift tabs only refresh the balance.
        context.viewModel.getSendGiftResult().observe(context, bean -> {
            if (mCurrentGiftType == 2 || mCurrentGiftType == 3) {
                if (liwushuliang.getText().toString().equals("全部")) {
                    zengsong.setEnabled(false);
                    resetPackSelection();
                } else {
                    zengsong.setEnabled(false);
                    showBeibaoList();
                }
            } else {
                getGiftList();
            }
        });
        // Sending a whole pack through quanshua closes the popup once the result arrives.
        context.viewModel.getSendGiftAllResult().observe(context, bean -> {
            dismiss();
        });
    }


    GiftNumber2Window giftNumberWindow;

    private void initEvent() {
        ll_all_liwu_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the recharge route, tagged "room", and closes the popup.
                ARouter.getInstance().build("/lib/chongzhi").withString("tags", "room").navigation();
                dismiss();
            }
        });

        // Only seats with a non-empty head_pic count as occupied. This send needs exactly one
        // selected receiver, and the button is visible only on pack tabs.
        quanshua.setOnClickListener(view -> {
            List<McInfo> data = giftUserAdapter.getData();
            List<McInfo> receivers = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            for (McInfo datum : data) {
                if (!TextUtils.isEmpty(datum.getMc_user_info().getHead_pic())) {
                    if (datum.isSelect()) {
                        stringBuffer.append(datum.getMc_user_info().getUid() + ",");
                        receivers.add(datum);
                    }
                }
            }
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                ToastUtil.showToast(context, "请选择要送的麦位或者用户！");
                return;
            }
            if (receivers.size() > 1) {
                ToastUtil.showToast(context, "一键送出礼物只能选择一个人！");
                return;
            }
            // The list was checked above to hold exactly one receiver, so receivers.get(0) is that
            // receiver.
            sendGiftAll(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1), receivers.get(0), true, true);
        });
        // Builds a comma-joined uid list, for example "12,34,", from selected occupied seats, then
        // drops the trailing comma before sending.
        zengsong.setOnClickListener(view -> {
            List<McInfo> data = giftUserAdapter.getData();
            List<McInfo> receivers = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            for (McInfo datum : data) {
                if (!TextUtils.isEmpty(datum.getMc_user_info().getHead_pic())) {
                    if (datum.isSelect()) {
                        stringBuffer.append(datum.getMc_user_info().getUid() + ",");
                        receivers.add(datum);
                    }
                }
            }
            if (TextUtils.isEmpty(stringBuffer.toString())) {
                ToastUtil.showToast(context, "请选择要送的麦位或者用户！");
                return;
            }
            String substring = stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1);
            if (mCurrentGiftType == 0 || mCurrentGiftType == 1) {//礼物
                sendGift(substring, false);
            } else if (mCurrentGiftType == 2 || mCurrentGiftType == 3) {//背包
                if (mPosition == -1) {
                    ToastUtil.showToast(context, "请先选择要送的礼物！");
                    return;
                }
                // The item is read from the same LiveData value that built the pager, so mPosition
                // indexes the list the user saw.
                UserPackBean bean = context.viewModel.getGiftListPopData10002().getValue().getList().get(mPosition);
                if (receivers.size() > 1) {
                    if (liwushuliang.getText().toString().equals("全部")) {
                        ToastUtil.showToast(context, "全部送出礼物只能选择一个人！");
                        return;
                    }
                }

                String num;
                // "x10" becomes "10". For "全部" the full held count is used, so the check below
                // always passes for that case.
                if (!liwushuliang.getText().toString().equals("全部")) {
                    num = liwushuliang.getText().toString().replace("x", "").trim();
                } else {
                    num = context.viewModel.getGiftListPopData10002().getValue().getList().get(mPosition).getNum() + "";
                }
                // A count larger than the held amount, or text that is not an integer, shows a
                // toast, clears the selection and reloads the pack list.
                try {
                    if (Integer.valueOf(num) > bean.getNum()) {
                        ToastUtil.showToast(context, "当前背包礼物数量不够！");
                        resetPackSelection();
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtil.showToast(context, "当前背包礼物数量不够！");
                    resetPackSelection();
                    return;
                }
                sendGift(substring, true);
            }
        });

        // The view's selected state is the toggle. Selecting marks every occupied seat, and
        // deselecting clears every seat, occupied or not.
        quanmai.setOnClickListener(view -> {
            List<McInfo> data = giftUserAdapter.getData();
            if (quanmai.isSelected()) {
                quanmai.setSelected(false);
                for (McInfo datum : data) {
                    datum.setSelect(false);
                    giftUserAdapter.notifyDataSetChanged();
                }
            } else {
                quanmai.setSelected(true);
                for (McInfo datum : data) {
                    if (!TextUtils.isEmpty(datum.getMc_user_info().getHead_pic())) {
                        datum.setSelect(true);
                    }
                    giftUserAdapter.notifyDataSetChanged();
                }
            }
        });

        liwushuliang.setOnClickListener(view -> {
            if (giftNumberWindow == null) return;
            // 显示窗口
            giftNumberWindow.getmMenuView().measure(0, 0);
            int width = giftNumberWindow.getmMenuView().getMeasuredWidth();
            int height = giftNumberWindow.getmMenuView().getMeasuredHeight();
            int[] weizhi = new int[2];
            imgGift.getLocationOnScreen(weizhi);
            // Places the menu near the bottom right. With screen width 1080, 87dp = 261px and menu
            // width 200, x = 1080 - (261 + 100) = 719.
            giftNumberWindow.showAtLocation(imgGift, Gravity.TOP | Gravity.LEFT
                    , ScreenDimenUtil.getInstance(context).getScreenWdith() - (ConvertUtils.dp2px(87) + width / 2)
                    , ScreenDimenUtil.getInstance(context).getScreenHeight() - (ConvertUtils.dp2px(35) + height));
            // Sets the listener on each open, replacing the earlier one. A tapped option is copied
            // into the quantity text as it stands.
            giftNumberWindow.getMyGrid().setOnItemClickListener((parent, view1, position, id) -> {
                giftNumberWindow.dismiss();
                liwushuliang.setText(giftNumberWindow.getGiftDiaAdapter().getList_adapter().get(position));
            });

        });
        // Each tab change disables sending and resets mId, mPosition and the quantity to "x1", so
        // an index from the previous list is never sent with the new one.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                zengsong.setEnabled(false);
                mId = "";
                mPosition = -1;
                mCurrentGiftType = position;
                liwushuliang.setText("x1");
                //当position为0时为星币礼物，为1时为星豆礼物，2为星币背包礼物，3为星豆背包礼物
                if (position == 0) {
                    Glide.with(context).load(R.mipmap.jinbi11).into(iv_imggggg);
                    showGiftList(1);
                    // resetData gets false on gift tabs and true on pack tabs.
                    giftNumberWindow.resetData(false);
                    ll_all_liwu_bottom.setVisibility(View.VISIBLE);
                    tv_all_jiazhi.setVisibility(View.GONE);
                    quanshua.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    Glide.with(context).load(R.mipmap.jinbi22).into(iv_imggggg);
                    showGiftList(2);
                    giftNumberWindow.resetData(false);
                    ll_all_liwu_bottom.setVisibility(View.VISIBLE);
                    tv_all_jiazhi.setVisibility(View.GONE);
                    quanshua.setVisibility(View.INVISIBLE);
                } else if (position == 2) {
                    showBeibaoList();
                    quanshua.setVisibility(View.VISIBLE);
                    ll_all_liwu_bottom.setVisibility(View.GONE);
                    tv_all_jiazhi.setVisibility(View.VISIBLE);
                    giftNumberWindow.resetData(true);
                } else if (position == 3) {
                    showBeibaoList();
                    quanshua.setVisibility(View.VISIBLE);
                    ll_all_liwu_bottom.setVisibility(View.GONE);
                    tv_all_jiazhi.setVisibility(View.VISIBLE);
                    giftNumberWindow.resetData(true);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    /**
     * Only the receiver's uid, the room id and currentTab-1 reach the request, so tab 2 sends 1
     * and tab 3 sends 2, the same values showBeibaoList uses.
     */
    private void sendGiftAll(String uidList, McInfo microphoneBean, boolean audit, boolean roomId) {
        context.viewModel.send_all_pack_gift(context.getRid(), microphoneBean.getMc_user_info().getUid(), tabLayout.getCurrentTab() - 1);
    }

    /**
     * For "全部", pack sends use the item's full held count and gift lists send "". The last
     * argument is "2" for pack sends and "1" for gift-list sends.
     */
    private void sendGift(String uidList, boolean fromPack) {
        String num;
        if (liwushuliang.getText().toString().equals("全部")) {
            if (fromPack) {
                num = context.viewModel.getGiftListPopData10002().getValue().getList().get(mPosition).getNum() + "";
            } else {
                num = "";
            }
        } else {
            num = liwushuliang.getText().toString().replace("x", "").trim();
        }
        context.viewModel.send_gift(mId, context.getRid(), uidList, num, fromPack ? "2" : "1");
    }

    /**
     * Records which gift was checked and allows sending; the gift adapter handles the visual check
     * itself.
     */
    @Override
    public void onItemChecked(GiftsBean bean, int position) {
        mPosition = position;
        mId = bean.getGid();
        zengsong.setEnabled(true);
    }

    /**
     * Reloads the pack list so the rebuilt adapter marks this index as checked and the pager stays
     * on its page.
     */
    @Override
    public void onItemChecked(UserPackBean bean, int position) {
        mPosition = position;
        showBeibaoList();
        mId = bean.getGid();
        zengsong.setEnabled(true);
    }
}
