/*
 * Runs a bottom dialog for opening boxes: the user picks one of two tabs and a count of 1, 10 or
 * 100, and each count pick sends open_box to RoomViewModel with that count, the room id and the
 * tab number. Results come back through two LiveData observers registered against the activity;
 * one fills the win grid and the balance, the other updates only the balance. Every price label
 * comes from getConfigPrice, which reads boxPriceBeans entry 0 for the first tab and entry 1 for
 * the second. setNumImgText and the tab listener keep labels and highlights in step with num and
 * the current tab, and dismiss closes the result layers before the dialog itself.
 */
package com.bellenor.module_live.ui.baoxiang;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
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
import com.bellenor.module_live.model.OpenBoxBean;
import com.bellenor.module_live.model.OpenGiftBean;
import com.bellenor.module_live.model.UserMoneyBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import org.jetbrains.annotations.NotNull;

import io.rong.imkit.widget.refresh.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class BaoXiangPopWindow extends Dialog {
    ArrayList<String> titleRes = new ArrayList<>();
    ArrayList<CustomTabEntity> dataTab = new ArrayList<>();
    private AdminRoomActivity context;
    private RoomViewModel roomViewModel;
    ImageView v_shouqi;
    ImageView v_shuoming;
    ImageView v_jiangchi;
    View v_bg;
    ImageView v_jilu;
    RecyclerView rvView;
    TextView tv_text1;
    TextView tv_text11;
    TextView tv_text2;
    TextView tv_text22;
    TextView tv_text3;
    TextView tv_text33;
    LinearLayout ll_type1;
    LinearLayout ll_type2;
    LinearLayout ll_type3;
    ImageView iv_zailaiyici;
    LinearLayout ll_jieguo;
    TextView tv_text_num;
    TextView xingdou;
    SVGAImageView svgaImageView;

    CommonTabLayout tab_layout;
    List<BoxPriceBean> boxPriceBeans;
    FrameLayout ll_jieguo2;
    TextView tv_super;
    ImageView iv_super;
    TextView tv_total_price;

    /**
     * Only ever 1, 10 or 100, set by the three option clicks. setNumImgText and open both read it,
     * so it must be assigned before either is called.
     */
    private int num = 1;// 连开次数
    // Kept so dismiss can remove them from the activity-bound LiveData.
    private Observer<OpenBoxBean> openBoxObserver;
    private Observer<UserMoneyBean> userMoneyObserver;


    /**
     * The context is cast to AdminRoomActivity, so any other context fails here with a
     * ClassCastException. open() relies on the cast to read getRid(), and the observers use the
     * activity as their lifecycle owner.
     */
    public BaoXiangPopWindow(Context context, RoomViewModel roomViewModel, List<BoxPriceBean> boxPriceBeans) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.boxPriceBeans = boxPriceBeans;
        this.context = (AdminRoomActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_baoxiang);

        // Hands the view model a new, empty MutableLiveData before the observer below subscribes
        // through getOpenBoxBean().
        roomViewModel.setOpenBoxBean(new MutableLiveData<OpenBoxBean>());


        setWidows();
        svgaImageView = findViewById(R.id.svgaImageView);
        xingdou = findViewById(R.id.xingdou);
        tv_text_num = findViewById(R.id.tv_text_num);
        tv_text1 = findViewById(R.id.tv_text1);
        tv_text11 = findViewById(R.id.tv_text11);
        tv_text2 = findViewById(R.id.tv_text2);
        tv_text22 = findViewById(R.id.tv_text22);
        tv_text3 = findViewById(R.id.tv_text3);
        tv_text33 = findViewById(R.id.tv_text33);
        tv_super = findViewById(R.id.tv_super);
        tv_total_price = findViewById(R.id.tv_total_price);
        tab_layout = findViewById(R.id.tab_layout);
        ll_type1 = findViewById(R.id.ll_type1);
        ll_type2 = findViewById(R.id.ll_type2);
        ll_type3 = findViewById(R.id.ll_type3);
        ll_jieguo = findViewById(R.id.ll_jieguo);
        iv_super = findViewById(R.id.iv_super);
        ll_jieguo2 = findViewById(R.id.ll_jieguo2);
        v_bg = findViewById(R.id.v_bg);

        v_shouqi = findViewById(R.id.v_shouqi);
        v_shuoming = findViewById(R.id.v_shuoming);
        v_jiangchi = findViewById(R.id.v_jiangchi);
        v_jilu = findViewById(R.id.v_jilu);
        rvView = findViewById(R.id.rv_view);

        iv_zailaiyici = findViewById(R.id.iv_zailaiyici);
        // Repeats the last opening with the current num and tab without changing any label.
        iv_zailaiyici.setOnClickListener(v -> {
            open();
        });

        // Picking an option is itself an opening: it sets the count, refreshes highlight and hint,
        // then calls open() at once.
        ll_type1.setOnClickListener(v -> {
            num = 1;
            setNumImgText();
            open();

        });

        ll_type2.setOnClickListener(v -> {
            num = 10;
            setNumImgText();
            open();
        });

        ll_type3.setOnClickListener(v -> {
            num = 100;
            setNumImgText();
            open();

        });


        titleRes.add("TAB1");
        titleRes.add("TAB2");

        for (int i = 0; i < titleRes.size(); i++) {
            // The anonymous tab entry needs an effectively final copy of the loop index.
            int finalI = i;
            dataTab.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titleRes.get(finalI);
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
            public void onTabSelect(int position) {
                // setNumImgText reads tab_layout.getCurrentTab() to choose between the first-tab
                // and second-tab price for the hint line.
                setNumImgText();
                if (position == 0) {
                    v_bg.setBackgroundResource(R.mipmap.baoxiang_bg1);
                    // Types 1, 2 and 3 price the first tab at 1×, 10× and 100× its open price, and
                    // types 11, 22 and 33 do the same for the second tab.
                    tv_text11.setText(getConfigPrice(1) + "星豆");
                    tv_text22.setText(getConfigPrice(2) + "星豆");
                    tv_text33.setText(getConfigPrice(3) + "星豆");
                }
                if (position == 1) {
                    v_bg.setBackgroundResource(R.mipmap.baoxiang_bg2);
                    tv_text11.setText(getConfigPrice(11) + "星豆");
                    tv_text22.setText(getConfigPrice(22) + "星豆");
                    tv_text33.setText(getConfigPrice(33) + "星豆");
                }


            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        v_shouqi.setOnClickListener(v -> {
            SQBPopWindow sqbPopWindow = new SQBPopWindow(context, roomViewModel);

            sqbPopWindow.show();
        });

        v_jiangchi.setOnClickListener(v -> {
            // The tab index plus one is passed as a string, so the first tab sends "1" and the
            // second "2", the same numbering open() uses.
            JiangChiPopWindow dialog = new JiangChiPopWindow(context, roomViewModel, tab_layout.getCurrentTab() + 1 + "");

            dialog.show();
        });

        v_jilu.setOnClickListener(v -> {
            JiLuPopWindow dialog = new JiLuPopWindow(context, roomViewModel);
            dialog.show();
        });

        v_shuoming.setOnClickListener(v -> {
            GuiZhePopWindow dialog = new GuiZhePopWindow(context, roomViewModel);
            dialog.show();
        });


        // Bound to the activity's lifecycle; dismiss removes it when the dialog closes.
        openBoxObserver = new Observer<OpenBoxBean>() {
            @Override
            public void onChanged(OpenBoxBean openBoxBean) {
                // Each result builds a new adapter and a new 4-column grid rather than reusing the
                // previous ones.
                ll_jieguo.setVisibility(View.VISIBLE);
                xingdou.setText(openBoxBean.getUser_bean());
                tv_total_price.setText("礼物总价值：" + openBoxBean.getUser_win_gift_total_value());
                BXAdapter mAdapter = new BXAdapter();
                GridLayoutManager manager = new GridLayoutManager(context, 4);

                rvView.setLayoutManager(manager);
                rvView.setAdapter(mAdapter);
                List<OpenGiftBean> beans = openBoxBean.getWin_gift_list();
                mAdapter.setNewData(beans);
                // Only the first gift with is_super() == 1 opens the overlay and animation,
                // because the loop breaks after it. If no gift matches, ll_jieguo2 keeps its
                // current visibility.
                for (int i = 0; i < openBoxBean.getWin_gift_list().size(); i++) {
                    if (openBoxBean.getWin_gift_list().get(i).is_super() == 1) {
                        ll_jieguo2.setVisibility(View.VISIBLE);
                        loadSVGA(openBoxBean.getWin_gift_list().get(i));
                        break;
                    }
                }

            }
        };
        roomViewModel.getOpenBoxBean().observe(context, openBoxObserver);
        // The balance is requested before its observer is attached. LiveData still hands the
        // latest value to the observer once it subscribes while the activity is active.
        roomViewModel.get_user_money();
        userMoneyObserver = new Observer<UserMoneyBean>() {
            @Override
            public void onChanged(UserMoneyBean userMoneyBean) {
                xingdou.setText(userMoneyBean.getBean());
            }
        };
        roomViewModel.getUserMoneyData().observe(context, userMoneyObserver);


        // These initial labels assume the first tab and a count of 1, matching num's starting
        // value.
        tv_text_num.setText(getConfigPrice(1) + "星豆/次，连开几率更高");
        v_bg.setBackgroundResource(R.mipmap.baoxiang_bg1);
        tv_text11.setText(getConfigPrice(1) + "星豆");
        tv_text22.setText(getConfigPrice(2) + "星豆");
        tv_text33.setText(getConfigPrice(3) + "星豆");
        // Tapping the overlay hides only the overlay, so the result panel underneath stays
        // visible.
        ll_jieguo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_jieguo2.setVisibility(View.GONE);
            }
        });
    }

    private void loadSVGA(OpenGiftBean giftBean) {
        // Builds the label as name(price) *count, for example a gift priced 520 won 3 times reads
        // "name(520) *3".
        tv_super.setText(giftBean.getGift_name() + "(" + giftBean.getGift_price() + ")" + " *" + giftBean.getOpen_num());
        Glide.with(context).load(giftBean.getBase_image()).into(iv_super);
        SVGAParser parser = new SVGAParser(context);
        // The animation always comes from the same asset file, whatever the gift. Only the label
        // and image above differ between gifts.
        parser.decodeFromAssets("super_liwu1.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                svgaImageView.setVideoItem(videoItem);
                svgaImageView.setLoops(0);
                // Moves to frame 1 and, with the second argument true, plays from there.
                svgaImageView.stepToFrame(1, true);
            }

            @Override
            public void onError() {

            }
        });
    }

    private void open() {
        // Arguments are sent as strings, for example the second tab with num 100 sends ("100",
        // rid, "2").
        roomViewModel.open_box(num + "", context.getRid(), (tab_layout.getCurrentTab() + 1) + "");
    }

    /**
     * The option matching num gets "#B73C1E" text and the za_dan_11 background, and the other two
     * get white text and za_dan_1. The hint shows that option's total price for the current tab.
     * Any other num leaves everything unchanged.
     */
    private void setNumImgText() {
        if (num == 1) {
            if (tab_layout.getCurrentTab() == 0) {
                tv_text_num.setText(getConfigPrice(1) + "星豆/次，连开几率更高");
            } else {
                tv_text_num.setText(getConfigPrice(11) + "星豆/次，连开几率更高");
            }
            tv_text1.setTextColor(Color.parseColor("#B73C1E"));
            tv_text11.setTextColor(Color.parseColor("#B73C1E"));
            tv_text2.setTextColor(Color.parseColor("#FFFFFF"));
            tv_text22.setTextColor(Color.parseColor("#FFFFFF"));
            tv_text3.setTextColor(Color.parseColor("#FFFFFF"));
            tv_text33.setTextColor(Color.parseColor("#FFFFFF"));
            ll_type1.setBackgroundResource(R.mipmap.za_dan_11);
            ll_type2.setBackgroundResource(R.mipmap.za_dan_1);
            ll_type3.setBackgroundResource(R.mipmap.za_dan_1);

        } else if (num == 10) {
            if (tab_layout.getCurrentTab() == 0) {
                tv_text_num.setText(getConfigPrice(2) + "星豆/次，连开几率更高");
            } else {
                tv_text_num.setText(getConfigPrice(22) + "星豆/次，连开几率更高");
            }
            tv_text1.setTextColor(Color.parseColor("#FFFFFF"));
            tv_text11.setTextColor(Color.parseColor("#FFFFFF"));
            tv_text2.setTextColor(Color.parseColor("#B73C1E"));
            tv_text22.setTextColor(Color.parseColor("#B73C1E"));
            tv_text3.setTextColor(Color.parseColor("#FFFFFF"));
            tv_text33.setTextColor(Color.parseColor("#FFFFFF"));
            ll_type1.setBackgroundResource(R.mipmap.za_dan_1);
            ll_type2.setBackgroundResource(R.mipmap.za_dan_11);
            ll_type3.setBackgroundResource(R.mipmap.za_dan_1);
        } else if (num == 100) {
            if (tab_layout.getCurrentTab() == 0) {
                tv_text_num.setText(getConfigPrice(3) + "星豆/次，连开几率更高");
            } else {
                tv_text_num.setText(getConfigPrice(33) + "星豆/次，连开几率更高");
            }
            tv_text1.setTextColor(Color.parseColor("#FFFFFF"));
            tv_text11.setTextColor(Color.parseColor("#FFFFFF"));
            tv_text2.setTextColor(Color.parseColor("#FFFFFF"));
            tv_text22.setTextColor(Color.parseColor("#FFFFFF"));
            tv_text3.setTextColor(Color.parseColor("#B73C1E"));
            tv_text33.setTextColor(Color.parseColor("#B73C1E"));
            ll_type1.setBackgroundResource(R.mipmap.za_dan_1);
            ll_type2.setBackgroundResource(R.mipmap.za_dan_1);
            ll_type3.setBackgroundResource(R.mipmap.za_dan_11);
        }
    }

    private void setWidows() {
        // Sizes the window to 360×365 dp, pins it to the bottom, and lets a tap outside cancel it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = SmartUtil.dp2px(360);
        lp.height = SmartUtil.dp2px(365);
        lp.alpha = 1f;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        // Closing steps back one layer per call. The first call hides the overlay, the next hides
        // the result panel, and only a call with both hidden removes the observers and closes.
        // Outside taps and back presses cancel through dismiss, so they step back the same way.
        if (ll_jieguo2.getVisibility() == View.VISIBLE) {
            ll_jieguo2.setVisibility(View.GONE);
        } else if (ll_jieguo.getVisibility() == View.VISIBLE) {
            ll_jieguo.setVisibility(View.GONE);
        } else {
            roomViewModel.getOpenBoxBean().removeObserver(openBoxObserver);
            roomViewModel.getUserMoneyData().removeObserver(userMoneyObserver);
            super.dismiss();
        }
    }

    /**
     * Parses open_price on every call, so a non-numeric value throws NumberFormatException. Types
     * 11, 22 and 33 need at least two entries in the list. Example: open_price "5" at entry 0
     * gives 5, 50 and 500 for types 1, 2 and 3. Unknown types return 0.
     */
    private int getConfigPrice(int type) {
        switch (type) {
            case 1:
                return Integer.parseInt(boxPriceBeans.get(0).getOpen_price());
            case 11:
                return Integer.parseInt(boxPriceBeans.get(1).getOpen_price());
            case 2:
                return Integer.parseInt(boxPriceBeans.get(0).getOpen_price()) * 10;
            case 22:
                return Integer.parseInt(boxPriceBeans.get(1).getOpen_price()) * 10;
            case 3:
                return Integer.parseInt(boxPriceBeans.get(0).getOpen_price()) * 100;
            case 33:
                return Integer.parseInt(boxPriceBeans.get(1).getOpen_price()) * 100;
            default:
                return 0;
        }
    }
}
