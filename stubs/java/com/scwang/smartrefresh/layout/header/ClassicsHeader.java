// Stand-in for SmartRefreshLayout 1.x (not served by the registry here): the classic arrow-and-text header, i.e. the 2.x ClassicsHeader.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
