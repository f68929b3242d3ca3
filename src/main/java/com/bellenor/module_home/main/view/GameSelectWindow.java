/*
 * Shows a popup listing game categories as tags in a flow layout and dims the host activity while
 * it is open. The constructor builds one tag per list entry, sets the popup to close on outside
 * taps or back, and lowers the window alpha to 0.7. dismiss sets the alpha back to 1 after the
 * popup closes. Callers reach the tag layout through getTagFlowLayout to react to selections.
 */
package com.bellenor.module_home.main.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bellenor.module_home.R;
import com.bellenor.module_home.main.model.GameCategorySub;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * 选择游戏弹窗
 */
public class GameSelectWindow extends PopupWindow {

    private View mMenuView;
    private Context context;
    private TagFlowLayout tagFlowLayout;

    public TagFlowLayout getTagFlowLayout() {
        return tagFlowLayout;
    }

    /**
     * The context must be an Activity because its window alpha is changed here. The constructor
     * does not show the popup, so the caller still has to call a show method.
     */
    public GameSelectWindow(final Activity context, ArrayList<GameCategorySub> game_list) {
        super(context);
        this.context = context;
        mMenuView = LayoutInflater.from(context).inflate(R.layout.dialog_select_game, null);
        tagFlowLayout = mMenuView.findViewById(R.id.flowlayout);

        tagFlowLayout.setAdapter(new TagAdapter<GameCategorySub>(game_list) {
            @Override
            public View getView(FlowLayout parent, int position, GameCategorySub categorySub) {
                // Each tag view is inflated with attachToRoot false so that the flow layout adds
                // it itself, one view per game name.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag_game,
                        tagFlowLayout, false);
                tv.setText(categorySub.getGame_name());
                return tv;
            }
        });

        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background lets outside taps
        // and back dismiss the popup.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);

        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AppCompatActivity activity = (AppCompatActivity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }
}
