/*
 * Gson-mapped holder for one entry in a spreader ranking list, plus four layout resource ids kept
 * as int constants. Annotated fields take their snake_case JSON keys. Fields without annotations,
 * such as alias, icon and header, are keyed by their Java names unless Gson has a naming policy. A
 * key missing from the JSON leaves the field at its Java default: 0, 0.0, or null for strings and
 * lists. The nested SpreaderRankHeader carries the login flag, name, avatar URL, grade and rank
 * figures, and has no annotations.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.BaseEntity;

public class SpreaderRankEntity extends BaseEntity {
    public static final int ITEM_SPREADER_RANK = R.layout.item_spreader_rank;
    public static final int ITEM_SPREADER_RANK_V2_CONTAINER = R.layout.item_spreader_container;
    public static final int ITEM_SPREADER_RANK_V2_HEADER = R.layout.item_spreader_header;
    public static final int ITEM_SPREADER_3_IMAGE_RANK = R.layout.item_spreader_3_image_rank;

    /**
     * A double, so fractional activity scores from the server are kept without rounding.
     */
    @SerializedName("active_value")
    private double activeValue;

    public double getActiveValue() {
        return activeValue;
    }

    /**
     * Package-private fields without SerializedName still take part in Gson mapping, under the key
     * "alias" here.
     */
    String alias;
    @SerializedName("counter_introduction")
    String counterIntroduction;
    @SerializedName("counter_name")
    String counterName;

    @SerializedName("grade_id")
    private int gradeId;

    public String getAlias() {
        return alias;
    }

    public String getCounterIntroduction() {
        return counterIntroduction;
    }

    public String getCounterName() {
        return counterName;
    }

    public int getGradeId() {
        return gradeId;
    }

    public SpreaderRankHeader getHeader() {
        return header;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Kept as the raw int from JSON rather than a boolean, so callers compare the number
     * themselves.
     */
    public int getIsFollowed() {
        return isFollowed;
    }

    public int getProductCount() {
        return productCount;
    }

    /**
     * A long, so ids beyond the int range are read without overflow.
     */
    public long getSpreaderId() {
        return spreaderId;
    }

    public String getSpreaderUuid() {
        return spreaderUuid;
    }

    /**
     * Null when the JSON has no top_sale_products key. Callers must check for null before
     * iterating.
     */
    public List<ProductEntity> getTopSaleProducts() {
        return topSaleProducts;
    }

    String icon;
    @SerializedName("is_followed")
    int isFollowed;


    @SerializedName("product_count")
    int productCount;
    @SerializedName("spreader_id")
    long spreaderId;
    @SerializedName("spreader_uuid")
    String spreaderUuid;
    @SerializedName("top_sale_products")
    List<ProductEntity> topSaleProducts;

    public void setActiveValue(double activeValue) {
        this.activeValue = activeValue;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCounterIntroduction(String counterIntroduction) {
        this.counterIntroduction = counterIntroduction;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public void setHeader(SpreaderRankHeader header) {
        this.header = header;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setSpreaderId(long spreaderId) {
        this.spreaderId = spreaderId;
    }

    public void setSpreaderUuid(String spreaderUuid) {
        this.spreaderUuid = spreaderUuid;
    }

    public void setTopSaleProducts(List<ProductEntity> topSaleProducts) {
        this.topSaleProducts = topSaleProducts;
    }

    /**
     * Public and also exposed through getHeader and setHeader, so it can be changed either way.
     */
    public SpreaderRankEntity.SpreaderRankHeader header;

    /**
     * Static, so Gson can build it without an enclosing SpreaderRankEntity instance.
     */
    public static class SpreaderRankHeader {
        /**
         * Has no getter, so callers read the public field directly. Gson maps it under the key
         * "isLogin".
         */
        public boolean isLogin;
        public double activeValue;

        public int grade;
        /**
         * An int, unlike the double activeValue, so a fractional rank in the JSON would not fit
         * this field.
         */
        public int rankValue;
        public int tabType;

        public double getActiveValue() {
            return activeValue;
        }

        public int getGrade() {
            return grade;
        }

        public int getRankValue() {
            return rankValue;
        }

        public int getTabType() {
            return tabType;
        }

        public String getUserHeaderUrl() {
            return userHeaderUrl;
        }

        public String getUserName() {
            return userName;
        }

        public String userHeaderUrl;
        public String userName;

        public void setActiveValue(double activeValue) {
            this.activeValue = activeValue;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setRankValue(int rankValue) {
            this.rankValue = rankValue;
        }

        public void setTabType(int tabType) {
            this.tabType = tabType;
        }

        public void setUserHeaderUrl(String userHeaderUrl) {
            this.userHeaderUrl = userHeaderUrl;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
