/*
 * Renders the home screen's function grid, where each row is a string map whose "FUNCTIONCODE"
 * picks the tile's icon, label and tag. Some codes load the icon from the row's "ico" URL with
 * Picasso and take the label from "name". Others use drawables and strings bundled with the app.
 * Every tile's outer layout gets an R.id value as its tag and this adapter as its click listener.
 * onClick passes that id on to the fragment, which must implement OnInnerClickListener for taps to
 * reach it.
 */
package com.belsafen.uhoo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsafen.uhoo.R;
import com.belsafen.uhoo.listener.OnInnerClickListener;
import com.belsafen.uhoo.ui.BaseFragment;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

/**
 * 主页功能布局
 */
public class HomeGridViewAdapter extends BaseListAdapter<HashMap<String, String>> implements View.OnClickListener{

    private OnInnerClickListener mCallback;
    private List<HashMap<String, String>> picList;

    /**
     * Uses the fragment only as a click target. If the fragment does not implement
     * OnInnerClickListener, mCallback stays null and onClick drops every tap. The same list goes
     * to the superclass, and bindView reads it back through getList().
     */
    public HomeGridViewAdapter(Context context, BaseFragment fragment, List<HashMap<String, String>> picList) {
        super(context, picList);
        this.picList = picList;
        if (fragment instanceof OnInnerClickListener) {
            this.mCallback = (OnInnerClickListener) fragment;
        }
    }

    @Override
    public View bindView(final int position,View convertView, ViewGroup parent) {
        // Row views are reused, so only a fresh row is inflated. Each case below resets the image,
        // label, tag and listener, because a recycled view still carries the previous tile's
        // values.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_homefunction,null);
        }
        HashMap<String,String> contrant = getList().get(position);
        LinearLayout ll_homefunction = ViewHolder.get(convertView, R.id.ll_homefunction);
        ImageView iv_homefunction_item = ViewHolder.get(convertView, R.id.iv_homefunction_item);
        TextView tv_homefunction_name = ViewHolder.get(convertView, R.id.tv_homefunction_name);
        // A switch on a String throws NullPointerException when the key is absent, so every row
        // needs a FUNCTIONCODE entry.
        String functionCode = contrant.get("FUNCTIONCODE");
        Picasso.with(mContext).cancelRequest(iv_homefunction_item);

