/*
 * EditText that shows a clear icon in its right compound-drawable slot while it holds text, and
 * empties itself when a touch is released over that icon. Every constructor calls AddClearIcon,
 * which loads and sizes the icon, starts it hidden and attaches a watcher that shows or hides it
 * based on the text length. onTouchEvent uses the icon's presence and the touch x to decide
 * whether to clear, then notifies OnDeleteListener and passes the event on.
 */
package com.belsafen.uhoo.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.belsafen.uhoo.R;

public class FastDeleteEditText extends EditText {
    private Drawable ClearIcon;
    private OnDeleteListener onDeleteListener;

    public FastDeleteEditText(Context context) {
        super(context);
        AddClearIcon();
    }

    public FastDeleteEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AddClearIcon();
    }

    public FastDeleteEditText(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        AddClearIcon();
    }

    private void AddClearIcon() {
        this.ClearIcon = getResources().getDrawable(R.drawable.icon_delete);
        // setCompoundDrawables draws with the drawable's existing bounds, so without this the icon
        // would have zero size and never appear.
        this.ClearIcon.setBounds(0, 0, this.ClearIcon.getIntrinsicWidth(), this.ClearIcon.getIntrinsicHeight());
        SetClearIconView(false);
        addTextChangedListener(new FastDeleteTextChanged());
    }

    /**
     * 设置editext 右侧的图标
     */
    private void SetClearIconView(boolean show) {
        // Only the right slot (index 2) changes, and the left, top and bottom drawables are kept.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], show ? this.ClearIcon : null, getCompoundDrawables()[3]);
    }

    /**
     * editext 点击事件
     */
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 1 is ACTION_UP. Clearing needs the icon to be visible and x strictly between
        // width minus paddingRight minus iconWidth and width minus paddingRight; for width 300,
        // padding 10 and icon 40, that is x in (250, 290).
        if (!(getCompoundDrawables()[2] == null || motionEvent.getAction() != 1 || motionEvent.getX() <= ((float) ((getWidth() - getPaddingRight()) - this.ClearIcon.getIntrinsicWidth())) || motionEvent.getX() >= ((float) (getWidth() - getPaddingRight())))) {
            // Emptying the text fires onTextChanged with length 0, which hides the icon again.
            setText("");
            if (this.onDeleteListener != null) {
                this.onDeleteListener.onDelete();
            }
        }
        // The event still reaches super, so focus and cursor handling keep working after a clear.
        return super.onTouchEvent(motionEvent);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    public class FastDeleteTextChanged implements TextWatcher {
        public void afterTextChanged(Editable editable) {
        }

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Runs on every edit, so the icon appears on the first character and disappears when
            // the text becomes empty.
            FastDeleteEditText.this.SetClearIconView(charSequence.length() > 0);
        }
    }

    public class FastDeleteFocusChange implements OnFocusChangeListener {
        /**
         * On gaining focus the icon shows only if text exists; on losing focus it is always
         * hidden.
         */
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                FastDeleteEditText.this.SetClearIconView(FastDeleteEditText.this.getText().length() > 0);
            } else {
                FastDeleteEditText.this.SetClearIconView(hasFocus);
            }
        }
    }
}
