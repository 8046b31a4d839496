/*
 * Carries the account string given at construction to subscribers.
 */
package xyz.norrenix.intbee.event;

public class AccountChangedEvent {
    private String account;

    public AccountChangedEvent(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
