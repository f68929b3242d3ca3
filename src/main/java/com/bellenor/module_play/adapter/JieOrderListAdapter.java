/*
 * Fills each row of item_order_list_jie from a JieOrderListBean: cover and circular head images
 * through Glide, then nickname, game, formatted add time, price and quantity, and finally a status
 * badge. The badge text, colour and background all come from status together with is_over. The
 * badge is also enabled and registered for child clicks, so that the adapter's listener handles
 * it.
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
import com.bellenor.module_play.model.JieOrderListBean;

import java.util.ArrayList;

public class JieOrderListAdapter extends BaseQuickAdapter<JieOrderListBean, BaseViewHolder> {
    public JieOrderListAdapter() {
        super(R.layout.item_order_list_jie, new ArrayList<JieOrderListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, JieOrderListBean item) {
        // no_tu stands in while the image loads and replaces it when the load fails, so a row
        // never shows a stale image from a recycled view.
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
        // add_time must be a decimal number string; Long.parseLong throws NumberFormatException
        // otherwise, which aborts binding of this row.
        helper.setText(R.id.riv_paly_time, TimeUtil.toDateYmdHan(Long.parseLong(item.getAdd_time())));
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_num, "*" + item.getNum());
        TextView tv = helper.getView(R.id.tv_status);
        // Status "1" gives 接单 and "2" gives 进行中; status "3" is split by is_over into 已完成 for 1,
        // 已超时 for 2 and 已取消 for 3. Any other combination, such as status "3" with is_over 4, shows
        // empty text. getStatus() must not be null.
        tv.setText(
                item.getStatus().equals("1") ?
                        "接单"
                        : item.getStatus().equals("2") ?
                        "进行中"
                        : item.getStatus().equals("3") && item.is_over() == 1 ?
                        "已完成"
                        : item.getStatus().equals("3") && item.is_over() == 2 ? "已超时"
                        : item.getStatus().equals("3") && item.is_over() == 3 ? "已取消"
                        : ""
        );
        // Only status "1" (#4D77FF) and status "2" (#FFFFFF) get their own colours; every status
        // "3" branch and the fallback yield #333333.
        tv.setTextColor(
                item.getStatus().equals("1") ?
                        Color.parseColor("#4D77FF")
                        : item.getStatus().equals("2") ?
                        Color.parseColor("#FFFFFF")
                        : item.getStatus().equals("3") && item.is_over() == 1 ?
                        Color.parseColor("#333333")
                        : item.getStatus().equals("3") && item.is_over() == 2 ?
                        Color.parseColor("#333333")
                        : item.getStatus().equals("3") && item.is_over() == 3 ?
                        Color.parseColor("#333333")
                        : Color.parseColor("#333333")
        );
        // Follows the same shape as the colour choice: the status_1 and status_2 shapes for those
        // statuses, and status_3 for everything else.
        tv.setBackgroundResource(
                item.getStatus().equals("1") ?
                        R.drawable.play_shape_order_status_1
                        : item.getStatus().equals("2") ?
                        R.drawable.play_shape_order_status_2
                        : item.getStatus().equals("3") && item.is_over() == 1 ?
                        R.drawable.play_shape_order_status_3
                        : item.getStatus().equals("3") && item.is_over() == 2 ?
                        R.drawable.play_shape_order_status_3
                        : item.getStatus().equals("3") && item.is_over() == 3 ?
                        R.drawable.play_shape_order_status_3
                        : R.drawable.play_shape_order_status_3
        );
        // Only status "1" leaves the badge enabled; a disabled view delivers no clicks, so the
        // child click registered next fires only on those rows.
        helper.getView(R.id.tv_status).setEnabled(item.getStatus().equals("1"));
        helper.addOnClickListener(R.id.tv_status);
    }
}
