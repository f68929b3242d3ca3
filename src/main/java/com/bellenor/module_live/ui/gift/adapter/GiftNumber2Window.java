/*
 * Builds a popup holding a grid of count labels. The constructor inflates the layout and attaches
 * an anonymous MyBaseAdapter that shows each string in a TextView. It then fills the adapter
 * through resetData(false). Callers switch between the seven fixed counts and the same counts plus
 * a last extra entry by calling resetData again. They reach the grid and adapter through the
 * getters to handle taps and read the chosen label, since no click handling is set here.
 */
package com.bellenor.module_live.ui.gift.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bellenor.module_live.R;

import java.util.Arrays;

/** The gift count menu: fixed counts, plus "全部" (the whole stack) for pack gifts. */
public class GiftNumber2Window extends PopupWindow {
    /**
     * Shown exactly as written, in ascending order, each one an "x" followed by the count.
     */
    private static final String[] COUNTS = {"x1", "x10", "x66", "x99", "x188", "x520", "x1314"};
    private final Context context;
    private final View mMenuView;
    private final GridView myGrid;
    private final MyBaseAdapter<String> giftDiaAdapter;

    public GiftNumber2Window(Context context) {
        super(context);
        this.context = context;
        mMenuView = LayoutInflater.from(context).inflate(R.layout.gift_number_pop, null);
        myGrid = mMenuView.findViewById(R.id.gift_number_grid);
        giftDiaAdapter = new MyBaseAdapter<String>() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast requires the root of item_gift_number to be a TextView, or it throws
                // ClassCastException.
                TextView view = (TextView) (convertView != null ? convertView
                        : LayoutInflater.from(GiftNumber2Window.this.context).inflate(R.layout.item_gift_number, parent, false));
                view.setText(getItem(position));
                return view;
            }
        };
        myGrid.setAdapter(giftDiaAdapter);
        resetData(false);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The background is fully transparent, so only the layout's own drawing shows. With
        // outside touch enabled, a tap outside the popup dismisses it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /** withAll: the pack tabs, where "全部" sends every gift of the stack. */
    public void resetData(boolean withAll) {
        // Clearing first means repeated calls never duplicate entries. The list ends with 8 labels
        // when withAll is true and 7 otherwise.
        giftDiaAdapter.list_adapter.clear();
        giftDiaAdapter.list_adapter.addAll(Arrays.asList(COUNTS));
        if (withAll) giftDiaAdapter.list_adapter.add("全部");
        // Without this notification the grid keeps showing the previous labels.
        giftDiaAdapter.notifyDataSetChanged();
    }

    public View getmMenuView() {
        return mMenuView;
    }

    public GridView getMyGrid() {
        return myGrid;
    }

    public MyBaseAdapter<String> getGiftDiaAdapter() {
        return giftDiaAdapter;
    }
}
