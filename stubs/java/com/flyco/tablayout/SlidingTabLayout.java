// Stand-in for FlycoTabLayout (not served by the registry here): SlidingTabLayout, title tabs that follow and drive a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidingTabLayout extends TabStrip implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private List<String> mTitles;
    private boolean mSnapOnTabClick;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Tab titles come from the pager adapter's getPageTitle. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        attach(vp, null);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }
        attach(vp, Arrays.asList(titles));
    }

    private void attach(ViewPager vp, List<String> titles) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        mViewPager = vp;
        mTitles = titles;
        mViewPager.addOnPageChangeListener(this);
        mCurrentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Rereads the titles (from the adapter unless given to setViewPager). */
    public void notifyDataSetChanged() {
        List<String> titles = mTitles;
        if (titles == null) {
            titles = new ArrayList<>();
            PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            for (int i = 0; i < count; i++) {
                CharSequence t = adapter.getPageTitle(i);
                titles.add(t == null ? "" : t.toString());
            }
        }
        buildTabs(titles, null, null);
    }

    @Override
    protected void onTabClick(int position) {
        if (mViewPager == null) {
            super.onTabClick(position);
            return;
        }
        if (mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position, !mSnapOnTabClick);
            if (mListener != null) mListener.onTabSelect(position);
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    /** Moves the ViewPager (which moves the tab); without one, just selects the tab. */
    @Override
    public void setCurrentTab(int currentTab) {
        // With no ViewPager attached, only the tab selection moves. The library's setCurrentTab
        // calls its ViewPager without checking for one.
        if (mViewPager != null) mViewPager.setCurrentItem(currentTab);
        super.setCurrentTab(currentTab);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        if (mViewPager != null) mViewPager.setCurrentItem(currentTab, smoothScroll);
        super.setCurrentTab(currentTab);
    }

    /** true: a tab tap jumps to its page without the scroll animation. */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        mSnapOnTabClick = snapOnTabClick;
    }

    public boolean isSnapOnTabClick() {
        return mSnapOnTabClick;
    }

    /**
     * Scroll progress is ignored, so the underline jumps to the new tab only when a page is
     * selected. The library's indicator slides along with the scroll offset.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        super.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
