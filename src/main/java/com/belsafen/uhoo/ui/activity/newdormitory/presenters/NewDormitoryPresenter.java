/*
 * Decides what the dormitory home screen shows and puts the move-in agreement in front of it.
 * onDormitoryRules fetches the room-type rules, then getDormitoryStatu fetches the resident's
 * order status and hands both to the view. When the rules enable the agreement and the status is
 * 50, onConvention checks whether it is signed; if it is not, onTreatyDialog shows it. Agreeing
 * calls onConsentConvention, which closes the loading indicator and the dialog on success.
 * setGridViewData maps that status and rules pair to the grid items on screen. Every request is
 * asynchronous and reports failures through mView.showMsg.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.NewDormitoryMainActivity;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.ConventionBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryJurisdictionBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.DormitoryStatuBean;
import com.belsafen.uhoo.ui.activity.newdormitory.bean.GridViewDataBean;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.INewDormitoryView;
import com.belsafen.uhoo.ui.activity.newdormitory.utils.ListUtils;
import com.belsafen.uhoo.ui.activity.newdormitory.utils.URLImageParser;
import com.belsafen.uhoo.ui.view.PopDialog;
import com.belsafen.uhoo.util.OKHttpManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新官网宿舍管理P
 */
public class NewDormitoryPresenter extends BasePersenter<INewDormitoryView> {


