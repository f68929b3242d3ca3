/*
 * Binds each PK detail row to one user, with the nick name in the first text view and the received
 * value in the second; a failure while setting either is printed instead of thrown.
 */
package com.bellenor.module_live.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.socket.GroupAUserInfoBean;
import com.bellenor.module_live.R;

import java.util.List;

public class PKDetailAdapter extends BaseQuickAdapter<GroupAUserInfoBean, BaseViewHolder> {
    public PKDetailAdapter(@Nullable List<GroupAUserInfoBean> data) {
        super(R.layout.item_pk_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupAUserInfoBean item) {
        try {
            // setText returns the holder, so both calls chain on the same row.
            helper
                    .setText(R.id.tv_name1,item.getNick_name())
                    .setText(R.id.tv_name2,item.getReceive_value())
            ;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
