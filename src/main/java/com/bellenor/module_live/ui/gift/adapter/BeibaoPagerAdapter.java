/*
 * Pages a list of pack gifts for a ViewPager. The page count and page size follow
 * GiftPagerAdapter.PAGE_SIZE, and each page is a newly inflated GridView whose row adapter is a
 * subList view of the shared list. A tap on a cell is turned back into an index in the whole list
 * and passed to the ActionListener given to setActionListener. Unlike GiftPagerAdapter, this class
 * never changes checked flags itself. A row's activated state only shows what getChecked returns
 * when the row is drawn.
 */
package com.bellenor.module_live.ui.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bellenor.module_live.R;
import com.bellenor.module_live.model.UserPackBean;

import java.util.List;

/** The user's pack in pages of 8 (a 4-column grid each), each gift with how many are left; a tap reports it. */
public class BeibaoPagerAdapter extends PagerAdapter {
    public interface ActionListener {
        void onItemChecked(UserPackBean bean, int position);
    }

    private final Context context;
    private final List<UserPackBean> list;
    private ActionListener listener;

    public BeibaoPagerAdapter(Context context, List<UserPackBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Ceiling division: 17 gifts with a page size of 8 give (17 + 7) / 8 = 3 pages, and an
        // empty list gives 0 pages.
        return (list.size() + GiftPagerAdapter.PAGE_SIZE - 1) / GiftPagerAdapter.PAGE_SIZE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int page) {
        int size = GiftPagerAdapter.PAGE_SIZE;
        GridView grid = (GridView) LayoutInflater.from(context).inflate(R.layout.view_gift_page, container, false);
        Page adapter = new Page();
        // The page's share of the list is a view, not a copy. For page 2 of 17 gifts, min(17, 24)
        // caps the end, so the page holds only index 16.
        adapter.list_adapter = list.subList(page * size, Math.min(list.size(), (page + 1) * size));
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // position counts from the start of this page, so page * size is added to it. The
            // third cell on page 1 is index 8 + 2 = 10.
            if (listener != null) listener.onItemChecked(list.get(page * size + position), page * size + position);
        });
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    private class Page extends MyBaseAdapter<UserPackBean> {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when the grid passes one, so every field below is set again
            // on each call.
            View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false);
            UserPackBean bean = getItem(position);
            ((TextView) view.findViewById(R.id.gift_name)).setText(bean.getGift_name());
            ((TextView) view.findViewById(R.id.gift_price)).setText("x" + bean.getNum());
            // Glide loads the image asynchronously into this row and shows no_tu if the load
            // fails.
            Glide.with(context).load(bean.getBase_image()).error(R.mipmap.no_tu).into((ImageView) view.findViewById(R.id.gift_img));
            view.setActivated(bean.getChecked()); // a grid resets its rows' selected state itself
            return view;
        }
    }
}
