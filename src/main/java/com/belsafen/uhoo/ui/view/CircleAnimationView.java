/*
 * Draws up to three concentric stroked rings at the view's centre, adding one ring every half
 * second and then clearing them, in a repeating four-step cycle. A Handler message with what 1
 * drives the loop: each delivery requests a redraw, advances count and posts itself again 500 ms
 * later. onDraw draws as many rings as count says. startDraw starts the chain and stopDraw removes
 * every pending message.
 */
package com.belsafen.uhoo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.belsafen.uhoo.util.DensityUtil;

public class CircleAnimationView extends View {

    /**
     * 内圆的半径
     */
    private int radius1;
    /**
     * 中圆的半径
     */
    private int radius2;
    /**
     * 外圆的半径
     */
    private int radius3;
    /**
     * 圆环画笔
     */
    private Paint circlePaint;
    /**
     * 标识位
     */
    private int count = 0;

    private Context context;

    /**
     * count runs 0, 1, 2, 3, 0. It is increased after invalidate() but before the redraw actually
     * runs, so the frames show one, two, then three rings, then none, repeating every 2 seconds.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    invalidate();
                    count++;
                    if (count > 3) {
                        count = 0;
                    }
                    sendEmptyMessageDelayed(1, 500);
                    break;
            }
        }
    };

    public CircleAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public CircleAnimationView(Context context) {
        this(context, null);
    }

    public CircleAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {

        // Ring radii are given in dp and converted to pixels once, so the rings keep the same
        // physical size on any screen density.
        radius1 = DensityUtil.dipToPx(context, 50);
        radius2 = DensityUtil.dipToPx(context, 87.5f);
        radius3 = DensityUtil.dipToPx(context, 137.5f);

        circlePaint = new Paint();
        circlePaint.setColor(0x4293E2);
        circlePaint.setStyle(Paint.Style.STROKE);
        // setAlpha after setColor supplies the opacity, since the colour literal carries no alpha
        // byte.
        circlePaint.setAlpha(153);
        circlePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int x = getWidth();
        int y = getHeight();
        if (count >= 1) {

            canvas.drawCircle(x / 2, y / 2, radius1, circlePaint);
        }
        if (count >= 2) {

            canvas.drawCircle(x / 2, y / 2, radius2, circlePaint);
        }
        if (count >= 3) {

            canvas.drawCircle(x / 2, y / 2, radius3, circlePaint);
        }
    }

    /**
     * 开始
     */
    public void startDraw() {

        // Each call starts another self-reposting chain, so if it is called twice without
        // stopDraw, both chains advance count.
        handler.sendEmptyMessage(1);
    }

    /**
     * 停止
     */
    public void stopDraw() {

        // Removes all pending messages, which ends the loop; count and the last drawn frame are
        // left as they are.
        handler.removeCallbacksAndMessages(null);
    }
}
