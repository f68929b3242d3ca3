/*
 * Binds a barrage message (PushBean) into an item view that holds two layouts, a gift notice and a
 * gem-stone award notice, and shows one of them. The constructor looks up every view once. onBind
 * first stops if the hosting activity is finishing or destroyed, then branches on getType2: "gift"
 * reads the first entry of the send bean's gift list, and "award" reads the last entry of the open
 * bean's gift list. Any other type, or a null bean, leaves the views as they were.
 */
package com.bellenor.module_live.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.bellenor.lib_base.socket.SocketGiftList;
import com.bellenor.lib_base.socket.SocketSendGiftBean;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.PushBean;

public class DanMuViewHolder extends BarrageAdapter.BarrageViewHolder<PushBean> {


    private RoundedImageView imgGift;
    private TextView textUSer1;
    private TextView textUSer2;
    private TextView textNumber;
    private TextView textGiftName;
    private TextView box;

    private RelativeLayout mLayoutGift;

    private TextView OkBtn;
    private TextView wuYongOne;
    /**
     * This is the activity passed in by the creator. Its state gates onBind, and the Glide loads
     * and color lookups run against it.
     */
    private Activity mContext;

    //爆蛋控件
    private RelativeLayout mLayoutGemStone;
    private TextView mTvGemStone;
    private RoundedImageView imgGift_stone;

    private TextView textGiftName_stone;
    private TextView textNumber_stone;


    public DanMuViewHolder(View view, Activity activity) {
        super(view);
        mContext = activity;
        mLayoutGift = view.findViewById(R.id.layout_gift_notification);
        imgGift = view.findViewById(R.id.imgGift);
        textUSer1 = view.findViewById(R.id.textUSer1);
        textUSer2 = view.findViewById(R.id.textUSer2);
        textNumber = view.findViewById(R.id.textNumber);
        textGiftName = view.findViewById(R.id.textGiftName);
        box = view.findViewById(R.id.box);
        OkBtn = view.findViewById(R.id.ok_btn);
        wuYongOne = view.findViewById(R.id.wuyong_one);

        //爆蛋控件
        mLayoutGemStone = view.findViewById(R.id.layout_gemstone_notification);
        mTvGemStone = view.findViewById(R.id.tv_gemstone_info);
        imgGift_stone = view.findViewById(R.id.imgGift_stone);
        textGiftName_stone = view.findViewById(R.id.textGiftName_stone);
        textNumber_stone = view.findViewById(R.id.textNumber_stone);
    }

    @Override
    protected void onBind(PushBean data) {
        try {
            // Glide.with on a destroyed activity throws, so binding stops here once the activity
            // is going away.
            if (mContext.isFinishing() || mContext.isDestroyed())
                return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null) {
            if ("gift".equals(data.getType2())) {
                mLayoutGift.setVisibility(View.VISIBLE);
                mLayoutGemStone.setVisibility(View.GONE);
                // Each gift list entry is cast to SocketSendGiftBean. The list must hold at least
                // one entry or get(0) throws, and only that first entry supplies the sender,
                // receiver, image, name and count.
                textUSer1.setText(((SocketSendGiftBean) data.getSendBeanAllSub().getGift_list().get(0)).getSend_user_info().getNick_name());
                box.setText(" 送给 ");
                textUSer2.setText(((SocketSendGiftBean) data.getSendBeanAllSub().getGift_list().get(0)).getRecived_user_info().getNick_name());
                String imgUrls = ((SocketSendGiftBean) data.getSendBeanAllSub().getGift_list().get(0)).
                        getBase_image();
                LogUtils.d("收到开礼物通知了===imgUrls=" + imgUrls);
                // An empty URL hides the image instead of leaving the picture from an earlier bind
                // in place.
                if (!TextUtils.isEmpty(imgUrls)) {
                    imgGift.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(imgUrls).into(imgGift);
                } else {
                    imgGift.setVisibility(View.GONE);
                }
                textGiftName.setText(((SocketSendGiftBean) data.getSendBeanAllSub().getGift_list().get(0)).getGift_name());
                // A count of 3 shows as x3.
                textNumber.setText("x" + ((SocketSendGiftBean) data.getSendBeanAllSub().getGift_list().get(0)).getNum());
            } else if ("award".equals(data.getType2())) {
                LogUtils.d("砸蛋====");
                mLayoutGift.setVisibility(View.GONE);
                mLayoutGemStone.setVisibility(View.VISIBLE);
                // The text and its color are reset before the award line is built.
                mTvGemStone.setText("");
                mTvGemStone.setTextColor(mContext.getResources().getColor(R.color.white));
                // The last entry is taken: a list of three entries gives index 2, and an empty
                // list gives index -1, which throws.
                SocketGiftList gemListBean = data.getSocketOpenBean().getGift_list().get(data.getSocketOpenBean().getGift_list().size() - 1);//获取爆蛋奖励json
                String imgUrl = gemListBean.getBase_image();
                mTvGemStone.setText("恭喜！" + data.getSocketOpenBean().getUser_info().getNick_name() + "在" + gemListBean.getType_name() + "开出了");
                LogUtils.d("砸蛋消息===imgUrl=" + imgUrl);
                try {
                    if (!TextUtils.isEmpty(imgUrl)) {
                        imgGift_stone.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(imgUrl).into(imgGift_stone);
                    } else {
                        imgGift_stone.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Concatenation with an empty string turns a null name into the text null.
                textGiftName_stone.setText("" + gemListBean.getGift_name());
                textNumber_stone.setText("x" + gemListBean.getOpen_num());
            }
        }
    }


}
