/*
 * Holds one comment as the API returns it: text, remark, time, like state and count, images,
 * author and replies. The author and replies are nested classes. Only the like flag and the like
 * count have setters, so the screen can update a like in place.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class CommentEntity extends BaseEntity {
    private String id;
    private int type;
    private String message;
    private String remark;
    @SerializedName("create_at")
    private String createAt;
    /**
     * Kept as the raw int from "is_like". With setLikesCount it lets a like toggle be shown
     * without reloading.
     */
    @SerializedName("is_like")
    private int isLike;
    @SerializedName("likes_count")
    private int likesCount;
    /**
     * Stays null when the answer has no "images" key.
     */
    private List<String> images;
    private UserInfo user;
    private List<Comment> comments;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateAt() {
        return createAt;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public List<String> getImages() {
        return images;
    }

    public UserInfo getUser() {
        return user;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * A nested entry in the comments list carries only its type and message text. It implements
     * Serializable, so Java serialization can write it.
     */
    public static class Comment implements Serializable {
        private int type;
        private String message;

        public int getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * The author shown with a comment, with just an alias and an icon.
     */
    public static class UserInfo implements Serializable {
        private String alias;
        private String icon;

        public String getAlias() {
            return alias;
        }

        public String getIcon() {
            return icon;
        }
    }
}
