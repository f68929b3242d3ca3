/*
 * Binds item_order_list_xia rows from XiaOrderListBean in the same way as the received-order list:
 * images through Glide with no_tu as placeholder and error image, then nickname, game, formatted
 * time, price and quantity. Only the text and colour of the status badge are set here, both chosen
 * from status together with is_over.
 */
package com.bellenor.module_play.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.util.TimeUtil;
import com.bellenor.module_play.R;
import com.bellenor.module_play.model.XiaOrderListBean;

import java.util.ArrayList;

public class XiaOrderListAdapter extends BaseQuickAdapter<XiaOrderListBean, BaseViewHolder> {
    public XiaOrderListAdapter() {
        super(R.layout.item_order_list_xia, new ArrayList<XiaOrderListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaOrderListBean item) {
        Glide.with(mContext)
                .load(item.getPlayer_cover_image())
                .placeholder(R.mipmap.no_tu)
                .error(R.mipmap.no_tu)
                .into((ImageView) helper.getView(R.id.riv_paly_img));
        Glide.with(mContext)
                .load(item.getPlayer_head_pic())
                .placeholder(R.mipmap.no_tu)
                .error(R.mipmap.no_tu)
                .circleCrop()
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getPlayer_nick_name());
        helper.setText(R.id.riv_paly_name, item.getGame_name());
        // add_time must parse as a long, or Long.parseLong throws and this row is not bound.
        helper.setText(R.id.riv_paly_time, TimeUtil.toDateYmdHan(Long.parseLong(item.getAdd_time())));
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_num, "*" + item.getNum());
        TextView tv = helper.getView(R.id.tv_status);
        // Status "1" reads 待接单 here; "2" and the three status "3" cases split by is_over match the
        // other list, and an unmatched pair gives empty text.
        tv.setText(
                item.getStatus().equals("1") ?
                        "待接单"
                        : item.getStatus().equals("2") ?
                        "进行中"
                        : item.getStatus().equals("3") && item.is_over() == 1 ?
                        "已完成"
                        : item.getStatus().equals("3") && item.is_over() == 2 ? "已超时"
                        : item.getStatus().equals("3") && item.is_over() == 3 ? "已取消"
                        : ""
        );
        // #7A4DFB for status 1, #568EFF for status 2, #FF903E for any matched status "3" case, and
        // #666666 only when nothing matched, such as status "3" with is_over 0, which also shows
        // empty text.
        tv.setTextColor(
                item.getStatus().equals("1") ?
                        Color.parseColor("#7A4DFB")
                        : item.getStatus().equals("2") ?
                        Color.parseColor("#568EFF")
                        : item.getStatus().equals("3") && item.is_over() == 1 ?
                        Color.parseColor("#FF903E")
                        : item.getStatus().equals("3") && item.is_over() == 2 ?
                        Color.parseColor("#FF903E")
                        : item.getStatus().equals("3") && item.is_over() == 3 ?
                        Color.parseColor("#FF903E")
                        : Color.parseColor("#666666")
        );
    }
}
