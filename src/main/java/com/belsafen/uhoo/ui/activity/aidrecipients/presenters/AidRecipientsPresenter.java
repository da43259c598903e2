/*
 * Drives the goods-requisition screen: it fetches goods types, paged goods of one type, a config
 * flag and the current list from the server, parses each JSON reply with Gson, and hands the
 * result to the attached IAidRecipientsView, or the error text to showMsg. A quantity picker
 * builds a ShoppingBean for the chosen item, and onDisposeData turns the collected ShoppingBeans
 * into SelectShoppingBeans and posts them through onSelectShoppingData. Every network call is
 * asynchronous, so results reach the view later through callbacks, and each callback checks mView
 * for null first.
 */
package com.belsafen.uhoo.ui.activity.aidrecipients.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.AidRecipientsContentBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.AidRecipientsTypeBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.RecipientsRecordsBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.SelectShoppingBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.ShoppingNewDataBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.bean.WhetherOpenBean;
import com.belsafen.uhoo.ui.activity.aidrecipients.interfaces.IAidRecipientsView;
import com.belsafen.uhoo.ui.activity.aidrecipients.view.ShoppingDialog;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.view.BusTimePickerView;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 物资领用
 */

public class AidRecipientsPresenter extends BasePersenter<IAidRecipientsView> {
    /**
     * Picker shared across SelectNumber calls; it is created and styled once, then refilled for
     * each item.
     */
    BusTimePickerView mCostTypeView;
    /**
     * Backing list of quantity labels for the picker, rebuilt on each SelectNumber call.
     */
    ArrayList<String> mList = new ArrayList<String>();