    /**
     * 入住公约dialog界面
     * @param context
     * @param code
     */
    public void onTreatyDialog(final NewDormitoryMainActivity context, final ConventionBean code) {
        // Builds a bottom dialog from dialog_treaty_view. The user can leave the agreement only by
        // agreeing or through the return text, and the return text finishes the whole activity.
        final PopDialog mDialog = new PopDialog();
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        mDialog.initBottomDialog(context, R.layout.dialog_treaty_view);

        TextView tv_treaty_return = (TextView) mDialog.mBottomView.findViewById(R.id.tv_treaty_return);
        TextView tv_treaty_title = (TextView) mDialog.mBottomView.findViewById(R.id.tv_treaty_title);
        TextView tv_treaty_context = (TextView) mDialog.mBottomView.findViewById(R.id.tv_treaty_context);
        final CheckBox cb_login = (CheckBox) mDialog.mBottomView.findViewById(R.id.cb_treaty);
        //公约标题
        if (!TextUtils.isEmpty(code.getTitle())) {
            // A null or empty title falls back to the fixed heading below; in the same way, empty
            // content shows "--" instead of rendered HTML.
            tv_treaty_title.setText(code.getTitle());
        } else {
            tv_treaty_title.setText("入住公约");
        }
        //公约内容
        if (!TextUtils.isEmpty(code.getContent())) {
            // The content is HTML. URLImageParser is bound to the target text view and serves as
            // the image getter for img tags, and no tag handler is passed.
            URLImageParser imageGetter = new URLImageParser(tv_treaty_context);
            tv_treaty_context.setText(Html.fromHtml(code.getContent(), imageGetter, null));
        } else {
            tv_treaty_context.setText("--");
        }
        /**
         * 设置属性 不能在别的地方收缩关闭
         */
        mDialog.dialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor a touch outside closes the dialog, so it can only end through
        // the two handlers below.
        mDialog.dialog.setCancelable(false);

        final Button btn_with_meaning = (Button) mDialog.mBottomView.findViewById(R.id.btn_with_meaning);
        // The checkbox starts unchecked, and its listener only swaps the button background between
        // two drawables. The button stays clickable either way, and its click handler checks the
        // box itself.
        cb_login.setChecked(false);
        cb_login.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                if (isCheck) { // 选中状态
                    btn_with_meaning.setBackgroundResource(R.drawable.shape_search_bg);
                } else { // 未选中状态
                    btn_with_meaning.setBackgroundResource(R.drawable.shape_search_gred_bg);
                }
            }
        });
        tv_treaty_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return text finishes the activity instead of dismissing the dialog, so
                // declining the agreement also leaves the dormitory screen.
                context.finish();
            }
        });

        btn_with_meaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing when the box is unchecked or no view is attached. Otherwise
                // the loading indicator is shown and the agreement id from the bean is sent.
                if (cb_login.isChecked()) {
                    if (mView != null) {
                        context.showLoadingDialog();
                        onConsentConvention(mDialog, code.getId(), context);
                    }
                }
            }
        });
        mDialog.Show();
    }

    /**
     * 宿舍策略配置
     * @param room_type
     * @param activity
     */
    public void onDormitoryRules(final String room_type, final NewDormitoryMainActivity activity) {
        // This is the first step of the chain. room_type selects the rule set the server returns
        // and is passed on unchanged to the status request.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("room_type", room_type);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/get_roomtyperule_definite/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DormitoryJurisdictionBean>() {

                }.getType();
                // The parsed rules, which may be null, go straight to getDormitoryStatu. A
                // successful rules request therefore always leads to a status request, and the
                // view receives the rules only through onDormitoryStatu.
                DormitoryJurisdictionBean code = gson.fromJson(result, type);
                getDormitoryStatu(activity, room_type,code);
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                // On failure the chain stops here, and the status request is never made.
                if (mView != null) {
                    mView.showMsg(errorMsg);
                }

            }
        });
    }

    /**
     * 查询入住公约是否签字
     * @param room_type
     * @param activity
     */
    public void onConvention(String room_type, final NewDormitoryMainActivity activity) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("room_type", room_type);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/agreement2/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<ConventionBean>() {

                }.getType();
                ConventionBean code = gson.fromJson(result, type);
                // The dialog opens only when the response parsed, the agreement is not yet signed
                // and the id is not empty, because that id later builds the consent URL.
                if (code != null && !code.isIs_signed() && !TextUtils.isEmpty(code.getId())) {
                    onTreatyDialog(activity, code);
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView != null) {
                    mView.showMsg(errorMsg);
                }

            }
        });

    }

    /**
     * 同意公约
     */
    public void onConsentConvention(final PopDialog mdialog, String id, final NewDormitoryMainActivity activity) {
        // id fills the {pk} placeholder of the agreement URL.
        String url = "/api/v1/staff/agreement2/{pk}/".replace("{pk}", id);
        // This request passes 3 as the second argument, where every other request in this class
        // passes 0, and it sends no parameters.
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 3, null, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                // Success closes the loading indicator that the agree button opened, then the
                // agreement dialog; the response body is ignored.
                if (activity != null) {
                    activity.dismissLoadingDialog();
                }
                if (mdialog != null) {
                    mdialog.dismiss();
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (activity != null) {
                    activity.dismissLoadingDialog();
                }
                if (mView != null) {
                    mView.showMsg(errorMsg);
                }
            }
        });

    }
    /**
     * 查询当前是否退宿
     */
    public void getDormitoryStatu(final NewDormitoryMainActivity activity, final String room_type, final DormitoryJurisdictionBean bean) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("room_type", room_type);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth("/api/v1/staff/building2/get_order_status/", 0, paramsMap, new OKHttpManager.ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<DormitoryStatuBean>() {

                }.getType();
                // The view always receives the status and rules pair before the agreement check
                // runs, even when either one is null.
                DormitoryStatuBean code = gson.fromJson(result, type);
                if (mView != null) {
                    mView.onDormitoryStatu(code,bean);
                }
                // The agreement is checked only when the rules enable it and the status is exactly
                // 50. Any other status, a null status or null rules skip the check.
                if (bean != null && bean.isConvention()) {
                    if (code != null) {
                        if (code.getStatus() == 50) {//60为空房间
                            onConvention(room_type, activity);
                        }
                    }
                }
            }

            @Override
            public void onReqFailed(String code, String errorMsg) {
                if (mView != null) {
                    mView.showMsg(errorMsg);
                }
            }
        });

    }

    /**
     * 公钥策略，设置图标加权
     * @param code  宿舍当前的状态
     * @param bean  策略
     * @return
     */
    public List<GridViewDataBean> setGridViewData(DormitoryStatuBean code,
                                                  DormitoryJurisdictionBean bean) {
        // Builds grid items in index order from two parallel ListUtils arrays, pairing name i with
        // icon i, and keeps or drops each index by status and rules. A null status gives an empty
        // list. Null rules drop every rule-dependent item: index 5 always, and indices 3 and 8
        // under status 50.
        List<GridViewDataBean> gridViewDataBeen = new ArrayList<>();
        int[] mDormitoryItemMap = ListUtils.mDormitoryItemMap;
        String[] mDormitoryItemName = ListUtils.mDormitoryItemName;

        if (code != null && code != null) {
            // An empty status name takes this branch whatever the numeric status is. It keeps
            // indices 0, 2, 6 and 9, and keeps 5 only when room_model is enabled.
            if (TextUtils.isEmpty(code.getStatus_name())) {

                for (int i = 0; i < mDormitoryItemMap.length; i++) {
                    if (i == 0 || i == 2 || i == 6 || i == 9) {
                        GridViewDataBean gridViewDataBean = new GridViewDataBean();
                        gridViewDataBean.setName(mDormitoryItemName[i]);
                        gridViewDataBean.setImage(mDormitoryItemMap[i]);
                        gridViewDataBeen.add(gridViewDataBean);
                    }
                    if (i == 5) {
                        if (bean != null && bean.isRoom_model()) {
                            GridViewDataBean gridViewDataBean = new GridViewDataBean();
                            gridViewDataBean.setName(mDormitoryItemName[i]);
                            gridViewDataBean.setImage(mDormitoryItemMap[i]);
                            gridViewDataBeen.add(gridViewDataBean);
                        }
                    }
                }
            } else {
                // Status 50 keeps every index except 0, makes 3, 4, 5 and 8 conditional, and gives
                // 6 the unread icon when is_read is false. Take ten entries, source_type false,
                // change_room true, room_model false, repair_config false and is_read true: the
                // list holds 1, 2, 3, 4, 6, 7 and 9.
                if (code.getStatus() == 50) {//60为空房间
                    for (int i = 0; i < mDormitoryItemMap.length; i++) {
                        GridViewDataBean gridViewDataBean = new GridViewDataBean();
                        gridViewDataBean.setName(mDormitoryItemName[i]);
                        gridViewDataBean.setImage(mDormitoryItemMap[i]);

                        if (i == 0) {
                            // 此状态下不显示
                        } else if (i == 3) {//换房
                            // While source_type is true, both index 3 and index 4 are left out,
                            // whatever the rules say.
                            if (!code.isSource_type()) {//换宿申请审核中
                                if (bean != null && bean.isChange_room()) {
                                    gridViewDataBeen.add(gridViewDataBean);
                                }
                            }
                        } else if (i == 4) {//退宿
                            if (!code.isSource_type()) {//退宿申请审核中
                                gridViewDataBeen.add(gridViewDataBean);
                            }
                        } else if (i == 5) {//我的室友
                            if (bean != null && bean.isRoom_model()) {
                                gridViewDataBeen.add(gridViewDataBean);
                            }
                        } else if (i == 8) {
                            if (bean != null && bean.isRepair_config()) {
                                gridViewDataBeen.add(gridViewDataBean);
                            }
                        } else if (i == 6) {
                            // Only the icon depends on is_read; the item is always added.
                            if (!code.getIs_read()) {
                                gridViewDataBean.setImage(R.drawable.ic_cost_pay_noread);
                            }
                            gridViewDataBeen.add(gridViewDataBean);
                        } else {
                            gridViewDataBeen.add(gridViewDataBean);
                        }
                    }
                } else if(code.getStatus() == 60){
                            // Status 60 keeps the same items as the empty-name branch: 0, 2 and 9
                            // always, 5 when room_model is enabled, and 6, which here gets the
                            // unread icon when is_read is false.
                            for (int i = 0; i < mDormitoryItemMap.length; i++) {
                                if (i == 0 || i == 2 || i == 9) {
                                    GridViewDataBean gridViewDataBean = new GridViewDataBean();
                                    gridViewDataBean.setName(mDormitoryItemName[i]);
                                    gridViewDataBean.setImage(mDormitoryItemMap[i]);
                                    gridViewDataBeen.add(gridViewDataBean);
                                }
                                if (i == 5) {//我的室友
                                    if (bean != null && bean.isRoom_model()) {
                                        GridViewDataBean gridViewDataBean = new GridViewDataBean();
                                        gridViewDataBean.setName(mDormitoryItemName[i]);
                                        gridViewDataBean.setImage(mDormitoryItemMap[i]);
                                        gridViewDataBeen.add(gridViewDataBean);
                                    }
                                } else if (i == 6) {
                                    // Index 6 is built on its own, so its icon is chosen here and
                                    // not taken from the array first.
                                    GridViewDataBean gridViewDataBean = new GridViewDataBean();
                                    gridViewDataBean.setName(mDormitoryItemName[i]);
                                    if (!code.getIs_read()) {
                                        gridViewDataBean.setImage(R.drawable.ic_cost_pay_noread);
                                    } else {
                                        gridViewDataBean.setImage(mDormitoryItemMap[i]);
                                    }
                                    gridViewDataBeen.add(gridViewDataBean);
                                }
                            }
                        } else {
                            // Any other status drops 3, 4, 7 and 8. Index 0 appears only for
                            // status -5, and index 1 only for 15, 30 or 40. Status 30 with
                            // room_model false and is_read false gives 1, 2, 6 with the unread
                            // icon, and 9 for a ten-entry array.
                            for (int i = 0; i < mDormitoryItemMap.length; i++) {
                                GridViewDataBean gridViewDataBean = new GridViewDataBean();
                                gridViewDataBean.setName(mDormitoryItemName[i]);
                                gridViewDataBean.setImage(mDormitoryItemMap[i]);

                                if (i == 3 || i == 4 || i == 7 || i == 8) {

                                } else {
                                    if (i == 0) {//退宿
                                        if (code.getStatus() == -5) {//退宿审核中
                                            gridViewDataBeen.add(gridViewDataBean);
                                        }
                                    } else if (i == 1) {//入住
                                        if (code.getStatus() == 15 || code.getStatus() == 30 || code.getStatus() == 40) {
                                            gridViewDataBeen.add(gridViewDataBean);
                                        }
                                    } else if (i == 5) {//我的室友
                                        if (bean != null && bean.isRoom_model()) {
                                            gridViewDataBeen.add(gridViewDataBean);
                                        }
                                    } else if (i == 6) {
                                        if (!code.getIs_read()) {
                                            gridViewDataBean.setImage(R.drawable.ic_cost_pay_noread);
                                        }
                                        gridViewDataBeen.add(gridViewDataBean);
                                    } else {
                                        gridViewDataBeen.add(gridViewDataBean);
                                    }
                                }
                            }

                        }
            }
        }
        // Each call returns a new list that holds only the kept items, in ascending index order.
        return gridViewDataBeen;
    }
}
