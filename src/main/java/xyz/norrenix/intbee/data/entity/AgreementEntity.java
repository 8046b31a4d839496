/*
 * Carries an agreement's title and its content text, both read-only after parsing.
 */
package xyz.norrenix.intbee.data.entity;

import xyz.norrenix.intbee.data.BaseEntity;

public class AgreementEntity extends BaseEntity {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
