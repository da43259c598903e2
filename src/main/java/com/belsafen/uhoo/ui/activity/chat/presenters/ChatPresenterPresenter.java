/*
 * Backs the chat detail screen with two authenticated asynchronous requests. The first loads one
 * conversation's messages and parses them into Code<ArrayList<ChatParticularsBean>>. The second
 * posts a reply. A successful post has no body to parse: it only calls setChatMessageList on the
 * view. Both requests skip the view when mView is null and send failures to showMsg.
 */
package com.belsafen.uhoo.ui.activity.chat.presenters;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.chat.bean.ChatParticularsBean;
import com.belsafen.uhoo.ui.activity.chat.interfaces.IChatParticularsView;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class ChatPresenterPresenter extends BasePersenter<IChatParticularsView> {


    /**
     * 聊天详情的聊天消息
     */
    public void setChatList(String id) {
        // The id is spliced into the path. For example, id "42" gives
        // /api/v4/staff/stafffeedlistback/42/.
        String url = "/api/v4/staff/stafffeedlistback/{pk}/".replace("{pk}", id);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page_size", "9999");
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        // The TypeToken keeps the generic ArrayList<ChatParticularsBean> type for
                        // Gson, so the list holds beans and not plain maps.
                        Type type = new TypeToken<Code<ArrayList<ChatParticularsBean>>>() {
                        }.getType();
                        Code<ArrayList<ChatParticularsBean>> code = gson.fromJson(result, type);
                        if (mView != null)
                            mView.setChatList(code);
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        if (mView != null)
                            mView.showMsg(errorMsg);
                    }
                });

    }


    /**
     * 聊天详情页面提交回复消息
     */
    public void setChatMessageList(String terrace, String backmessage) {
        // A reply posts to the path without an id. The conversation is named by the terrace
        // parameter instead.
        String url = "/api/v4/staff/stafffeedlistback/";
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("terrace", terrace);
        // A null or empty reply text is left out of the parameters instead of being sent as an
        // empty value. In that case only terrace is posted.
        if (!TextUtils.isEmpty(backmessage))
            paramsMap.put("backmessage", backmessage);
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 1, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // The response body is ignored. Success alone is reported to the view.
                        if (mView != null)
                            mView.setChatMessageList();
                    }

                    @Override
                    public void onReqFailed(String code, String errorMsg) {
                        if (mView != null)
                            mView.showMsg(errorMsg);
                    }
                });

    }

}