    /**
     * Shows a picker of quantities from 1 to can_rest_apply_num for one goods item. When the user
     * picks a value, it reports the count and a ShoppingBean copied from the item to
     * ItemSelectNumber.
     */
    public void SelectNumber(Context mContent, final AidRecipientsContentBean.ResultsBean mbena) {
        final int num = mbena.getCan_rest_apply_num();
        // A remaining quantity of zero or less shows a message instead of an empty picker.
        if (num <= 0) {
            if (mView != null) {
                mView.showMsg("暂无可领数量");
            }
            return;
        }
        // Clears the list first so labels from a previous item do not stay in the picker.
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        // Labels start at 1: with can_rest_apply_num 3 the list is "1", "2", "3".
        for (int i = 1; i <= num; i++) {
            mList.add(String.valueOf(i));
        }
        // Styling is applied only when the picker is first created; later calls reuse the same
        // view.
        if (mCostTypeView == null) {
            mCostTypeView = new BusTimePickerView(mContent);
            mCostTypeView.setCancelText("选择领用数量");
            mCostTypeView.setCancelTextColor(R.color.col_858C96);
            mCostTypeView.setCancelTextSize(16);

            mCostTypeView.setSubmitText("确定");
            mCostTypeView.setSubmitTextColor(R.color.col_343C46);
            mCostTypeView.setSubmitTextSize(16);
        }
        mCostTypeView.setPicker(mList);
        mCostTypeView.show();
        // The listener is replaced on every call, so a selection always refers to the mbena passed
        // most recently.
        mCostTypeView.setOnOptionsSelectListener(new BusTimePickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                if (mView != null) {
                    // The picker index starts at 0 while the labels start at 1: picking the third
                    // entry, index 2, gives number 3.
                    int number = options1 + 1;
                    ShoppingBean mBean = new ShoppingBean();
                    mBean.setNumber(String.valueOf(number));
                    // The bean keeps the item's remaining quantity next to the chosen number,
                    // along with its id, name and type name.
                    mBean.setCan_rest_apply_num(mbena.getCan_rest_apply_num());

                    mBean.setId(mbena.getId());
                    mBean.setName(mbena.getName());
                    mBean.setType(mbena.getGoodstype_name());
                    mView.ItemSelectNumber(number, mBean);
                }
            }
        });
    }


    /**
     * Opens a ShoppingDialog over the given goods list with null as the third argument; this
     * method gets nothing back from the dialog.
     */
    public void onShoppingDialog(Context mContent, ArrayList<ShoppingBean> goods_list) {
        ShoppingDialog shoppingDialog = new ShoppingDialog(mContent, goods_list, null);
        shoppingDialog.show();
    }

    /**
     * 物资类型
     */
    public void setGoodstypesList() {
        // Requests the goods type list; the body is parsed as a JSON array of
        // AidRecipientsTypeBean objects.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth
                ("/api/v1/staff/goodstypes/", 0, null,
                        new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<AidRecipientsTypeBean>>() {
                                }.getType();
                                // Gson gives null for an empty body, so setSuppliesList may
                                // receive null.
                                List<AidRecipientsTypeBean> code = gson.fromJson(result, type);
                                if (mView != null) {
                                    mView.setSuppliesList(code);
                                }
                            }

                            @Override
                            public void onReqFailed(String errorCode, String errorMsg) {
                                // A failure passes only the error message to the view; the error
                                // code is dropped.
                                if (mView != null) {
                                    mView.showMsg(errorMsg);
                                }
                            }
                        });

    }


    /**
     * 某一物资类型的物资
     */
    public void setGoodsList(String id, final int num_pages, String page_size) {
        // All query values are strings, so the page number is converted; page_size is passed
        // through as given.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", id);
        paramsMap.put("page", String.valueOf(num_pages));
        paramsMap.put("page_size", page_size);

        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth
                ("/api/v1/staff/goods/", 0, paramsMap,
                        new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<AidRecipientsContentBean>() {
                                }.getType();
                                AidRecipientsContentBean code = gson.fromJson(result, type);
                                if (mView != null) {
                                    // The requested page number is sent back so the view can tell
                                    // which page this result belongs to.
                                    mView.setSsuppliesContentList(code,num_pages);
                                }
                            }

                            @Override
                            public void onReqFailed(String errorCode, String errorMsg) {
                                if (mView != null) {
                                    mView.showMsg(errorMsg);
                                }
                            }
                        });

    }


    /**
     * Fetches a config object and acts only when its val is false, calling
     * returnAppproveProcessList with 1. A true val or a null parse leaves the view untouched.
     */
    public void WhetherOpen(Context mContent) {
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth
                ("/api/v1/staff/goodsapplyorders/getconfig/", 0, null,
                        new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<WhetherOpenBean>() {
                                }.getType();
                                WhetherOpenBean code = gson.fromJson(result, type);
                                if (code != null) {
                                    if (!code.isVal()) {//看是否开启审批中心
                                        if (mView != null) {
                                            mView.returnAppproveProcessList(1);
                                        }
                                        return;
                                    }
                                }
                            }

                            @Override
                            public void onReqFailed(String errorCode, String errorMsg) {
                                if (mView != null) {
                                    mView.showMsg(errorMsg);
                                }
                            }
                        });

    }


    /**
     * 清单
     */
    public void onShoppingList() {
        // The query values are fixed strings; no page parameter is sent.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("shoppingcar", "1");
        paramsMap.put("page_size", "9999");
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth
                ("/api/v1/staff/goodsapplyorders/", 0, paramsMap,
                        new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<RecipientsRecordsBean>() {
                                }.getType();
                                // The reply is parsed as a RecipientsRecordsBean, the same type
                                // that onShoppingDelete hands to onShoppingList.
                                RecipientsRecordsBean code = gson.fromJson(result, type);
                                if (mView != null) {
                                    mView.onShoppingList(code);
                                }
                            }

                            @Override
                            public void onReqFailed(String errorCode, String errorMsg) {
                                if (mView != null) {
                                    mView.showMsg(errorMsg);
                                }
                            }
                        });

    }

    /**
     * 删除单条清单
     */
    public void onShoppingDelete(String id) {
        // Reuses the view's onShoppingList callback, so the view handles this reply the same way
        // as a full list fetch. The id fills {pk}, so id "12" deletes
        // /api/v1/staff/goodsapplyorders/12/.
        String url = "/api/v1/staff/goodsapplyorders/{pk}/".replace("{pk}", id);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth
                (url, 4, null,
                        new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<RecipientsRecordsBean>() {
                                }.getType();
                                RecipientsRecordsBean code = gson.fromJson(result, type);
                                if (mView != null) {
                                    mView.onShoppingList(code);
                                }
                            }

                            @Override
                            public void onReqFailed(String errorCode, String errorMsg) {
                                if (mView != null) {
                                    mView.showMsg(errorMsg);
                                }
                            }
                        });

    }

    /**
     * 数据组装
     */

    public void onDisposeData(ArrayList<ShoppingBean> mShoppinglist, int jump) {
        // Builds one SelectShoppingBean per ShoppingBean, keeping only the count and the goods id;
        // name, type and remaining quantity are not sent.
        ArrayList<SelectShoppingBean> list = new ArrayList<>();
        // An empty input list still reaches onSelectShoppingData and is posted as an empty list.
        for (int i = 0; i < mShoppinglist.size(); i++) {
            ShoppingBean bean = mShoppinglist.get(i);
            SelectShoppingBean selectShoppingBean = new SelectShoppingBean();
            selectShoppingBean.setNumber(String.valueOf(bean.getNumber()));
            selectShoppingBean.setGoods(bean.getId());
            list.add(selectShoppingBean);
        }
        // jump is not used here; it is only carried through to the view callback.
        onSelectShoppingData(list, jump);
    }

    /**
     * Posts the selection under the key list. On success it hands the parsed ShoppingNewDataBean
     * array and the unchanged jump value to onShoppingNewDataList.
     */
    public void onSelectShoppingData(ArrayList<SelectShoppingBean> list, final int jump) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("list", list);
        // Uses requestAsynAuth with an Object-valued map so the list itself can be passed as one
        // value; how it is encoded is decided inside OKHttpManager.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynAuth
                ("/api/v1/staff/goodsapplyorders/", 1, paramsMap,
                        new OKHttpManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<ShoppingNewDataBean>>() {
                                }.getType();
                                // As in the other callbacks, an empty body gives the view a null
                                // list.
                                ArrayList<ShoppingNewDataBean> code = gson.fromJson(result, type);
                                if (mView != null) {
                                    mView.onShoppingNewDataList(code, jump);
                                }
                            }

                            @Override
                            public void onReqFailed(String errorCode, String errorMsg) {
                                if (mView != null) {
                                    mView.showMsg(errorMsg);
                                }
                            }
                        });
    }

}
