/*
 * Binds each MyListBean into an item_my_list row: the title goes into tv_title and Glide loads the
 * image URL into iv_img.
 */
package com.bellenor.module_home.main.ui.center.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.lib_base.model.MyListBean;
import com.bellenor.module_home.R;

import java.util.ArrayList;

public class MyListAdapter extends BaseQuickAdapter<MyListBean, BaseViewHolder> {
    public MyListAdapter() {
        // Starts with an empty mutable list, so items can be added or replaced later through the
        // base adapter.
        super(R.layout.item_my_list, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder holder, MyListBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());

        Glide.with(mContext).load(bean.getImg()).into((ImageView) holder.getView(R.id.iv_img));
    }

}
