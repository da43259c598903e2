// Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smartrefresh): the load-more
// indicator, a text view that SmartRefreshLayout sets to the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
    }
}
