/*
 * Shows a bottom dialog that animates a waiting message, then asks a GameTypeViewModel for a room
 * match and enters the matched room. A 650 ms Timer tick adds dots to tv_miaoshu, and the exact
 * text is the state that the tick, the confirm button and the match observer branch on. Once the
 * dots run out, the tick sends gid and the chosen level id, unless the conditions panel is open.
 * Two LiveData observers tied to the caller's activity build the level tags and react to the match
 * result. Either result, success or failure, closes the dialog.
 */
package com.bellenor.module_home.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bellenor.lib_base.base.UserManager;
import com.bellenor.lib_base.util.ToastUtil;
import com.bellenor.lib_base.view.CircularImage;
import com.bellenor.module_home.R;
import com.bellenor.module_home.main.ui.home.game_type.GameTypeViewModel;
import com.bellenor.module_play.model.RZGameDetailBean;
import com.bellenor.module_play.model.RoomMatchBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.rong.imkit.widget.refresh.util.SmartUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

//匹配窗口
public class PiPeiPopWindow2 extends Dialog {


    private CircularImage civ_head;
    private CircularImage civ_head2;
    private LinearLayout ll_tiaojian;
    /**
     * Level id sent as "lid"; "" until a tag selection is confirmed.
     */
    String lid = "";
    TagFlowLayout tagFlowLayout;
    private Button btn_ok;
    /**
     * Serves as LifecycleOwner for both observers and as the thread target for timer updates.
     */
    AppCompatActivity context;

    private TextView tv_set_pipei, tv_quxaio_pipei, tv_miaoshu;

    private Timer timer;
    private TimerTask timerTask;

    /**
     * Stops the 650 ms tick so no text update or match request is posted after the dialog closes,
     * and stops listening for results, so a later dialog's match is not handled here too. The
     * timer fields are assigned in onCreate.
     */
    @Override
    public void dismiss() {
        timerTask.cancel();
        timer.cancel();
        viewModel.getRzGameDetailBean().removeObservers(context);
        viewModel.getRoomMatchBean().removeObservers(context);
        super.dismiss();
    }

    GameTypeViewModel viewModel;

    /**
     * Category id, sent as "cate_id" and to the click log.
     */
    String gid;

