/*
 * Binds RoomCategorySub items into item_main_play_type cells. The category name goes into tv_text,
 * and iv_img shows the category image, or the game_more picture when the image string is empty.
 */
package com.bellenor.module_home.main.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_home.R;
import com.bellenor.module_home.main.model.RoomCategorySub;

import java.util.ArrayList;

public class HomePlayTypeAdapter extends BaseQuickAdapter<RoomCategorySub, BaseViewHolder> {
    public HomePlayTypeAdapter() {
        super(R.layout.item_main_play_type, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder holder, RoomCategorySub bean) {
        // With a non-empty image string Glide loads that image, and a failed load shows no_tu
        // instead.
        if (!bean.getImage().isEmpty()) {
            Glide.with(mContext)
                    .load(bean.getImage())
                    .error(R.mipmap.no_tu)
                    .into((ImageView) holder.getView(R.id.iv_img));
        }
        else {
            // Here the no_tu fallback is used only if the local game_more resource fails to load.
            Glide.with(mContext)
                    .load(R.mipmap.game_more)
                    .error(R.mipmap.no_tu)
                    .into((ImageView) holder.getView(R.id.iv_img));
        }
        holder.setText(R.id.tv_text, bean.getCategory_name());
    }
}
