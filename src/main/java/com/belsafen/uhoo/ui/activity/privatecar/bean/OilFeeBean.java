/*
 * Plain holder of fuel details for a fee: card number, volume in litres and grade code, all kept
 * as strings with no parsing or validation. OfficialCarFees stores one of these as its extra
 * field.
 */
package com.belsafen.uhoo.ui.activity.privatecar.bean;

public class OilFeeBean {

    private String oil_cardnumber;//充值卡卡号
    private String oil_num;//加油量（升）
    private String oil_type;//	1-92,2-95,3-98

    public String getOil_type() {
        return oil_type;
    }

    public void setOil_type(String oil_type) {
        this.oil_type = oil_type;
    }


    public String getOil_cardnumber() {
        return oil_cardnumber;
    }

    public void setOil_cardnumber(String oil_cardnumber) {
        this.oil_cardnumber = oil_cardnumber;
    }

    public String getOil_num() {
        return oil_num;
    }

    public void setOil_num(String oil_num) {
        this.oil_num = oil_num;
    }
}
