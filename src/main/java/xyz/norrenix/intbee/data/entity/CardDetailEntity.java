/*
 * Extends the inherited card fields with Gson-mapped detail data: media urls, product images and
 * attributes, rich content, store info, stock and standard lists, attached activities and a
 * postage id. Nested Serializable types ShowContent, ProductAttribute and StoreInfo hold the
 * grouped parts, and ActivityBosEntity describes one attached activity. Derived getters read these
 * fields to answer display questions: frame-image urls, store values with empty-string fallbacks,
 * whether the card has a single spec, which activity of a type is attached, and whether delivery
 * is free.
 */
package xyz.norrenix.intbee.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import xyz.norrenix.intbee.data.BaseEntity;

public class CardDetailEntity extends IntBeeCardEntity {
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("image_video_url")
    private String imageVideoUrl;
    /**
     * This is the raw array Gson fills, and the getter returns the same array, so a caller that
     * changes its elements changes the entity too.
     */
    @SerializedName("product_images")
    private String[] productImages;
    @SerializedName("product_attributes")
    private List<ProductAttribute> productAttributes;
    private ShowContent content;
    private StoreInfo store;
    List<StockEntity> stock;
    List<StandardEntity> standard;
    @SerializedName("activity_bos")
    private List<ActivityBosEntity> activityBos;
    /**
     * This is a primitive int, so a JSON body without postage_id leaves it at 0, and freeDelivery
     * then reports true.
     */
    @SerializedName("postage_id")
    private int postageId;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageVideoUrl() {
        return imageVideoUrl;
    }

    public void setImageVideoUrl(String imageVideoUrl) {
        this.imageVideoUrl = imageVideoUrl;
    }

    /**
     * Get video frame image.
     */
    public String getVideoFrameImage() {
        // Appends a fixed query suffix to the video url. String concatenation turns a null url
        // into the text null followed by the suffix, so the result is never null.
        return videoUrl + "?vframe/jpg/offset/0";
    }

    public String getImgVideoFrameImage() {
        return imageVideoUrl + "?vframe/jpg/offset/0";
    }

    public boolean isShare() {
        // True only when the inherited sub-card status is exactly 1; any other value gives false.
        return getSubCardStatus() == 1;
    }

    public String[] getProductImages() {
        return productImages;
    }

    public void setProductImages(String[] productImages) {
        this.productImages = productImages;
    }

    public List<ProductAttribute> getProductAttributes() {
        return productAttributes;
    }

    public void setProductAttributes(List<ProductAttribute> productAttributes) {
        this.productAttributes = productAttributes;
    }

    public static class ProductAttribute implements Serializable {
        String name;
        String[] options;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String[] getOptions() {
            return options;
        }

        public void setOptions(String[] options) {
            this.options = options;
        }
    }

    public ShowContent getContent() {
        return content;
    }

    public void setContent(ShowContent content) {
        this.content = content;
    }

    /**
     * Rich content block mapped from content_id, rich_text and galleries; contentId is a String
     * here, while the presenter's content-id parameters in CardContentContract are long.
     */
    public static class ShowContent implements Serializable {
        @SerializedName("content_id")
        String contentId;
        @SerializedName("rich_text")
        String richText;
        String[] galleries;

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getRichText() {
            return richText;
        }

        public void setRichText(String richText) {
            this.richText = richText;
        }

        public String[] getGalleries() {
            return galleries;
        }

        public void setGalleries(String[] galleries) {
            this.galleries = galleries;
        }
    }

    public StoreInfo getStore() {
        return store;
    }

    public void setStore(StoreInfo store) {
        this.store = store;
    }

    public String getStoreBusinessLicense() {
        // Returns an empty string only when store itself is missing; a store that is present but
        // has no license still yields null.
        return store != null ? store.getBusinessLicense() : "";
    }

    @Override
    public String getStoreName() {
        return store != null ? store.getShopName() : "";
    }

    public String getStoreIcon() {
        return store != null ? store.getStoreIcon() : "";
    }

