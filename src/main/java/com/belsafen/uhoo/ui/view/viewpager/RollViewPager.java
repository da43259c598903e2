/*
 * Shows an auto-scrolling banner pager that loads image URLs through Universal Image Loader and
 * advances one page every 8 seconds, wrapping back to the first. startRoll sets the adapter once
 * and posts Task. Task moves mCurrentPosition on and messages the handler, whose handleMessage
 * shows that page and calls startRoll again, so the loop keeps itself running. onPageSelected
 * keeps the title TextView and the dot views in step with the visible page. Pressing the pager
 * pauses the loop, releasing restarts it, and detaching clears the queue. setImageUrlList must be
 * called before startRoll.
 */
package com.belsafen.uhoo.ui.view.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 自定义的广告条控件
 *
 */
public class RollViewPager extends ViewPager {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 存放小圆点的集合
     */
    private List<View> dotList;
    /**
     * 图片地址的集合
     */
    private List<String> mImageUrl;
    /**
     * 是否设置了适配器
     */
    private boolean had_adapter = false;
    /**
     * 要执行的任务
     */
    private Task task;
    /**
     * 轮播新闻条目的标题
     */
    private TextView top_news_title;
    /**
     * 轮播条数据的标题
     */
    private List<String> mTitleList;
    // 设置请求的url
    private List<String> targeturl;

    private List<String> type;

    /**
     * 通过在布局文件中编写该控件的时候，布局资源生成该控件的时候调用
     *
     * @param context
     * @param attrs
     */
    public RollViewPager(Context context, AttributeSet attrs) {
        // This constructor sets no context, so setData must supply one before any page is
        // inflated.
        super(context, attrs);
        task = new Task();
    }

    /**
     * 通过代码new的时候调用
     *
     * @param context
     */
    public RollViewPager(Context context, List<View> dotList, List<String> targeturl, List<String> type) {
        super(context);
        this.context = context;
        this.dotList = dotList;
        this.targeturl = targeturl;
        this.type = type;
        task = new Task();

        myOnTouchListener mytouchlistener = new myOnTouchListener();
        // Only instances built through this constructor pause and resume on touch.
        this.setOnTouchListener(mytouchlistener);    //根据触摸事件暂停或继续轮播
    }

    public void setData(Context context, List<View> dotList, List<String> targeturl, List<String> type) {
        this.context = context;
        this.dotList = dotList;
        this.targeturl = targeturl;
        this.type = type;
    }

    @Override
    protected void onDetachedFromWindow() {
        // 从view中移除时调用
        // 将handler消息队列清空
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * 设置轮播条资讯栏目的标题
     *
     * @param top_news_title
     * @param mTitleList
     */
    public void setTitleList(TextView top_news_title, List<String> mTitleList) {
        this.top_news_title = top_news_title;
        this.mTitleList = mTitleList;
        // 在第一次调用的时候设置标题
        if (top_news_title != null && mTitleList != null && mTitleList.size() > 0) {
            // The first title is shown at once, because onPageSelected only runs on later page
            // changes.
            top_news_title.setText(mTitleList.get(0));
        }
    }

    /**
     * 设置图片地址的集合
     *
     * @param mImageUrl
     */
    public void setImageUrlList(List<String> mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    // 记录当前条目的位置
    private int mCurrentPosition = 0;

    // 每次执行任务时调用
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // setCurrentItem triggers onPageSelected, which also writes mCurrentPosition and
            // updates the title and dots. startRoll then queues the next step.
            setCurrentItem(mCurrentPosition);
            startRoll();
        }
    };

    /**
     * Runs on the handler's thread after the delay. With 3 images, the position goes 0, 1, 2 and
     * back to 0, because (2+1)%3 is 0. An empty URL list would divide by zero, so startRoll needs
     * at least one image.
     */
    private class Task implements Runnable {
        @Override
        public void run() {
            // 当前条目+1对图片数量进行取模运算
            mCurrentPosition = (mCurrentPosition + 1) % mImageUrl.size();
            // 通知handler执行任务
            handler.obtainMessage().sendToTarget();
        }
    }

    /**
     * 开始轮播
     */
    public void startRoll() {
        // 设置适配器只能设置一次
        if (!had_adapter) {
            // startRoll is re-entered from handleMessage and on touch release, so this flag stops
            // the adapter and the page listener from being replaced on every cycle.
            had_adapter = true;
            ViewPagerAdapter adapter = new ViewPagerAdapter();
            setAdapter(adapter);
            setOnPageChangeListener(new myOnPageChangeListener());
        }
        // 8秒后执行一次
        handler.postDelayed(task, 8000);
    }

