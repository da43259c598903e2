/*
 * Lists common questions in a vertical RecyclerView and opens the feedback screen from the contact
 * row. onCreate binds the views, builds the adapter, then sends an authenticated request for the
 * question list. A successful response is parsed with Gson into a Code wrapper, and its results
 * replace the adapter's data. initViews must run before initData because the response callback
 * writes into the adapter that initViews creates.
 */
package com.belsafen.uhoo.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.entity.CommonQustionBean;
import com.belsafen.uhoo.ui.BaseActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.adapter.CommonQuestionAdapter;
import com.belsafen.uhoo.util.OKHttpManager;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class HelpAndFeedbackCenterActivity extends BaseActivity {

    @BindView(R.id.common_question_title)
    TitleView commonQuestionTitle;
    @BindView(R.id.rv_common_questions)
    RecyclerView rvCommonQuestions;
    @BindView(R.id.ll_contact_us)
    LinearLayout llContactUs;
    private CommonQuestionAdapter commonQuestionAdapter;
    private ArrayList<CommonQustionBean> commonQustionBeanArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_feedback_center);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        // Page 1 with a page size of 999 asks for the whole list at once. No later page is ever
        // requested.
        map.put("page_size", "999");
        OKHttpManager.getInstance(UHOOApplication.getContext())
                .requestAsynWithAuth("/api/v3/staff/problem/", 0, map, new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds an ArrayList of CommonQustionBean inside Code. Passing Code.class
                        // alone would lose the element type.
                        Type type = new TypeToken<Code<ArrayList<CommonQustionBean>>>() {
                        }.getType();

                        Code<ArrayList<CommonQustionBean>> code = gson.fromJson(result, type);
                        // The adapter receives the parsed results directly;
                        // commonQustionBeanArrayList is not involved.
                        commonQuestionAdapter.setDataList(code.getResults());
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        // On failure the list stays empty and only the server's message is shown.
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    private void initViews() {
        commonQuestionTitle.getTitle().setTextColor(getResources().getColor(R.color.white));
        commonQustionBeanArrayList = new ArrayList<>();
        commonQuestionAdapter = new CommonQuestionAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCommonQuestions.setLayoutManager(layoutManager);//这里用线性显示 类似于listview
        rvCommonQuestions.setAdapter(commonQuestionAdapter);
    }

    /**
     * Linked to the contact row by ButterKnife.bind in onCreate.
     */
    @OnClick(R.id.ll_contact_us)
    public void onViewClicked() {
        //跳转到意见反馈与联系我们界面；
        startAnimActivity(FeedbackAndContactActivity.class);
    }
}
