/*
 * Report record tied to a trial and a card by numeric ids, plus uuid, alias and icon, a title,
 * full and short descriptions, a creation timestamp and an image list. Only images has a setter,
 * so it is the one field callers can replace after Gson fills the rest.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class TrialReportEntity extends BaseEntity {
    @SerializedName("report_id")
    private long reportId;
    @SerializedName("trial_id")
    private long trialId;
    @SerializedName("card_id")
    private long cardId;
    private String uuid;
    private String alias;
    private String icon;
    private String title;
    private String description;
    @SerializedName("short_description")
    private String shortDescription;
    /**
     * creation_time arrives as a long; this class does not fix its unit.
     */
    @SerializedName("creation_time")
    private long creationTime;
    /**
     * Null when the JSON omits images; setImages replaces the whole list and keeps the caller's
     * reference rather than a copy.
     */
    private List<String> images;

    public long getReportId() {
        return reportId;
    }

    public long getTrialId() {
        return trialId;
    }

    public long getCardId() {
        return cardId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAlias() {
        return alias;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
