// Stand-in for SmartRefreshLayout's ClassicsHeader (com.scwang.smartrefresh): the refresh
// indicator, a text view that SmartRefreshLayout sets to the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.widget.TextView;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
