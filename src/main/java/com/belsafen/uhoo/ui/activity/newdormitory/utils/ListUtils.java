/*
 * Shared lookup data for the dormitory screens: the labels and icons of the function grid, the
 * titles of two tab bars, and a mapping from server order status codes to display names.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.utils;

import android.text.TextUtils;

import com.belsafen.uhoo.R;

import java.util.Arrays;
import java.util.List;

public class ListUtils {


    /**
     * Parallel to mDormitoryItemMap: entry i names the item whose icon is at index i, so both
     * arrays must stay the same length and order (10 each).
     */
    public static String[] mDormitoryItemName = {"申请住宿", "宿舍详情", "申请订单", "申请换房", "申请退房", "查看房源", "费用缴纳", "宿舍公告", "简易报修", "住宿档案"};

    public static int[] mDormitoryItemMap = {R.drawable.ic_room_apply_for, R.drawable.ic_dormitory_details, R.drawable.ic_apply_for_roder, R.drawable.ic_apply_for_room_change, R.drawable.ic_apply_for_check_out, R.drawable.ic_look_housing, R.drawable.ic_cost_pay, R.drawable.ic_dormitory_notice, R.drawable.ic_simple_repairs, R.drawable.ic_archives_accommodation};


    /**
     * Arrays.asList gives fixed-size lists, so calling add or remove on these tab lists throws
     * UnsupportedOperationException.
     */
    public static List<String> mCostTabList = Arrays.asList("待缴纳费用", "已缴纳费用");


    public static List<String> mDormitoryTabList = Arrays.asList("入住订单", "退宿订单");


    /**
     * @desc 根据服务器status返回相应的订单状态名称，未知状态返回"--"
     */

    public static String onstatus_name(int status) {

        String orderType = null;
        switch (status) {

            case 10:
                orderType = "审批中";
                break;
            case 15:
                orderType = "待交押金";
                break;
            case 20:
                orderType = "待分配";
                break;
            case 30:
                orderType = "待入住";
                break;

            case 40:
                orderType = "待确认入住";
                break;
            case 50:
                orderType = "已入住";
                break;
            case 60:
                orderType = "已退宿";
                break;
            case -5:
                orderType = "被驳回";
                break;
            case -10:
                orderType = "已取消";
                break;
        }

        // Any code without a case leaves orderType null, so it becomes the placeholder; for
        // example status 25 or 0 returns "--".
        if (TextUtils.isEmpty(orderType)) {
            orderType = "--";
        }
        return orderType;
    }
}
