/*
 * Carries a single suggestion text through a getter and a setter, on top of the shared BaseEntity.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class SuggestionEntity extends BaseEntity {

    String suggestion;

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
