/*
 * Binds PlayListMainBean entries into item_home_game_list2 rows. It fills in the game name,
 * nickname, price and order count text, and loads the cover image through GlideUtil.loadImglogo.
 */
package com.bellenor.module_home.main.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.util.GlideUtil;
import com.bellenor.module_home.main.model.PlayListMainBean;
import com.bellenor.module_play.R;

import java.util.ArrayList;

public class HomePlayerListAdapter extends BaseQuickAdapter<PlayListMainBean, BaseViewHolder> {

    public HomePlayerListAdapter() {
        // The layout and view ids come from module_play's R class, not this module's.
        super(R.layout.item_home_game_list2, new ArrayList<>());

    }

    @Override
    protected void convert(BaseViewHolder holder, PlayListMainBean item) {

        holder.setText(R.id.tv_game_name, item.getGame_name());
        holder.setText(R.id.tv_name, item.getNick_name());
        holder.setText(R.id.tv_price, item.getPrice());
        // The order count is prefixed with the 接单量： label, and string concatenation turns the
        // count into text.
        holder.setText(R.id.tv_jiedan, "接单量："+item.getOrder_count());
        // 封面图
        GlideUtil.INSTANCE.loadImglogo(mContext,item.getCover_image(),(ImageView) holder.getView(R.id.iv_img));

    }
}
