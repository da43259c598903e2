/*
 * Lets the user build a dormitory location from four cascading drop-down choices (area, building,
 * floor, room) and writes the combined text into a TextView supplied by the caller. Each tappable
 * field opens a DormitoryLocationSpinner under itself with a fixed list. Each pick is shown in
 * that field and recorded as that level's gate string. A level only opens once the previous
 * level's gate string is non-null. Confirm requires all four before it dismisses and copies the
 * builder's text out.
 */
package com.belsafen.uhoo.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.UHOOApplication;
import com.belsafen.uhoo.ui.view.popup.DormitoryLocationSpinner;
import com.belsafen.uhoo.util.ToastUtils;

import java.util.ArrayList;

public class DormitoryLocationDialog implements View.OnClickListener {

    private Context mContext;
    private AlertDialog mDialog;
    private TextView mDormitory_area;
    private TextView mDormitoryRidgepole;
    private TextView mDormitoryTier;
    private TextView mDormitoryRoom;
    private ImageView mDormitory_imagebtn;
    private ImageView mDormitoryRidgepoleBtn;
    private ImageView mDormitoryTierBtn;
    private ImageView mDormitoryRoomBtn;
    private TextView mTvDialogConfirm;
    /**
     * Caller's view that receives the finished location on confirm; it is only written, never
     * read.
     */
    private TextView mTextView;
    /**
     * Gate values: each one is set from the pick made in its field's popup, and the next level
     * only checks that it is non-null.
     */
    private String mAreaString;
    private String mRidgepoleString;
    private String mTierString;
    private String mRoomString;
    /**
     * Rebuilt from the four gate values on confirm, so picking a level again replaces that level.
     * Example: 天河区, 3栋, 4, 402 gives 天河区3栋4402.
     */
    private final StringBuilder mStringBuilderer;

    public DormitoryLocationDialog(Context context,TextView textView) {
        this.mContext = context;
        this.mTextView = textView;
        mStringBuilderer = new StringBuilder();
        initDialog();
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(UHOOApplication.getContext(), R.layout.dormitory_lacation, null);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        mDormitory_area = (TextView) view.findViewById(R.id.dormitory_area);
        mDormitory_imagebtn = (ImageView) view.findViewById(R.id.dormitory_imagebtn);
        mDormitoryRidgepole = (TextView) view.findViewById(R.id.dormitory_ridgepole);
        mDormitoryRidgepoleBtn = (ImageView) view.findViewById(R.id.dormitory_ridgepole_btn);
        mDormitoryTier = (TextView) view.findViewById(R.id.dormitory_tier);
        mDormitoryTierBtn = (ImageView) view.findViewById(R.id.dormitory_tier_btn);
        mDormitoryRoom = (TextView) view.findViewById(R.id.dormitory_room);
        mDormitoryRoomBtn = (ImageView) view.findViewById(R.id.dormitory_room_btn);
        mTvDialogConfirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);


        iv_close.setOnClickListener(this);
        mDormitory_area.setOnClickListener(this);
        mDormitoryRidgepole.setOnClickListener(this);
        mDormitoryTier.setOnClickListener(this);
        mDormitoryRoom.setOnClickListener(this);
        mTvDialogConfirm.setOnClickListener(this);


