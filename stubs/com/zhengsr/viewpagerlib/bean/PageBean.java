// Stand-in for viewpagerlib's PageBean (com.zhengsr.viewpagerlib): the data items of a
// BannerViewPager and the indicator view that shows its position.
package com.zhengsr.viewpagerlib.bean;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PageBean {

    public final List<?> datas;
    public final View indicator;

    private PageBean(List<?> datas, View indicator) {
        this.datas = datas;
        this.indicator = indicator;
    }

    public static class Builder<T> {
        private List<T> datas = new ArrayList<>();
        private View indicator;

        public Builder<T> data(List<T> datas) {
            this.datas = datas;
            return this;
        }

        public Builder<T> indicator(View indicator) {
            this.indicator = indicator;
            return this;
        }

        public PageBean builder() {
            return new PageBean(datas, indicator);
        }
    }
}
