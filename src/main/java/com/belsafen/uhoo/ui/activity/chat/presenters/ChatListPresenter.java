/*
 * Loads the chat list with one authenticated asynchronous request and parses the JSON reply with
 * Gson into Code<List<ChatListBean>>. The result goes to the attached IChatListView. On failure
 * only the error message is passed on, through showMsg. mView, inherited from BasePersenter, may
 * be null when the answer arrives, so both callbacks check it first.
 */
package com.belsafen.uhoo.ui.activity.chat.presenters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.activity.chat.bean.ChatListBean;
import com.belsafen.uhoo.ui.activity.chat.interfaces.IChatListView;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.materialsupply.bean.Code;
import com.belsafen.uhoo.util.OKHttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class ChatListPresenter extends BasePersenter<IChatListView> {


    /**
     * 聊天管家列表
     */
    public void setChatList() {
        String url = "/api/v4/staff/staffterrace/";
        HashMap<String, String> paramsMap = new HashMap<>();
        // A page size of 9999 is requested so the list comes back in one page. No further pages
        // are requested here.
        paramsMap.put("page_size", "9999");
        OKHttpManager.getInstance(UHOOApplication.getContext()).requestAsynWithAuth(url, 0, paramsMap,
                new OKHttpManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                        // ChatListBean objects inside the list rather than plain maps.
                        Type type = new TypeToken<Code<List<ChatListBean>>>() {
                        }.getType();
                        Code<List<ChatListBean>> code = gson.fromJson(result, type);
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


}
