/*
 * Shows the prize pool of one box type as a bottom dialog with a four-column grid. On creation it
 * asks the room's view model for that type's list, then draws each list the view model publishes.
 * The activity, not the dialog, owns that observation.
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

import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BoxJiangChiAdapter;
import com.bellenor.module_live.model.BoxJiangChiBean;
import androidx.appcompat.app.AppCompatActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import io.rong.imkit.widget.refresh.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Prize pool list for one box type. tid is the tab position plus three, passed as "3" or "4".
 */
public class JiangChiPopWindow2 extends Dialog {
    private AppCompatActivity context;
    private RoomViewModel roomViewModel;
    private String tid;

    private List<BoxJiangChiBean> mDataList = new ArrayList<>(); //实体类
    private BoxJiangChiAdapter mAdapter;

    /**
     * Expects an AppCompatActivity (the room) as context; the cast fails for any other Context.
     */
    public JiangChiPopWindow2(Context context, RoomViewModel roomViewModel, String tid) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.context = (AppCompatActivity) context;
        this.tid = tid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_jiangchi);

        setWidows();
        RecyclerView rvView = findViewById(R.id.rv_view);
        // The request is sent before observing. LiveData hands a new observer its latest value at
        // once, so a list left from an earlier fetch shows until this one arrives.
        roomViewModel.get_box_list(tid);
        roomViewModel.getJiangChiBean().observe(context, new Observer<List<BoxJiangChiBean>>() {
            @Override
            public void onChanged(List<BoxJiangChiBean> boxJiangChiBeans) {
                // Each emission builds a new adapter and layout manager instead of updating the
                // old ones, so the grid is rebuilt from the new list.
                mAdapter = new BoxJiangChiAdapter(boxJiangChiBeans);
                rvView.setLayoutManager(new GridLayoutManager(context, 4));
                rvView.setAdapter(mAdapter);
            }
        });

    }

    /**
     * Fixes the window at 360 by 410 dp (converted to pixels), anchored to the bottom, and lets a
     * touch outside close it.
     */
    private void setWidows() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = SmartUtil.dp2px(360);
        lp.height = SmartUtil.dp2px(410);
        lp.alpha = 1f;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

}
