/*
 * Displays a notice screen whose confirm button drives a two-step presenter chain. A tap shows a
 * loading dialog and calls setNptice; the success callback setReadNotice then requests getMineCar,
 * whose result arrives in getNotice and picks the next screen before this one closes. Every
 * callback dismisses the dialog first, so the chain leaves no dialog open whether it ends in
 * getNotice or in showMsg.
 */
package com.belsafen.uhoo.ui.activity.privatecar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.materialsupply.base.BaseMvpActivity;
import com.belsafen.uhoo.ui.activity.privatecar.interfaces.IPrivateCarNpticeView;
import com.belsafen.uhoo.ui.activity.privatecar.presenters.PrivateCarNpticePresenter;
import com.belsafen.uhoo.util.ToastUtils;
import com.belsafen.uhoopublic.view.TitleView;

public class PrivateCarNpticeActivity extends BaseMvpActivity<IPrivateCarNpticeView,PrivateCarNpticePresenter> implements IPrivateCarNpticeView{

    private Button but_sean;

    /**
     * Launch mode read from the "type" extra, and -1 when the extra is absent. Only the value 1
     * hides the button row.
     */
    private int type = -1;
    private LinearLayout llt_but_sean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nptice);
        type = getIntent().getIntExtra("type", -1);
        TitleView myinfonew_title = (TitleView) findViewById(R.id.myinfonew_title);
        but_sean=(Button)findViewById(R.id.but_sean);
        llt_but_sean=(LinearLayout)findViewById(R.id.llt_but_sean);
        // With type 1 the whole button row is gone, so the presenter chain cannot start from this
        // screen.
        if (type ==1){
            llt_but_sean.setVisibility(View.GONE);
        }else {
            llt_but_sean.setVisibility(View.VISIBLE);
        }
        myinfonew_title.setTitleClickListener(new TitleView.TitleClickListener() {

            @Override
            public void onClick(String action) {
                switch (action) {

                    case "image_left":
                        PrivateCarNpticeActivity.this.finish();
                        break;
                    case "text_right":

                        break;
                }
            }
        });
        but_sean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivateCarNpticeActivity.this.showLoadingDialog("加载中。。。");
                presenter.setNptice();
            }
        });
    }

    @Override
    public PrivateCarNpticePresenter initPresenter() {
        return new PrivateCarNpticePresenter();
    }

    @Override
    public void getNotice(int type) {
        dismissLoadingDialog();
        if (type ==1) {
            startAnimActivity(PrivateCarMainActivity.class);
        }else {
            startAnimActivity(MineJourneyActivity.class);
        }
        // Finishing removes the notice from the back stack, so pressing Back does not return to
        // it.
        finish();
    }

    @Override
    public void setReadNotice() {//设置通知成功
        dismissLoadingDialog();
        presenter.getMineCar();
    }

    @Override
    public void showMsg(String msg) {
        dismissLoadingDialog();
         ToastUtils.showLong(msg);
    }
}
