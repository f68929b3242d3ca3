// Stand-in for SmartRefreshLayout 1.x (not served by the registry here): makes the footer of every refresh layout that has none in XML.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

public interface DefaultRefreshFooterCreator {

    /** layout is the 1.x refresh layout being set up (null only for a plain 2.x layout). */
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
