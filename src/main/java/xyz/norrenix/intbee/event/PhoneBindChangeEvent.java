/*
 * Carries the account string given at construction; getAccount returns it unchanged.
 */
package xyz.norrenix.intbee.event;

public class PhoneBindChangeEvent {
    private String account;

    public PhoneBindChangeEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
