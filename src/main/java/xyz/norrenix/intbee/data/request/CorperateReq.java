/*
 * Groups three request bodies for a corporate account. Add and Update each send a business
 * license, its name and number, and bank details, and Validate sends a single transfer amount. No
 * field has @SerializedName, so Gson writes each under its field name as written, such as
 * "busi_no" or "tran_amount".
 */
package xyz.norrenix.intbee.data.request;

import xyz.norrenix.intbee.data.BaseRequest;

public class CorperateReq {
    /**
     * Body for first submitting the details. Its six fields and keys match Update's one for one,
     * so the two bodies differ only in their Java type.
     */
    public static class Add extends BaseRequest {

        /**
         * business_license : 营业执照
         * busi_name : 营业执照的名
         * busi_no : 营业执照的号码
         * bank_no : 银行账号
         * acct_no : 开户行
         * bank_name : 银行名称
         */

        String business_license;
        String busi_name;
        String busi_no;
        String bank_no;
        String acct_no;
        String bank_name;

        public String getAcct_no() {
            return acct_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public String getBusi_name() {
            return busi_name;
        }

        public String getBusi_no() {
            return busi_no;
        }

        public String getBusiness_license() {
            return business_license;
        }

        public void setAcct_no(String acct_no) {
            this.acct_no = acct_no;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public void setBusi_name(String busi_name) {
            this.busi_name = busi_name;
        }

        public void setBusi_no(String busi_no) {
            this.busi_no = busi_no;
        }

        public void setBusiness_license(String business_license) {
            this.business_license = business_license;
        }
    }

    /**
     * Has the same six String fields as Add, so an update sends the full set. Any field left unset
     * is null and, under default Gson settings, is left out of the body rather than sent empty.
     */
    public static class Update extends BaseRequest {

        /**
         * business_license : 更新的营业执照证照图片
         * busi_name : 营业执照名称
         * busi_no : 营业执照号码
         * bank_no : 银行卡号
         * acct_no : 开户行
         * bank_name : 银行名称
         */

        String business_license;
        String busi_name;
        String busi_no;
        String bank_no;
        String acct_no;
        String bank_name;

        public String getAcct_no() {
            return acct_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public String getBusi_name() {
            return busi_name;
        }

        public String getBusi_no() {
            return busi_no;
        }

        public String getBusiness_license() {
            return business_license;
        }

        public void setAcct_no(String acct_no) {
            this.acct_no = acct_no;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public void setBusi_name(String busi_name) {
            this.busi_name = busi_name;
        }

        public void setBusi_no(String busi_no) {
            this.busi_no = busi_no;
        }

        public void setBusiness_license(String business_license) {
            this.business_license = business_license;
        }
    }

    /**
     * Body for confirming the account with a transfer amount.
     */
    public static class Validate extends BaseRequest {

        /**
         * 打款金额
         */

        String tran_amount;

        /**
         * The amount is held as a String, so it is sent exactly as the caller formatted it, as a
         * JSON string rather than a number.
         */
        public String getTran_amount() {
            return tran_amount;
        }

        public void setTran_amount(String tran_amount) {
            this.tran_amount = tran_amount;
        }
    }
}
