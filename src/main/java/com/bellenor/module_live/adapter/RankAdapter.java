/*
 * Binds rows of a ranking list: user id, rank number, nick name, rank value, a trophy image chosen
 * by the list type and a head picture. The type given at construction decides whether contribution
 * or charm images are used. Taps on the head picture are registered as child clicks for the
 * adapter's listener.
 */
package com.bellenor.module_live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.RankListBean;

import java.util.ArrayList;

public class RankAdapter extends BaseQuickAdapter<RankListBean, BaseViewHolder>  {
    /**
     * 1 selects contribution images and 2 charm images; with any other value the trophy is always
     * cleared.
     */
    private int type = 0;
    private Context context;
    /**
     * Set at the start of each convert to the holder being bound, then used to look up that row's
     * views.
     */
    BaseViewHolder mHelper;
    public RankAdapter(int type, Context context){
        super(R.layout.item_rank,new ArrayList<RankListBean>() );
        this.type = type;
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, RankListBean item) {
        this.mHelper = helper;
        helper.addOnClickListener(R.id.ci_head);
        ((TextView) mHelper.getView(R.id.tv_user_id)).setText("ID:"+item.getUid());
        // 设置奖杯
        if(type == 1 && !TextUtils.isEmpty(item.getContribution_image()) ||
        type == 2 && !TextUtils.isEmpty(item.getCharm_image())){
            Glide.with(context).load(type==1?item.getContribution_image():item.getCharm_image()).into((ImageView) mHelper.getView(R.id.image_one));
        } else {
            // A recycled row must not keep the previous user's trophy.
            Glide.with(context).clear((ImageView) mHelper.getView(R.id.image_one));
        }

        // The rank shown is the holder position plus four, e.g. position 0 shows "4" and position
        // 2 shows "6".
        helper.setText(R.id.text1, String.valueOf(helper.getPosition() +4))
                .setText(R.id.tv_title, item.getNick_name())
                .setText(R.id.textNum, item.getRank_value())
        ;
        // The placeholder shows while loading and the error image replaces a failed load; an empty
        // head_pic starts no request.
        if(!TextUtils.isEmpty(item.getHead_pic())){
            Glide.with(context)
                    .load(item.getHead_pic())
                    .error(R.mipmap.ic_launcher_app)
                    .placeholder(R.mipmap.ic_launcher_app)

                    .into((ImageView) mHelper.getView(R.id.ci_head));
        }
    }
}
