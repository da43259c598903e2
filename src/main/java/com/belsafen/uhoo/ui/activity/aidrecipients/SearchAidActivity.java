/*
 * Screen for searching aid supplies, picking quantities into a cart and sending the cart on to an
 * application screen. Views are bound first, then it registers for bus events, wires the list, and
 * asks the presenter for the saved cart. The search text and page number drive paged loading
 * through the refresh layout, and results come back through onList. Cart changes come back through
 * ItemSelectNumber and onShoppingList, and each ends by updating the count badge. Leaving or
 * applying goes through OnIntent: the presenter first converts the cart, and the screen acts when
 * onShoppingNewDataList calls OnIntent again.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.aidrecipients.adapter.AidRecipientsContentAdapter;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.AidRecipientsContentBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.EventRemoveShoppingSearchBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.RecipientsRecordsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingNewDataBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.interfaces.ISearchAidView;
import com.belsafen.uhoo.ui.activity.aidrecipients.presenters.SearchAidPresenter;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.InputUtil;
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

/**
 * 搜索列表
 */

public class SearchAidActivity extends BaseMvpActivity<ISearchAidView, SearchAidPresenter>
        implements ISearchAidView, OnRefreshLoadMoreListener {
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.img_thegoods)
    ImageView imgThegoods;
    @BindView(R.id.aid_recipients_title)
    TitleView aidRecipientsTitle;
    @BindView(R.id.recyclerview_header)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout_hander_footer)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Built in init over mContentList; item clicks read beans back from it by position.
     */
    AidRecipientsContentAdapter mContentAdapter;
    List<AidRecipientsContentBean.ResultsBean> mContentList = new ArrayList<>();
    @BindView(R.id.img_shopping_cart)
    ImageView imgShoppingCart;
    @BindView(R.id.tv_recipients_number)
    TextView tvRecipientsNumber;
    @BindView(R.id.tv_recipients)
    TextView tvRecipients;
    /**
     * Read from the launching intent under key "type", -1 when absent, and only forwarded to
     * OfApplicationActivity.
     */
    int type;
    /**
     * Cart contents, with one entry per goods id; its size is the number shown on the badge.
     */
    ArrayList<ShoppingBean> mShoppinglist = new ArrayList<>();
    /**
     * Last page loaded: onRefresh sets it to 1 and onList sets it to the page that arrived;
     * onLoadMore checks the page after it against mTotalPage.
     */
    int pageNum = 0;
    /**
     * Page count reported by the last onList response; 0 until the first one arrives.
     */
    int mTotalPage=0;
    /**
     * Search keyword taken when the search button is pressed; it stays null until then and is sent
     * as-is with every page request.
     */
    String trim=null;
    @Override
    public SearchAidPresenter initPresenter() {
        return new SearchAidPresenter();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_aid);
        // Views must be bound before registering, because the sticky handler can run during
        // registration and it touches tvRecipientsNumber.
        ButterKnife.bind(this);
        EventBusUtils.register(this);
        init();
        onPresenter();
    }
    /**
     * Sticky, so an event posted before this screen registered is still delivered when it
     * registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRemoveShopingSearchData(EventRemoveShoppingSearchBean mBean) {
        if (mBean != null) {
            // isAll empties the whole cart and hides the badge; any other event only matches the
            // badge to the current cart size, e.g. 3 items shows "3" and 0 items hides it.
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
        // Matches the register in onCreate; without it the bus would keep delivering events to
        // this destroyed activity.
        EventBusUtils.unregister(this);
    }

    /**
     * 初始化数据
     */
    private void onPresenter() {
        // The dialog stays up until onShoppingList or showMsg dismisses it.
        showLoadingDialog();
        presenter.onShoppingList();
    }

    private void initTitle() {
        aidRecipientsTitle.setTitleClickListener(new TitleView.TitleClickListener() {
            @Override
            public void onClick(String action) {
                switch (action) {
                    case "image_left":
                        // The title's left button leaves through the same cart-conversion path as
                        // back, with jump 1.
                        OnIntent(null,1,false);
                        break;
                }
            }
        });
    }
    /**
     * 初始化数据
     */
    private void init() {
        initTitle();
        type=getIntent().getIntExtra("type",-1);
        mContentAdapter = new AidRecipientsContentAdapter(mContentList);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(mContentAdapter);
        mContentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AidRecipientsContentBean.ResultsBean mbena = (AidRecipientsContentBean.ResultsBean) adapter.getItem(position);
                // Items without a period number cannot be picked; only the others go to the
                // presenter for quantity selection.
                if (TextUtils.isEmpty(mbena.getPeriod_number())){
                    ToastUtils.showLong("暂时没有可领物资");
                }else {
                    presenter.SelectNumber(SearchAidActivity.this, mbena);
                }
            }
        });
        //加载更多与下拉刷新监听
        RefreshLayoutUtils.initRefresLayout(mRefreshLayout, this);
        // Refresh and load-more callbacks go to onRefresh and onLoadMore below.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Reloads the cart whatever the request or result code, so coming back from
            // OfApplicationActivity (request 1) shows the cart as it now stands.
            onPresenter();
    }

    @Override
    public void showMsg(String msg) {
        // Dismisses here too, so a failed request does not leave the loading dialog showing.
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onList(AidRecipientsContentBean mlist, int num_pages) {
        dismissLoadingDialog();
        // Ends the refresh or load-more animation, whichever one led to this response.
        RefreshLayoutUtils.GoneRefreshLayout(mRefreshLayout);
        if (mlist!=null){
            mTotalPage = mlist.getNum_pages();
            pageNum = num_pages;
            List<AidRecipientsContentBean.ResultsBean> results = mlist.getResults();
            // Page 1 replaces the list, as on a new search; later pages are appended.
            if (num_pages==1){
                mContentAdapter.setNewData(results);
            }else {
                mContentAdapter.addData(results);
            }
        }

    }

    @Override
    public void ItemSelectNumber(int number, ShoppingBean mBean) {
        // Matching is by id: the last matching index is replaced, otherwise the bean is appended.
        // Example: with cart [A, B], picking B again keeps two entries and shows 2, while picking
        // a new C makes it 3.
        if (mShoppinglist != null && mShoppinglist.size() > 0) {
            int type=0;
            boolean isYesNo = false;
            for (int i = 0; i < mShoppinglist.size(); i++) {
                ShoppingBean shoppingBean = mShoppinglist.get(i);
                if (shoppingBean.getId().equals(mBean.getId())) {
                    isYesNo=true;
                    type=i;
                }
            }
            if (isYesNo){
                mShoppinglist.set(type,mBean);
            }else {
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

    @Override
    public void onShoppingList(RecipientsRecordsBean msg) {
        dismissLoadingDialog();
        if (msg != null) {
            // The server copy replaces the local cart: it is cleared, then refilled only from the
            // first result's goods list.
            if (mShoppinglist != null && mShoppinglist.size() > 0) {
                mShoppinglist.clear();
            }
            List<RecipientsRecordsBean.ResultsBean> results = msg.getResults();
            if (results != null && results.size() > 0) {
                RecipientsRecordsBean.ResultsBean resultsBean = results.get(0);
                mShoppinglist.addAll(resultsBean.getGoods_list());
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
        // The presenter has finished converting the cart, so OnIntent now runs with is=true and
        // acts on the data.
        OnIntent(code,jump,true);
    }

    @OnClick({R.id.img_thegoods, R.id.img_shopping_cart, R.id.tv_recipients})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_shopping_cart:
                // Shows the cart in a dialog run by the presenter, passing the live list.
                presenter.onShoppingDialog(SearchAidActivity.this, mShoppinglist);
                break;
            case R.id.tv_recipients:
                // Apply button: goes through OnIntent with jump 4, which refuses an empty cart.
                OnIntent(null,4,false);
                break;
            case R.id.img_thegoods:// 搜索
                trim = edtContent.getText().toString().trim();
                // autoRefresh leads to onRefresh, which restarts at page 1 with the new keyword.
                mRefreshLayout.autoRefresh();
                InputUtil.closeSoftInput(this);
                break;
        }
    }
/////////////////////////////////////////////ShoppingCar///////////////////////////////////////////////////////
    /**
     * 处理数据跳转
     *
     * @param code 数据
     * @param jump 类型 1 ： 返回列表 4：跳转申请
     */
    private void OnIntent(ArrayList<ShoppingNewDataBean> code, int jump, boolean is) {
        // When is is false, the cart is first handed to the presenter; onShoppingNewDataList calls
        // this method again with is true and the converted data.
        if (is){
            if (jump == 1) {
                // Result code 3 goes back to the caller with an empty intent; the converted data
                // is not passed back.
                setResult(3,new Intent());
                finish();
            }else if (jump==4){
                // Request code 1 brings control back to onActivityResult, which reloads the cart.
                startActivityForResult(new Intent(SearchAidActivity.this,OfApplicationActivity.class).putExtra("shopping",code).putExtra("type",type), 1);
            }
        }else {
            if (jump==4){
                if (mShoppinglist != null && mShoppinglist.size() > 0) {
                    showLoadingDialog();
                    presenter.onDisposeData(mShoppinglist, jump);
                }else {
                    ToastUtils.showLong("请选择要领用的物资");
                }
            }else {
                // Jump 1 goes ahead even with an empty cart.
                showLoadingDialog();
                presenter.onDisposeData(mShoppinglist, jump);
            }
        }
    }
    /////////////////////////////////////////////下拉刷新、加载更多///////////////////////////////////////////////////////
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page is checked: e.g. with mTotalPage 3 and pageNum 3, it is 4 and loading
        // stops with a no-more-data footer.
        if (pageNum + 1 > mTotalPage) {
            ToastUtils.showLong("已经没有更多数据了！");
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            onRefreshList(pageNum + 1);
        }
    }
    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        onRefreshList(pageNum);
    }

    private void onRefreshList(int num) {
        if (num == 1) {
            // Clears any earlier no-more-data state so load-more works again after a new search.
            mRefreshLayout.setNoMoreData(false);//回复上拉状态
        }
        // The page size is fixed at "10".
        presenter.setGoodsList(trim,num,"10");
    }
    @Override
    public void onBackPressed() {
        // Like the title's back button, the cart is sent through the jump 1 path, whose reply
        // sets result 3 and finishes.
        OnIntent(null,1,false);
    }
}
