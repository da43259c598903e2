/*
 * Binds each OfficialCarFees entry of an editable fee list into an item_add_free row, and writes
 * the user's edits straight back into the shared mDataList. onBindItemHolder picks a read-only or
 * editable look from order_status and an expanded or collapsed look from each bean's getIsgson
 * value. It then fills the type, date, amount, photo and fuel fields and attaches the listeners.
 * Picking a fee type, fuel type or photo, deleting a row and toggling collapse are all handed to
 * callbacks that the host sets through the setters, and each callback gets the row position. Every
 * amount edit recomputes the sum of all entries and writes it into the TextView passed to the
 * constructor.
 */
package com.belsafen.uhoo.ui.activity.privatecar.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belsafen.uhoo.R;
import com.belsafen.uhoo.ui.activity.privatecar.bean.OfficialCarFees;
import com.belsafen.uhoo.ui.activity.privatecar.bean.OilFeeBean;
import com.belsafen.uhoo.ui.adapter.dormitory.ListBaseAdapter;
import com.belsafen.uhoo.ui.adapter.dormitory.SuperViewHolder;
import com.belsafen.uhoo.util.EditUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述:添加费用清单
 */

public class AddFreeListAdapter extends ListBaseAdapter<OfficialCarFees> implements View.OnClickListener {

    /**
     * Host callbacks are invoked directly from the click handlers without null checks, so the host
     * must register each one it expects to be triggered before rows are bound.
     */
    private SelectFreeTypeListener selectFreeTypeListener;
    private DeleteFreeListener deleteFreeListener;
    private OnSelectImageListener selectImageListener;
    private OnSelectGasolineTypeListener selectGasolineTypeListener;
    private OnSelectShowListener setOnSelectShowListener;
    /**
     * Receives the running total of all entries' money, reformatted on every keystroke in any
     * row's price field.
     */
    private TextView allPriceView;
    private Context context;
/**
 * Compared against "40" during binding; that value switches every row to a read-only presentation
 * with no edit, delete or picker listeners.
 */
private String order_status=null;
    /**
     * The context is kept separately because the date picker dialog is built from it, while image
     * loading uses the base class's mContext.
     */
    public AddFreeListAdapter(Context context, ArrayList<OfficialCarFees> dataList, TextView allPriceView,String order_status) {
        super(context, dataList);
        this.order_status=order_status;
        this.context = context;
        this.allPriceView = allPriceView;

    }

    public void setOnSelectGasolineTypeListener(OnSelectGasolineTypeListener listener) {
        this.selectGasolineTypeListener = listener;
    }

    public void setOnSelectShowListener(OnSelectShowListener listener) {
        this.setOnSelectShowListener = listener;
    }

    public void setSelectFreeTypeListener(SelectFreeTypeListener selectFreeTypeListener) {
        this.selectFreeTypeListener = selectFreeTypeListener;
    }

    public void setDeleteFreeListener(DeleteFreeListener deleteFreeListener) {
        this.deleteFreeListener = deleteFreeListener;
    }

    public void setOnSelectImageListener(OnSelectImageListener listener) {
        this.selectImageListener = listener;
    }

