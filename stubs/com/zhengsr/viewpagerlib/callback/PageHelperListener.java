// Stand-in for viewpagerlib's PageHelperListener (com.zhengsr.viewpagerlib): fills one page's view
// with its data item.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

public interface PageHelperListener {
    void getItemView(View view, Object data);
}