        builder.setView(view);
        mDialog = builder.create();
        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing discards the picks without touching the caller's TextView.
            case R.id.iv_close:
                //关闭dialog
                if (mDialog != null){
                    mDialog.dismiss();
                }
                break;
            case R.id.dormitory_area:
                //区域
                ArrayList<String> areaAreaList = new ArrayList<>();
                areaAreaList.add("南沙区");
                areaAreaList.add("花都区");
                areaAreaList.add("越秀区");
                areaAreaList.add("黄埔区");
                areaAreaList.add("天河区");
                areaAreaList.add("海珠区");
                areaAreaList.add("番禺区");
                areaAreaList.add("萝岗区");
                setDormitoryLocationData(areaAreaList, mDormitory_area);
                break;
            case R.id.dormitory_ridgepole:
                //栋数
                ArrayList<String> ridgepoleList = new ArrayList<>();
                ridgepoleList.add("1栋");
                ridgepoleList.add("2栋");
                ridgepoleList.add("3栋");
                ridgepoleList.add("4栋");
                ridgepoleList.add("5栋");
                ridgepoleList.add("6栋");
                ridgepoleList.add("7栋");
                ridgepoleList.add("8栋");
                ridgepoleList.add("9栋");
                ridgepoleList.add("10栋");
                ridgepoleList.add("11栋");
                // Null until an area has been picked; the building list is
                // built even when this check refuses.
                if (mAreaString == null){
                    ToastUtils.showLong("请先选择区域");
                }else {
                    setDormitoryLocationData(ridgepoleList, mDormitoryRidgepole);
                }
                break;
            case R.id.dormitory_tier:
                //楼层
                ArrayList<String> tierList = new ArrayList<>();
                tierList.add("1");
                tierList.add("2");
                tierList.add("3");
                tierList.add("4");
                tierList.add("5");
                tierList.add("6");
                tierList.add("7");
                tierList.add("8");
                tierList.add("9");
                // Same gate one level down: the floor opens only after a building has been
                // picked.
                if (mRidgepoleString == null){
                    ToastUtils.showLong("请先选择栋数");
                }else {
                    setDormitoryLocationData(tierList, mDormitoryTier);
                }
                break;
            case R.id.dormitory_room:
                //房间
                ArrayList<String> roomList = new ArrayList<>();
                roomList.add("401");
                roomList.add("402");
                roomList.add("403");
                roomList.add("404");
                roomList.add("405");
                roomList.add("406");
                roomList.add("407");
                roomList.add("408");
                roomList.add("409");
                roomList.add("410");
                roomList.add("411");
                roomList.add("412");
                roomList.add("413");
                // The room opens only after a floor has been picked; this is the last
                // level.
                if (mTierString == null){
                    ToastUtils.showLong("请先选择楼层");
                }else {
                    setDormitoryLocationData(roomList, mDormitoryRoom);
                }
                break;
            case R.id.tv_dialog_confirm:
                //选择完毕以后，点击确定
                if (mAreaString != null && mRidgepoleString != null &&
                        mTierString != null && mRoomString != null){
                    // All four gate strings must be non-null. The dialog is dismissed first, and
                    // then the caller's TextView receives the whole builder contents.
                    if (mDialog != null){
                        mDialog.dismiss();
                    }
                    mStringBuilderer.setLength(0);
                    mStringBuilderer.append(mAreaString).append(mRidgepoleString)
                            .append(mTierString).append(mRoomString);
                    //将拼接好的宿舍位置赋值给外部传入的控件
                    mTextView.setText(mStringBuilderer.toString());
                }else {
                    // Nothing is reset here, so the user can keep picking and confirm again.
                    ToastUtils.showLong("请正确填写信息");
                }
                break;
        }

    }

    private void setDormitoryLocationData(ArrayList<String> list, final TextView textview) {
        //得到控件的宽度 --> 使popupwindow与控件一样宽
        int width = textview.getWidth();
        DormitoryLocationSpinner<String> dormitoryLocationSpinner = new DormitoryLocationSpinner<>(mContext, list, width);
        //显示面板
        dormitoryLocationSpinner.showAsDropDown(textview,0,0);

        // The listener is attached after the popup is shown. A null pick is ignored; any other
        // pick is both stored as that level's gate value and shown in the anchor field.
        dormitoryLocationSpinner.setDormitoryLocationListener(new DormitoryLocationSpinner.DormitoryLocationListener() {
            @Override
            public void setDormitoryLocation(String string) {
                if (string != null){
                    if (textview == mDormitory_area) {
                        mAreaString = string;
                    } else if (textview == mDormitoryRidgepole) {
                        mRidgepoleString = string;
                    } else if (textview == mDormitoryTier) {
                        mTierString = string;
                    } else {
                        mRoomString = string;
                    }
                    textview.setText(string);
                }
            }
        });
    }
}