    /**
     * 三个方法的执行顺序
     * 1. setAdapter
     * 2. getCount
     * 3. instantiateItem
     * <p/>
     */
    private class ViewPagerAdapter extends PagerAdapter {

        /**
         * 返回条目的数量
         */
        @Override
        public int getCount() {
            // The page count equals the URL count with no extra wrap pages, so after the last page
            // the pager jumps back to page 0 instead of scrolling forward.
            return mImageUrl.size();
        }

        // 来判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * 销毁条目
         *
         * @param container
         * @param position
         * @param object
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 将对象生成的界面从容器中移除
            container.removeView((View) object);
        }

        /**
         * 初始化条目
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // 创建图片的显示控件
            View view = View.inflate(context, R.layout.viewpager_item, null);
            ImageView iv = (ImageView) view.findViewById(R.id.image);
            // Each page inflates a fresh view, and the shared ImageLoader instance fetches the
            // image for it asynchronously. That instance must already be initialised.
            ImageLoader.getInstance().displayImage(mImageUrl.get(position), iv);
            container.addView(view);
            return view;
        }

    }

    /**
     * 切换页面的监听对象
     */
    private class myOnPageChangeListener implements OnPageChangeListener {

        /**
         * 滚动状态改变
         */
        @Override
        public void onPageScrollStateChanged(int position) {

        }

        /**
         * 页面滚动中
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * 页面切换完成，position 当前选中页面的位置
         */
        @Override
        public void onPageSelected(int position) {
            // 记录新的位置
            mCurrentPosition = position;
            // 切换标题
            if (top_news_title != null && mTitleList != null && mTitleList.size() > 0) {
                // Titles and dots are indexed by page position, so both lists need at least as
                // many entries as there are images. oldPosition starts at 0 to match the first
                // dot, and each selection moves the focus drawable from the old dot to the new
                // one.
                top_news_title.setText(mTitleList.get(position));
            }
            // 切换小图标，当dotList不为空时
            if (dotList != null && dotList.size() > 0) {
                //切换点
                dotList.get(position).setBackgroundResource(R.drawable.dot_focus);
                //传递焦点
                dotList.get(oldPosition).setBackgroundResource(R.drawable.dot_normal);
            }


            // 将当前条目作为下次要切换的条目位置
            oldPosition = position;
        }

    }

    /**
     * 上一个条目的位置
     */
    private int oldPosition = 0;


    /**
     * 记录按下时在x轴和y轴的坐标
     */
    private float downX;
    private float downY;

    /**
     * 父控件不拦截事件
     */

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Decides for each gesture who scrolls. On down, the parent is told not to intercept. On
        // each move, a mostly horizontal drag keeps that claim and a mostly vertical one hands
        // events back. For example, a move of 30 px across and 10 px down stays with the pager.
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // 按下时请求父控件不拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = ev.getX();
                downY=ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                //只要x轴的偏移大于y轴的偏移，则请求父控件不拦截事件
                if(Math.abs(downX - moveX)>Math.abs(downY-moveY)){
                    getParent().requestDisallowInterceptTouchEvent(true);
                }else{
                    //否则，x轴的偏移不大于y轴的偏移，表示滑动是上下滚动，交给父控件处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 按下时暂停轮播，抬起时重新开始轮播
     */

    private class myOnTouchListener implements OnTouchListener
    {

        private float touchDownX;
        private long downtime;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Pressing drops both the pending Task and any queued message, which pauses
                    // the loop until release.
                    handler.removeCallbacksAndMessages(null);
                    touchDownX = event.getX();
                    downtime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    float touchUpX = event.getX();
                    long time  = System.currentTimeMillis() - downtime;

                    if (touchDownX == touchUpX && time < 500) {

                    }
                    // Every release restarts the 8-second countdown, whether it was a tap or a
                    // swipe. Returning false below lets ViewPager still handle the touch itself.
                    startRoll();
                    break;
            }

            return false;
        }

    }

    /**
     * 出现异常不会退出程序
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            // An IllegalArgumentException from ViewPager's intercept logic is printed, and the
            // event is reported as not intercepted.
            result = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            // The same guard applies here, and the event is reported as unhandled when the
            // exception occurs.
            result = super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return result;
    }


}
