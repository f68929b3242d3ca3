package com.bellenor.module_live.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.bellenor.module_live.R;
import com.bellenor.module_my.model.MoneyBean;
import com.bellenor.module_live.model.OtherUserBean;
import com.bellenor.module_live.ui.room.AdminRoomActivity;
import com.bellenor.module_live.ui.room.RoomViewModel;

import io.rong.imkit.widget.refresh.util.SmartUtil;

/**
 * 赠送星币弹窗
 */
public class ZengSongPopWindow extends Dialog {
    /**
     * Dialog for transferring 星币 to another user, showing their avatar, name, uid and the current
     * balance.
     */
    private TextView tv_name;
    private TextView tv_user_id;
    private TextView tv_queding;
    private TextView tv_jinbi;
    private EditText et_num;
    private OtherUserBean otherUserBean;
    private AdminRoomActivity context;
    private ImageView iv_img;

    /**
     * context must be an AdminRoomActivity or the cast throws; it also serves as lifecycle owner
     * for the observers.
     */
    public ZengSongPopWindow(@NonNull Context context, RoomViewModel roomViewModel, OtherUserBean otherUserBean) {
        super(context, R.style.myChooseDialog);
        this.roomViewModel = roomViewModel;
        this.otherUserBean = otherUserBean;
        this.context = (AdminRoomActivity) context;
    }

    private RoomViewModel roomViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zengsong);
        setWidows();
        tv_name = findViewById(R.id.tv_name);
        tv_user_id = findViewById(R.id.tv_user_id);
        tv_queding = findViewById(R.id.tv_queding);
        tv_jinbi = findViewById(R.id.tv_jinbi);
        et_num = findViewById(R.id.et_num);
        iv_img = findViewById(R.id.iv_img);

        // Requests a fresh balance; the observer below fills the label when it arrives.
        roomViewModel.getMoneyData();
        // Observed with the activity as owner, so updates land only while it is at least started;
        // dismiss removes it.
        roomViewModel.getMoneyBean().observe(context, new Observer<MoneyBean>() {
            @Override
            public void onChanged(MoneyBean moneyBean) {
                tv_jinbi.setText(moneyBean.getIntegral() + " 星币");
            }
        });

        context.loadImage(iv_img, otherUserBean.getHead_pic());
        tv_name.setText(otherUserBean.getNick_name());
        tv_user_id.setText(otherUserBean.getUid() + "");
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; the trimmed text is passed to the view model
                // unchanged.
                if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
                    Toast.makeText(context, "数量不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                roomViewModel.user_give_integral(otherUserBean.getUid() + "", et_num.getText().toString().trim());

            }
        });
        // Any transfer result posted by the view model closes the dialog, whatever its content. A
        // result kept from an earlier dialog comes in at once, while show() is still creating this
        // one, and that dismiss does nothing.
        roomViewModel.getZhuanZengBean().observe(context, baseBean -> dismiss());
        // Once dismissed, the dialog's observers leave the activity; nothing else observes these
        // two with it.
        setOnDismissListener(dialog -> {
            roomViewModel.getMoneyBean().removeObservers(context);
            roomViewModel.getZhuanZengBean().removeObservers(context);
        });
    }

    /**
     * Fixed 300×390 dp, centred; touching outside dismisses.
     */
    private void setWidows() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = SmartUtil.dp2px(300);
        params.height = SmartUtil.dp2px(390);
        params.alpha = 1.0f;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
    }
}
