/*
 * Search screen for the new repair flow. It has a text box whose clear icon appears once the
 * trimmed input has at least two characters, a clear action, and a confirm button that closes the
 * screen and hands a result back. The MVP base class gets its presenter from initPresenter. Both
 * presenter callbacks dismiss the loading dialog, and showMsg also shows the message as a long
 * toast.
 */
package com.belsafen.uhoo.ui.activity.dormitory.newfix;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.interfaces.ISearchView;
import com.belsafen.uhoo.ui.activity.dormitory.newfix.presenters.SearchPresenter;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.util.ToastUtils;

public class SearchActivity extends BaseMvpActivity<ISearchView, SearchPresenter> implements ISearchView {


    @BindView(R.id.tv_nmae)
    TextView tvNmae;
    @BindView(R.id.bug_confirm)
    Button bugConfirm;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.img_gone)
    ImageView imgGone;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bug_search)
    Button bugSearch;
    @BindView(R.id.rlt_gone)
    RelativeLayout rltGone;

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void onSucceed(String approveType) {
        dismissLoadingDialog();
    }

    @Override
    public SearchPresenter initPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiyt_newfix_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means surrounding spaces don't count: " a " trims to "a", length 1, so
                // the clear icon stays hidden, while "ab" has length 2 and shows it.
                if (s.toString().trim() != null && s.toString().trim().length() > 1) {
                    imgGone.setVisibility(View.VISIBLE);
                } else {
                    imgGone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.img_gone, R.id.bug_search,R.id.bug_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_gone:
                // Setting empty text fires the watcher again, which hides this same icon because
                // the length is then 0.
                edtSearch.setText("");
                break;
            case R.id.bug_confirm:
                // Sends result code 2 with fixed "name" and "content" extras, and finish closes
                // the screen so the result goes back to the activity that started this one for a
                // result.
                Intent intent=new Intent();
                intent.putExtra("name","哈哈");
                intent.putExtra("content","内容");
                setResult(2,intent);
                finish();
                break;
            case R.id.bug_search:
                break;
            default: break;
        }
    }
}
