/*
 * Builds the level tags for PiPeiPopWindow2, one TextView per skill level showing its name.
 * Positions line up with the dialog's list for id lookup.
 */
package com.bellenor.module_home.main.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bellenor.module_home.R;
import com.bellenor.module_play.model.SkillLevelListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class PiPeiTagAdapter2 extends TagAdapter<SkillLevelListBean> {
    final PiPeiPopWindow2 popWindow;

    public PiPeiTagAdapter2(PiPeiPopWindow2 piPeiPopWindow, List<SkillLevelListBean> skill_level_list) {
        super(skill_level_list);
        this.popWindow = piPeiPopWindow;
    }

    @Override
    public View getView(FlowLayout parent, int position, SkillLevelListBean s) {
        // attachToRoot is false: the parent supplies layout params only, and the flow layout adds
        // the view itself.
        TextView tv = (TextView) LayoutInflater.from(popWindow.context).inflate(
                R.layout.item_tag_pipei, popWindow.tagFlowLayout, false);
        tv.setText(s.getGame_level_name());
        return tv;
    }
}
