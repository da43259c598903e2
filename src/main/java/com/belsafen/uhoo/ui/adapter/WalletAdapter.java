/*
 * Fills red-envelope cards for one of two uses chosen in the constructor. The wallet view shows
 * every envelope with its amount, scope text, expiry date and time, and either a days-left count
 * or an expired state. The order view hides envelopes that are expired or whose coupon type does
 * not match the order type. Both type codes are mapped to bit flags by toCouponScopeAndFlag and
 * toOrderTypeFlag, and convert tests their bitwise AND. Expiry is judged by comparing the expiry
 * string with the current time formatted with df.
 */
package com.belsafen.uhoo.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.util.TimeUtil;
import com.belsafen.uhoo.util.Tool;
import com.belsafen.uhoopublic.entity.RedEnvelope;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 红包钱包列表adapter
 *
 */
@SuppressLint("SimpleDateFormat")
public class WalletAdapter extends com.belsafen.uhoopublic.adapter.CommonAdapter<RedEnvelope> {

    /**
     * 为true时显示钱包红包列表，为false时只显示当前订单类型可用且未过期的红包
     */
    private Boolean isWalletlist;
    /**
     * 订单消费类型
     */
    private int OrderType;
    /**
     * The current time is formatted with this pattern and compared as text with the expiry string,
     * which orders by time only when the expiry uses the same zero-padded pattern.
     */
    private String df = "yyyy-MM-dd HH:mm:ss";
    private String Daydf = "yyyy-MM-dd";
    private String Hmdf = "HH:mm:ss";

    public WalletAdapter(Context context, List<RedEnvelope> list,
                         int layoutId, Boolean isWalletlist, int OrderType) {
        super(context, list, layoutId);
        this.isWalletlist = isWalletlist;
        this.OrderType = OrderType;
    }

    @Override
    public void convert(com.belsafen.uhoopublic.adapter.ViewHolder holder, RedEnvelope item, int position) {
        RelativeLayout layout = holder.getView(R.id.walletBg);
        ImageView walletItemBg = holder.getView(R.id.walletItemBg);
        TextView amount = holder.getView(R.id.walletMoney);
        TextView coupon_type = holder.getView(R.id.walletUseFor);
        TextView expired_Status = holder.getView(R.id.walletStatus);
        TextView expired_Time = holder.getView(R.id.walletTime);
        TextView OutTime = holder.getView(R.id.walletOutTime);
        List<Object> list = toCouponScopeAndFlag(item.getCoupon_type());
        if (isWalletlist) {
            amount.setText(" " + item.getAmount());
            coupon_type.setText((String) list.get(0));//设置钱包红包使用范围;
            expired_Status.setText(TimeUtil.parseHM(item.getExpired_time(), Daydf));
            expired_Time.setText(TimeUtil.parseHM(item.getExpired_time(), Hmdf));
            // A negative result means the expiry text sorts before now, so the card gets the grey
            // style and the expired label.
            int result = item.getExpired_time().compareTo(TimeUtil.getCurrentTime(df));
            if (result < 0) {
                walletItemBg.setImageResource(R.drawable.pic_graypaper);
                layout.setBackgroundResource(R.drawable.bg_wallet_grey);
                OutTime.setText("已过期");
            } else {
                walletItemBg.setImageResource(R.drawable.pic_redpaper);
                layout.setBackgroundResource(R.drawable.bg_wallet_red);
                try {
                    // If either time fails to parse, the days-left text is left unchanged and only
                    // the stack trace is printed.
                    long day = Tool.getCompareDate(TimeUtil.getCurrentTime(df), item.getExpired_time());
                    OutTime.setText("还有" + day + "天过期");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (!isWalletlist) {
            int result = item.getExpired_time().compareTo(TimeUtil.getCurrentTime(df));
            int coupontype = (int) list.get(1);
            int ordertype = toOrderTypeFlag(OrderType);
            // Example: order type 3 maps to 1 and coupon type 2 maps to 2; 2 & 1 is 0, so the card
            // is hidden even if it has not expired. Coupon type 1 on order type 1 gives 4 & 4 = 4,
            // and the card is shown.
            if ((coupontype & ordertype) <= 0 || result < 0) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
                if ((coupontype & ordertype) > 0 && result >= 0) {
                    walletItemBg.setImageResource(R.drawable.pic_redpaper);
                    layout.setBackgroundResource(R.drawable.bg_wallet_red);
                    try {
                        long day = Tool.getCompareDate(TimeUtil.getCurrentTime(df), item.getExpired_time());
                        OutTime.setText("还有" + day + "天过期");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    amount.setText(" " + item.getAmount());
                    coupon_type.setText((String) list.get(0));//设置钱包红包使用范围;
                    expired_Status.setText(TimeUtil.parseHM(item.getExpired_time(), Daydf));
                    expired_Time.setText(TimeUtil.parseHM(item.getExpired_time(), Hmdf));
                }
            }
        }
    }

    /**
     * 订单类型 1一键呼车,2预约呼车,3拼车 转换为位标记 4、2、1，其他值原样返回
     */
    private int toOrderTypeFlag(int i) {
        // Values other than 1, 2 and 3 pass through unchanged and are then used directly as bit
        // masks.
        int j = i;
        switch (i) {
            case 1:
                j = 4;
                break;
            case 2:
                j = 2;
                break;
            case 3:
                j = 1;
                break;
        }
        return j;
    }

    /**
     * 根据红包类型返回使用范围文字和位标记 (1一键呼车，2预约呼车，3拼车)，其他值的位标记原样返回
     */
    private List<Object> toCouponScopeAndFlag(int i) {
        // Returns a two-element list: index 0 is the scope text, which is empty for unknown types,
        // and index 1 is the Integer flag that convert casts back to int.
        String type = "";
        int j = i;
        List<Object> list = new ArrayList<>();
        switch (i) {
            case 1:
                type = "一键呼车专用";
                j = 4;
                break;
            case 2:
                type = "预约呼车专用";
                j = 2;
                break;
            case 3:
                type = "拼车专用";
                j = 1;
                break;
        }
        list.add(type);
        list.add(j);
        return list;
    }

}
