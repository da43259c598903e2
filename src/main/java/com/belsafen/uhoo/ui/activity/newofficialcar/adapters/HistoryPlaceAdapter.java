/*
 * Lists Baidu map place suggestions in a ListView-style adapter, with the suggestion key as the
 * main line and city plus district as a second line. setRes only swaps the list reference and does
 * not call notifyDataSetChanged.
 */
package com.belsafen.uhoo.ui.activity.newofficialcar.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.belsafen.uhoo.R;

import java.util.List;

public class HistoryPlaceAdapter extends BaseAdapter {

    private Context context;
    private List<SuggestionResult.SuggestionInfo> res;

    public HistoryPlaceAdapter(Context context, List<SuggestionResult.SuggestionInfo> res) {
        this.context = context;
        this.res = res;
    }

    public void setRes(List<SuggestionResult.SuggestionInfo> res) {
        this.res = res;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never asks getView or getItem for any row.
        return res != null ? res.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return res.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay attached to a suggestion when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the row view the list passes back, and inflates item_history_address only when
        // there is none.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_history_address, null);
        }

        TextView place = (TextView) convertView.findViewById(R.id.tv_address_key);
        TextView city = (TextView) convertView.findViewById(R.id.tv_address_other);

        SuggestionResult.SuggestionInfo info = res.get(position);
        place.setText(info.key);

        // City and district are joined by a space, so city "A" with district "B" shows "A B".
        // Without a city the whole second line is hidden, even if a district is present.
        if (info.city != null) {
            if (info.district != null) {
                city.setText(info.city + " " + info.district);
            } else {
                city.setText(info.city);
            }
            city.setVisibility(View.VISIBLE);
        } else {
            city.setVisibility(View.GONE);
        }

        return convertView;
    }

}
