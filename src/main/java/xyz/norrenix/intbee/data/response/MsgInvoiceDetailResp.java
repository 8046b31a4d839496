/*
 * Maps an amount plus invoice title, tax number, bank, account, phone and address strings from one
 * reply; fields are read-only once Gson fills them.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class MsgInvoiceDetailResp extends BaseResponse {
    /**
     * A double, so an amount like 0.1 is held as binary floating point and not as an exact
     * decimal.
     */
    private double amount;
    @SerializedName("invoice_title")
    private String invoiceTitle;
    @SerializedName("taxpayer_regist_num")
    private String taxpayerRegistNum;
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("account_no")
    private String accountNo;
    private String phone;
    /**
     * The fields "country", "city", "district" and "address" have no annotations and so match JSON
     * keys equal to the field names.
     */
    private String country;
    private String city;
    private String district;
    private String address;

    public double getAmount() {
        return amount;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getTaxpayerRegistNum() {
        return taxpayerRegistNum;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
