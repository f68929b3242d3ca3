/*
 * Shows a bottom dialog that requests a text through get_box_note and puts each string delivered
 * by getGuizheString into a single TextView. It has no refresh or paging. The request goes out
 * once, when the dialog is created.
 */
package com.bellenor.module_live.ui.baoxiang;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bellenor.module_live.R;
import com.bellenor.module_live.adapter.BoxJiangChiAdapter;
import com.bellenor.module_live.model.BoxJiangChiBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import io.rong.imkit.widget.refresh.util.SmartUtil;

import java.util.ArrayList;
import java.util.List;

public class GuiZhePopWindow extends Dialog {
    private AdminRoomActivity context;
    private RoomViewModel roomViewModel;

    private List<BoxJiangChiBean> mDataList = new ArrayList<>(); //实体类
    private BoxJiangChiAdapter mAdapter;

    public GuiZhePopWindow(Context context, RoomViewModel roomViewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.context = (AdminRoomActivity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_guizhe);

        setWidows();
        TextView tv_text = findViewById(R.id.tv_text);
        // The observer is bound to the activity, so it stays registered after this dialog is
        // dismissed. It also receives any value the LiveData already holds as soon as it
        // subscribes, before the new request answers.
        roomViewModel.get_box_note();
        roomViewModel.getGuizheString().observe(context, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                tv_text.setText(s);
            }
        });
    }

    /**
     * Same window setup as the other dialogs here: 360×365 dp, pinned to the bottom, cancelled by
     * an outside tap.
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
