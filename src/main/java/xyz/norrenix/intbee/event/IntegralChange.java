/*
 * Carries one int change amount, fixed at construction because no setter exists.
 */
package xyz.norrenix.intbee.event;

public class IntegralChange {
    private int changeIntegral;

    public IntegralChange(int changeIntegral) {
        this.changeIntegral = changeIntegral;
    }

    public int getChangeIntegral() {
        return changeIntegral;
    }
}
