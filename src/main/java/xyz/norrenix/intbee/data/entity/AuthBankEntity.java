/*
 * Holds one bank card's bank name and number, read from "bank_name" and "bank_no", plus a
 * selection flag that the screen can change.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseEntity;

public class AuthBankEntity extends BaseEntity {
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("bank_no")
    private String bankNo;
    /**
     * Has no serialized name, so Gson fills it only from a key literally named "selected".
     * Otherwise it starts false until setSelected changes it.
     */
    private boolean selected;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
