/*
 * Binds each row of a group's user list with the user's nick name and a head picture that Glide
 * loads into iv_img; an exception in either step is printed instead of thrown.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.socket.GroupAUserInfoBean;
import com.bellenor.module_live.R;

import java.util.List;

public class PKzyAdapter extends BaseQuickAdapter<GroupAUserInfoBean, BaseViewHolder> {
    public PKzyAdapter(@Nullable List<GroupAUserInfoBean> data) {
        super(R.layout.item_pk_zy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupAUserInfoBean item) {
        try {
            helper
                    .setText(R.id.tv_name,item.getNick_name())
            ;
            // The name is set before the image request starts, so it stays shown even if getView
            // or the load call throws.
            Glide.with(mContext).load(item.getHead_pic()).into((ImageView) helper.getView(R.id.iv_img));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
