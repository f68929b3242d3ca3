package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.OpenGiftBean;

import java.util.ArrayList;

/**
 * One opened gift per row: a circular icon, the count, the name and the value.
 */
public class BXAdapter extends BaseQuickAdapter<OpenGiftBean, BaseViewHolder> {

    public BXAdapter() {
        super(R.layout.bx_item, new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenGiftBean item) {
        // A load starts only for a non-empty image string. When it fails, no_tu is shown, cropped
        // to a circle. An empty string clears the icon a recycled row may still show.
        ImageView cover = helper.getView(R.id.liwu);
        if (!item.getBase_image().isEmpty()) {
            Glide.with(mContext).load(item.getBase_image())
                    .error(R.mipmap.no_tu)
                    .circleCrop()
                    .into(cover);
        } else {
            Glide.with(mContext).clear(cover);
        }
        // The count gets an "x" prefix, so an open_num of 3 shows as "x3".
        helper.setText(R.id.num, "x" + item.getOpen_num());
        helper.setText(R.id.name, item.getGift_name());
        helper.setText(R.id.jiazhi, item.getGift_price());
    }
}
