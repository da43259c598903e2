/*
 * Inflates item_pay into itself and configures the row from PayItemLayout styled attributes, read
 * by index. Indexes 2, 3 and 0 reveal the top long, top short and bottom divider views. Index 5
 * chooses between the plain text view and pagerNum, index 4 gives a right-hand drawable, and index
 * 1 gives a string resource for whichever text view is shown.
 */
package com.belsafen.uhoo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.view.ImageSpanTextView;

public class PayItemLayout extends LinearLayout {
    private TextView itemText;
    private ImageSpanTextView pagerNum;

    public PayItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_pay, this);
        itemText = (TextView) findViewById(R.id.leftText);
        pagerNum = (ImageSpanTextView) findViewById(R.id.pagerNum);

        // The indexes used below follow the order of the PayItemLayout styleable; the array is
        // recycled once reading is done.
        TypedArray typed = context.obtainStyledAttributes(attrs,R.styleable.PayItemLayout);
        if (typed != null) {
            boolean linetype = typed.getBoolean(2,false);
            if (linetype) {
                findViewById(R.id.top_longline).setVisibility(VISIBLE);
            }

            if (typed.getBoolean(3,false)) {
                findViewById(R.id.top_short_line).setVisibility(VISIBLE);
            }

            if (typed.getBoolean(0,false)) {
                findViewById(R.id.bottom_longline).setVisibility(VISIBLE);
            }

            // linetype is reused here for index 5, and the text step below relies on that same
            // value.
            linetype = typed.getBoolean(5,false);
            if (linetype) {
                itemText.setVisibility(GONE);
                pagerNum.setVisibility(VISIBLE);
            } else {
                pagerNum.setVisibility(GONE);
                itemText.setVisibility(VISIBLE);
            }

            int drawRight = typed.getResourceId(4,0);
            // The default of 0 leaves itemText with no right drawable; the drawable is set on
            // itemText even when pagerNum is the visible view.
            itemText.setCompoundDrawablesWithIntrinsicBounds(0,0,drawRight,0);

            int text = typed.getResourceId(1,0);
            if (linetype) {
                pagerNum.setText(text);
            } else {
                // Only the useCoupon string gets custom padding: 13 dp left, 5 dp top and bottom,
                // 0 right.
                if (text == R.string.useCoupon) {
                    itemText.setPadding(Tool.dp2px(getContext(),13), Tool.dp2px(getContext(),5),0, Tool.dp2px(getContext(),5));
                }
                itemText.setText(text);
            }
            typed.recycle();
        }

    }

    public void setItemText(String itemText) {
        this.itemText.setText(itemText);
    }

    public void setPagerNum(int num) {
        // Replaces pagerNum's content with a fixed label, the icon_pernun drawable and the given
        // count.
        pagerNum.setImage("乘客人数 ：", R.drawable.icon_pernun, num,false, 0);
    }
}
