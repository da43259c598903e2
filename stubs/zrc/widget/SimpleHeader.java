// Stand-in for ZrcListView's SimpleHeader (zrc.widget): the refresh indicator, a text view that
// ZrcListView sets to the refresh state.
package zrc.widget;

import android.content.Context;
import android.widget.TextView;

public class SimpleHeader extends TextView {

    static final String REFRESHING = "正在刷新...";
    static final String SUCCESS = "刷新成功";
    static final String FAIL = "刷新失败";

    public SimpleHeader(Context context) {
        super(context);
    }

    /** Colour of the spinning circle; this stand-in draws no circle. */
    public void setCircleColor(int color) {
    }
}
