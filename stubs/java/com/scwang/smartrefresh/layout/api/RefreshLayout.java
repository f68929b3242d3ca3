// Stand-in for SmartRefreshLayout 1.x (not served by the registry here): the 1.x name of the refresh layout API, i.e. the 2.x RefreshLayout.
package com.scwang.smartrefresh.layout.api;

/** What the 1.x callbacks hand out; the 1.x SmartRefreshLayout implements it, with every method from 2.x. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
