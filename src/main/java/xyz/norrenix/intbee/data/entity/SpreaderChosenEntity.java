/*
 * Gson-mapped task card with a task name, a card id, a comma-separated activity id string and a
 * task image string. Both strings are parsed on first use and the results are cached in
 * covertTaskImages and activityArray. Because there are no setters, the caches always reflect what
 * Gson stored.
 */
package xyz.norrenix.intbee.data.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.utils.CommonUtils;

/**
 * spreader chosen entity
 *
 */

public class SpreaderChosenEntity extends BaseEntity {
    @SerializedName("activity_ids") private String activityIds;

    @SerializedName("card_id") private long cardId;
    private ArrayList<String> covertTaskImages;

    @SerializedName("task_image") private String taskImages;

    @SerializedName("task_name") private String taskName;

    private String[] activityArray = null;

    /**
     * If taskImages is empty, the cache stays null and every call returns null.
     */
    private ArrayList<String> getTaskImages() {
        if (covertTaskImages == null && !TextUtils.isEmpty(taskImages)) {
            covertTaskImages = CommonUtils.splitImages(taskImages);
        }

        return covertTaskImages;
    }

    /**
     * Example: activityIds "8, 9" splits into "8" and " 9", and trimming each item makes a lookup
     * of "9" return true.
     */
    private boolean isActivity(String activityId) {
        if (TextUtils.isEmpty(activityIds)) {
            return false;
        }

        if (activityArray == null) {
            activityArray = activityIds.split(",");
        }

        if (activityArray.length > 0) {
            for (String item : activityArray) {
                if (activityId.equals(item.trim())) {
                    return true;
                }
            }

            return false;
        } else {
            // Reached only when the split produced no items, for example a string made only of
            // commas.
            return activityId.equals(activityIds.trim());
        }
    }

    public long getCardId() {
        return cardId;
    }

    /**
     * Returns null when there are no images.
     */
    public String getTaskIcon() {
        String icon = null;
        ArrayList<String> images = getTaskImages();

        if (images != null && !images.isEmpty()) {
            icon = images.get(0);
        }

        return icon;
    }

    public String getTaskName() {
        return taskName;
    }

    public boolean isCpmActivity() {
        return isActivity("9");
    }

    public boolean isCppActivity() {
        return isActivity("8");
    }
}
