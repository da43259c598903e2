/*
 * Loads a list of taxi trip comments from the server and shows it in a ListView with
 * swipe-to-refresh. The isForMine argument chooses both the row layout and the comment_type sent
 * with the request. OKHTTPUtil reports back through onSuccess or onFail. These post a Message to
 * ViewHandler, whose what is the request id on success or the id plus 100 on failure. The handler
 * then replaces the list contents and clears the spinner and dialog.
 */
package com.belsafen.uhoo.ui.fragment.taxi;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.adapter.Pass_CommentAdapter;
import com.belsafen.uhoo.util.OKHTTPUtil;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.entity.Pass_Comment;
import com.belsafen.uhoopublic.entity.TransObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,OKHTTPUtil.OKHTTPResponseListener{


    private ViewHandler handler;

    private SwipeRefreshLayout refreshLayout;
    private ListView commentList;

    private List<Pass_Comment> list;
    private Pass_CommentAdapter adapter;

    /**
     * Selects which set of comments is shown: true means comment_type 1 with the
     * item_commentformine layout, false means type 2 with the driver layout.
     */
    private boolean isForMine = true;
    private int  DEFAULT_LAYOUT = R.layout.item_commentformine;
    /**
     * Must run before the adapter is built, because DEFAULT_LAYOUT is passed to the adapter's
     * constructor only once.
     */
    public void setForMine(boolean isForMine){
        this.isForMine = isForMine;
        if (isForMine){
            this.DEFAULT_LAYOUT = R.layout.item_commentformine;
        }else {
            this.DEFAULT_LAYOUT = R.layout.item_commentfordriver;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refreshlistview, container, false);
        // Created on the thread that runs onCreateView, so messages posted from the HTTP callbacks
        // are handled on that thread.
        handler = new ViewHandler(this);
        initListView(view);
        getData();
        return view;
    }


    private void initListView(View view){

        // Reads the choice from the fragment arguments and defaults to true when the key is
        // absent.
        setForMine(getArguments().getBoolean("isForMine", true));
        refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        commentList = (ListView)view.findViewById(R.id.triplist);
        list = new ArrayList<>();

        adapter = new Pass_CommentAdapter(getActivity(),list,DEFAULT_LAYOUT);
        View emptyView = view.findViewById(R.id.empty);
        commentList.setEmptyView(emptyView);
        commentList.setAdapter(adapter);
        commentList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Pull-to-refresh only when the list is scrolled to the very top
                View firstView = view.getChildAt(firstVisibleItem);
                // Swipe-to-refresh is enabled only when the first row is position 0 and its top
                // edge is at 0. An empty list has no child, so it counts as being at the top.
                if (firstVisibleItem == 0 &&
                        (firstView == null || firstView.getTop() == 0)) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }
            }
        });

    }


    private void getData(){
        // Keeps the dialog in a field so that dismiss() can close it when the reply arrives.
        dialog = Tool.showProgressDialog(getActivity(),"正在加载数据");
        JSONObject json = new JSONObject();
        json.put("session_id", Tool.getValue("session_id"));
        int comment_type = 1;
        if (!isForMine){
            comment_type = 2;
        }
        json.put("comment_type", comment_type);
        // Request id 83 is the key that routes the reply to case 83, or to case 183 on failure, in
        // ViewHandler.
        OKHTTPUtil.POST(83, "/meitu/v1/passenger/comment/comment_lists/?rd=", json.toJSONString(),this);
    }
    @Override
    public void onRefresh() {
        getData();
        // Closes the dialog that getData just opened, so during a swipe refresh only the
        // SwipeRefreshLayout spinner shows progress.
        dialog.dismiss();
    }



    private static class ViewHandler extends Handler{
        private WeakReference<CommentFragment> activity;


        public ViewHandler(CommentFragment act){
            activity = new WeakReference<>(act);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CommentFragment act = activity.get();
            // Skips updates once the fragment has been collected or detached, or its activity is finishing.
            if(act!=null && act.getActivity()!=null && !act.getActivity().isFinishing()) {
                switch (msg.what){
                    case 83:
                        List<Pass_Comment> comments = (List<Pass_Comment>)msg.obj;
                        // Replaces the list contents rather than appending, so each load shows
                        // only the latest server result.
                        act.list.clear();
                        act.list.addAll(comments);
                        act.refreshLayout.setRefreshing(false);
                        act.dismiss();
                        act.adapter.notifyDataSetChanged();
                        break;

                    // Failure replies arrive as 100 plus the request id, carrying the error text
                    // as msg.obj.
                    case 100+83:
                        act.refreshLayout.setRefreshing(false);
                        act.dismiss();
                        Tool.toast((String)msg.obj);
                        break;

                }
            }
        }
    }


    private ProgressDialog dialog = null;

    @Override
    public void onSuccess(int requestId,TransObject object) {
        sendHandler(requestId, object.getData());
    }

    private void sendHandler(int requestId, Object data){
        Message msg = new Message();
        msg.what = requestId;
        msg.obj = data;
        handler.sendMessage(msg);
    }

    @Override
    public void onFail(int requestId,int code, String errorStr) {
        // Adding 100 keeps failures apart from successes in the handler's switch: request 83 fails
        // as message 183.
        sendHandler(requestId + 100, errorStr);
    }

    protected void dismiss(){
        // Guards against a dialog that was never created or has already been closed.
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
