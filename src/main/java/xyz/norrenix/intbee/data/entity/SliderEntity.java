/*
 * Holds an alias and a reward amount; with no annotations, Gson binds them to the keys "alias" and
 * "reward".
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

/**
 * 滑动悬赏
 */

public class SliderEntity extends BaseEntity {
    private String alias;
    private double reward;


    public String getAlias() {
        return alias;
    }

    public double getReward() {
        return reward;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }
}
