/*
 * Holds one barrage item on the home screen, showing a pushed message as "nickname：text" next to
 * an image loaded with Glide.
 */
package com.bellenor.module_home.main.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.bellenor.module_home.main.model.HomePushBean;
import com.bellenor.module_live.R;

public class HomeDanMuViewHolder extends BarrageAdapter.BarrageViewHolder<HomePushBean> {
    private TextView tv_text;
    private ImageView iv_img;
    private Context mContext ;

    public HomeDanMuViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context ;
        // These ids come from com.bellenor.module_live.R, so the item layout must define tv_text and
        // iv_img.
        tv_text = itemView.findViewById(R.id.tv_text);
        iv_img = itemView.findViewById(R.id.iv_img);
    }

    @Override
    protected void onBind(HomePushBean bean) {
        // A null bean leaves the row's previous text and image in place.
        if (null != bean) {
            tv_text.setText(bean.getNike_name()+"："+bean.getText());
            // Exceptions raised while starting the image load are printed and swallowed, so one
            // failed bind does not break the barrage.
            try{
                Glide.with(mContext).load(bean.getPic()).into(iv_img);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
