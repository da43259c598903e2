/*
 * Full-screen popup with a single NumberPicker wheel for choosing either a company or a
 * department. The caller sets a CompanyChangeListener and then fills the wheel with setCompany or
 * setDepartment. Each of those calls replaces the displayed names and rebinds the commit button.
 * On commit, the listener receives a type code, the selected index and, for departments, the name,
 * and then the popup dismisses.
 */
package com.belsafen.uhoo.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.util.DensityUtil;
import com.belsafen.uhoopublic.entity.Company;
import com.belsafen.uhoopublic.entity.Department;
import com.belsafen.uhoopublic.view.NumberPicker;

import java.util.List;

public class CompanyPopup extends PopupWindow {

    private NumberPicker listview;
    private CompanyChangeListener listener;
    private Button commit_company;

    public void setCompanyChangeListener(CompanyChangeListener listener) {
        this.listener = listener;
    }

    public CompanyPopup(final Context context) {
        View view = View.inflate(context, R.layout.popup_company_choose, null);
        setContentView(view);
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white40)));
        view.findViewById(R.id.company_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        listview = (NumberPicker) view.findViewById(R.id.company);
        // Caps the wheel height at 165dp, converted to pixels for this screen.
        listview.setMaxHeight(DensityUtil.dipToPx(context, 165));
        commit_company = (Button) view.findViewById(R.id.commit_company);
    }

    public void setCompany(final List<Company> list){
        String[] dataset = new String[list.size()];
        for(int i = 0;i <list.size();i++){
            dataset[i] = list.get(i).getCompany_name();
        }
        // The displayed values are set before the range. The index runs from 0 to size-1, so three
        // companies give indexes 0 to 2.
        listview.setDisplayedValues(dataset);
        listview.setMinValue(0);
        listview.setMaxValue(dataset.length - 1);
        commit_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type code 87 with an empty name: only the index is passed, so the caller has to
                // look the company up in its own list.
                listener.companyChange(87,listview.getValue(),"");
                dismiss();
            }
        });
    }

    public void setDepartment(final List<Department> list){
        String[] dataset = new String[list.size()];
        for(int i = 0;i <list.size();i++){
            dataset[i] = list.get(i).getDepartment_name();
        }
        listview.setDisplayedValues(dataset);
        listview.setMinValue(0);
        listview.setMaxValue(dataset.length - 1);
        commit_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type code 88: the index is looked up in the list captured by setDepartment, so
                // the name matches the row shown.
                listener.companyChange(88,listview.getValue(),list.get(listview.getValue()).getDepartment_name());
                dismiss();
            }
        });
    }

    public interface CompanyChangeListener{
        /**
         * value is the zero-based index into the list most recently passed to setCompany or
         * setDepartment.
         */
        void companyChange(int type,int value,String company);
    }
}
