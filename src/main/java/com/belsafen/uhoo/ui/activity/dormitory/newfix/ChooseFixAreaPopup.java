/*
 * Bottom popup listing the repair areas (by name); tapping one hands it to the
 * OnSelectRepairAreaListener and closes the popup.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.RepairAreaBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseFixAreaPopup extends PopupWindow {

    public interface OnSelectRepairAreaListener {
        void selectRepairArea(RepairAreaBean currentBean);
    }

    /**
     * Optional; with no listener set a tap only closes the popup.
     */
    private OnSelectRepairAreaListener choiceListener;

    /**
     * The click handler keeps areas and indexes it by list position, so the list must keep the
     * same order while the popup is shown.
     */
    public ChooseFixAreaPopup(Context context, final ArrayList<RepairAreaBean> areas) {
        View view = View.inflate(context, R.layout.popup_choose_list, null);
        ((TextView) view.findViewById(R.id.popup_choose_title)).setText("选择报修区域");
        // Names are built in the order of areas, so list position i maps back to areas.get(i).
        List<String> names = new ArrayList<>();
        for (RepairAreaBean area : areas) {
            names.add(area.getArea_name());
        }
        ListView list = (ListView) view.findViewById(R.id.popup_choose_list);
        list.setAdapter(new ArrayAdapter<>(context, R.layout.item_popup_choose, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Dismissed first, so the popup is already gone when the listener runs, e.g. when
                // it opens another screen.
                dismiss();
                if (choiceListener != null) {
                    choiceListener.selectRepairArea(areas.get(position));
                }
            }
        });
        view.findViewById(R.id.popup_choose_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is set so that taps outside and the back key can dismiss the window on
        // older Android versions as well.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        // Focus lets the popup take the back key and keeps touches off the screen behind; with
        // outside touch enabled, a tap outside closes it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Can be set after construction; the item handler reads the field on each tap, so the latest
     * listener wins.
     */
    public void setChoiceListener(OnSelectRepairAreaListener listener) {
        this.choiceListener = listener;
    }
}
