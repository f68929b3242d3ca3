/*
 * Binds NetMusicInfo entries into item_net_music rows, setting only the song name and artist text.
 * The adapter starts with an empty list that callers fill later.
 */
package com.bellenor.module_live.ui.music;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;

import java.util.ArrayList;

public class NetMusciAdapter extends BaseQuickAdapter<NetMusicInfo, BaseViewHolder> {


    public NetMusciAdapter() {
        super(R.layout.item_net_music, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder helper, NetMusicInfo item) {
        helper.setText(R.id.textName, item.getName())
                .setText(R.id.textUser, item.getArtist());
        ImageView img1 = (ImageView) helper.getView(R.id.img1);

    }
}