        switch (functionCode){

            // Filler tile: the transparent image and empty label leave the grid cell blank. It is
            // still clickable and reports rl_menu_empty.
            case "0":
                iv_homefunction_item.setImageResource(R.drawable.transparent);
                tv_homefunction_name.setText("");
                ll_homefunction.setTag(R.id.rl_menu_empty);
                ll_homefunction.setOnClickListener(this);
                break;
            // Remote-configured tile: Picasso shows the placeholder drawable until the "ico" URL
            // loads, then swaps the image into the same ImageView. The label text comes straight
            // from the row's "name".
            case "private_car":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_private);
                ll_homefunction.setOnClickListener(this);
                break;
            // Same remote pattern as private_car; only the tag differs, and that tag is what lets
            // the callback tell this tile apart.
            case "official_car":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_official);
                ll_homefunction.setOnClickListener(this);
                break;
            // Second official-car variant. It shares the loading of the other remote tiles and is
            // told apart only by rl_menu_official_v2.
            case "official_car_v2":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_official_v2);
                ll_homefunction.setOnClickListener(this);
                break;
            // Numeric codes such as "6" use a bundled drawable and a string resource, so no
            // network load happens.
            case "6":
                iv_homefunction_item.setImageResource(R.drawable.ic_rent);
                tv_homefunction_name.setText(R.string.rent);
                ll_homefunction.setTag(R.id.rl_menu_rent);
                ll_homefunction.setOnClickListener(this);
                break;
            // Bundled tile like "6"; its icon and text are fixed at build time, not supplied by
            // the row.
            case "7":
                iv_homefunction_item.setImageResource(R.drawable.ic_checkattendance);
                tv_homefunction_name.setText(R.string.checkattendance);
                ll_homefunction.setTag(R.id.rl_menu_checkattendance);
                ll_homefunction.setOnClickListener(this);
                break;
            // Bundled tile; unlike the map-driven tiles, nothing in the row data can change its
            // icon or text.
            case "8":
                iv_homefunction_item.setImageResource(R.drawable.ic_finace);
                tv_homefunction_name.setText(R.string.finace);
                ll_homefunction.setTag(R.id.rl_menu_finace);
                ll_homefunction.setOnClickListener(this);
                break;
            // Remote notice tile. A missing "name" gives an empty label, because TextView.setText
            // shows null as empty text.
            case "notice_list":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_notice);
                ll_homefunction.setOnClickListener(this);
                break;
            // Bundled tile; like the other numeric codes, it ignores the row's "ico" and "name"
            // entries.
            case "10":
                iv_homefunction_item.setImageResource(R.drawable.ic_more);
                tv_homefunction_name.setText(R.string.more);
                ll_homefunction.setTag(R.id.rl_menu_more);
                ll_homefunction.setOnClickListener(this);
                break;
            // Remote tile. The tag, not the position, identifies it, so reordering rows does not
            // change what a tap reports.
            case "room_repair":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_repair);
                ll_homefunction.setOnClickListener(this);
                break;
            // Remote tile; the image and text come from the row, and only the click id is fixed
            // here.
            case "water_electricity":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_waterelectric);
                ll_homefunction.setOnClickListener(this);
                break;
            // Remote tile whose code and click id use different words, so the two are linked only
            // through this switch.
            case "commonality_area":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_publicarea);
                ll_homefunction.setOnClickListener(this);
                break;
            // apply_dormitory maps to rl_menu_stayapply. As with other remote tiles, the
            // placeholder fills the time before the icon arrives.
            case "apply_dormitory":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_stayapply);
                ll_homefunction.setOnClickListener(this);
                break;
            // water_ordering maps to rl_menu_reservewater, another code whose id uses different
            // wording.
            case "water_ordering":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_reservewater);
                ll_homefunction.setOnClickListener(this);
                break;
            // Code "13" is the last bundled tile; its icon and label are local resources.
            case "13":
                iv_homefunction_item.setImageResource(R.drawable.ic_dinner);
                tv_homefunction_name.setText(R.string.bookeat);
                ll_homefunction.setTag(R.id.rl_menu_bookeat);
                ll_homefunction.setOnClickListener(this);
                break;
            // Remote tile; its icon URL and label are read per bind, so a changed row shows new
            // values on the next refresh.
            case "material_supply":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_materialsupply);
                ll_homefunction.setOnClickListener(this);
                break;
            // Remote tile, reported to the callback as rl_menu_scan.
            case "scan_check":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_scan);
                ll_homefunction.setOnClickListener(this);
                break;
            // Remote tile, reported to the callback as rl_menu_bus.
            case "bus":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_bus);
                ll_homefunction.setOnClickListener(this);
                break;
            // Remote tile, reported to the callback as rl_menu_interact.
            case "interact":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_interact);
                ll_homefunction.setOnClickListener(this);
                break;
            // approval_order maps to rl_menu_process.
            case "approval_order":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_process);
                ll_homefunction.setOnClickListener(this);
                break;
            // String switch matching is case-sensitive, so camel-case codes like this one must
            // match the data exactly.
            case "canteenApply":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_canteen_apply);
                ll_homefunction.setOnClickListener(this);
                break;
            // dormitory2 maps to rl_domitory2.
            case "dormitory2":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_domitory2);
                ll_homefunction.setOnClickListener(this);
                break;
            // Third official-car variant, told apart from official_car and official_car_v2 only by
            // rl_menu_official_v3.
            case "official_car_v3":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_menu_official_v3);
                ll_homefunction.setOnClickListener(this);
                break;
            // suiteDormitory maps to rl_suiteDomitory and, like every code, is matched
            // case-sensitively.
            case "suiteDormitory":
                Picasso.with(mContext)
                        .load(contrant.get("ico"))
                        .placeholder(R.drawable.placeholder)
                        .into(iv_homefunction_item);
                tv_homefunction_name.setText(contrant.get("name"));
                ll_homefunction.setTag(R.id.rl_suiteDomitory);
                ll_homefunction.setOnClickListener(this);
                break;
            // Unknown codes get a blank tile with no tag, so a tap reports nothing.
            default:
                iv_homefunction_item.setImageResource(R.drawable.transparent);
                tv_homefunction_name.setText("");
                ll_homefunction.setTag(null);
                break;
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // The tag check skips views that bindView did not set up. setTag boxes the R.id int as an
        // Integer, so the unboxed value is exactly the id the case chose.
        if (mCallback != null && v != null && v.getTag() instanceof Integer) {
            int id = (Integer) v.getTag();
            mCallback.OnInnerClickedWithId(id);
        }
    }

}
