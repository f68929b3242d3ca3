// Stand-in for FlycoTabLayout (not served by the registry here): CommonTabLayout, tabs from CustomTabEntity items, not tied to a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the tab entities and passes their titles and selected/unselected icons, in
 * order, to buildTabs on setTabData or notifyDataSetChanged.
 */
public class CommonTabLayout extends TabStrip {
    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();

    public CommonTabLayout(Context context) {
        super(context);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        List<String> titles = new ArrayList<>();
        int[] sel = new int[mTabEntitys.size()];
        int[] unsel = new int[mTabEntitys.size()];
        for (int i = 0; i < mTabEntitys.size(); i++) {
            CustomTabEntity e = mTabEntitys.get(i);
            titles.add(e.getTabTitle());
            sel[i] = e.getTabSelectedIcon();
            unsel[i] = e.getTabUnselectedIcon();
        }
        buildTabs(titles, sel, unsel);
    }
}
