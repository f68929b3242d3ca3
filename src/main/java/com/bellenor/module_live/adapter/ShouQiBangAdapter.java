/*
 * Fills one board row per ShouQiBangBean: a rank from the list position, the nickname, the gift
 * name with its count, the price and a cover image.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.ShouQiBangBean;

import java.util.List;

/** The luck board: rank, the user, and the prize drawn ("name*num", its value). */
public class ShouQiBangAdapter extends BaseQuickAdapter<ShouQiBangBean, BaseViewHolder> {

    public ShouQiBangAdapter(@Nullable List<ShouQiBangBean> data) {
        super(R.layout.item_shouqibang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouQiBangBean item) {
        // The rank is the item's first index by equals, plus one. The head row shows 1, and an
        // item equal to an earlier one repeats that earlier rank.
        helper.setText(R.id.tv_rank, String.valueOf(getData().indexOf(item) + 1));
        helper.setText(R.id.tv_name, item.getNick_name());
        helper.setText(R.id.tv_text, item.getGift_name() + "*" + item.getNum());
        helper.setText(R.id.tv_num, item.getGift_price());
        ImageView cover = helper.getView(R.id.iv_cover);
        // If the load fails, the no_tu image is shown.
        Glide.with(mContext).load(item.getBase_image()).error(R.mipmap.no_tu).into(cover);
    }
}