    public PiPeiPopWindow2(Context context, GameTypeViewModel viewModel, String gid) {
        super(context, R.style.myChooseDialog);
        // Callers must pass an AppCompatActivity, or this cast throws ClassCastException.
        this.context = (AppCompatActivity) context;
        this.viewModel = viewModel;
        this.gid = gid;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_game_pipei);
        setWidows();
        viewModel.add_room_category_click_log(gid);
        btn_ok = findViewById(R.id.btn_ok);
        ll_tiaojian = findViewById(R.id.ll_tiaojian);
        tagFlowLayout = findViewById(R.id.flowlayout);
        civ_head = findViewById(R.id.civ_head);
        civ_head2 = findViewById(R.id.civ_head2);
        tv_set_pipei = findViewById(R.id.tv_set_pipei);
        tv_quxaio_pipei = findViewById(R.id.tv_quxaio_pipei);
        tv_miaoshu = findViewById(R.id.tv_miaoshu);
        tv_miaoshu.setText("正在为你召唤最nice的小伙伴.");
        Glide.with(context).load(UserManager.INSTANCE.getUser().getHead_pic()).into(civ_head);
        tv_quxaio_pipei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_set_pipei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While visible, the end of a dot cycle only shows "暂停匹配" and sends no request.
                ll_tiaojian.setVisibility(View.VISIBLE);
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions map into the skill_level_list held by getRzGameDetailBean, the list
                // the tags were built from. Several selections leave the last iterated one in lid,
                // and none leaves lid unchanged.
                Set<Integer> selectedList = tagFlowLayout.getSelectedList();
                Iterator<Integer> iterator = selectedList.iterator();
                while (iterator.hasNext()) {
                    lid = viewModel.getRzGameDetailBean().getValue().getSkill_level_list().get(iterator.next()).getLid();
                }
                ll_tiaojian.setVisibility(View.GONE);
                // Back to one dot, so the next request is sent six ticks, about 3.9 s, later.
                tv_miaoshu.setText("正在为你召唤最nice的小伙伴.");
            }
        });

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer callbacks run off the main thread; this posts the view changes to it.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tv_miaoshu.getText().toString().equals("正在为你召唤最nice的小伙伴.")) {
                            tv_miaoshu.setText("正在为你召唤最nice的小伙伴..");
                        } else if (tv_miaoshu.getText().toString().equals("正在为你召唤最nice的小伙伴..")) {
                            tv_miaoshu.setText("正在为你召唤最nice的小伙伴...");
                        } else if (tv_miaoshu.getText().toString().equals("正在为你召唤最nice的小伙伴...")) {
                            tv_miaoshu.setText("正在为你召唤最nice的小伙伴....");
                        } else if (tv_miaoshu.getText().toString().equals("正在为你召唤最nice的小伙伴....")) {
                            tv_miaoshu.setText("正在为你召唤最nice的小伙伴.....");
                        } else if (tv_miaoshu.getText().toString().equals("正在为你召唤最nice的小伙伴.....")) {
                            tv_miaoshu.setText("正在为你召唤最nice的小伙伴......");
                        } else if (tv_miaoshu.getText().toString().equals("正在为你召唤最nice的小伙伴......")) {
                            // Reached on the sixth tick after one dot. The two texts set below
                            // match no branch, so ticks idle until the text is reset.
                            tv_miaoshu.setText("请稍等...");
                            if (ll_tiaojian.getVisibility() == View.VISIBLE) {
                                ToastUtil.showToast(context, "暂停匹配");
                            } else {
                                tv_miaoshu.setText("开始匹配...");
                                ToastUtil.showToast(context, "开始匹配");
                                Map<String, String> map = new HashMap<>();
                                map.put("cate_id", gid);
                                map.put("lid", lid);
                                viewModel.get_room_match(map);
                            }
                        }
                    }
                });
            }
        };
        // Starts 650 ms after onCreate and repeats at 650 ms until dismiss cancels it.
        timer.schedule(timerTask, 650, 650);
        viewModel.getRzGameDetailBean().observe(context, new Observer<RZGameDetailBean>() {
            @Override
            public void onChanged(RZGameDetailBean rzGameDetailBean) {
                // The tag adapter inflates into the tagFlowLayout field, so it is set first.
                tagFlowLayout = findViewById(R.id.flowlayout);
                PiPeiTagAdapter2 piPeiTagAdapter = new PiPeiTagAdapter2(PiPeiPopWindow2.this, rzGameDetailBean.getSkill_level_list());
                tagFlowLayout.setAdapter(piPeiTagAdapter);
            }
        });
        viewModel.getRoomMatchBean().observe(context, new Observer<RoomMatchBean>() {
            @Override
            public void onChanged(RoomMatchBean roomMatchBean) {
                // A newly added LiveData observer receives the current value at once. This guard
                // ignores any result that does not arrive while a request is pending.
                if (!tv_miaoshu.getText().toString().equals("开始匹配...")) {
                    return;
                }
                tv_miaoshu.setText("请稍等...");
                if (roomMatchBean == null || TextUtils.isEmpty(roomMatchBean.getRid())) {
                    // Failure closes the dialog, which also stops the timer and removes the
                    // observers.
                    dismiss();
                    ToastUtil.showToast(context, "匹配失败...");

                } else {
                    dismiss();
                    viewModel.enterRoom(roomMatchBean.getRid(), "",context);
                }
            }
        });
    }

    private void setWidows() {
        // Sizes the window to 360 x 365 dp, anchored to the bottom.
        WindowManager.LayoutParams m = this.getWindow().getAttributes();
        m.width = (int) SmartUtil.dp2px((360));
        m.height = (int) SmartUtil.dp2px((365));
        m.alpha = 1.0f;
        m.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(m);
        // Cancelling ends in dismiss, so an outside touch releases the timer and the observers
        // too.
        this.setCanceledOnTouchOutside(true);//设置为true表示点击空白以外，弹框取消，反之不会消失
    }


}
