/*
 * Binds FeedbackAndContactActivity's counter, text field, send button and title view to views
 * found under a source view, and routes taps on the send button to the activity's
 * onViewClicked. unbind clears those fields and removes the listener again.
 */
package com.belsafen.uhoo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsafen.uhoo.R;
import com.belsafen.uhoopublic.view.TitleView;

public class FeedbackAndContactActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null the binding is spent, so a
   * second unbind throws.
   */
  private FeedbackAndContactActivity target;

  /**
   * The send button is kept as a plain View so unbind can still remove its click listener after
   * the activity's field has been nulled.
   */
  private View btnFeedbackCommitView;

  @UiThread
  public FeedbackAndContactActivity_ViewBinding(FeedbackAndContactActivity target) {
    // Looks up every view under the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackAndContactActivity_ViewBinding(final FeedbackAndContactActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the message.
    target.tvFeedbackNum = Utils.findRequiredViewAsType(source, R.id.tv_feedback_num, "field 'tvFeedbackNum'", TextView.class);
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_feedback_commit, "field 'btnFeedbackCommit' and method 'onViewClicked'");
    target.btnFeedbackCommit = Utils.castView(view, R.id.btn_feedback_commit, "field 'btnFeedbackCommit'", Button.class);
    btnFeedbackCommitView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap's handling is
    // over, so one quick double press calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.feedbackContactTitle = Utils.findRequiredViewAsType(source, R.id.feedback_contact_title, "field 'feedbackContactTitle'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAndContactActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail at once instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedbackNum = null;
    target.etFeedbackContent = null;
    target.btnFeedbackCommit = null;
    target.feedbackContactTitle = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // button would otherwise keep.
    btnFeedbackCommitView.setOnClickListener(null);
    btnFeedbackCommitView = null;
  }
}
