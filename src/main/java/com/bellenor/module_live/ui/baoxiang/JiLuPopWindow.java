/*
 * Shows a paged list in a 4-column grid inside a SmartRefreshLayout. Pull-to-refresh resets page
 * to 1 and load-more advances it, and both call get_user_box_gift_list. One observer on
 * getJiLuBean ends both loading indicators, then either replaces the list (page 1) or appends to
 * it. The page counter is shared state between the listeners and the observer, so it must be
 * updated before each request.
 */
package com.bellenor.module_live.ui.baoxiang;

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

public class JiLuPopWindow extends Dialog {
    private AdminRoomActivity context;
    private RoomViewModel roomViewModel;

    private List<BoxJiLuBean> jiLuBeans = new ArrayList<>(); //实体类
    private BoxJiLuAdapter mAdapter;
    /**
     * A 1-based page number sent as a string. The observer also reads it to decide whether a
     * result replaces the list or is appended.
     */
    private int page = 1;


    public JiLuPopWindow(Context context, RoomViewModel roomViewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.context = (AdminRoomActivity) context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_jilu);
        setWidows();
        RecyclerView rvView = findViewById(R.id.rv_view);
        // The adapter starts from jiLuBeans, which is empty here, and later pages go through
        // setNewData and addData.
        mAdapter = new BoxJiLuAdapter(jiLuBeans);
        rvView.setLayoutManager(new GridLayoutManager(context, 4));
        rvView.setAdapter(mAdapter);
        SmartRefreshLayout sm = findViewById(R.id.sm);
        roomViewModel.get_user_box_gift_list(page + "", "1");
        roomViewModel.getJiLuBean().observe(context, new Observer<List<BoxJiLuBean>>() {
            @Override
            public void onChanged(List<BoxJiLuBean> boxJiLuBeans) {
                // The observer is bound to the activity and outlives the dialog, so results
                // arriving after it closes are ignored. Dialog.show() marks the dialog as showing
                // only after onCreate, so a value the LiveData already held, delivered during
                // observe(), is skipped too.
                if (isShowing()) {
                    sm.finishLoadMore();
                    sm.finishRefresh();
                    // Example: after two load-mores, page is 3, so the delivered list is appended
                    // to the end.
                    if (page == 1) {
                        mAdapter.setNewData(boxJiLuBeans);
                    } else {
                        mAdapter.addData(boxJiLuBeans);
                    }
                }
            }
        });
        sm.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is incremented before the request, so the observer sees the new page
                // when the result arrives.
                page++;
                roomViewModel.get_user_box_gift_list(page + "", "1");

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace the whole list instead of
                // appending.
                page = 1;
                roomViewModel.get_user_box_gift_list(page + "", "1");

            }
        });
    }

    /**
     * 360×365 dp window pinned to the bottom, and a tap outside cancels it.
     */
    private void setWidows() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = SmartUtil.dp2px(360);
        lp.height = SmartUtil.dp2px(365);
        lp.alpha = 1f;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

}
