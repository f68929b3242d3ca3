/*
 * Shows RoomListBean rooms in a RecyclerView through the RefreshAdapter base, using the list,
 * inflater, context and item-click listener it inherits. onCreateViewHolder inflates
 * item_main_play_list for every row and wraps it in Vh. onBindViewHolder hands the item at that
 * position to Vh.setData, which sizes the cover, sets the nickname texts and fills a horizontal
 * strip of game icons. Each row stores its position as a view tag, and one shared click listener
 * reads that tag back to report the matching item.
 */
package com.bellenor.module_home.main.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.bellenor.lib_base.adapter.RefreshAdapter;
import com.bellenor.module_home.R;
import com.bellenor.module_home.main.model.RoomListBean;

public class HomePlayAdapter extends RefreshAdapter<RoomListBean> {
    private int TYPE_N = -2;
    private int type = 0;
    private Context context;

    public HomePlayAdapter(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 get TYPE_N (-2), and position 3 onward gets 2.
        if (position < 3) {
            return TYPE_N;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both branches inflate the same layout, so the view type is only kept in Vh.
        if (viewType == TYPE_N) {
            return new Vh(mInflater.inflate(R.layout.item_main_play_list, viewGroup, false), viewType);
        } else {
            return new Vh(mInflater.inflate(R.layout.item_main_play_list, viewGroup, false), viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position), position);
    }


    class Vh extends RecyclerView.ViewHolder {
        ImageView mCover;
        int viewType;
        TextView tv_title, tv_title2, tv_num;
        RecyclerView rv_view;


        public Vh(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;

            mCover = itemView.findViewById(R.id.cover);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_title2 = itemView.findViewById(R.id.tv_title2);
            tv_num = itemView.findViewById(R.id.tv_num);

            rv_view = itemView.findViewById(R.id.rv_view);

            // Every holder shares this one listener, and the tapped row's position reaches it
            // through the tag set in setData.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(RoomListBean bean, int position) {
            // The tag is set on each bind, so a recycled view reports its current position rather
            // than the one it was created for.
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
            }

            if (tv_title != null) {
                tv_title.setText(bean.getNick_name());
            }
            if (tv_title2 != null) {
                // Both title views show the nickname.
                tv_title2.setText(bean.getNick_name());
            }


            if (rv_view != null) {
                // A new layout manager and adapter are set on each bind, so a recycled row's icon
                // strip is replaced with this room's game icon URLs.
                rv_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rv_view.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_pic, bean.getGame_ico_list()) {

                    @Override
                    protected void convert(BaseViewHolder holder, String s) {
                        Glide.with(context).load(s).into((ImageView) holder.getView(R.id.iv_img));
                    }
                });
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
                // Unboxes the Integer that setData stored as the tag.
                int position = (int) tag;
                if (mOnItemClickListener != null) {
                    // The item is read from the current list at the tagged position.
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }

        }
    };

}
