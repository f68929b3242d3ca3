/*
 * Shows a bottom-anchored dialog with a paged, four-column grid of records fetched through the
 * room view model with type "2". onCreate requests page 1 and observes the record data.
 * Pull-to-refresh resets the page to 1 and load-more advances it, each followed by a new request.
 * The observer replaces or appends rows depending on that page, and dismiss removes the observer
 * before closing.
 */
package com.bellenor.module_live.ui.baoxiang2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BoxJiLuAdapter;
import com.bellenor.module_live.model.BoxJiLuBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import io.rong.imkit.widget.refresh.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class JiLuPopWindow2 extends Dialog {
    private List<BoxJiLuBean> jiLuBeans = new ArrayList<>();
    private RoomViewModel roomViewModel;
    private AdminRoomActivity context;
    private BoxJiLuAdapter mAdapter;
    /**
     * Shared by the refresh callbacks and the observer: page 1 makes the next reply replace the
     * grid, and higher pages append to it.
     */
    private int page = 1;
    /**
     * Held so dismiss can pass the same instance to removeObserver.
     */
    private Observer<ArrayList<BoxJiLuBean>> jiLuObserver;

    public JiLuPopWindow2(Context context, RoomViewModel roomViewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.context = (AdminRoomActivity) context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_jilu2);
        setWidows();
        RecyclerView rv_view = findViewById(R.id.rv_view);
        mAdapter = new BoxJiLuAdapter(jiLuBeans);
        rv_view.setLayoutManager(new GridLayoutManager(context, 4));
        rv_view.setAdapter(mAdapter);


        SmartRefreshLayout sm = findViewById(R.id.sm);
        roomViewModel.get_user_box_gift_list(page + "", "2");
        // Bound to the activity, not this dialog, so dismiss removes it. The isShowing check stops
        // a closed dialog from changing its grid.
        jiLuObserver = data -> {
            if (isShowing()) {
                // Both finish calls run on every reply, ending whichever of refresh or load-more
                // was in progress.
                sm.finishLoadMore();
                sm.finishRefresh();
                if (page == 1) {
                    mAdapter.setNewData(data);
                } else {
                    mAdapter.addData(data);
                }
            }

        };
        roomViewModel.getJiLuBean().observe(context, jiLuObserver);
        sm.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the reply for page 2 onward is appended.
                page++;
                roomViewModel.get_user_box_gift_list(page + "", "2");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before requesting makes the reply replace all rows, dropping
                // pages loaded earlier.
                page = 1;
                roomViewModel.get_user_box_gift_list(page + "", "2");
            }

        });
    }


    private void setWidows() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = SmartUtil.dp2px(360);
        lp.height = SmartUtil.dp2px(410);
        lp.alpha = 1f;  // 透明度
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        roomViewModel.getJiLuBean().removeObserver(jiLuObserver);
        super.dismiss();
    }

}
