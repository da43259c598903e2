// Stand-in for NewbieGuide (com.app.hubert.guide): shows each guide page's layout over the
// activity on a dimmed layer, the next page on a tap, and only the first time for a label.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label = "";

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public void show() {
            SharedPreferences shown = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
            if (pages.isEmpty() || shown.getBoolean(label, false)) {
                return;
            }
            shown.edit().putBoolean(label, true).apply();
            showPage((ViewGroup) activity.findViewById(android.R.id.content), 0);
        }

        private void showPage(final ViewGroup content, final int index) {
            final FrameLayout layer = new FrameLayout(activity);
            layer.setBackgroundColor(0xB0000000);
            layer.setClickable(true);
            LayoutInflater.from(activity).inflate(pages.get(index).getLayoutRes(), layer, true);
            layer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    content.removeView(layer);
                    if (index + 1 < pages.size()) {
                        showPage(content, index + 1);
                    }
                }
            });
            content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
