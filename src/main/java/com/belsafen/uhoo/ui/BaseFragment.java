/*
 * An abstract fragment base that mirrors BaseActivity for fragments hosted by a BaseActivity. It
 * keeps its own lazily built progress dialog tied to the host activity. Slide-animated navigation
 * goes through the host, and a keyboard-hiding helper is included. The instance is retained across
 * configuration changes, so onAttach resets the dialog and re-points mActivity and mInflater at
 * each new host. Subclasses implement the three init hooks, which are not called from here.
 */
package com.belsafen.uhoo.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import android.support.v4.app.Fragment;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;

public abstract class BaseFragment extends Fragment {
    public ProgressDialog ad;
    public UHOOApplication mApplication;
    public LayoutInflater mInflater;
    protected Context mContext;
    protected View contentView;
    protected BaseActivity mActivity;
    protected boolean isCreated = false;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        mActivity = (BaseActivity) activity;
        mInflater = LayoutInflater.from(activity);
        // A retained fragment can reattach to a new activity, so dropping the old dialog makes the
        // next show build one on the current host. The old dialog is not dismissed here.
        ad = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes; onAttach points mActivity at each new host.
        setRetainInstance(true);
        mApplication = UHOOApplication.getInstance();
        mInflater = LayoutInflater.from(getActivity());
        mContext = UHOOApplication.getContext();
        mActivity = (BaseActivity) getActivity();
    }


    /**
     * Abstract setup steps. The order and timing of calls are left to each subclass.
     */
    protected abstract void initViews();

    protected abstract void initDatas();

    protected abstract void initEvents();


    /**
     * Valid only while the fragment's view exists, because getView() returns null before
     * onCreateView and after the view is destroyed.
     */
    public View findViewById(int id) {
        return getView().findViewById(id);
    }

    protected <A extends View> A getView(int id) {
        return (A) findViewById(id);
    }

    protected <A extends View> A getView(int id, View parent) {
        return (A) parent.findViewById(id);
    }

    /**
     * Starts from the fragment itself, while the other helpers start through getActivity().
     */
    public void startAnimActivity(Intent it) {
        startActivity(it);
        getActivity().overridePendingTransition(R.anim.swip_in, R.anim.swip_stay);
    }

    public void startAnimActivity(Class<?> cls) {
        Intent it = new Intent(getActivity(), cls);
        getActivity().startActivity(it);
        getActivity().overridePendingTransition(R.anim.swip_in, R.anim.swip_stay);
    }

    public void startAnimActivityforResult(Class<?> cls, int requestcode) {
        Intent it = new Intent(getActivity(), cls);
        // Started from the activity, so the result goes to the activity's onActivityResult, not
        // the fragment's.
        getActivity().startActivityForResult(it, requestcode);
        getActivity().overridePendingTransition(R.anim.swip_in, R.anim.swip_stay);
    }

    public void startAnimActivityforResult(Intent it, int requestcode) {
        getActivity().startActivityForResult(it, requestcode);
        getActivity().overridePendingTransition(R.anim.swip_in, R.anim.swip_stay);
    }


    public void showLoadingDialog(int resId) {

        if (ad == null) {
            // The dialog uses mActivity, so it needs the host set in onAttach.
            this.ad = new ProgressDialog(mActivity);
            ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ad.setCanceledOnTouchOutside(true);
            ad.setCancelable(true);

        }
        // The message is updated on each call.
        ad.setMessage(mActivity.getString(resId));
        if (ad != null && !ad.isShowing())
            ad.show();

    }

    /**
     * Non-cancelable only when this call creates the dialog. An existing dialog keeps its earlier
     * setting.
     */
    public void showNoCloseLoadingDialog(String resId) {
        if (ad == null) {
            this.ad = new ProgressDialog(mActivity);
            ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ad.setCanceledOnTouchOutside(true);
            ad.setCancelable(false);
        }
        // Updates the message on each call.
        ad.setMessage(resId);
        if (ad != null && !ad.isShowing()) {
            ad.show();
        }
    }

    public void showLoadingDialog(String resId) {

        if (ad == null) {
            this.ad = new ProgressDialog(mActivity);
            ad.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ad.setCanceledOnTouchOutside(true);
            ad.setCancelable(true);

        }
        ad.setMessage(resId);

        if (ad != null && !ad.isShowing())
            ad.show();

    }

    /**
     * Leaves ad set, so the same dialog is reused until the next onAttach.
     */
    public void dismissLoadingDialog() {
        if (ad != null && ad.isShowing()) {
            ad.dismiss();
        }
    }

    public boolean loadingDialogIsShowing() {
        if (ad != null) {
            return ad.isShowing();
        }
        return false;
    }

    public void hideSoftInputView() {
        InputMethodManager manager = ((InputMethodManager) mActivity
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        // Skips only when the window's softInputMode is exactly SOFT_INPUT_STATE_HIDDEN. Otherwise
        // it hides the keyboard when a view has focus, since the window token comes from that
        // view.
        if (mActivity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (mActivity.getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(mActivity
                                .getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Empty hooks for subclasses to override.
     */
    public void upDateUnReadMessage() {
    }

    public void getListData() {

    }

}
