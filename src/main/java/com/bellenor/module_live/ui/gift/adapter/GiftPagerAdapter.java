/*
 * Splits one gift list into ViewPager pages, each a GridView backed by a subList of that list, and
 * keeps at most one gift checked across all pages. The constructor stamps each bean with its page
 * number. instantiateItem records every page adapter it creates in pages. A tap then clears all
 * checked flags, checks the tapped gift, redraws every recorded page and calls the listener with
 * the index in the whole list. The currency text on each price follows giftType.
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
import com.bellenor.module_live.model.GiftsBean;

import java.util.ArrayList;
import java.util.List;

/** The shop's gifts in pages of 8 (a 4-column grid each); tapping one checks it alone and reports it. */
public class GiftPagerAdapter extends PagerAdapter {
    public interface ActionListener {
        void onItemChecked(GiftsBean bean, int position);
    }

    /**
     * Package-visible so that BeibaoPagerAdapter pages its list with the same size.
     */
    static final int PAGE_SIZE = 8;
    private final Context context;
    private final List<GiftsBean> list;
    /** 1: priced in 星币, 2: in 星豆. */
    private final int giftType;
    /**
     * Entries are added in instantiateItem and are not removed in destroyItem.
     */
    private final List<Page> pages = new ArrayList<>();
    private ActionListener listener;

    public GiftPagerAdapter(Context context, List<GiftsBean> list, int giftType) {
        this.context = context;
        this.list = list;
        this.giftType = giftType;
        // Writes into the caller's beans, since list is not copied. Indexes 0 to 7 get page 0 and
        // 8 to 15 get page 1; for example, index 10 gives 10 / 8 = 1.
        for (int i = 0; i < list.size(); i++) list.get(i).setPage(i / PAGE_SIZE);
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Rounds up, so 9 gifts make 2 pages, the second holding one gift.
        return (list.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int page) {
        GridView grid = (GridView) LayoutInflater.from(context).inflate(R.layout.view_gift_page, container, false);
        Page adapter = new Page();
        // A subList view of list, so checked flags set through list are seen here when the page is
        // redrawn.
        adapter.list_adapter = list.subList(page * PAGE_SIZE, Math.min(list.size(), (page + 1) * PAGE_SIZE));
        pages.add(adapter);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            int index = page * PAGE_SIZE + position;
            // Clears every gift, not only the ones on this page, so a pick on one page removes an
            // earlier pick on another.
            for (GiftsBean bean : list) bean.setChecked(false);
            list.get(index).setChecked(true);
            // Redraws every recorded page, so the gift that lost its check also loses its
            // highlight off-screen.
            for (Page p : pages) p.notifyDataSetChanged();
            if (listener != null) listener.onItemChecked(list.get(index), index);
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

    private class Page extends MyBaseAdapter<GiftsBean> {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_gift, parent, false);
            GiftsBean bean = getItem(position);
            // Records on the bean the row view that last drew it.
            bean.setMView(view);
            ((TextView) view.findViewById(R.id.gift_name)).setText(bean.getGift_name());
            ((TextView) view.findViewById(R.id.gift_price)).setText(bean.getGift_price() + (giftType == 2 ? "星豆" : "星币"));
            // Loads asynchronously, with no_tu shown if the image fails to load.
            Glide.with(context).load(bean.getBase_image()).error(R.mipmap.no_tu).into((ImageView) view.findViewById(R.id.gift_img));
            view.setActivated(bean.getChecked()); // a grid resets its rows' selected state itself
            return view;
        }
    }
}
