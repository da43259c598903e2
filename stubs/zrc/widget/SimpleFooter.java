// Stand-in for ZrcListView's SimpleFooter (zrc.widget): the load-more indicator, a text view that
// ZrcListView sets while it loads more.
package zrc.widget;

import android.content.Context;
import android.widget.TextView;

public class SimpleFooter extends TextView {

    static final String LOADING = "正在加载...";

    public SimpleFooter(Context context) {
        super(context);
    }

    /** Colour of the spinning circle; this stand-in draws no circle. */
    public void setCircleColor(int color) {
    }
}
