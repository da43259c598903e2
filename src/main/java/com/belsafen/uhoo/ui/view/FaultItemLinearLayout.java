/*
 * Builds a collapsible section with a header row that shows a name, above a FlowLayout of checkbox
 * chips made from a list of FailtItemBean. Checking a chip sets the bean's flag and adds it to a
 * shared selection list. That list, the chip and the new state then go to the registered listener.
 * Clicking the header toggles the chip area's height with an animation and rotates the icon. The
 * first layout pass collapses the area without animating. isNoOpen holds the toggle state, and
 * showDatas flips it on every call, so the header click and the layout callback must both go
 * through showDatas.
 */
package com.belsafen.uhoo.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.entity.FailtItemBean;
import com.belsafen.uhoo.listener.IFailtItemSeleteListener;
import com.belsafen.uhoo.ui.activity.dormitory.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FaultItemLinearLayout extends LinearLayout{
    private String mName;
    private TextView mDormitoryContainerContent;
    private LinearLayout mDormitoryContainerLl;
    /**
     * Read as "the next showDatas call collapses": it starts true, so the first layout pass
     * collapses and leaves it false. A header click then expands and sets it back to true.
     */
    private boolean isNoOpen = true;
    private FlowLayout mFlowLayoutContent;
    private ImageView mDormitorycontainericon;
    private IFailtItemSeleteListener mSeleteListener;
    /**
     * The same list instance is handed to the listener on every change; the contains check keeps a
     * bean from being added twice when it is checked again.
     */
    private ArrayList<FailtItemBean> mFailtItemListBean;

    public FaultItemLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The selection list is created before initView because the chip listeners capture it; a null
     * item list yields a header with no chips.
     */
    public FaultItemLinearLayout(Context context,String name,ArrayList<FailtItemBean> failtItemBean){
        this(context,null);
        mName = name;
        mFailtItemListBean = new ArrayList<>();
        initView(context,failtItemBean);
    }

    public void setIFailtItemSeleteListener(IFailtItemSeleteListener listener){
        mSeleteListener = listener;
    }

    private void initView(Context context,List<FailtItemBean> failtItemBean){
        View view = View.inflate(context,R.layout.fault_item,null);
        mDormitoryContainerLl = (LinearLayout) view.findViewById(R.id.dormitory_container_ll);
        mDormitoryContainerContent = (TextView) view.findViewById(R.id.dormitory_container_content);
        mFlowLayoutContent = (FlowLayout) view.findViewById(R.id.flowLayout_content);
        mDormitorycontainericon = (ImageView) view.findViewById(R.id.dormitory_container_icon);
        mDormitoryContainerContent.setText(mName);
        // The inflated header-plus-content view becomes this layout's child; the chips go into
        // mFlowLayoutContent, not into this layout.
        addView(view);


        if(failtItemBean !=null){
            for (int i=0;i<failtItemBean.size();i++){
                final FailtItemBean itemBean = failtItemBean.get(i);
                // itemBean and checkBox are final so each anonymous listener below keeps its own
                // chip and bean.
                final CheckBox checkBox = getTextView(context, itemBean);

                mFlowLayoutContent.addView(checkBox);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
                        // Text colour follows the checked state, white when on and col_858C96 when
                        // off, while the chip background comes from the drawable set in
                        // getTextView.
                        if(ischeck){
                            checkBox.setTextColor(getResources().getColor(R.color.white));
                            itemBean.setIscheck(true);
                            if(!mFailtItemListBean.contains(itemBean)){
                                mFailtItemListBean.add(itemBean);
                            }
                        }else{
                            checkBox.setTextColor(getResources().getColor(R.color.col_858C96));
                            // The bean's flag is cleared only when the bean is already in the
                            // selection list, which in this code means it was checked earlier.
                            if(mFailtItemListBean.contains(itemBean)){
                                itemBean.setIscheck(false);
                            }
                        }

                        if(mSeleteListener!=null){
                            mSeleteListener.onItemSeleteText(mFailtItemListBean,checkBox,ischeck);
                        }
                    }
                });
            }
        }

        // The listener removes itself on its first call, so the collapse runs once, after the
        // chips have been laid out, and later layout passes don't reset the height.
        mFlowLayoutContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mFlowLayoutContent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                showDatas(false,mFlowLayoutContent,mDormitorycontainericon);
            }
        });

        mDormitoryContainerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showDatas has already flipped isNoOpen here, so a false flag means this click
                // collapsed the area and it is hidden at once; an expanding click leaves it
                // VISIBLE.
                showDatas(true,mFlowLayoutContent,mDormitorycontainericon);
                mFlowLayoutContent.setVisibility(View.VISIBLE);
                if(!isNoOpen){
                    mFlowLayoutContent.setVisibility(View.GONE);
                }
            }
        });

    }

    @NonNull
    private CheckBox getTextView(Context context,FailtItemBean itemBean) {
        CheckBox checkbox = new CheckBox(context);
        checkbox.setText(itemBean.getFault_name());
        checkbox.setBackgroundResource(R.drawable.bg_dormitory_selete_object);
        checkbox.setTextSize(14);
        checkbox.setButtonDrawable(null);
        checkbox.setGravity(Gravity.CENTER);
        checkbox.setTextColor(getResources().getColor(R.color.text_gray));
        checkbox.setPadding(10,10,10,10);
        return checkbox;
    }

    //展开或关闭
    private void showDatas(boolean isDoAnim,FlowLayout flowLayout,ImageView imageView) {
        int item_height = 0;
        if(isNoOpen){
            flowLayout.measure(0, 0);
            item_height = flowLayout.getMeasuredHeight();//获取内容高度
            if(isDoAnim){doAnim(item_height,0,flowLayout, imageView);}//加入动画
            else setContainerParams(0,flowLayout);
        }else{
            flowLayout.measure(0, 0);
            item_height = flowLayout.getMeasuredHeight();//获取最终的高度
            if(isDoAnim){doAnim(0,item_height,flowLayout, imageView);}//加入动画
            else setContainerParams(item_height,flowLayout);
        }
        isNoOpen = isNoOpen? false:true;
    }

    //设置FlowLayout高度
    private void setContainerParams(int height,FlowLayout flowLayout) {
        ViewGroup.LayoutParams params =   flowLayout.getLayoutParams();
        params.height = height+10;
        flowLayout.setLayoutParams(params);
    }

    //展开或关闭的过程动画
    private void doAnim(int start,int end,final FlowLayout flow,final ImageView icon) {
        // Uses the animator's default duration; each update writes the current height through
        // setContainerParams, so every frame triggers a new layout.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start,end);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();//获取当前过程的高度
                setContainerParams(height,flow);
            }
        });
        // Runs before showDatas flips the flag, so a collapse (flag true) rotates the icon 180 to
        // 0 and an expand rotates it 0 to 180.
        if(isNoOpen){
            ObjectAnimator.ofFloat(icon,"rotation",180,0).start();
        }else{
            ObjectAnimator.ofFloat(icon,"rotation",0,180).start();
        }
    }
}
