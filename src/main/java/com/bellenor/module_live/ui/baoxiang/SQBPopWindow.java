/*
 * Shows a bottom-anchored dialog with a paged, single-column ranking list fetched through the room
 * view model. onCreate requests page 1. An observer on the view model's ranking data then either
 * replaces or extends the adapter's rows, depending on the current page. The refresh layout's
 * callbacks move the page counter and request again. That counter is the only state shared between
 * the callbacks and the observer, so it must change before each request is made.
 */
package com.bellenor.module_live.ui.baoxiang;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.ShouQiBangAdapter;
import com.bellenor.module_live.model.ShouQiBangBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import io.rong.imkit.widget.refresh.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class SQBPopWindow extends Dialog {

    private List<ShouQiBangBean> shouQiBangBeans = new ArrayList<>();
    private RoomViewModel roomViewModel;
    private AdminRoomActivity context;
    private ShouQiBangAdapter mAdapter;
    /**
     * Page number sent with each ranking request; 1 means the next reply replaces the list, and
     * anything higher means it is appended.
     */
    private int page = 1;

    public SQBPopWindow(Context context, RoomViewModel roomViewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.context = (AdminRoomActivity) context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_shouqibang);
        setWidows();
        RecyclerView rv_view = findViewById(R.id.rv_view);
        mAdapter = new ShouQiBangAdapter(shouQiBangBeans);
        rv_view.setLayoutManager(new GridLayoutManager(context, 1));
        rv_view.setAdapter(mAdapter);


        SmartRefreshLayout sm = findViewById(R.id.sm);
        roomViewModel.get_box_user_sqb_rank(page + "", "1");
        // Bound to the activity's lifecycle rather than the dialog's; the isShowing check keeps a
        // closed dialog from touching its list or refresh layout.
        roomViewModel.getShouQiBangBean().observe(context, data -> {
            if (isShowing()) {
                sm.finishLoadMore();
                sm.finishRefresh();
                if (page == 1) {
                    mAdapter.setNewData(data);
                } else {
                    mAdapter.addData(data);
                }
            }

        });
        sm.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing before the request makes the observer see page 2, 3 and so on, so
                // it appends instead of replacing.
                page++;
                roomViewModel.get_box_user_sqb_rank(page + "", "1");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                roomViewModel.get_box_user_sqb_rank(page + "", "1");
            }

        });
    }


    private void setWidows() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = SmartUtil.dp2px(360);
        lp.height = SmartUtil.dp2px(365);
        lp.alpha = 1f;  // 透明度
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

}
