// Stand-in for FlycoTabLayout (not served by the registry here): told when a tab is tapped (new tab, or the current one again).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
