/*
 * Binds HelpAndFeedbackCenterActivity's title view, question list and contact row to views found
 * under a source view. It routes taps on the contact row to the activity's onViewClicked. unbind
 * clears those fields and removes the listener again. Binding happens once in the constructor, and
 * unbind may follow only once.
 */
package com.belsafen.uhoo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class HelpAndFeedbackCenterActivity_ViewBinding implements Unbinder {
  private HelpAndFeedbackCenterActivity target;

  private View llContactUsView;

  @UiThread
  public HelpAndFeedbackCenterActivity_ViewBinding(HelpAndFeedbackCenterActivity target) {
    // Uses the window's decor view as the lookup root, so every view in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndFeedbackCenterActivity_ViewBinding(final HelpAndFeedbackCenterActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonQuestionTitle = Utils.findRequiredViewAsType(source, R.id.common_question_title, "field 'commonQuestionTitle'", TitleView.class);
    target.rvCommonQuestions = Utils.findRequiredViewAsType(source, R.id.rv_common_questions, "field 'rvCommonQuestions'", RecyclerView.class);
    // A single lookup serves both the field and the click handler. The view is also kept in
    // llContactUsView so unbind can detach the listener after the activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "field 'llContactUs' and method 'onViewClicked'");
    target.llContactUs = Utils.castView(view, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    llContactUsView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAndFeedbackCenterActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonQuestionTitle = null;
    target.rvCommonQuestions = null;
    target.llContactUs = null;

    llContactUsView.setOnClickListener(null);
    llContactUsView = null;
  }
}
