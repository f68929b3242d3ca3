/*
 * Shows a bottom-anchored dialog whose text view displays the box rules text loaded through the
 * room view model. onCreate requests the text and observes the result, and dismiss removes that
 * observer before closing.
 */
package com.bellenor.module_live.ui.baoxiang2;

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

public class GuiZhePopWindow2 extends Dialog {

    private List<BoxJiangChiBean> mDataList = new ArrayList<>();
    private RoomViewModel roomViewModel;
    private AdminRoomActivity context;
    private BoxJiangChiAdapter mAdapter;
    /**
     * Kept so dismiss can remove exactly the observer instance that onCreate registered.
     */
    private Observer<String> guizheObserver;

    public GuiZhePopWindow2(Context context, RoomViewModel roomViewModel) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.context = (AdminRoomActivity) context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoxiang_guizhe2);
        setWidows();
        TextView tv_text = findViewById(R.id.tv_text);

        // The request goes out before the observer is attached; a value the LiveData already holds
        // is delivered once observe registers, so the text appears either way.
        roomViewModel.get_box_note();
        // The observer is tied to the activity's lifecycle, not this dialog's, so dismiss removes
        // it. With no isShowing check, every update sets the text.
        guizheObserver = str -> {
            tv_text.setText(str);
        };
        roomViewModel.getGuizheString().observe(context, guizheObserver);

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
        // Removing before super.dismiss keeps later updates from reaching the closed dialog's text
        // view.
        roomViewModel.getGuizheString().removeObserver(guizheObserver);
        super.dismiss();
    }

}
