package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class BankEntity extends BaseEntity {
    private String bank;
    private String code;

    public BankEntity() {
    }

    public BankEntity(String code, String bank) {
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
