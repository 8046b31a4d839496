/*
 * Gson-mapped response holding a flat set of account, bank, business and payment-status fields
 * under snake_case JSON keys. Each field has a plain getter and setter with no checks or
 * conversion. Most values are strings, so numbers such as auth_money arrive as text and the caller
 * must parse them before any arithmetic.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class CorperateCacheResp extends BaseResponse {

    @SerializedName("acct_no")
    String acctNo;

    /**
     * A primitive boolean, so a missing auth_before key reads as false and cannot be told apart
     * from an explicit false.
     */
    @SerializedName("auth_before")
    boolean authBefore;

    /**
     * Kept as a String, not a number; the text is returned exactly as received.
     */
    @SerializedName("auth_money")
    String authMoney;

    @SerializedName("bank_name")
    String bankName;

    @SerializedName("bank_no")
    String bankNo;

    @SerializedName("busi_name")
    String busiName;

    @SerializedName("busi_no")
    String busiNo;

    @SerializedName("business_license")
    String businessLicense;

    /**
     * Primitive ints such as this one, pay_status and user_id default to 0 when the key is
     * missing, so 0 can also mean absent.
     */
    @SerializedName("error_count")
    int errorCount;

    @SerializedName("mobile_phone")
    String mobilePhone;

    @SerializedName("pay_fail_reason")
    String payFailReason;

    @SerializedName("pay_status")
    int payStatus;

    @SerializedName("user_id")
    int userId;

    public String getAcctNo() {
        return acctNo;
    }

    public String getAuthMoney() {
        return authMoney;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBusiName() {
        return busiName;
    }

    public String getBusiNo() {
        return busiNo;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPayFailReason() {
        return payFailReason;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The boolean getter uses the is prefix rather than get, so bean-style tooling sees the
     * property as authBefore.
     */
    public boolean isAuthBefore() {
        return authBefore;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setAuthBefore(boolean authBefore) {
        this.authBefore = authBefore;
    }

    public void setAuthMoney(String authMoney) {
        this.authMoney = authMoney;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public void setBusiNo(String busiNo) {
        this.busiNo = busiNo;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPayFailReason(String payFailReason) {
        this.payFailReason = payFailReason;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
