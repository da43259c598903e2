/*
 * Supports the goods search screen: paging through goods by name, picking how many of an item to
 * take, and working with the shopping cart. A chosen count is wrapped in a ShoppingBean and sent
 * to the view. Cart lists are turned into goods-and-count pairs and posted, and the server's
 * enriched rows come back through onShoppingNewDataList. The picker view and its option list are
 * fields kept across calls, so each SelectNumber call rebuilds the options and reuses the picker.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.AidRecipientsContentBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.RecipientsRecordsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.SelectShoppingBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingNewDataBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.interfaces.ISearchAidView;
import com.belsafen.uhoo.ui.activity.aidrecipients.view.ShoppingDialog;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.view.BusTimePickerView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class SearchAidPresenter extends BasePersenter<ISearchAidView> {
    /**
     * Created on the first SelectNumber call that has a positive count, then reused.
     */
    BusTimePickerView mCostTypeView;
    //    领用数量选项
    ArrayList<String> mList = new ArrayList<>();

    public void onShoppingDialog(Context mContent, ArrayList<ShoppingBean> goods_list) {
        // The dialog shows the given goods list; nothing from it comes back through this
        // presenter.
        ShoppingDialog shoppingDialog = new ShoppingDialog(mContent, goods_list, "哈哈");
        shoppingDialog.show();

    }

    //处理数据
    public void onDisposeData(ArrayList<ShoppingBean> mShoppinglist, int jump) {
        // mShoppinglist must not be null because it is read without a check. Each item's id and
        // count become a SelectShoppingBean, and the result is posted by onSelectShoppingData.
        ArrayList<SelectShoppingBean> list = new ArrayList<>();
        for (int i = 0; i < mShoppinglist.size(); i++) {
            ShoppingBean bean = mShoppinglist.get(i);
            SelectShoppingBean selectShoppingBean = new SelectShoppingBean();
            selectShoppingBean.setNumber(String.valueOf(bean.getNumber()));
            selectShoppingBean.setGoods(bean.getId());
            list.add(selectShoppingBean);
        }
        onSelectShoppingData(list, jump);
    }

    //    数据处理
    public void onSelectShoppingData(ArrayList<SelectShoppingBean> list, final int jump) {
        // The list is always sent, even when empty. jump is not read here; it is only passed back
        // unchanged with the parsed rows so the view can choose what to do next.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("list", list);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynAuth("/api/v1/staff/goodsapplyorders/", 1,
            paramsMap, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<ShoppingNewDataBean>>() {
                    }.getType();
                    // The reply is read as a JSON array of ShoppingNewDataBean and may be null on
                    // an empty body.
                    ArrayList<ShoppingNewDataBean> code = gson.fromJson(result, type);
                    if (mView != null)
                        mView.onShoppingNewDataList(code, jump);

                }

                @Override
                public void onReqFailed(String errorCode, String errorMsg) {
                    if (mView != null)
                        mView.showMsg(errorMsg);

                }
            });

    }

    //  1,选择数据
    public void SelectNumber(Context mContent, final AidRecipientsContentBean.ResultsBean mbena) {
        // The picker offers 1 to can_rest_apply_num. For example, a count of 3 gives the options
        // "1", "2" and "3". A count of zero or less shows nothing and calls nothing.
        int num = mbena.getCan_rest_apply_num();
        if (num > 0) {
            if (mList != null && mList.size() > 0) {
                mList.clear();
            }
            for (int i = 1; i <= num; i++) {
                mList.add(String.valueOf(i));
            }
            // The texts, colours and sizes are set only when the picker is first built.
            if (mCostTypeView == null) {
                mCostTypeView = new BusTimePickerView<>(mContent);
                mCostTypeView.setCancelText("选择领用数量");
                mCostTypeView.setCancelTextColor(R.color.col_858C96);
                mCostTypeView.setCancelTextSize(16);
                mCostTypeView.setSubmitText("确定");
                mCostTypeView.setSubmitTextColor(R.color.col_343C46);
                mCostTypeView.setSubmitTextSize(16);
            }
            mCostTypeView.setPicker(mList);
            mCostTypeView.show();
            // The listener is set again on every call so it uses the current mbena and not an item
            // picked earlier.
            mCostTypeView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3) {
                    if (mView != null) {

                        // option1 is the zero-based index into mList, so index 2 stands for the
                        // option "3" and gives number 3.
                        int number = option1 + 1;
                        // The bean copies the item's id, name, remaining count and goodstype_name,
                        // the last one into type. The count is stored as a string, and the int is
                        // also passed to ItemSelectNumber.
                        ShoppingBean mBean = new ShoppingBean();
                        mBean.setNumber(String.valueOf(number));
                        mBean.setCan_rest_apply_num(mbena.getCan_rest_apply_num());
                        mBean.setId(mbena.getId());
                        mBean.setName(mbena.getName());
                        mBean.setType(mbena.getGoodstype_name());
                        mView.ItemSelectNumber(number, mBean);


                    }
                }
            });
        }
    }

    //    获取物料
    public void setGoodsList(String search, final int num_pages, String page_size) {
        // goodsname is always sent, even when search is null or empty. num_pages is passed back
        // with the parsed result so the view can place the page.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goodsname", search);
        paramsMap.put("page", String.valueOf(num_pages));
        paramsMap.put("page_size", page_size);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/goods/", 0, paramsMap,
            new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<AidRecipientsContentBean>() {
                    }.getType();
                    AidRecipientsContentBean code = gson.fromJson(result, type);
                    if (mView != null)
                        mView.onList(code, num_pages);

                }

                @Override
                public void onReqFailed(String errorCode, String errorMsg) {
                    if (mView != null)
                        mView.showMsg(errorMsg);

                }
            });
    }

    /**
     * Reads the cart from the same endpoint as the records list, with the shoppingcar flag set. A
     * page_size of "9999" asks for the whole cart in one page, and no page number is sent.
     */
    public void onShoppingList() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shoppingcar", "1");
        paramsMap.put("page_size", "9999");
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/goodsapplyorders/", 0,
            paramsMap, new OKHttpManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<RecipientsRecordsBean>() {
                    }.getType();
                    // Parsed into the same RecipientsRecordsBean type as the records list, then
                    // passed on without a null check.
                    RecipientsRecordsBean code = gson.fromJson(result, type);
                    if (mView != null)
                        mView.onShoppingList(code);

                }

                @Override
                public void onReqFailed(String errorCode, String errorMsg) {
                    if (mView != null)
                        mView.showMsg(errorMsg);

                }
            });
    }
}
