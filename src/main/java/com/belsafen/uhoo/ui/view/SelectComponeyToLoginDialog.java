/*
 * Builds an AlertDialog that lists companies in a RecyclerView, and shows it from inside its
 * constructor. Tapping a row passes the company's id to the listener and then dismisses the
 * dialog. The listener can only be set after construction. Until setISelectCompanyListener is
 * called, taps do nothing and the dialog stays open.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.CompanyBean;
import com.belsafen.uhoo.listener.ISelectCompanyListener;
import com.belsafen.uhoo.ui.adapter.SelectCompanyAdapter;

import java.util.ArrayList;

public class SelectComponeyToLoginDialog {
    private AlertDialog mDialog;
    private Context mThisContext;
    private TextView mDormitoryPayCommit;
    private ArrayList<CompanyBean> mPayTypeBeanList;
    private RecyclerView rvSelectCompany;
    private ISelectCompanyListener selectCompanyListener;

    public SelectComponeyToLoginDialog(Context context, ArrayList<CompanyBean> payTypeBeenList) {
        mThisContext = context;
        mPayTypeBeanList = payTypeBeenList;
        initDialog();
    }

    public void setISelectCompanyListener(ISelectCompanyListener listener) {
        selectCompanyListener = listener;
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mThisContext);
        // The layout is inflated with the application context, while the builder, adapter and
        // layout manager use the context passed in.
        View view = View.inflate(UHOOApplication.getContext(), R.layout.select_company_dialog, null);
        rvSelectCompany = (RecyclerView) view.findViewById(R.id.rv_select_company);
        SelectCompanyAdapter companyAdapter = new SelectCompanyAdapter(mThisContext);
        companyAdapter.setDataList(mPayTypeBeanList);
        companyAdapter.setOnItemClickListener(new SelectCompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CompanyBean companyBean) {
                // Dismissal happens only inside this branch, so with no listener a row tap leaves
                // the dialog open.
                if (selectCompanyListener != null) {
                    selectCompanyListener.onClickToSelectCompany(companyBean.getId());
                    mDialog.dismiss();
                }
            }
        });
        rvSelectCompany.setLayoutManager(new LinearLayoutManager(mThisContext));
        rvSelectCompany.setAdapter(companyAdapter);
        builder.setView(view);
        mDialog = builder.create();
        // Touching outside or pressing back closes the dialog without calling the listener.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
    }


}
