/*
 * Lets the user pick one fault item from a grouped list that the presenter loads, and returns that
 * item's name and id to the caller. A choice arrives as a sticky FailtItemBean event. It is stored
 * in mBean and shows or hides the name label depending on its check flag. Commit needs a stored
 * item. Tapping the label unchecks the item, hides the label and redraws the list.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.DormitoryFaultItemBean;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.adapters.NewdormitoryFaultAdapter;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.interfaces.INewDormitoryFaultView;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.presenters.NewDormitoryFaultPresenter;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.util.EventBusUtils;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewDormitoryFaultActivity extends BaseMvpActivity<INewDormitoryFaultView, NewDormitoryFaultPresenter> implements INewDormitoryFaultView {

    @BindView(R.id.tv_fault_name)
    TextView tvFaultName;
    @BindView(R.id.rv_select_fault)
    RecyclerView rvSelectFault;
    @BindView(R.id.dormitory_commit)
    TextView dormitoryCommit;
    NewdormitoryFaultAdapter mAdpater;
    List<DormitoryFaultItemBean> mDormitoryFaultItemBean = new ArrayList<>();
    /**
     * Last item received through onRemoveShopingData. It is null until the first event, and commit
     * refuses to finish while it is null.
     */
    FailtItemBean mBean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_dormitory_fault);

        ButterKnife.bind(this);
        // Registering here delivers the last sticky FailtItemBean straight away, so a choice
        // posted before this screen opened still fills mBean and the label.
        EventBusUtils.register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @OnClick({R.id.tv_fault_name, R.id.dormitory_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dormitory_commit:
                if (mBean != null && mBean.ischeck()) {

                    // The caller receives two lists that hold one element each, under the keys
                    // "RESULTLIST" and "RESULTLISTID", with result code 0.
                    ArrayList<String> seleteList = new ArrayList<>();
                    ArrayList<String> idList = new ArrayList<>();

                        seleteList.add(mBean.getFault_name());
                        idList.add(mBean.getId());

                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("RESULTLIST",seleteList);
                    intent.putStringArrayListExtra("RESULTLISTID",idList);
                    setResult(0,intent);

                    finish();
                }else {
                    ToastUtils.showLong("请选择要报修的项目");
                }
                break;
            case R.id.tv_fault_name:
                if (mBean != null){
                    if (mDormitoryFaultItemBean != null && mDormitoryFaultItemBean.size() > 0){

                        // Looks in every group for an item with mBean's id. On a match the check
                        // flag is cleared on mBean itself. The label is hidden whether or not a
                        // match is found.
                        for (int i = 0 ; i < mDormitoryFaultItemBean.size() ; i++){
                            DormitoryFaultItemBean itemBean = mDormitoryFaultItemBean.get(i);
                            ArrayList<FailtItemBean> items = itemBean.getItems();
                            if (items != null && items.size() > 0){
                                for (int j = 0 ; j < items.size() ; j++){
                                    FailtItemBean failtItemBean = items.get(j);
                                    if (failtItemBean.getId().equals(mBean.getId())){
                                        mBean.setIscheck(false);
                                    }
                                }
                            }
                        }
                    }
                    tvFaultName.setVisibility(View.GONE);
                    tvFaultName.setText("");
                    // Redraws the list so the rows show the changed check state.
                    mAdpater.notifyDataSetChanged();
                }
                break;
        }
    }

    private void initView() {
        mAdpater = new NewdormitoryFaultAdapter(mDormitoryFaultItemBean);
        rvSelectFault.setLayoutManager(new LinearLayoutManager(mContext));
        rvSelectFault.setAdapter(mAdpater);
        // The dialog closes in onSucceed or in showMsg, whichever the presenter calls.
        showLoadingDialog();
        presenter.getFault();
    }

    @Override
    public NewDormitoryFaultPresenter initPresenter() {
        return new NewDormitoryFaultPresenter();
    }

    @Override
    public void onSucceed(List<DormitoryFaultItemBean> mBean) {
        dismissLoadingDialog();
        // Replaces the old groups with the new ones. The list is created with the field and is
        // never set to null here, so addAll always has a target.
        if (this.mDormitoryFaultItemBean != null && this.mDormitoryFaultItemBean.size() > 0){
            this.mDormitoryFaultItemBean.clear();
        }
        this.mDormitoryFaultItemBean.addAll(mBean);
        mAdpater.setNewData(this.mDormitoryFaultItemBean);
    }

    @Override
    public void showMsg(String mgs) {
        dismissLoadingDialog();
        ToastUtils.showLong(mgs);
    }

    /**
     * Runs on the main thread, so the label can be changed directly.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onRemoveShopingData(FailtItemBean mBean){
        if (mBean != null){
            this.mBean = mBean;
            if (mBean.ischeck()){
                tvFaultName.setVisibility(View.VISIBLE);
                tvFaultName.setText(mBean.getFault_name());
            }else {
                tvFaultName.setVisibility(View.GONE);
                tvFaultName.setText("");
            }
        }
    }
}
