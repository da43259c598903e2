/*
 * Lists the user's subsidies page by page in a pull-to-refresh list and opens the details screen
 * for a tapped entry. The view asks its presenter for a page, and the presenter answers through
 * setMineJourneyData on success or showMsg on failure. Refresh, load-more and the result handler
 * share pageNum and pageCount. Refresh restarts at page 1, each successful result advances
 * pageNum, and load-more stops once pageNum passes the server's page count. Every return to the
 * screen reloads from the first page.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.ui.activity.privatecar.adapters.SubsidiesListAdapter;
import com.belsafen.uhoo.ui.activity.privatecar.bean.SubsidiesBean;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.ISubsidesWelfarView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.SubsidiesWelfarPresenter;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class SubsidiesWelfarActivity extends BaseMvpActivity<ISubsidesWelfarView, SubsidiesWelfarPresenter> implements ISubsidesWelfarView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener, TitleView.TitleClickListener {

    private TitleView titleView;
    private LRecyclerView rvMineJourney;

    private ArrayList<SubsidiesBean> mineJourneyList = new ArrayList<>();
    private SubsidiesListAdapter mineJourneyListAdapter;
    private LRecyclerViewAdapter lrRvAdapter;
    /**
     * Next page to request. It is 0 until the first refresh sets it to 1, and only a successful
     * result advances it.
     */
    private int pageNum = 0;
    /**
     * Total pages reported by the last result. It starts at 1 so the first load-more check passes.
     */
    private int pageCount = 1;
    /**
     * Tells setMineJourneyData whether the arriving page is appended (true) or replaces the list
     * (false).
     */
    private Boolean isLoadMore = false;


    @Override
    public SubsidiesWelfarPresenter initPresenter() {
        return new SubsidiesWelfarPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidies_welfar);
        titleView = (TitleView) super.findViewById(R.id.titleView);
        titleView.setTitle("补贴福利");
        titleView.setTitleClickListener(this);
        rvMineJourney = (LRecyclerView) findViewById(R.id.rv_mine_journey);

        mineJourneyListAdapter = new SubsidiesListAdapter(this, mineJourneyList);

        DividerDecoration divider = new DividerDecoration.Builder(mContext).setHeight(R.dimen.default_divider_height).setPadding(R.dimen.default_divider_padding).setColorResource(R.color.transparent).build();
        rvMineJourney.addItemDecoration(divider);
        rvMineJourney.setLayoutManager(new LinearLayoutManager(mContext));
        lrRvAdapter = new LRecyclerViewAdapter(mineJourneyListAdapter);
        rvMineJourney.setAdapter(lrRvAdapter);
        rvMineJourney.setPullRefreshEnabled(true);
        rvMineJourney.setLoadMoreEnabled(true);
        rvMineJourney.setFooterViewHint("拼命加载中", "数据已经全部加载完毕", "网络不给力啊，点击再试一次吧");

        lrRvAdapter.setOnItemClickListener(this);
        rvMineJourney.setOnRefreshListener(this);
        rvMineJourney.setOnLoadMoreListener(this);

    }

    @Override
    public void onClick(String action) {
        switch (action) {

            case "image_left":
                finish();
                break;

            case "text_right":
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped record travels as a Serializable extra, under the key the details screen
        // reads.
        if (mineJourneyList != null && mineJourneyList.size() > 0) {
            SubsidiesBean subsidiesBean = mineJourneyList.get(position);
            startActivity(new Intent(this, SubsidiesDetailsActivity.class)
                    .putExtra("SubsidiesDetailsActivity", subsidiesBean));
        }
    }

    @Override
    public void onRefresh() {

        // Clearing before the request empties the list at once, so old rows are not shown while
        // page 1 loads.
        mineJourneyListAdapter.clear();
        lrRvAdapter.notifyDataSetChanged();
        pageNum = 1;
        isLoadMore = false;
        getMineJourneyData(pageNum, 10);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the list's refresh flow, so onRefresh reloads page 1 each time the activity comes
        // to the foreground.
        rvMineJourney.refresh();
    }

    @Override
    public void onLoadMore() {
        // Example: with 3 pages on the server, pageNum is 4 once pages 1, 2 and 3 have arrived.
        // That exceeds pageCount, so the footer switches to its all-loaded hint and no request is
        // sent.
        if (pageNum > pageCount) {
            rvMineJourney.setNoMore(true);
        } else {
            isLoadMore = true;
            getMineJourneyData(pageNum, 10);
        }
    }

    @Override
    public void getMineJourneyData(int pageNum, int pageSize) {
        presenter.getMineJourneyData(pageNum, pageSize);
    }

    @Override
    public void getScreeningMineJourneyData(String selects, int pageNum, int pageSize) {

    }

    @Override
    public void setMineJourneyData(Code<List<SubsidiesBean>> subsidiesBeanList) {

        // The page count is read from every response, so it follows changes on the server between
        // requests.
        pageCount = Integer.valueOf(subsidiesBeanList.getNum_pages());

        if (!isLoadMore) {
            mineJourneyListAdapter.clear();
        }

        // Advanced before appending, so the next load-more asks for the following page. A failed
        // request leaves it unchanged, so the same page is asked for again.
        pageNum++;

        mineJourneyList.addAll(subsidiesBeanList.getResults());
        lrRvAdapter.notifyDataSetChanged();

        // Ends the refresh or load-more indicator. The 10 matches the page size used in every
        // request.
        rvMineJourney.refreshComplete(10);
    }

    @Override
    public void showMsg(String msg) {
        // Stops the indicator on failure too, so the list can be pulled or scrolled again.
        rvMineJourney.refreshComplete(0);
        ToastUtils.showShort(msg);
    }
}
