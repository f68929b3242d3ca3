// Stand-in for SmartRefreshLayout 1.x (not served by the registry here): the classic arrow-and-text footer, i.e. the 2.x ClassicsFooter.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

/** setDrawableSize and the other setters come from 2.x and return the 2.x ClassicsFooter, a RefreshFooter. */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }
}
