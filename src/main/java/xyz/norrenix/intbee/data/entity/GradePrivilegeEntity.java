/*
 * Groups the privileges of one grade. gradeId comes from grade_id, and privileges is a list of
 * _Privilege items, each with a title and an image URL taken from image_url.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class GradePrivilegeEntity extends BaseEntity {
    @SerializedName("grade_id")
    private int gradeId;
    /**
     * Stays null when the JSON lacks the privileges key, and getPrivileges hands back this same
     * list.
     */
    private List<_Privilege> privileges;

    public int getGradeId() {
        return gradeId;
    }

    public List<_Privilege> getPrivileges() {
        return privileges;
    }

    public static class _Privilege implements Serializable {
        private String title;
        @SerializedName("image_url")
        private String imageUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
