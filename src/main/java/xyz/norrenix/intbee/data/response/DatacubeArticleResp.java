/*
 * Gson-mapped response pairing a ref_date string with five integer counters: favourites added,
 * shares, int page reads counted both as reads and as users, and ori page reads. Each getter and
 * setter passes its value through unchanged.
 */
package xyz.norrenix.intbee.data.response;

import com.google.gson.annotations.SerializedName;

import xyz.norrenix.intbee.data.BaseResponse;

public class DatacubeArticleResp extends BaseResponse {

    @SerializedName("add_to_fav_count")
    int addToFavCount;

    /**
     * Read count and read user come from separate keys, one counting page reads and the other
     * users, so neither can be derived from the other here.
     */
    @SerializedName("int_page_read_count")
    int intPageReadCount;

    @SerializedName("int_page_read_user")
    int intPageReadUser;

    @SerializedName("ori_page_read_count")
    int oriPageReadCount;

    /**
     * Kept as the raw date text from the JSON; this class does no parsing or format check.
     */
    @SerializedName("ref_date")
    String refDate;

    @SerializedName("share_count")
    int shareCount;

    public int getAddToFavCount() {
        return addToFavCount;
    }

    public int getIntPageReadCount() {
        return intPageReadCount;
    }

    public int getIntPageReadUser() {
        return intPageReadUser;
    }

    public int getOriPageReadCount() {
        return oriPageReadCount;
    }

    public String getRefDate() {
        return refDate;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setAddToFavCount(int addToFavCount) {
        this.addToFavCount = addToFavCount;
    }

    public void setIntPageReadCount(int intPageReadCount) {
        this.intPageReadCount = intPageReadCount;
    }

    public void setIntPageReadUser(int intPageReadUser) {
        this.intPageReadUser = intPageReadUser;
    }

    public void setOriPageReadCount(int oriPageReadCount) {
        this.oriPageReadCount = oriPageReadCount;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
}
