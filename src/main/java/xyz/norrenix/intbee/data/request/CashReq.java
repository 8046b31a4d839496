/*
 * Request body carrying a pay mode, a sub bank, an amount and a sign value. Gson writes payMode as
 * "pay_mode", subBank as "sub_bank", amount as "payed_money" and sign under its field name.
 */
package xyz.norrenix.intbee.data.request;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseRequest;

public class CashReq extends BaseRequest {

    /**
     * Values meant for setPayMode. The field is a plain String, so nothing here rejects other
     * values.
     */
    public static final String ALIPAY_TYPE = "ALIPAY";
    public static final String BANK_TYPE = "BANK";
    public static final String WX_TYPE = "WX";
    @SerializedName("pay_mode")
    private String payMode;
    @SerializedName("sub_bank")
    String subBank;
    /**
     * Held as a double, so an amount such as 0.1 is stored in binary floating point and serialized
     * in Gson's decimal form.
     */
    @SerializedName("payed_money")
    double amount;
    String sign;

    public double getAmount() {
        return amount;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getSign() {
        return sign;
    }

    public String getSubBank() {
        return subBank;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSubBank(String subBank) {
        this.subBank = subBank;
    }
}
