/*
 * Dialog that lists a camp's members in a grid through PKzyAdapter. The type given to the
 * constructor picks the layout in onCreate. The window is then sized to 315 by 250 dp, centered,
 * and set to close on an outside touch.
 */
package com.bellenor.module_live.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.lib_base.socket.GroupAUserInfoBean;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.PKzyAdapter;

import io.rong.imkit.widget.refresh.util.SmartUtil;

import java.util.ArrayList;

/**
 * 阵营
 */
public class ZhenYingPopWindow extends Dialog {
    private ArrayList<GroupAUserInfoBean> groupAUserInfoBeans;
    private Context context;
    private PKzyAdapter pKzyAdapter;

    /**
     * A value of 1 selects dialog_zhenying; every other value selects dialog_zhenying2.
     */
    private int type = 0;

    public ZhenYingPopWindow(@NonNull Context context, ArrayList<GroupAUserInfoBean> groupAUserInfoBeans, int type) {
        super(context, R.style.myChooseDialog);
        this.groupAUserInfoBeans = groupAUserInfoBeans;
        this.context = context;
        this.type = type;
    }

    /**
     * The layout is set before setWidows and findViewById. Both layouts need an rv_view, since it
     * is used without a null check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (type == 1) {
            setContentView(R.layout.dialog_zhenying);
        } else {
            setContentView(R.layout.dialog_zhenying2);
        }
        setWidows();
        // Two members give two columns in one row; seven members give four columns over two rows.
        RecyclerView rv_view = findViewById(R.id.rv_view);
        pKzyAdapter = new PKzyAdapter(groupAUserInfoBeans);
        // at most 4 columns, and at least 1 so an empty camp does not crash the grid
        rv_view.setLayoutManager(new GridLayoutManager(context, Math.max(1, Math.min(groupAUserInfoBeans.size(), 4))));
        rv_view.setAdapter(pKzyAdapter);
    }


    private void setWidows() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = SmartUtil.dp2px(315);
        params.height = SmartUtil.dp2px(250);
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }
}
