/*
 * Binds each background choice: the frame colour comes from the selection flag, and the image is
 * loaded with Glide.
 */
package com.bellenor.module_live.adapter;

import android.widget.ImageView;

import com.bellenor.module_live.R;
import com.bellenor.module_live.model.RoomBgBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** The room backgrounds to choose from; the selected one (isSlect) is framed. */
public class RoomImgyAdapter extends BaseQuickAdapter<RoomBgBean, BaseViewHolder> {
    public RoomImgyAdapter() {
        super(R.layout.item_room_bg);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBgBean item) {
        // Only when isSlect is true does the frame get the opaque colour; otherwise it is fully
        // transparent.
        helper.getView(R.id.fl_room_bg).setBackgroundColor(item.isSlect() ? 0xFFD05CE3 : 0x00000000);
        Glide.with(mContext).load(item.getImage()).placeholder(R.mipmap.no_tu).into((ImageView) helper.getView(R.id.iv_room_bg));
    }
}
