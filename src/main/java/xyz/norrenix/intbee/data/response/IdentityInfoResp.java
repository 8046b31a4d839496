/*
 * Holds identity and account details parsed from a reply and adds derived checks on top of the raw
 * fields: isVerify turns the integer flag into a boolean, and three methods compare the auth type
 * string against fixed literals. Most fields keep snake_case names so Gson matches their keys
 * without annotations, while the last two use annotations. Every field has both a getter and a
 * setter, so the object can also be edited after parsing.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class IdentityInfoResp extends BaseResponse {
    /**
     * Read by getAuth_type, getAuthType and the three is... checks; changing it through either
     * setter changes what those checks return.
     */
    private String auth_type;
    private String real_name;
    private String id_card_no;
    private String company_name;
    private String company_no;
    private String business_license;
    private String bank_name;
    private String bank_no;
    private String account_no;
    private String mobile;
    /**
     * Only its sign matters to isVerify: 1 gives true, while 0 or any negative value gives false.
     */
    private int is_verify;
    private int pay_status;
    private String pay_fail_reason;
    @SerializedName("start_verify_time")
    private long startVerifyTime;
    @SerializedName("ali_pay_account")
    private String aliPayAccount;

    public String getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_no() {
        return company_no;
    }

    public void setCompany_no(String company_no) {
        this.company_no = company_no;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(int is_verify) {
        this.is_verify = is_verify;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_fail_reason() {
        return pay_fail_reason;
    }

    public void setPay_fail_reason(String pay_fail_reason) {
        this.pay_fail_reason = pay_fail_reason;
    }

    public long getStartVerifyTime() {
        return startVerifyTime;
    }

    public void setStartVerifyTime(long startVerifyTime) {
        this.startVerifyTime = startVerifyTime;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }

    /**
     * Camel-case alias that reads the same auth_type field as getAuth_type, so the two always
     * return the same value.
     */
    public String getAuthType() {
        return auth_type;
    }

    /**
     * Writes the same field as setAuth_type.
     */
    public void setAuthType(String authType) {
        this.auth_type = authType;
    }

    /**
     * Example: is_verify 2 returns true and is_verify 0 returns false; a missing key leaves 0, so
     * the result is false.
     */
    public boolean isVerify() {
        return is_verify > 0;
    }

    /**
     * The literal goes first in equals, so a null auth_type returns false instead of throwing.
     */
    public boolean isIndividual() {
        return "individual".equals(auth_type);
    }

    public boolean isCorporate() {
        return "corporate".equals(auth_type);
    }

    /**
     * A null auth_type makes this false as well, so null counts as none of the three types.
     */
    public boolean isUnauthenticated() {
        return "unauthenticated".equals(auth_type);
    }
}