    public static class StoreInfo implements Serializable {
        @SerializedName("shop_name")
        String shopName;
        @SerializedName("store_icon")
        String storeIcon;
        @SerializedName("business_license")
        String businessLicense;
        @SerializedName("support_method")
        List<CustomServiceEntity> customServices;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getStoreIcon() {
            return storeIcon;
        }

        public void setStoreIcon(String storeIcon) {
            this.storeIcon = storeIcon;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public List<CustomServiceEntity> getCustomServices() {
            return customServices;
        }

        public void setCustomServices(List<CustomServiceEntity> customServices) {
            this.customServices = customServices;
        }
    }

    public List<StockEntity> getStock() {
        return stock;
    }

    public void setStock(List<StockEntity> stock) {
        this.stock = stock;
    }

    public List<StandardEntity> getStandard() {
        return standard;
    }

    public void setStandard(List<StandardEntity> standard) {
        this.standard = standard;
    }

    /**
     * The checks run in order: card type 1 gives false, then an attached ACTIVITY_TYPE_PINGTUAN
     * activity gives false, and only after that is the standard list tested. That list must hold
     * exactly one standard whose element list holds exactly one entry. For example, one standard
     * with two elements gives false, and a null standard list gives false through short-circuiting
     * before any size call is made.
     */
    public boolean isSingleSpec() {
        if (getCardType() == 1) {
            return false;
        }
        if (getActivityBosEntity(ActivityBosEntity.ACTIVITY_TYPE_PINGTUAN) != null) {
            return false;
        }

        return getStandard() != null && getStandard().size() == 1
                && getStandard().get(0).getElement().size() == 1;
    }

    public List<ActivityBosEntity> getActivityBos() {
        return activityBos;
    }

    public void setActivityBos(List<ActivityBosEntity> activityBos) {
        this.activityBos = activityBos;
    }

    /**
     * Scans activityBos in list order and returns the first entry whose type matches, so when
     * several entries share a type only the first is returned. A null or empty list, or no match,
     * gives null.
     */
    public ActivityBosEntity getActivityBosEntity(int type) {
        if (activityBos != null && !activityBos.isEmpty()) {
            for (ActivityBosEntity each : activityBos) {
                if (each.getType() == type) {
                    return each;
                }
            }
        }
        return null;
    }

    /**
     * True when an activity of the given type is attached to the card.
     */
    public boolean isActivity(int type) {
        return getActivityBosEntity(type) != null;
    }

    /**
     * True while the card has bargain times left.
     */
    public boolean canHaggle() {
        // Zero and negative counts both give false.
        return getBargainTimes() > 0;
    }

    public int getPostageId() {
        return postageId;
    }

    public void setPostageId(int postageId) {
        this.postageId = postageId;
    }

    /**
     * 判断当前商品是否免邮，免邮的ID为0
     *
     * @return true, 免邮；
     */
    public boolean freeDelivery() {
        return postageId == 0;
    }

    /**
     * One activity attached to a card; getActivityBosEntity and isActivity compare its type field
     * against the ACTIVITY_TYPE constants declared here.
     */
    public static class ActivityBosEntity extends BaseEntity {
        public static final int ACTIVITY_TYPE_MAILIJIAN = 2;
        public static final int ACTIVITY_TYPE_FENGTUAN = 5;
        public static final int ACTIVITY_TYPE_PINGTUAN = 7;

        @SerializedName("limitation")
        int limitation;
        @SerializedName("type")
        int type;
        @SerializedName("begin_time")
        long beginTime;
        @SerializedName("end_time")
        long endTime;
        @SerializedName("preferential")
        double preferential;
        @SerializedName("target_num")
        int targetNum;

        @SerializedName("is_active")
        boolean isActive;

        public int getTargetNum() {
            return targetNum;
        }

        public void setTargetNum(int targetNum) {
            this.targetNum = targetNum;
        }

        public boolean isActive() {
            return isActive;
        }

        public void setActive(boolean active) {
            isActive = active;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public double getPreferential() {
            return preferential;
        }

        public void setPreferential(double preferential) {
            this.preferential = preferential;
        }

        public int getLimitation() {
            return limitation;
        }

        public void setLimitation(int limitation) {
            this.limitation = limitation;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
