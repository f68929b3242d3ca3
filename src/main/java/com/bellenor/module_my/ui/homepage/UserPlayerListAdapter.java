/*
 * Binds each UserPlayerLst entry to one row of item_home_page_game_list, showing game name, price,
 * an order-count label and a cover image loaded through GlideUtil; the adapter starts with an
 * empty list.
 */
package com.bellenor.module_my.ui.homepage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.util.GlideUtil;
import com.bellenor.module_my.R;
import com.bellenor.module_my.model.UserPlayerLst;

import java.util.ArrayList;

public class UserPlayerListAdapter extends BaseQuickAdapter<UserPlayerLst, BaseViewHolder> {

    public UserPlayerListAdapter() {
        super(R.layout.item_home_page_game_list, new ArrayList<UserPlayerLst>());
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPlayerLst item) {
        helper.setText(R.id.tv_name, item.getGame_name());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_jiedan, "接单量 " + item.getOrder_count());
        GlideUtil.INSTANCE.loadImglogo(mContext, item.getCover_image(), helper.getView(R.id.iv_img));
        // Registers tv_xiadan so its taps go to the adapter's item-child click listener, together
        // with this row's position.
        helper.addOnClickListener(R.id.tv_xiadan);
    }

}
