/*
 * Binds search-result users to a quick-adapter list, each row showing a circle-cropped avatar, a
 * nickname and a display ID. The list starts empty and the caller fills it.
 */
package com.bellenor.module_home.main.ui.search.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_home.R;
import com.bellenor.module_home.main.model.SearchUserBean;

import java.util.ArrayList;

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserBean, BaseViewHolder> {

    public SearchUserAdapter(){
        super(R.layout.item_search_user,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserBean item) {
        ImageView ciHead = helper.getView(R.id.ci_head);
        Glide.with(mContext).load(item.getHead_pic()).placeholder(R.mipmap.ic_launcher_app).error(R.mipmap.ic_launcher_app).circleCrop().into(ciHead);
        helper.setText(R.id.tv_title,item.getNick_name())
                .setText(R.id.tv_user_id,"ID:"+(item.getSpecial_uid().equals("0")?item.getUid():item.getSpecial_uid()));
        // Taps on the avatar go to the adapter's item-child click listener, not to the row click.
        helper.addOnClickListener(R.id.ci_head);
    }
}
