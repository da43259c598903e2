/*
 * Builds and shows a styled dialog with an optional title, message or text input and up to three
 * buttons, using a chained-setter style. Builder must run first: it inflates the layout, caches
 * every child view, hides the title, message and buttons, and creates the Dialog. The setters only
 * store text and listeners and raise show flags. show() then calls setLayout, which turns those
 * flags into visibility and picks a background for each button depending on which buttons are
 * shown, before displaying the dialog.
 */
package com.belsafen.uhoopublic.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsafen.uhoopublic.R;

/**
 * 自定义Android AlertDialog 样式弹出框
 */
public class SimpleAlertDialog {

  private Display display;

  /**
   * Created in Builder; until then every other method here fails with a NullPointerException.
   */
  private Dialog dialog;
  private LinearLayout ll_title_msg;
  private TextView txt_title;
  private TextView txt_msg;
  private TextView tv_available_length;
  private RelativeLayout rl_input;
  private EditText et_input;
  private Button btn_neg;
  private Button btn_neu;
  private Button btn_pos;
  /**
   * Raised by the setters and read only by setLayout when show runs. Nothing resets them, so a
   * later setter call can still override an earlier one before show.
   */
  private boolean showTitle = false;
  private boolean showMsg = false;
  private boolean showInput = false;
  private boolean showPosBtn = false;
  private boolean showNegBtn = false;
  private boolean showNeuBtn = false;
  /**
   * Backgrounds for the leftmost and rightmost of two or three visible buttons. Builder swaps them
   * on old platform versions.
   */
  private int drawableLeftId = R.drawable.alertdialog_left_selector;
  private int drawableRightId = R.drawable.alertdialog_right_selector;

  /**
   * Despite its name, this is an instance initializer that returns the same object for chaining.
   * Calling it again replaces every cached view and the Dialog.
   */
  public SimpleAlertDialog Builder(Context context) {
    WindowManager windowManager =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null); // 获取自定义Dialog布局

    ll_title_msg = (LinearLayout) view.findViewById(R.id.ll_title_msg);

    txt_title = (TextView) view.findViewById(R.id.txt_title); //提示标题
    // The title, message and three buttons all start hidden, so only what the setters request
    // becomes visible in setLayout.
    txt_title.setVisibility(View.GONE);

    txt_msg = (TextView) view.findViewById(R.id.txt_msg); //提示内容
    txt_msg.setVisibility(View.GONE);

    rl_input = (RelativeLayout) view.findViewById(R.id.rl_input); //输入框
    et_input = (EditText) view.findViewById(R.id.et_input);
    tv_available_length = (TextView) view.findViewById(R.id.tv_available_length);

    btn_neg = (Button) view.findViewById(R.id.alertdialog_left_btn);
    btn_neg.setVisibility(View.GONE);
    btn_neu = (Button) view.findViewById(R.id.alertdialog_middle_btn);
    btn_neu.setVisibility(View.GONE);
    btn_pos = (Button) view.findViewById(R.id.alertdialog_right_btn);
    btn_pos.setVisibility(View.GONE);

    dialog = new Dialog(context, R.style.AlertDialogDefoutStyle); // 定义Dialog布局和样式
    dialog.setContentView(view);

