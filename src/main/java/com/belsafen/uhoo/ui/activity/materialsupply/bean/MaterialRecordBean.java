/*
 * A material application from /api/v1/staff/goodsapplyorders/: number, time, status ("10"
 * applying, "20" done) and the material applied for.
 */
package com.belsafen.uhoo.ui.activity.materialsupply.bean;

/**
 * Nothing here assigns a field, so every String and goods_vo stays null unless it is filled from
 * the response.
 */
public class MaterialRecordBean {
    private String id;
    private String number;
    private String ctime;
    /**
     * This is held as a String, so callers compare it with string literals, not numbers.
     */
    private String status;
    private GoodsVoBean goods_vo;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getCtime() {
        return ctime;
    }

    public String getStatus() {
        return status;
    }

    public GoodsVoBean getGoods_vo() {
        return goods_vo;
    }

    /**
     * Only the display fields of the material are kept here; this nested object has no id or
     * stock.
     */
    public static class GoodsVoBean {
        private String url;
        private String name;
        private String format;
        private String unit;

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getFormat() {
            return format;
        }

        public String getUnit() {
            return unit;
        }
    }
}
