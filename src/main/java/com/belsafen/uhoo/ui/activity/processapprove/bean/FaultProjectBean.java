/*
 * Models one fault category holding a list of fault items; each item carries its own name, its
 * parent category id and name, and a selection flag. Items override equals so that lists can match
 * them by their inherited id instead of by reference.
 */
package com.belsafen.uhoo.ui.activity.processapprove.bean;

import android.text.TextUtils;

import com.belsafen.uhoo.entity.BaseBean;

import java.util.ArrayList;

public class FaultProjectBean extends BaseBean {
    private ArrayList<FaultItemBean> itemList;
    private String fault_name;//故障名称，如电器系统，照明系统。
    private String father_item;//故障项父级项目ID


    public void setItemList(ArrayList<FaultItemBean> itemList) {
        this.itemList = itemList;
    }

    public ArrayList<FaultItemBean> getItemList() {
        return itemList;
    }

    public String getFault_name() {
        return fault_name;
    }

    public void setFault_name(String fault_name) {
        this.fault_name = fault_name;
    }

    public String getFather_item() {
        return father_item;
    }

    public void setFather_item(String father_item) {
        this.father_item = father_item;
    }


    public static class FaultItemBean extends BaseBean{
        /**
         * This is a public mutable flag that equals ignores, so two items with the same id compare
         * equal whatever their checked state.
         */
        public boolean isChecked ;
        private String father_item_name;//故障名称，如电器系统，照明系统。
        private String father_item;
        private String fault_name;//故障项名称，导航灯不亮

        public String getFather_item() {
            return father_item;
        }

        public void setFather_item(String father_item) {
            this.father_item = father_item;
        }

        public String getFault_name() {
            return fault_name;
        }

        public void setFault_name(String fault_name) {
            this.fault_name = fault_name;
        }

        public String getFather_item_name() {
            return father_item_name;
        }

        public void setFather_item_name(String father_item_name) {
            this.father_item_name = father_item_name;
        }


        @Override
        public boolean equals(Object obj) {
            // An item equals another object only when it is the same object, or when the other has
            // exactly this class and this item's id is non-empty; in that case the ids are
            // compared with TextUtils.equals. Subclasses never match. An item with a null or empty
            // id equals only itself, so two new items without ids never match.
            boolean result = (obj == this);
            if (!result && obj != null && obj.getClass() == getClass()) {
                FaultItemBean value = (FaultItemBean) obj;
                if (!TextUtils.isEmpty(this.id))
                    result = TextUtils.equals(this.id, value.getId());
            }
            return result;
        }
    }
}
