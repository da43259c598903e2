/*
 * Lets the user browse aid materials by category and collect them into a local claim cart before
 * applying. The presenter loads the categories, the approval setting and the saved cart, and
 * answers through the IAidRecipientsView callbacks. Picking a category or pulling to refresh
 * fetches page 1 of that category's items, and loading more appends later pages. The cart lives in
 * mShoppinglist, and every change to it also updates the count badge. Each navigation first passes
 * the cart to presenter.onDisposeData, and the screen only moves on once onShoppingNewDataList
 * comes back with the jump code.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.AidRecipientsContentAdapter;
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.AidRecipientsTypeAdapter;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.AidRecipientsContentBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.AidRecipientsTypeBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.EventRemoveShoppingBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.RecipientsRecordsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingNewDataBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.interfaces.IAidRecipientsView;
import com.belsafen.uhoo.ui.activity.aidrecipients.presenters.AidRecipientsPresenter;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.util.EditUtils;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.RefreshLayoutUtils;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AidRecipientsActivity extends BaseMvpActivity<IAidRecipientsView, AidRecipientsPresenter>
        implements IAidRecipientsView, OnRefreshLoadMoreListener {

    @BindView(R.id.aid_recipients_title)
    TitleView mTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_gone)
    TextView tv_gone;
    //物资图标
    @BindView(R.id.img_thegoods)
    ImageView imgThegoods;

    //物资类型
    @BindView(R.id.recycler_recipients_type)
    RecyclerView recyclerRecipientsType;
    //物资列表
    @BindView(R.id.recyclerview_header)
    RecyclerView recyclerviewContent;

    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mRefreshLayout;

    AidRecipientsTypeAdapter mTypeAdapter;
    List<AidRecipientsTypeBean> mTypeList = new ArrayList<>();

    AidRecipientsContentAdapter mContentAdapter;
    List<AidRecipientsContentBean.ResultsBean> mContentList = new ArrayList<>();

    @BindView(R.id.img_shopping_cart)
    ImageView imgShoppingCart;

    @BindView(R.id.tv_recipients_number)
    TextView tvRecipientsNumber;
    @BindView(R.id.tv_recipients)
    TextView tvRecipients;
    @BindView(R.id.llt_search)
    LinearLayout lltSearch;
    /**
     * Id of the selected category. Every page request needs it, and onRefreshList does not fetch
     * anything while it is empty.
     */
    String id;
    //当前第几页
    int pageNum = 0;
    //总页数
    int mTotalPage = 0;
    //审批状态
    int type = 0;
    //购物车
    ArrayList<ShoppingBean> mShoppinglist = new ArrayList<>();

    @Override
    public AidRecipientsPresenter initPresenter() {
        return new AidRecipientsPresenter();
    }

    @Override
    public void setSuppliesList(List<AidRecipientsTypeBean> mlist) {
        dismissLoadingDialog();
        // The first category is selected (as set in initView), and autoRefresh fires onRefresh,
        // which loads page 1 for it. If the list is empty, no id is set and nothing loads.
        mTypeAdapter.setNewData(mlist);
        if (mlist != null && mlist.size() > 0) {
            id = mlist.get(0).getId();
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void returnAppproveProcessList(int type) {
        this.type = type;
    }

    @Override
    public void setSsuppliesContentList(AidRecipientsContentBean bean, int num_pages) {
        dismissLoadingDialog();
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        if (bean != null) {
            mTotalPage = bean.getNum_pages();
            pageNum = num_pages;
            List<AidRecipientsContentBean.ResultsBean> results = bean.getResults();
            if (num_pages == 1) {
                mContentAdapter.setNewData(results);
            } else {
                mContentAdapter.addData(results);
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onShoppingList(RecipientsRecordsBean msg) {
        // Rebuilds the cart from the goods of the first record only, then shows its size on the
        // badge or hides the badge when empty. A null msg leaves both the cart and the badge as
        // they were.
        dismissLoadingDialog();
        if (msg != null) {
            List<RecipientsRecordsBean.ResultsBean> results = msg.getResults();
            if (mShoppinglist != null && mShoppinglist.size() > 0) {
                mShoppinglist.clear();
            }
            if (results != null && results.size() > 0) {
                RecipientsRecordsBean.ResultsBean resultsBean = results.get(0);
                if (resultsBean != null && resultsBean.getGoods_list() != null) {
                    mShoppinglist.addAll(resultsBean.getGoods_list());
                }
                if (mShoppinglist != null && mShoppinglist.size() > 0) {
                    tvRecipientsNumber.setVisibility(View.VISIBLE);
                    tvRecipientsNumber.setText(String.valueOf(mShoppinglist.size()));
                } else {
                    tvRecipientsNumber.setVisibility(View.GONE);
                    tvRecipientsNumber.setText("");
                }
            } else {
                tvRecipientsNumber.setVisibility(View.GONE);
                tvRecipientsNumber.setText("");
            }

        }


    }

    @Override
    public void onShoppingNewDataList(ArrayList<ShoppingNewDataBean> code, int jump) {
        dismissLoadingDialog();
        OnIntent(code, jump, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLoadingDialog();
        presenter.onShoppingList();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aid_recipients);
        // Views must be bound before registering. A sticky event is delivered as soon as
        // registration happens, and its handler writes to tvRecipientsNumber.
        ButterKnife.bind(this);
        EventBusUtils.register(this);
        initView();
        onPresenter();
    }

    //是针对事件处理后的响应函数。
    //注册粘性事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRemoveShopingData(EventRemoveShoppingBean mBean) {
        if (mBean != null) {
            if (mBean.isAll()) {
                if (mShoppinglist != null && mShoppinglist.size() > 0) {
                    mShoppinglist.clear();
                }
                tvRecipientsNumber.setVisibility(View.GONE);
                tvRecipientsNumber.setText("");
            } else {
                if (mShoppinglist != null && mShoppinglist.size() > 0) {
                    tvRecipientsNumber.setVisibility(View.VISIBLE);
                    tvRecipientsNumber.setText(String.valueOf(mShoppinglist.size()));
                } else {
                    tvRecipientsNumber.setVisibility(View.GONE);
                    tvRecipientsNumber.setText("");
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 使用完要解绑
        EventBusUtils.unregister(this);
    }

    //获取网络请求
    private void onPresenter() {
        // The three requests are independent. Each callback dismisses the loading dialog, so the
        // first one to answer hides it.
        showLoadingDialog();
        //请求类型数据
        presenter.setGoodstypesList();
        //请求是否审批流程
        presenter.WhetherOpen(this);
        //请求当前申领条目
        presenter.onShoppingList();
    }

    //初始化
    private void initView() {
        initTitle();
        //设置不可输入
        EditUtils.setEditfalse(edtContent);
        tv_gone.setVisibility(View.VISIBLE);
        edtContent.setVisibility(View.GONE);

        //初始化类型
        mTypeAdapter = new AidRecipientsTypeAdapter(mTypeList);
        mTypeAdapter.setPosition(0);
        recyclerRecipientsType.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerRecipientsType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is highlighted even when the clicked bean has no id. In that case id and
                // the loaded items stay those of the previous category.
                RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
                AidRecipientsTypeBean mbena = (AidRecipientsTypeBean) adapter.getItem(position);
                if (mbena != null && mbena.getId() != null) {
                    id = mbena.getId();
                    pageNum = 1;
                    showLoadingDialog();
                    onRefreshList(1);
                }
                mTypeAdapter.setPosition(position);
                mTypeAdapter.notifyDataSetChanged();
            }
        });

        //初始化内容
        mContentAdapter = new AidRecipientsContentAdapter(mContentList);
        recyclerviewContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerviewContent.setAdapter(mContentAdapter);
        //设置为空
        mContentAdapter.setEmptyView(View.inflate(this, R.layout.recyclerview_empty_view, null));
        mContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AidRecipientsContentBean.ResultsBean mbena = (AidRecipientsContentBean.ResultsBean) adapter.getItem(position);
                // Items with no period number cannot be claimed and only show a toast. Others go
                // to presenter.SelectNumber to choose a quantity.
                if (TextUtils.isEmpty(mbena.getPeriod_number())) {
                    ToastUtils.showLong("暂时没有可领物资");
                } else {
                    presenter.SelectNumber(AidRecipientsActivity.this, mbena);
                }

            }
        });

        // The listener is set after the adapters exist, because a refresh delivers its data into
        // mContentAdapter.
        RefreshLayoutUtils.initRefresLayout(mRefreshLayout, this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);


    }

    //初始化Title
    private void initTitle() {
        mTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                // The title reports taps as action strings. "text_right" opens the records screen
                // (jump 2) and "image_left" goes back (jump 1); any other action is ignored.
                switch (action) {
                    case "text_right":
                        //发放记录
                        OnIntent(null, 2, false);
                        break;
                    case "image_left":
                        //返回
                        OnIntent(null, 1, false);
                        break;
                }
            }
        });
    }

    /**
     * Cart icon: opens the presenter's cart dialog on the live list. Claim button: jump 4. Search
     * bar: jump 3.
     */
    @OnClick({R.id.img_shopping_cart, R.id.tv_recipients, R.id.llt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_shopping_cart:
                presenter.onShoppingDialog(this, mShoppinglist);
                break;
            case R.id.tv_recipients:
                OnIntent(null, 4, false);
                break;
            case R.id.llt_search:
                //搜索
                OnIntent(null, 3, false);
                break;
        }
    }

    //界面跳转
    private void OnIntent(ArrayList<ShoppingNewDataBean> code, int jump, boolean is) {
        // Jump codes: 1 closes the screen, 2 opens records, 3 opens search and 4 opens the
        // application form with code. Codes 3 and 4 use request code 1, and onActivityResult
        // reloads the cart afterwards.
        if (is) {
            if (jump == 1) {
                finish();
            } else if (jump == 2) {
                //申领记录
                startActivity(new Intent(this, RecipientsRecordsActivity.class));
            } else if (jump == 3) {
                //搜索物资
                startActivityForResult(new Intent(this, SearchAidActivity.class)
                        .putExtra("type", type), 1
                );
            } else if (jump == 4) {
                //申请发放
                startActivityForResult(new Intent(this, OfApplicationActivity.class)
                        .putExtra("shopping", code)
                        .putExtra("type", type), 1
                );
            }
        } else {
            // With is false, jump 4 needs a non-empty cart. For example, with 0 items it only
            // shows a toast and the presenter is never called.
            if (jump == 4) {
                if (mShoppinglist != null && mShoppinglist.size() > 0) {
                    showLoadingDialog();
                    presenter.onDisposeData(mShoppinglist, jump);
                } else {
                    ToastUtils.showLong("请选择要领用的物资");
                }
            } else {
                showLoadingDialog();
                presenter.onDisposeData(mShoppinglist, jump);
            }
        }
    }

    //上拉刷新之上啦加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is checked against the total. Example: with mTotalPage 3 and page 3
        // loaded, the next page is 4, which is more than 3, so it shows the toast and marks no more
        // data instead of requesting. pageNum only advances when a page arrives.
        if (pageNum + 1 > mTotalPage) {
            ToastUtils.showLong("已经没有更多数据了！");
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            onRefreshList(pageNum + 1);
        }
    }

    //上拉刷新之下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so setSsuppliesContentList replaces the list rather
        // than appending.
        pageNum = 1;
        onRefreshList(pageNum);
    }

    //数据
    private void onRefreshList(int num) {
        //重置状态
        if (num == 1)
            mRefreshLayout.setNoMoreData(false);
        if (TextUtils.isEmpty(id)) {
            RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        } else {
            // Requests pages of 10 items for the selected category.
            presenter.setGoodsList(id, num, "10");
        }

    }

    @Override
    public void onBackPressed() {
        // Like the title's back button, this sends the cart through onDisposeData with jump 1,
        // whose reply reaches finish().
        OnIntent(null, 1, false);
    }

    @Override
    public void ItemSelectNumber(int number, ShoppingBean mBean) {
        // Upserts by id. An item whose id matches replaces the cart entry at that index, and if
        // several match the last one wins. Example: the cart holds [A,B]; a new B replaces index 1
        // and the badge stays 2, while C is appended and the badge shows 3. Each cart item's id is
        // compared with equals, so it needs to be non-null.
        if (mShoppinglist != null && mShoppinglist.size() > 0) {
            int type = 0;
            boolean isYesNo = false;
            for (int i = 0; i < mShoppinglist.size(); i++) {
                ShoppingBean shoppingBean = mShoppinglist.get(i);
                if (shoppingBean.getId().equals(mBean.getId())) {
                    isYesNo = true;
                    type = i;
                }
            }
            if (isYesNo) {
                mShoppinglist.set(type, mBean);
            } else {
                mShoppinglist.add(mBean);
            }
            tvRecipientsNumber.setVisibility(View.VISIBLE);
            tvRecipientsNumber.setText(String.valueOf(mShoppinglist.size()));
        } else {
            mShoppinglist.add(mBean);
            tvRecipientsNumber.setVisibility(View.VISIBLE);
            tvRecipientsNumber.setText(String.valueOf(mShoppinglist.size()));
        }

    }

}
