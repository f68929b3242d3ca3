/*
 * Shows the home sign-in dialog for a seven-day streak. Each day box gets its reward, days already
 * signed are highlighted, and a summary line and icon show what signing in today earns. The dialog
 * is a fixed 300×410 dp window centred on screen that closes on an outside tap. The confirm button
 * neither signs in nor dismisses the dialog; it only calls the SignGo callback set through
 * setSignGo, so without one the button does nothing.
 */
package com.bellenor.module_home.main.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellenor.lib_base.model.SignListBean;
import com.bellenor.module_home.R;

import io.rong.imkit.widget.refresh.util.SmartUtil;

/**
 * desc   : 首页签到弹框
 */
public class HomeSignPopWindow extends Dialog {

    private SignListBean signBean;
    private Activity context;

    public HomeSignPopWindow(Context context, SignListBean signBean) {
        super(context, R.style.myChooseDialog);
        this.signBean = signBean;
        // The context is cast to Activity, so the dialog must be built from an Activity.
        this.context = (Activity) context;
    }

    private SignGo signGo;

    public void setSignGo(SignGo signGo) {
        this.signGo = signGo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_home);   //此文件是要弹出框要显示里面内容

        setWidows();

        LinearLayout ll1 = findViewById(R.id.ll1);
        LinearLayout ll2 = findViewById(R.id.ll2);
        LinearLayout ll3 = findViewById(R.id.ll3);
        LinearLayout ll4 = findViewById(R.id.ll4);
        LinearLayout ll5 = findViewById(R.id.ll5);
        LinearLayout ll6 = findViewById(R.id.ll6);
        RelativeLayout ll7 = findViewById(R.id.ll7);

        TextView tvD1 = findViewById(R.id.tvD1);
        TextView tvD2 = findViewById(R.id.tvD2);
        TextView tvD3 = findViewById(R.id.tvD3);
        TextView tvD4 = findViewById(R.id.tvD4);
        TextView tvD5 = findViewById(R.id.tvD5);
        TextView tvD6 = findViewById(R.id.tvD6);
        TextView tvD7 = findViewById(R.id.tvD7);

        TextView tvN1 = findViewById(R.id.tvN1);
        TextView tvN2 = findViewById(R.id.tvN2);
        TextView tvN3 = findViewById(R.id.tvN3);
        TextView tvN4 = findViewById(R.id.tvN4);
        TextView tvN5 = findViewById(R.id.tvN5);
        TextView tvN6 = findViewById(R.id.tvN6);
        TextView tvN7 = findViewById(R.id.tvN7);

        TextView tvLianXu = findViewById(R.id.tvLianXu);

        TextView tvDNum = findViewById(R.id.tv_d_num);
        TextView tvSure = findViewById(R.id.tv_sure);
        ImageView ivDImg = findViewById(R.id.iv_d_img);

        TextView[] textDs = new TextView[]{tvD1, tvD2, tvD3, tvD4, tvD5, tvD6, tvD7};
        TextView[] textNs = new TextView[]{tvN1, tvN2, tvN3, tvN4, tvN5, tvN6, tvN7};
        View[] views = new View[]{ll1, ll2, ll3, ll4, ll5, ll6, ll7};

        // Only days 1 to 6 get a bean amount from sign_list, so the list needs at least six
        // entries; day 7 keeps its layout text. Every index below sign_count is highlighted:
        // sign_count 3 turns days 1 to 3 white on the selected background.
        for (int i = 0; i < 7; i++) {
            if (i < 6) {
                textNs[i].setText(signBean.getSign_list().get(i).getGive_bean() + "星豆");
            }
            if (signBean.getSign_count() > i) {
                views[i].setBackgroundResource(R.drawable.shape_sign_bg10_select);
                textDs[i].setTextColor(Color.parseColor("#ffffff"));
                textNs[i].setTextColor(Color.parseColor("#ffffff"));
            }
        }
        // sign_count is both the number of days signed and the index of today's entry: with 2 days
        // signed, today's reward is sign_list[2], the third day. At 6, the seventh day's mystery
        // gift is shown as X1. At 7 or more, the count and the icon are hidden.
        if (signBean.getSign_count() < 6) {
            tvLianXu.setText("今日签到可获得" + signBean.getSign_list().get(signBean.getSign_count()).getGive_bean() + "星豆" + " 连签奖励更多");
            tvDNum.setText("X" + signBean.getSign_list().get(signBean.getSign_count()).getGive_bean());
            ivDImg.setImageResource(R.mipmap.xingdou2);
        } else {
            if (signBean.getSign_count() == 6) {
                tvLianXu.setText("今日签到可获得神秘大礼物 连签奖励更多");
                tvDNum.setText("X1");
                ivDImg.setImageResource(R.mipmap.sign_suprise_gift);
            } else {
                tvDNum.setVisibility(View.GONE);
                ivDImg.setVisibility(View.GONE);
            }
        }

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != signGo) {
                    signGo.signClick();
                }
            }
        });

    }

    private void setWidows() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对应窗口的LayoutParams实例属性
        // dp2px converts the fixed size to pixels for the current screen density.
        lp.width = SmartUtil.dp2px(300);
        lp.height = SmartUtil.dp2px(410);
        lp.alpha = 1.0f;    //设置本身透明度
        lp.gravity = Gravity.CENTER;   //设置对齐方式
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    public interface SignGo {
        void signClick();
    }

}
