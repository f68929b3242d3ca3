// Stand-in for SmartRefreshLayout 1.x (not served by the registry here): pull-down refresh and pull-up load-more callbacks.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    /** The user pulled down; call finishRefresh() when the reload is done. */
    void onRefresh(RefreshLayout refreshLayout);

    /** The user pulled up; call finishLoadMore() when the next page is in. */
    void onLoadMore(RefreshLayout refreshLayout);
}
