// Stand-in for FlycoTabLayout (not served by the registry here): shared base of the tab views, a horizontal row of equal-width TextViews with the current one highlighted and underlined.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

public abstract class TabStrip extends LinearLayout {
    protected int mCurrentTab;
    protected OnTabSelectListener mListener;
    private int[] mSelectedIcons;
    private int[] mUnselectedIcons;
    /**
     * Colours, text size and the underline's 20dp width and 2dp thickness are fixed here. The
     * attrs given to the constructors are only passed to LinearLayout, while the library reads its
     * tl_ attributes such as tl_textSelectColor and tl_indicator_color from XML.
     */
    private int mTextSelectColor = 0xFF333333;
    private int mTextUnselectColor = 0xFF999999;
    private int mIndicatorColor = 0xFF7A4DFB;
    private float mTextSizeSp = 15f;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TabStrip(Context context) {
        this(context, null);
    }

    public TabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    /** Rebuilds the row: one tab per title; icons (0 = none) sit above the text. */
    protected void buildTabs(List<String> titles, int[] selectedIcons, int[] unselectedIcons) {
        removeAllViews();
        mSelectedIcons = selectedIcons;
        mUnselectedIcons = unselectedIcons;
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp);
            int pad = dp(8);
            tv.setPadding(pad, pad, pad, pad);
            tv.setTag(i);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick((Integer) v.getTag());
                }
            });
            // Every tab gets weight 1, so all tabs share the width equally and the row never
            // scrolls. The library's SlidingTabLayout is a HorizontalScrollView whose tabs size to
            // their text unless tl_tab_space_equal is set.
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= titles.size()) mCurrentTab = 0;
        updateTabSelection(mCurrentTab);
    }


    protected void onTabClick(int position) {
        if (mCurrentTab != position) {
            setCurrentTab(position);
            if (mListener != null) mListener.onTabSelect(position);
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    protected void updateTabSelection(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == position;
            tv.setSelected(selected);
            tv.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            // The selected tab is always bold here. The library bolds text only when tl_textBold
            // asks for it.
            tv.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            int[] icons = selected ? mSelectedIcons : mUnselectedIcons;
            tv.setCompoundDrawablesWithIntrinsicBounds(0, icons == null || i >= icons.length ? 0 : icons[i], 0, 0);
        }
        invalidate();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /** Selects a tab without calling the listener. */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection(currentTab);
    }

    public TextView getTitleView(int tab) {
        return (TextView) getChildAt(tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(mCurrentTab);
        if (tab == null) return;
        mIndicatorPaint.setColor(mIndicatorColor);
        int w = Math.min(dp(20), tab.getWidth());
        int left = tab.getLeft() + (tab.getWidth() - w) / 2;
        canvas.drawRect(left, getHeight() - dp(3), left + w, getHeight() - dp(1), mIndicatorPaint);
    }

    protected int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
