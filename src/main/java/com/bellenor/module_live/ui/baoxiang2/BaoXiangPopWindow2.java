/*
 * Drives a two-tab box-opening dialog. The user picks a tab and an opening count of 1, 10 or 100,
 * and each pick sends an open request to the room view model with that count, the room id and a
 * box type derived from the tab. Prices on the count buttons come from boxPriceBeans through
 * getConfigPrice, and setNumImgText keeps the price label and button highlights in step with the
 * current count and tab. Open results arrive through the view model's LiveData and fill a
 * four-column result grid, with a separate animated overlay for the first super gift. Side buttons
 * open the ranking, pool, record and rules dialogs, all sharing the same view model.
 */
package com.bellenor.module_live.ui.baoxiang2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BXAdapter;
import com.bellenor.module_live.model.BoxPriceBean;
import com.bellenor.module_live.model.OpenGiftBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import io.rong.imkit.widget.refresh.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class BaoXiangPopWindow2 extends Dialog {
    TextView tv_text1;
    TextView tv_text11;
    TextView tv_text2;
    TextView tv_text22;
    TextView tv_text3;
    TextView tv_text33;
    TextView tv_text_num;
    TextView tv_total_price;
    RecyclerView rvView;
    ImageView v_shouqi;
    ImageView v_shuoming;
    ImageView v_jiangchi;
    ImageView v_jilu;
    private RoomViewModel roomViewModel;
    private AdminRoomActivity context;
    ImageView iv_zailaiyici;
    LinearLayout ll_jieguo, ll_type1, ll_type2, ll_type3;
    View v_bg;
    CommonTabLayout tab_layout;
    ArrayList<String> titleRes = new ArrayList<>();
    ArrayList<CustomTabEntity> dataTab = new ArrayList<>();
    FrameLayout ll_jieguo2;
    TextView xingbi;
    ImageView iv_super;
    SVGAImageView svgaImageView;
    TextView tv_super;

    /**
     * Opening count read by open(); only 1, 10 and 100 are ever assigned, and setNumImgText
     * handles just those three values.
     */
    private int num = 1;
    /**
     * Must hold at least four entries: index 2 prices the first tab and index 3 the second, each
     * with an open price string that Integer.parseInt can read.
     */
    List<BoxPriceBean> boxPriceBeans;

    public BaoXiangPopWindow2(Context context, RoomViewModel roomViewModel, List<BoxPriceBean> boxPriceBeans) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.boxPriceBeans = boxPriceBeans;
        this.context = (AdminRoomActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang2);
        // Installing a new, empty MutableLiveData before observing means the observer below starts
        // with no value, so an open result from an earlier dialog is not replayed as soon as this
        // one is created.
        roomViewModel.setOpenBoxBean(new MutableLiveData<>());
        setWidows();
        svgaImageView = findViewById(R.id.svgaImageView);
        xingbi = findViewById(R.id.xingbi);
        iv_super = findViewById(R.id.iv_super);
        tv_super = findViewById(R.id.tv_super);
        ll_jieguo2 = findViewById(R.id.ll_jieguo2);
        tv_text_num = findViewById(R.id.tv_text_num);
        tv_text1 = findViewById(R.id.tv_text1);
        tv_text11 = findViewById(R.id.tv_text11);
        tv_text2 = findViewById(R.id.tv_text2);
        tv_text22 = findViewById(R.id.tv_text22);
        tv_text3 = findViewById(R.id.tv_text3);
        tv_text33 = findViewById(R.id.tv_text33);
        tv_total_price = findViewById(R.id.tv_total_price);
        tab_layout = findViewById(R.id.tab_layout);
        ll_type1 = findViewById(R.id.ll_type1);
        ll_type2 = findViewById(R.id.ll_type2);
        ll_type3 = findViewById(R.id.ll_type3);
        ll_jieguo = findViewById(R.id.ll_jieguo);
        v_bg = findViewById(R.id.v_bg);
        v_shouqi = findViewById(R.id.v_shouqi);
        v_shuoming = findViewById(R.id.v_shuoming);
        v_jiangchi = findViewById(R.id.v_jiangchi);
        v_jilu = findViewById(R.id.v_jilu);
        rvView = findViewById(R.id.rv_view);
        iv_zailaiyici = findViewById(R.id.iv_zailaiyici);
        // Repeats the last choice: num and the current tab are left as they are, so the same count
        // and box type are sent again.
        iv_zailaiyici.setOnClickListener(view -> {
            open();
        });
        ll_type1.setOnClickListener(view -> {
            // Each count button stores its count, refreshes label and highlight, then opens at
            // once; the count must be set first because open() reads num.
            num = 1;
            setNumImgText();
            open();
        });
        ll_type2.setOnClickListener(view -> {
            num = 10;
            setNumImgText();
            open();
        });
        ll_type3.setOnClickListener(view -> {
            num = 100;
            setNumImgText();
            open();
        });

        titleRes.add("TAB1");
        titleRes.add("TAB2");
        // Each entity captures its own copy of the loop index, since the anonymous class needs an
        // effectively final value; both icon ids are returned as 0.
        for (int i = 0; i < titleRes.size(); i++) {
            int position = i;
            dataTab.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titleRes.get(position);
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
        tab_layout.setTabData(dataTab);
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                setNumImgText();
                // Tab 0 uses price types 1, 2, 3 (index 2 of boxPriceBeans) and tab 1 uses 11, 22,
                // 33 (index 3); for example, an index-3 open price of 50 shows 50, 500 and 5000.
                if (i == 0) {
                    v_bg.setBackgroundResource(R.mipmap.baoxiang_bg11);
                    tv_text11.setText(getConfigPrice(1) + "星币");
                    tv_text22.setText(getConfigPrice(2) + "星币");
                    tv_text33.setText(getConfigPrice(3) + "星币");
                }
                if (i == 1) {
                    v_bg.setBackgroundResource(R.mipmap.baoxiang_bg22);
                    tv_text11.setText(getConfigPrice(11) + "星币");
                    tv_text22.setText(getConfigPrice(22) + "星币");
                    tv_text33.setText(getConfigPrice(33) + "星币");
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        v_shouqi.setOnClickListener(view -> {
            SQBPopWindow2 dialog = new SQBPopWindow2(context, roomViewModel);
            dialog.show();
        });
        v_jiangchi.setOnClickListener(view -> {
            // The pool dialog receives the same box type string that open() sends for the current
            // tab.
            JiangChiPopWindow2 dialog = new JiangChiPopWindow2(context, roomViewModel, (tab_layout.getCurrentTab() + 3) + "");
            dialog.show();
        });
        v_jilu.setOnClickListener(view -> {
            JiLuPopWindow2 dialog = new JiLuPopWindow2(context, roomViewModel);
            dialog.show();
        });
        v_shuoming.setOnClickListener(view -> {
            GuiZhePopWindow2 dialog = new GuiZhePopWindow2(context, roomViewModel);
            dialog.show();
        });
        // Each result shows the result panel, updates the balance text and rebuilds the grid with
        // a new adapter and four-column layout. Only the first gift whose is_super() equals 1 gets
        // the animated overlay; the loop breaks after it, so later super gifts appear only in the
        // grid.
        roomViewModel.getOpenBoxBean().observe(context, data -> {
            ll_jieguo.setVisibility(View.VISIBLE);
            xingbi.setText(data.getUser_money());
            tv_total_price.setText("礼物总价值：" + data.getUser_win_gift_total_value());
            BXAdapter mAdapter = new BXAdapter();
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            rvView.setLayoutManager(manager);
            rvView.setAdapter(mAdapter);
            mAdapter.setNewData(data.getWin_gift_list());
            for (int i = 0; i < data.getWin_gift_list().size(); i++) {
                if (data.getWin_gift_list().get(i).is_super() == 1) {
                    ll_jieguo2.setVisibility(View.VISIBLE);
                    loadSVGA(data.getWin_gift_list().get(i));
                    break;
                }
            }
        });
        roomViewModel.get_user_money();
        // The balance text is written both by this reply and by every open result, so whichever
        // arrives last is shown.
        roomViewModel.getUserMoneyData().observe(context, userMoneyBean -> {
            xingbi.setText(userMoneyBean.getIntegral());
        });
        // Initial labels are set directly for tab 0 and count 1, matching what setNumImgText would
        // produce, because the tab listener was only attached after setTabData.
        tv_text_num.setText(getConfigPrice(1) + "星币/次，连开几率更高");
        v_bg.setBackgroundResource(R.mipmap.baoxiang_bg11);
        tv_text11.setText(getConfigPrice(1) + "星币");
        tv_text22.setText(getConfigPrice(2) + "星币");
        tv_text33.setText(getConfigPrice(3) + "星币");
        // Tapping the super-gift overlay hides only that overlay; the result panel keeps its
        // state.
        ll_jieguo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_jieguo2.setVisibility(View.GONE);
            }
        });
    }

    private void loadSVGA(OpenGiftBean openGiftBean) {
        // Caption format is name(price) *count; a gift named X priced 100 and opened 2 times reads
        // X(100) *2.
        tv_super.setText(openGiftBean.getGift_name() + "(" + openGiftBean.getGift_price() + ") *" + openGiftBean.getOpen_num());
        Glide.with(context).load(openGiftBean.getBase_image()).into(iv_super);
        SVGAParser parser = new SVGAParser(context);
        // The animation is attached only when decoding completes through the parser callback; it
        // is then given loops 0 and started from frame 1.
        parser.decodeFromAssets("super_liwu1.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                svgaImageView.setVideoItem(svgaVideoEntity);
                svgaImageView.setLoops(0);
                svgaImageView.stepToFrame(1, true);
            }

            @Override
            public void onError() {

            }
        });
    }

    private void open() {
        // Box type is the tab index plus 3, so tab 0 sends "3" and tab 1 sends "4"; count and type
        // both go out as strings.
        roomViewModel.open_box(num + "", context.getRid(), (tab_layout.getCurrentTab() + 3) + "");
    }

    /**
     * Picks the price type from num and the current tab (num 10 on tab 1 uses type 22) and gives
     * the chosen button za_dan_22 while the other two get za_dan_2. Any other num leaves label and
     * backgrounds unchanged.
     */
    private void setNumImgText() {
        if (num == 1) {
            if (tab_layout.getCurrentTab() == 0) {
                tv_text_num.setText(getConfigPrice(1) + "星币/次，连开几率更高");
            } else {
                tv_text_num.setText(getConfigPrice(11) + "星币/次，连开几率更高");
            }
            ll_type1.setBackgroundResource(R.mipmap.za_dan_22);
            ll_type2.setBackgroundResource(R.mipmap.za_dan_2);
            ll_type3.setBackgroundResource(R.mipmap.za_dan_2);
        } else if (num == 10) {
            if (tab_layout.getCurrentTab() == 0) {
                tv_text_num.setText(getConfigPrice(2) + "星币/次，连开几率更高");
            } else {
                tv_text_num.setText(getConfigPrice(22) + "星币/次，连开几率更高");
            }
            ll_type1.setBackgroundResource(R.mipmap.za_dan_2);
            ll_type2.setBackgroundResource(R.mipmap.za_dan_22);
            ll_type3.setBackgroundResource(R.mipmap.za_dan_2);
        } else if (num == 100) {
            if (tab_layout.getCurrentTab() == 0) {
                tv_text_num.setText(getConfigPrice(3) + "星币/次，连开几率更高");
            } else {
                tv_text_num.setText(getConfigPrice(33) + "星币/次，连开几率更高");
            }
            ll_type1.setBackgroundResource(R.mipmap.za_dan_2);
            ll_type2.setBackgroundResource(R.mipmap.za_dan_2);
            ll_type3.setBackgroundResource(R.mipmap.za_dan_22);
        }
    }


    private void setWidows() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = SmartUtil.dp2px(360);
        // Anchors a 360 by 410 dp window at the bottom; an outside touch closes it through the
        // dismiss override below.
        lp.height = SmartUtil.dp2px(410);
        lp.alpha = 1f;  // 透明度
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    // Closes the visible result overlays first, the dialog itself only when none is shown
    @Override
    public void dismiss() {
        // Dialog.cancel, used by outside touches and the back key, goes through dismiss, so those
        // also remove the super overlay first, then the result panel, before closing.
        if (ll_jieguo2.getVisibility() == View.VISIBLE) {
            ll_jieguo2.setVisibility(View.GONE);
        } else if (ll_jieguo.getVisibility() == View.VISIBLE) {
            ll_jieguo.setVisibility(View.GONE);
        } else {
            super.dismiss();
        }
    }

    /**
     * Converts a price type into coins: 1, 2, 3 give index 2's open price times 1, 10, 100, and
     * 11, 22, 33 do the same with index 3; an open price of "20" with type 3 gives 2000. Unknown
     * types return 0, and a non-numeric price string throws NumberFormatException.
     */
    private int getConfigPrice(int type) {
        int num = 0;
        switch (type) {
            case 1:
                num = Integer.parseInt(boxPriceBeans.get(2).getOpen_price());
                break;
            case 2:
                num = Integer.parseInt(boxPriceBeans.get(2).getOpen_price()) * 10;
                break;
            case 3:
                num = Integer.parseInt(boxPriceBeans.get(2).getOpen_price()) * 100;
                break;
            case 11:
                num = Integer.parseInt(boxPriceBeans.get(3).getOpen_price());
                break;
            case 22:
                num = Integer.parseInt(boxPriceBeans.get(3).getOpen_price()) * 10;
                break;
            case 33:
                num = Integer.parseInt(boxPriceBeans.get(3).getOpen_price()) * 100;
                break;
        }
        return num;
    }

}
