/*
 * An EditText with an optional left icon and a right action icon, both read from XML, where taps
 * on the icon areas become back, clear or search callbacks on a registered EditTextListener. The
 * right icon follows the text: a watcher hides it while the field is empty unless it is the search
 * icon. setClear swaps the right icon between a close and a search drawable and sets whether a
 * right tap clears or searches. Touch handling runs only once a listener is set; without one every
 * event goes to the normal EditText handling.
 */
package com.belsafen.uhoopublic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.belsafen.uhoopublic.R;

public class MyEditText extends EditText {
    private int initLeftId;
    private int initRightId;
    private float upX = 0;
    /**
     * true makes a right-icon tap clear the text and false makes it search; only setClear changes
     * it.
     */
    private boolean isClear = true;
    private EditTextListener listener;

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyEditText);
        if (array != null) {
            initLeftId = array.getResourceId(R.styleable.MyEditText_drawLeft, 0);
            initRightId = array.getResourceId(R.styleable.MyEditText_drawRight, 0);
            array.recycle();
        }
        setIconVisible(initRightId==R.drawable.btn_nav_search);
        //文字改变时的iconVisibility
        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Right icon shows only while there is text, except the search icon, which stays
                // visible on an empty field.
                setIconVisible(s.length()>0||initRightId==R.drawable.btn_nav_search);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    public void setEditTextListener(EditTextListener editTextListener){
        this.listener=editTextListener;
    }
    public void setIconVisible(boolean visible){
        if (visible){
            setCompoundDrawablesWithIntrinsicBounds(initLeftId,0, initRightId,0);
        }else {
            setCompoundDrawablesWithIntrinsicBounds(initLeftId,0,  0, 0);
        }
    }
    public void setClear(boolean clear){
        this.isClear=clear;
        if (clear){
            initRightId=R.drawable.btn_popup_close;
        }else {
            initRightId=R.drawable.btn_nav_search;
        }
        // The icon shows at once, even on an empty field, until the next text change re-applies
        // the watcher's rule.
        setCompoundDrawablesWithIntrinsicBounds(initLeftId,0, initRightId, 0);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
       //监听触摸事件
        if (event.getAction()== MotionEvent.ACTION_UP&&listener!=null){
            upX= event.getX();
            //点击右侧动作
            if (getWidth()-upX <= getCompoundPaddingRight()){
                if (length()>0){
                    if (isClear){
                        setText("");
                        listener.clear();
                        return false;
                    }else {
                        listener.search(getText().toString().trim());
                        return  false;
                    }
                }
            }else if(upX<=getCompoundPaddingLeft()){
                listener.back();
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    public  interface  EditTextListener{
        void back();
        void clear();
        void search(String searchWord);
    }

}