    /**
     * Formats a Date as zero-padded yyyy-MM-dd; the date picker below builds its own unpadded
     * string instead of using this.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public int getLayoutId() {

        return R.layout.item_add_free;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // Each bind adds new TextWatchers and click listeners that capture this position and bean,
        // so the holder is kept from being handed to another position, where those captured
        // references would write into the wrong row.
        holder.setIsRecyclable(false);
        final OfficialCarFees bean = getItem(position);
        RelativeLayout rlt_gone = (RelativeLayout) holder.getView(R.id.rlt_gone);
        LinearLayout llt_gone_show = (LinearLayout) holder.getView(R.id.llt_gone_show);
        LinearLayout llt_gone = (LinearLayout) holder.getView(R.id.llt_gone);
        View view_gone = holder.getView(R.id.view_gone);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);//标题
        TextView tv_report_fix_images_tips = (TextView) holder.getView(R.id.tv_report_fix_images_tips);
        TextView tv_money = (TextView) holder.getView(R.id.tv_money);//金额
        TextView tv_money2 = (TextView) holder.getView(R.id.tv_money2);//报账金额
        ImageView img_hengxing = (ImageView) holder.getView(R.id.img_hengxing);//横线
        ImageView img_gone1 = (ImageView) holder.getView(R.id.img_gone1);//向上箭头
        ImageView img_gone2 = (ImageView) holder.getView(R.id.img_gone2);//向上箭头
        ImageView img_gone3 = (ImageView) holder.getView(R.id.img_gone3);//向上箭头
        ImageView img_delete = (ImageView) holder.getView(R.id.img_delete);
        ImageView img_map_delete = (ImageView) holder.getView(R.id.img_map_delete);//图片的删除
        LinearLayout rlt_type = (LinearLayout) holder.getView(R.id.rlt_type);
        TextView tv_type_name = (TextView) holder.getView(R.id.tv_type_name);
        final EditText edt_price = (EditText) holder.getView(R.id.edt_price);
        LinearLayout rlt_time = (LinearLayout) holder.getView(R.id.rlt_time);
        final TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        LinearLayout ll_gasoline_info = (LinearLayout) holder.getView(R.id.ll_gasoline_info);
        LinearLayout rlt_oil = (LinearLayout) holder.getView(R.id.rlt_oil);
        TextView tv_oil_name = (TextView) holder.getView(R.id.tv_oil_name);
        final EditText edt_oil_number = (EditText) holder.getView(R.id.edt_oil_number);
        final EditText edt_oil_card_num = (EditText) holder.getView(R.id.edt_oil_card_num);
        final ImageView img_photo = (ImageView) holder.getView(R.id.img_photo);
        // Read-only branch: editing affordances (arrows, tips, delete icon, divider, editable
        // money label) are hidden first, then selectively re-shown depending on collapse state.
        if (order_status.equals("40")){
            img_gone1.setVisibility(View.GONE);
            img_gone2.setVisibility(View.GONE);
            img_gone3.setVisibility(View.GONE);
            tv_report_fix_images_tips.setVisibility(View.GONE);
            img_delete.setVisibility(View.GONE);
            img_hengxing.setVisibility(View.GONE);
            tv_money.setVisibility(View.GONE);
            // The image section and its separator are only shown when the bean actually carries an
            // image URL, since nothing can be added in this mode.
            if (!TextUtils.isEmpty(bean.getImg())){
                llt_gone.setVisibility(View.VISIBLE);
                view_gone.setVisibility(View.VISIBLE);
            }else {
                llt_gone.setVisibility(View.GONE);
                view_gone.setVisibility(View.GONE);
            }

            // getIsgson of 0 shows the detail block, with a generic title; any other value
            // collapses the row to show the arrows, the fee type as title and the amount in
            // tv_money2.
            if (bean.getIsgson()==0){
                llt_gone_show.setVisibility(View.VISIBLE);
                tv_money2.setVisibility(View.GONE);
                tv_title.setText("查看费用");
            }else {
                img_gone1.setVisibility(View.VISIBLE);
                img_gone2.setVisibility(View.VISIBLE);
                img_gone3.setVisibility(View.VISIBLE);
                llt_gone_show.setVisibility(View.GONE);
                tv_money2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getFeetype_name())){
                    tv_title.setText(bean.getFeetype_name());
                }else {
                    tv_title.setText("查看费用");
                }

            }


        }else {
            // Editable branch: the collapse state also selects which delete icon drawable is
            // loaded, and collapsed rows show the amount plus a divider instead of the detail
            // block.
            tv_report_fix_images_tips.setVisibility(View.VISIBLE);
            tv_money2.setVisibility(View.GONE);
            if (bean.getIsgson()==0){
                Glide.with(mContext).load(R.drawable.ic_item_delet).placeholder(R.drawable.ic_item_delet).into(img_delete);
                llt_gone_show.setVisibility(View.VISIBLE);
                tv_money.setVisibility(View.GONE);
                img_hengxing.setVisibility(View.GONE);
                tv_title.setText("编辑费用");
            }else {
                Glide.with(mContext).load(R.drawable.ic_item_true_delete).placeholder(R.drawable.ic_item_true_delete).into(img_delete);
                llt_gone_show.setVisibility(View.GONE);
                tv_money.setVisibility(View.VISIBLE);
                img_hengxing.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getFeetype_name())){
                    tv_title.setText(bean.getFeetype_name());
                }else {
                    tv_title.setText("编辑费用");
                }
            }
        }
        // Amounts of zero or less leave the money labels and price field untouched, so a new entry
        // starts with an empty price rather than "0.00".
        if (bean.getMoney()>0){
            tv_money.setText(EditUtils.setDouble(bean.getMoney())+"元");
            tv_money2.setText(EditUtils.setDouble(bean.getMoney())+"元");
        }
        // The photo-delete button only appears when an image exists and the order is editable;
        // otherwise the placeholder photo is shown with no delete button.
        if (!TextUtils.isEmpty(bean.getImg())) {
            Glide.with(mContext).load(bean.getImg())
                    .error(R.drawable.ic_photo)
                    .placeholder(R.drawable.ic_photo)
                    .centerCrop()
                    .thumbnail(0.4f)
                    .into(img_photo);
            if (order_status.equals("40")){
                img_map_delete.setVisibility(View.GONE);
            }else {
                img_map_delete.setVisibility(View.VISIBLE);
            }
        } else {
            Glide.with(mContext).load(R.drawable.ic_photo).centerCrop().thumbnail(0.4f).into(img_photo);
            img_map_delete.setVisibility(View.GONE);
        }
        tv_time.setText(bean.getFs_date());
        if (bean.getMoney() > 0) {
            edt_price.setText("" + EditUtils.setDouble(bean.getMoney()));
        }
        // When no type has been chosen yet, the fuel section keeps whatever visibility the layout
        // gives it and the extra data is left as is.
        if (!TextUtils.isEmpty(bean.getFeetype_name())) {
            tv_type_name.setText(bean.getFeetype_name());
            // For any non-fuel type the fuel fields are cleared and a fresh OilFeeBean replaces
            // the extra, so stale fuel data from a previous type choice is dropped and the fuel
            // watchers below have an object to write into.
            if (bean.getFeetype_name().equals("油费")) {
                ll_gasoline_info.setVisibility(View.VISIBLE);
            } else {
                tv_oil_name.setText("");
                edt_oil_number.setText("");
                edt_oil_card_num.setText("");
                bean.setExtra(new OilFeeBean());
                ll_gasoline_info.setVisibility(View.GONE);
            }
        }
        // Restores previously entered fuel details on rebind; empty values are skipped so the
        // fields keep their cleared text.
        if (bean.getExtra() != null) {
            if (!TextUtils.isEmpty(bean.getExtra().getOil_type())) {
                tv_oil_name.setText(bean.getExtra().getOil_type());
            }
            if (!TextUtils.isEmpty(bean.getExtra().getOil_num())) {
                edt_oil_number.setText(bean.getExtra().getOil_num());
            }
            if (!TextUtils.isEmpty(bean.getExtra().getOil_cardnumber())) {
                edt_oil_card_num.setText(bean.getExtra().getOil_cardnumber());

            }
        }
        // All editing listeners are attached only when the order is editable; in read-only mode
        // the fields are locked through EditUtils and the type, fuel, date and delete areas get no
        // click handlers.
        if (!TextUtils.isEmpty(order_status)) {
            if (order_status.equals("40")) {
                EditUtils.setEditfalse(edt_price);
                EditUtils.setEditfalse(edt_oil_number);
                EditUtils.setEditfalse(edt_oil_card_num);
            } else {
                EditUtils.setEdittrue(edt_price);
                EditUtils.setEdittrue(edt_oil_number);
                EditUtils.setEdittrue(edt_oil_card_num);
                rlt_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectFreeTypeListener.selectFreeType(position);
                    }
                });
                rlt_oil.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectGasolineTypeListener.selectGasolineType(position);
                    }
                });
                rlt_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker opens on today's date, and the maximum is set to today at
                        // 23:59:59 so no future day can be chosen.
                        Calendar ca = Calendar.getInstance();
                        int mYear = ca.get(Calendar.YEAR);
                        int mMonth = ca.get(Calendar.MONTH);
                        int mDay = ca.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog mdilog = new DatePickerDialog(context,R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                // Month arrives zero-based, so it is incremented; the string is
                                // not zero-padded, for example month index 0 and day 5 give
                                // "<year>-1-5".
                                String data = i + "-" + (i1 + 1) + "-" + i2;
                                bean.setFs_date(data);
                                tv_time.setText(data);
                                // Rebinds every row so the stored date is redrawn from the bean
                                // rather than only from this TextView.
                                notifyDataSetChanged();
                            }
                        }, mYear, mMonth, mDay);
                        //选择的时间必需在当前时间之前
                        String time = (mYear) + "-" + (mMonth + 1) + "-" + (mDay) + " " + "23:59:59";
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = null;
                        try {
                            // Parsing a string assembled from Calendar fields is expected to
                            // succeed; if it threw, the dialog would still show but without a
                            // maximum date.
                            date = sdf.parse(time);
                            mdilog.getDatePicker().setMaxDate(date.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        mdilog.show();

                    }
                });
                img_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteFreeListener.deleteFree(position);
                    }
                });
                img_map_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing both the URL and the image id drops the attachment from the
                        // bean; the rebind then shows the placeholder and hides the delete button.
                        bean.setImg(null);
                        bean.setImgid(null);
                        notifyDataSetChanged();
                    }
                });
            }
        }
        // Photo selection and the collapse toggle are attached regardless of order status, so they
        // also fire in read-only mode.
        img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImageListener.selectImage(position);
            }
        });
        rlt_gone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnSelectShowListener.OnSelectShowint(position);
            }
        });
        edt_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims to two decimals: "12.345" has its dot at index 2 and 6-1-2=3 digits after
                // it, so it becomes "12.34". Calling setText from inside this watcher fires it
                // again with the new text, while this call goes on with the trimmed local copy.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        edt_price.setText(s);
                        edt_price.setSelection(s.length());
                    }
                }
                // A lone "." is turned into "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edt_price.setText(s);
                    edt_price.setSelection(2);
                }
                // A leading zero followed by anything but a dot is cut to just "0", for example
                // "05" becomes "0", so no integer part starts with zero.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edt_price.setText(s.subSequence(0, 1));
                        edt_price.setSelection(1);
                    }
                }
                String money = s.toString();
                // Text that is not a number (empty, "0.", partially typed) is stored as 0.0
                // instead of failing, so the total still updates.
                try {
                    mDataList.get(position).setMoney(Double.valueOf(s.toString()));
                } catch (Exception e) {
                    mDataList.get(position).setMoney(0.0);
                }
                double allPrice = 0;
                // Sums every entry's money, not just this row; for 12.34 and 5.0 the total label
                // shows "17.34" through the "######0.00" pattern.
                for (int i = 0; i < mDataList.size(); i++) {
                    if (mDataList.get(i).getMoney() != 0) {
                        allPrice += mDataList.get(i).getMoney();
                    }
                }
                DecimalFormat df = new DecimalFormat("######0.00");
                allPriceView.setText(df.format(allPrice));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt_oil_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Same two-decimal, leading-dot and leading-zero normalisation as the price field,
                // applied to the fuel quantity.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        edt_oil_number.setText(s);
                        edt_oil_number.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edt_oil_number.setText(s);
                    edt_oil_number.setSelection(2);
                }
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edt_oil_number.setText(s.subSequence(0, 1));
                        edt_oil_number.setSelection(1);
                    }
                }
                // Stores the quantity as the raw string in the bean's extra; this relies on
                // getExtra being non-null for this row.
                mDataList.get(position).getExtra().setOil_num(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });//加油的结束
        edt_oil_card_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The card number is stored verbatim with no formatting, also in the bean's extra.
                mDataList.get(position).getExtra().setOil_cardnumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });//油卡号码的结束

    }


    //点击事件
    @Override
    public void onClick(View v) {
        // Reads the row index from the clicked view's tag and forwards only type-area clicks to
        // the host, then rebinds all rows.
        final int index = (int) v.getTag();
        switch (v.getId()) {
            case R.id.rlt_type:
                if (selectFreeTypeListener != null) {
                    selectFreeTypeListener.selectFreeType(index);
                }
                break;
        }
        notifyDataSetChanged();
    }

    /**
     * Applies the same decimal normalisation to any EditText; it returns false only when a leading
     * zero forced the text back to "0", and true in every other case, including after trimming
     * decimals.
     */
    private Boolean setRuleInsert(CharSequence s, EditText et_add_supplier_price) {
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                et_add_supplier_price.setText(s);
                et_add_supplier_price.setSelection(s.length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            et_add_supplier_price.setText(s);
            et_add_supplier_price.setSelection(2);
        }
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                et_add_supplier_price.setText(s.subSequence(0, 1));
                et_add_supplier_price.setSelection(1);
                return false;
            }
        }
        return true;
    }

    /**
     * 选择费用类型
     */
    public interface SelectFreeTypeListener {
        /**
         * Called with the row position when the type area of an editable row is tapped; the host
         * is expected to update that entry's fee type.
         */
        void selectFreeType(int index);
    }

    /**
     * 选择汽油车辆类型
     */
    public interface OnSelectGasolineTypeListener {
        /**
         * Called with the row position when the fuel-type area of an editable row is tapped.
         */
        void selectGasolineType(int index);
    }


    /**
     * 删除费用
     */
    public interface DeleteFreeListener {
        /**
         * Called with the row position when the delete icon of an editable row is tapped; removal
         * itself is left to the host.
         */
        void deleteFree(int index);
    }

    /**
     * 选择图片
     */
    public interface OnSelectImageListener {
        /**
         * Called with the row position whenever the photo is tapped, in both editable and
         * read-only modes.
         */
        void selectImage(int index);
    }

    /**
     * 隐藏切换
     */
    public interface OnSelectShowListener {
        /**
         * Called with the row position when the row header is tapped, letting the host flip that
         * entry's collapse state.
         */
        void OnSelectShowint(int index);
    }


}
