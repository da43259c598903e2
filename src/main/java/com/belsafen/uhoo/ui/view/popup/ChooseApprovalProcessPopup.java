/*
 * Bottom popup listing the approval processes a request can go through (by name); tapping one
 * hands it to the OnSelectApprovalProcessListener and closes the popup.
 */
package com.belsafen.uhoo.ui.view.popup;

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
import com.belsafen.uhoo.ui.activity.dormitory.newfix.beans.ApproveProcessBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseApprovalProcessPopup extends PopupWindow {

    public interface OnSelectApprovalProcessListener {
        void selectApprovalProcess(ApproveProcessBean currentBean);
    }

    private OnSelectApprovalProcessListener choiceListener;

    /**
     * The list is captured by the click handler, so later changes to it are seen at tap time.
     */
    public ChooseApprovalProcessPopup(Context context, final List<ApproveProcessBean> processes, String title) {
        View view = View.inflate(context, R.layout.popup_choose_list, null);
        ((TextView) view.findViewById(R.id.popup_choose_title)).setText(title);
        // The names are built in the list's own order, so a row's position is also its index in
        // processes.
        List<String> names = new ArrayList<>();
        for (ApproveProcessBean process : processes) {
            names.add(process.getApprov_name());
        }
        ListView list = (ListView) view.findViewById(R.id.popup_choose_list);
        // A resource-only ArrayAdapter needs item_popup_choose to be a TextView at its root.
        list.setAdapter(new ArrayAdapter<>(context, R.layout.item_popup_choose, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The popup closes first, then the tapped process goes to the listener. Without a
                // listener, a tap only closes the popup.
                dismiss();
                if (choiceListener != null) {
                    choiceListener.selectApprovalProcess(processes.get(position));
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
        // The height wraps the list and title, so the popup is only as tall as its rows.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is set, which PopupWindow needs on older Android versions to close on an
        // outside touch.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        setFocusable(true);
        // Focusable plus outside-touchable: both the back key and a tap outside close the popup.
        setOutsideTouchable(true);
    }

    /**
     * Can be set after construction; it is read at tap time.
     */
    public void setChoiceListener(OnSelectApprovalProcessListener listener) {
        this.choiceListener = listener;
    }
}