    // 定义2.3手机按钮左右反置
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
      // On API level 10 and below, the left and right button backgrounds are exchanged, matching
      // the button order that the comment above describes for those phones.
      drawableLeftId = R.drawable.alertdialog_right_selector;
      drawableRightId = R.drawable.alertdialog_left_selector;
    }

    return this;
  }

  /**
   * Exposes the underlying dialog window so callers can adjust its attributes directly.
   */
  public Window getWindow() {
    return dialog.getWindow();
  }

  public SimpleAlertDialog setTitle(String title) {
    showTitle = true;
    txt_title.setText(title);
    return this;
  }

  public SimpleAlertDialog setMessage(String msg) {
    showMsg = true;
    txt_msg.setText(msg);
    return this;
  }

  /**
   * 设置输入框，不显示标题和提示内容
   */
  public SimpleAlertDialog setInput(String hint) {
    // Clears both text flags, so a setTitle or setMessage called after this brings that text back;
    // one called before it is suppressed.
    showMsg = false;
    showTitle = false;
    showInput = true;
    et_input.setHint(hint);
    return this;
  }

  /**
   * 设置输入框，maxInputLength大于0时限制输入长度并显示剩余可输入字数
   */
  public SimpleAlertDialog setInput(boolean showTitle, String hint, final int maxInputLength) {
    // Unlike the one-argument form, this keeps the caller's choice for the title but still
    // suppresses the message.
    this.showTitle = showTitle;
    showMsg = false;
    showInput = true;
    et_input.setHint(hint);
    // Zero or a negative value means no limit and hides the counter. Each call with a positive
    // value adds another TextWatcher to the same field.
    if (maxInputLength > 0) {
      InputFilter[] filter = {new InputFilter.LengthFilter(maxInputLength)};
      et_input.setFilters(filter);
      tv_available_length.setVisibility(View.VISIBLE);
      // The counter starts at the full limit, for example 30 when maxInputLength is 30.
      tv_available_length.setText(maxInputLength + "");
      et_input.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Remaining characters are the limit minus the current length. With a limit of 30 and 12
          // characters typed, the counter reads 18.
          tv_available_length.setText((maxInputLength - s.length()) + "");
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      });
    } else {
      tv_available_length.setVisibility(View.GONE);
    }
    return this;
  }

  /**
   * 获取输入框内的信息
   */
  public String getInput() {
    // Returns the current text, which is an empty string if nothing has been typed.
    return et_input.getText().toString();
  }

  /**
   * 获取输入框
   */
  public EditText getEditText() {
    return et_input;
  }

  public SimpleAlertDialog setCancelable(boolean isCancel) {
    dialog.setCancelable(isCancel);
    return this;
  }

  /**
   * 设置确定按钮，点击后关闭对话框
   */
  public SimpleAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
    // Delegates with dismissAfterClick set to true, so the dialog closes after the listener runs.
    setPositiveButton(text, listener, true);
    return this;
  }

  /**
   * 设置取消按钮
   */
  public SimpleAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
    setNegativeButton(text, listener, true);
    return this;
  }

  /**
   * 设置取消按钮,点击后是否需要关闭当前对话框
   */
  public SimpleAlertDialog setNegativeButton(String text, final View.OnClickListener listener,
      final boolean dismissAfterClick) {
    showNegBtn = true;
    btn_neg.setText(text);
    // Each call replaces the previous click listener on this button.
    btn_neg.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The caller's listener runs before any dismiss, so it can still read getInput. A null
        // listener just closes the dialog when dismissAfterClick is true.
        if (listener != null) listener.onClick(v);
        if (dismissAfterClick) dialog.dismiss();
      }
    });
    return this;
  }

  /**
   * 设置确定按钮,点击后是否需要关闭当前对话框
   */
  public SimpleAlertDialog setPositiveButton(String text, final View.OnClickListener listener,
      final boolean dismissAfterClick) {
    showPosBtn = true;
    btn_pos.setText(text);
    btn_pos.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) listener.onClick(v);
        if (dismissAfterClick) dialog.dismiss();
      }
    });
    return this;
  }

  /**
   * 设置中间的按钮
   */
  public SimpleAlertDialog setNeutralButton(String text, final View.OnClickListener listener) {
    // The neutral button has no dismiss option; its handler always closes the dialog after the
    // listener.
    showNeuBtn = true;
    btn_neu.setText(text);
    btn_neu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) listener.onClick(v);
        dialog.dismiss();
      }
    });
    return this;
  }

  /**
   * This only makes views visible and never hides a button again, so visibility set by an earlier
   * show persists.
   */
  private void setLayout() {
    if (showTitle) {
      txt_title.setVisibility(View.VISIBLE);
    }

    if (showMsg) {
      txt_msg.setVisibility(View.VISIBLE);
    }

    // The shared title/message container is removed only when neither text is requested, which
    // also covers the input-only layouts.
    if (!showTitle && !showMsg) {
      ll_title_msg.setVisibility(View.GONE);
    }

    if (showInput) {
      rl_input.setVisibility(View.VISIBLE);
    }

    // 按钮组合：取消=1，中间=2，确定=4
    int btnSum = (showNegBtn ? 1 : 0) + (showNeuBtn ? 2 : 0) + (showPosBtn ? 4 : 0);
    // The flags form a bitmask: negative 1, neutral 2, positive 4. For example, negative plus
    // positive gives 1 + 4 = 5, which places the negative button on the left and the positive one
    // on the right.
    switch (btnSum) {
      // no button
      case 0:
        // With no buttons configured, a default positive button is shown with fixed text and a
        // single-button background, and it only closes the dialog.
        btn_pos.setText("\u786e\u5b9a");
        btn_pos.setVisibility(View.VISIBLE);
        btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        btn_pos.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dialog.dismiss();
          }
        });
        break;
      case 1:
        btn_neg.setVisibility(View.VISIBLE);
        btn_neg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        break;
      case 2:
        btn_neu.setVisibility(View.VISIBLE);
        btn_neu.setBackgroundResource(R.drawable.alertdialog_single_selector);
        break;
      case 4:
        btn_pos.setVisibility(View.VISIBLE);
        btn_pos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        break;
      // Any two buttons use the left and right backgrounds, with the lower-valued button taking
      // the left side.
      case 3:
        btn_neg.setVisibility(View.VISIBLE);
        btn_neg.setBackgroundResource(drawableLeftId);
        btn_neu.setVisibility(View.VISIBLE);
        btn_neu.setBackgroundResource(drawableRightId);
        break;
      case 5:
        btn_neg.setVisibility(View.VISIBLE);
        btn_neg.setBackgroundResource(drawableLeftId);
        btn_pos.setVisibility(View.VISIBLE);
        btn_pos.setBackgroundResource(drawableRightId);
        break;
      case 6:
        btn_neu.setVisibility(View.VISIBLE);
        btn_neu.setBackgroundResource(drawableLeftId);
        btn_pos.setVisibility(View.VISIBLE);
        btn_pos.setBackgroundResource(drawableRightId);
        break;
      case 7:
        btn_neg.setVisibility(View.VISIBLE);
        btn_neg.setBackgroundResource(drawableLeftId);
        btn_neu.setVisibility(View.VISIBLE);
        // With all three buttons, the neutral one sits between the other two and uses the middle
        // background.
        btn_neu.setBackgroundResource(R.drawable.alertdialog_middle_selector);
        btn_pos.setVisibility(View.VISIBLE);
        btn_pos.setBackgroundResource(drawableRightId);
        break;
    }
  }

  public SimpleAlertDialog show() {
    // Layout must be applied before showing, because until then the requested views are still
    // hidden.
    setLayout();
    dialog.show();
    return this;
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }

  /**
   * Closes the dialog without invoking any button listener.
   */
  public void dismiss() {
    dialog.dismiss();
  }
}
