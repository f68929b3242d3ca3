/*
 * Binds each prize pool row with the gift price, the gift name and a cover image loaded by Glide,
 * in that order; an exception at any step is printed and ends binding for that row.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.BoxJiangChiBean;

import java.util.List;

public class BoxJiangChiAdapter extends BaseQuickAdapter<BoxJiangChiBean, BaseViewHolder> {

    public BoxJiangChiAdapter(@Nullable List<BoxJiangChiBean> data) {
        super(R.layout.box_jiangchi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxJiangChiBean item) {
        try{
            // Appending an empty string makes the price a String, so the text overload of setText
            // receives it.
            helper.setText(R.id.tv_num, item.getGift_price()+"");
            helper.setText(R.id.tv_name, item.getGift_name());
            ImageView imageView = helper.getView(R.id.iv_cover);
            Glide.with(mContext).load(item.getBase_image()).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
