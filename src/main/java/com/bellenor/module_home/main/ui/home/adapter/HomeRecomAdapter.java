/*
 * Lists recommended RoomListBean rooms through the RefreshAdapter base, using the list, inflater,
 * context and item-click listener it inherits. Every row inflates item_main_home_recom_hot into a
 * Vh. setData then sizes the cover and the whole cell from the screen width, and fills in the
 * category, visitor count, room name and nickname. It also shows an optional frame image and
 * toggles the password lock icon. Each row stores its position as a view tag, which the shared
 * click listener reads back to report the matching item.
 */
package com.bellenor.module_home.main.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.bellenor.lib_base.adapter.RefreshAdapter;
import com.bellenor.module_home.R;
import com.bellenor.module_home.main.model.RoomListBean;

public class HomeRecomAdapter extends RefreshAdapter<RoomListBean> {
    private int TYPE_N = -2;
    private int type = 0;
    private Context context;

    public HomeRecomAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 2 get TYPE_N (-2) and later positions get 2. Both inflate the same
        // layout, so the type is only kept in Vh.
        if (position < 3) {
            return TYPE_N;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_N) {
            return new Vh(mInflater.inflate(R.layout.item_main_home_recom_hot, viewGroup, false), viewType);
        } else {
            return new Vh(mInflater.inflate(R.layout.item_main_home_recom_hot, viewGroup, false), viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }


    class Vh extends RecyclerView.ViewHolder {
        ImageView mCover,iv_kuang_base;
        int viewType;
        TextView tv_title, tv_title2, tv_type, tv_num;
        ImageView tvSuo; // 加密标识
        LinearLayout ll_main;

        public Vh(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            ll_main = itemView.findViewById(R.id.ll_main);
            mCover = itemView.findViewById(R.id.cover);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_title2 = itemView.findViewById(R.id.tv_title2);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_type = itemView.findViewById(R.id.tv_type);
            iv_kuang_base = itemView.findViewById(R.id.iv_kuang_base);
            tvSuo = itemView.findViewById(R.id.tvSuo);

            // All holders share one listener, and the tapped row is identified by the tag set in
            // setData.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(RoomListBean bean, int position) {
            // The tag is refreshed on each bind, so a recycled view reports its current position.
            itemView.setTag(position);


            if (mCover != null) {
                int screenW = QMUIDisplayHelper.getScreenWidth(mContext);
                int viewW = QMUIDisplayHelper.dp2px(mContext, 30);
                // The cover height is half of the screen width minus 30dp. On a 1080px screen at
                // density 3 that is (1080 - 90) / 2 = 495px.
                int viewWidth = (screenW - viewW) / 2;
                // This cast works only while the cover's parent in the layout is a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCover.getLayoutParams();
                layoutParams.height = viewWidth;
                mCover.setLayoutParams(layoutParams);  //把params对象设置给当前控件
                Glide.with(context).load(bean.getRoom_cover()).into(mCover);

                // This cast works only when ll_main is the item's root view inside a RecyclerView
                // laid out by a GridLayoutManager, since only then does it carry those params.
                GridLayoutManager.LayoutParams rowParams = (GridLayoutManager.LayoutParams) ll_main.getLayoutParams();
                // Switching to float keeps coverWidth / 170 from truncating. For example, 495 gives (495 /
                // 170) * 224 ≈ 652px, where integer math would give 448.
                float coverWidth = Float.parseFloat(viewWidth+"");
                // Scales the whole cell so its height keeps a 170:224 proportion to the computed
                // cover size.
                rowParams.height = (int) ((coverWidth / 170) * 224);  //170 :224
                ll_main.setLayoutParams(rowParams);
            }

            if (tv_type != null) {
                tv_type.setText(bean.getCategory_name());
                // An empty category hides the tag view; a recycled row shows it again for a category.
                if (TextUtils.isEmpty(bean.getCategory_name())){
                    tv_type.setVisibility(View.GONE);
                } else {
                    tv_type.setVisibility(View.VISIBLE);
                }
            }

            if (tv_num != null) {
                tv_num.setText(bean.getVisitor_num()+"");
            }
            if (tv_title != null) {
                tv_title.setText(bean.getRoom_name()+"");
            }
            if (tv_title2 != null) {
                tv_title2.setText(bean.getNick_name());
            }

            // The frame image shows only when the holder has the view and the bean has a non-empty
            // URL. Otherwise it is hidden, so a recycled row does not keep an old frame.
            if (iv_kuang_base != null && !TextUtils.isEmpty(bean.getRoom_frame_base_image())) {
                iv_kuang_base.setVisibility(View.VISIBLE);
                // Any exception thrown while starting the load is printed, and binding the rest of
                // the row continues.
                try {
                    Glide.with(context).load(bean.getRoom_frame_base_image()).into(iv_kuang_base);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                iv_kuang_base.setVisibility(View.GONE);
            }

            // 加密显示
           if ("2".equals(bean.is_need_password())){
               tvSuo.setVisibility(View.VISIBLE);
           }
           else{
               tvSuo.setVisibility(View.GONE);
           }
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Returns without reporting the click when canClick() is false.
            if (!canClick()) {
                return;
            }
            Object tag = view.getTag();
            if (tag != null) {
                int position = (int) tag;
                if (mOnItemClickListener != null) {
                    // The item is read from the current list at the tagged position.
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }

        }
    };
}
