// Stand-in for NewbieGuide's GuidePage (com.app.hubert.guide): one guide layer, a layout shown
// over the activity. The views it points out are not framed by this stand-in.
package com.app.hubert.guide.model;

import android.support.annotation.LayoutRes;
import android.view.View;

public class GuidePage {

    private int layoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape) {
        return this;
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round) {
        return addHighLight(view, shape);
    }

    public GuidePage setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
