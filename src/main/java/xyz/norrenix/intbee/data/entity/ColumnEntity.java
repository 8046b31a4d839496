/*
 * Describes one column as the API returns it: its id, slug, type, status, sort position, flag,
 * image and link. Most fields have setters so ColumnDragEntity can rebuild a column after
 * reordering, and jump opens the link.
 */
package xyz.norrenix.intbee.data.entity;

import androidx.fragment.app.Fragment;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.common.UrlRouter;
import xyz.norrenix.intbee.data.BaseEntity;

public class ColumnEntity extends BaseEntity {
    private long id;
    private String slug;
    private int type;
    private int status;
    private int sort;
    private int flag;
    /**
     * Read from "image_url"; it has no setter and is not carried through ColumnDragEntity.
     */
    @SerializedName("image_url")
    private String imageUrl;
    private String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Opens the column's link from the fragment that shows it.
     */
    public void jump(Fragment fragment) {
        // Passes the column's url together with its slug to UrlRouter; what happens for a null url
        // is up to UrlRouter.
        UrlRouter.openFromFragment(fragment, url, slug);
    }
}
