/*
 * A material item with an id, a media_id and a nested MaterialContent whose articles list holds
 * MaterialArticle entries. check is a local selection flag changed through setCheck.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class MaterialEntity extends BaseEntity {
    private String id;
    @SerializedName("media_id")
    private String mediaId;
    /**
     * Null when the content key is absent, so reaching articles needs a null check at both levels.
     */
    private MaterialContent content;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public MaterialContent getContent() {
        return content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public static class MaterialContent implements Serializable {
        private List<MaterialArticle> articles;

        public List<MaterialArticle> getArticles() {
            return articles;
        }
    }
}
