/*
 * Pairs a bank's code with its name and sets the row layout used to show it.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;

public class BankEntity extends BaseEntity {
    private String bank;
    private String code;

    /** A bank shows in the bank row, by its name. */
    public BankEntity() {
        layoutId = R.layout.list_item_authbank;
    }

    /**
     * Calls this() first, so banks built in code get the same layoutId as ones Gson creates.
     */
    public BankEntity(String code, String bank) {
        this();
        this.code = code;
        this.bank = bank;
    }

    public String getBank() {
        return bank;
    }

    public String getCode() {
        return code;
    }
}
