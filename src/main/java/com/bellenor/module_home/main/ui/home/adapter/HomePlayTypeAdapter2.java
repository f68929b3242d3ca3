/*
 * Binds RoomCategorySub items into item_main_play_type2 cells. image1 is shown in iv_img as a
 * square sized from the screen width, and the category name goes into tv_text.
 */
package com.bellenor.module_home.main.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellenor.module_home.R;
import com.bellenor.module_home.main.model.RoomCategorySub;

import java.util.ArrayList;

public class HomePlayTypeAdapter2 extends BaseQuickAdapter<RoomCategorySub, BaseViewHolder> {
    public HomePlayTypeAdapter2() {
        super(R.layout.item_main_play_type2, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder holder, RoomCategorySub item) {
        ImageView itemPlayImg = holder.getView(R.id.iv_img);
        // An empty image1 loads nothing and clears what a recycled row showed. A failed load shows
        // no_tu.
        if (!item.getImage1().isEmpty()){
            Glide.with(mContext)
                    .load(item.getImage1())
                    .error(R.mipmap.no_tu)
                    .into(itemPlayImg);
        } else {
            Glide.with(mContext).clear(itemPlayImg);
        }
        // 设置图片的宽高
        ViewGroup.LayoutParams params = itemPlayImg.getLayoutParams();
        // Width and height are both a quarter of the screen width, so the image is square. For
        // example, 1080 / 4 gives 270px.
        int screenW = ScreenUtils.getScreenWidth();
        params.width = screenW / 4;
        params.height = screenW / 4;
        // The size is applied again on every bind, so a recycled cell always gets the current
        // screen-based size.
        itemPlayImg.setLayoutParams(params);

        holder.setText(R.id.tv_text, item.getCategory_name());
    }
}
