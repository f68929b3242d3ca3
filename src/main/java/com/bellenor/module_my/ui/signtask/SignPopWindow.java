/*
 * Shows a centred dialog of fixed size describing what a SignBean grants. onCreate inflates
 * dialog_sign, sizes the window, then picks the display: a gift image with count x1 when gift info
 * is present, or otherwise the bean count with a bundled icon. The confirm button only dismisses
 * the dialog.
 */
package com.bellenor.module_my.ui.signtask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellenor.module_my.R;
import com.bellenor.module_my.model.SignBean;

import io.rong.imkit.widget.refresh.util.SmartUtil;

public class SignPopWindow extends Dialog {
    private Activity context;
    private SignBean signBean;

    public SignPopWindow(Context context, SignBean bean) {
        super(context, R.style.myChooseDialog);
        signBean = bean;
        // The constructor needs an Activity here; any other Context type throws ClassCastException
        // at this cast.
        this.context = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign);
        setWidows();
        TextView tv_text = findViewById(R.id.tv_text);
        TextView tv_sure = findViewById(R.id.tv_sure);
        ImageView iv_img = findViewById(R.id.iv_img);
        // The gift path is taken only when gift info exists and its play image is non-empty; for
        // example, with no gift info and give_bean 5, the text reads x5 beside the xingdou1 icon.
        if (signBean.getGive_gift_info() != null && !signBean.getGive_gift_info().getPlay_image().isEmpty()) {
            tv_text.setText("x1");
            Glide.with(context).load(signBean.getGive_gift_info().getBase_image()).into(iv_img);
        } else {
            tv_text.setText("x" + signBean.getGive_bean());
            Glide.with(context).load(R.mipmap.xingdou1).into(iv_img);
        }

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Called from onCreate after setContentView; fixes the window at 260 by 340 dp converted to
     * pixels, centred and fully opaque, and lets a touch outside cancel the dialog.
     */
    private void setWidows() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = SmartUtil.dp2px(260);
        params.height = SmartUtil.dp2px(340);
        params.alpha = 1.0f;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }
}
