/*
 * Invoice requests as nested classes: AddElectric holds bill numbers, email, invoice title and
 * taxpayer registration number, and AddSpecial extends it with bank, contact and mailing-address
 * fields. Every field is set through setters and, with no getters, read only by serialization;
 * with no SerializedName annotations the keys follow the field names under Gson's default naming.
 */
package xyz.norrenix.intbee.data.request;

import java.util.ArrayList;

import xyz.norrenix.intbee.data.BaseRequest;

public class InvoiceReq extends BaseRequest {
    public static class AddElectric extends BaseRequest {
        /**
         * Declared as ArrayList rather than List, so setBill_no_array accepts only that type; it
         * is stored by reference.
         */
        private ArrayList<String> bill_no_array;
        private String email;
        private String invoice_title;
        private String taxpayer_regist_num;

        public void setBill_no_array(ArrayList<String> bill_no_array) {
            this.bill_no_array = bill_no_array;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setInvoice_title(String invoice_title) {
            this.invoice_title = invoice_title;
        }

        public void setTaxpayer_regist_num(String taxpayer_regist_num) {
            this.taxpayer_regist_num = taxpayer_regist_num;
        }
    }

    /**
     * Inherits the four AddElectric fields, so a special invoice request sends them alongside its
     * own eleven.
     */
    public static class AddSpecial extends AddElectric {
        private String invoice_address;
        private String bank_name;
        private String name;
        private String mobile;
        private String country;
        private String state;
        private String city;
        private String district;
        private String address;
        /**
         * phone is held apart from mobile; the class sets no rule that either must be present.
         */
        private String phone;
        private String account_no;

        public void setInvoice_address(String invoice_address) {
            this.invoice_address = invoice_address;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setAccount_no(String account_no) {
            this.account_no = account_no;
        }
    }
}
