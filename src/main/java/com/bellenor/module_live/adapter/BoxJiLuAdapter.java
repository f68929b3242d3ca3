/*
 * Binds each box record row: the gift name and count joined by an asterisk, a date formatted from
 * the add time, and a cover image loaded with Glide. Any exception while binding is printed and
 * skipped, which leaves that row partly filled.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.util.TimeUtil;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.BoxJiLuBean;

import java.util.List;

public class BoxJiLuAdapter extends BaseQuickAdapter<BoxJiLuBean, BaseViewHolder> {

    public BoxJiLuAdapter(@Nullable List<BoxJiLuBean> data) {
        super(R.layout.box_jilu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxJiLuBean item) {
        try{
            helper.setText(R.id.tv_text, item.getGift_name() +"*"+ item.getNum());
            // A non-numeric add time throws here, so the cover load below is skipped for that row.
            helper.setText(R.id.tv_text2,  TimeUtil.toDateYmd(Long.parseLong(item.getAdd_time())));
            ImageView imageView = helper.getView(R.id.iv_cover);
            Glide.with(mContext).load(item.getBase_image()).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
