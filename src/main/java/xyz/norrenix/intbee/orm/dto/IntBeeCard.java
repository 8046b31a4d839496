/*
 * Maps one row of the intbee_card table for ORMLite and converts between that row and the
 * IntBeeCardEntity data object. The entity constructor copies each business field in, and
 * transform copies them back out. A round trip therefore keeps every value except the row id,
 * which ORMLite assigns on insert and transform never sets. The product id is the only field whose
 * type changes: the entity holds a number, while the column holds its text.
 */
package xyz.norrenix.intbee.orm.dto;

import androidx.annotation.NonNull;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;

/**
 * Desc： IntBeeCard
 */

@DatabaseTable(tableName = "intbee_card")
public class IntBeeCard implements Serializable {

    private static final long serialVersionUID = 7545112590712659616L;

    /**
     * ORMLite assigns this on insert. Because it has no columnName, its column is named after the
     * field, while every other field names its snake-case column explicitly.
     */
    @DatabaseField(generatedId = true, canBeNull = false)
    protected long id;

    @DatabaseField(columnName = "card_id")
    private long cardId;

    /**
     * 子卡包ID
     */
    @DatabaseField(columnName = "sub_card_id")
    private long subCardId;

    /**
     * 卡包最新的更新时间
     */
    @DatabaseField(columnName = "update_time")
    private long updateTime;

    /**
     * 传播截至过期时间
     */
    @DatabaseField(columnName = "spread_expire_time")
    private long spreadExpireTime;

    /**
     * 商店名
     */
    @DatabaseField(columnName = "store_name")
    private String storeName;

    /**
     * 商品ID
     */
    @DatabaseField(columnName = "product_id")
    private String productId;

    /**
     * 商品名
     */
    @DatabaseField(columnName = "product_name")
    private String productName;

    /**
     * 商品描述
     */
    @DatabaseField(columnName = "product_description")
    private String productDescription;

    /**
     * 商品图片
     */
    @DatabaseField(columnName = "product_icon")
    private String productIcon;

    /**
     * 商品价格
     */
    @DatabaseField(columnName = "product_price")
    private double productPrice;

    /**
     * 奖励
     */
    @DatabaseField(columnName = "reward")
    private double reward;

    /**
     * 卡包类型
     */
    @DatabaseField(columnName = "card_type")
    private int cardType;

    /**
     * 砍价次数
     */
    @DatabaseField(columnName = "bargain_times")
    private int bargainTimes;

    /**
     * 内容ID
     */
    @DatabaseField(columnName = "content_id")
    private String contentId;

    /**
     * 传播数
     */
    @DatabaseField(columnName = "spread_num")
    private int spreadNum;

    /**
     * No-argument constructor that ORMLite uses to instantiate rows read from the table.
     */
    public IntBeeCard() {
    }

    /**
     * The entity must not be null. The id stays 0 here so that ORMLite generates it when the card
     * is first created in the table.
     */
    public IntBeeCard(@NonNull IntBeeCardEntity entity) {
        this.cardId = entity.getCardId();
        this.subCardId = entity.getSubCardId();
        this.updateTime = entity.getUpdateTime();
        this.spreadExpireTime = entity.getSpreadExpireTime();
        this.storeName = entity.getStoreName();
        // Stores the numeric product id as text; for example, 10086 becomes "10086".
        this.productId = String.valueOf(entity.getProductId());
        this.productName = entity.getProductName();
        this.productDescription = entity.getProductDescription();
        this.productIcon = entity.getProductIcon();
        this.productPrice = entity.getProductPrice();
        this.reward = entity.getReward();
        this.cardType = entity.getCardType();
        this.bargainTimes = entity.getBargainTimes();
        this.contentId = entity.getContentId();
        this.spreadNum = entity.getSpreadNum();
    }

    /**
     * Builds a new entity from this row; the database id is not copied into it.
     */
    public IntBeeCardEntity transform() {
        IntBeeCardEntity entity = new IntBeeCardEntity();
        entity.setCardId(this.cardId);
        entity.setSubCardId(this.subCardId);
        entity.setUpdateTime(this.updateTime);
        entity.setSpreadExpireTime(this.spreadExpireTime);
        entity.setStoreName(this.storeName);
        // Reverses the text conversion, so "10086" becomes 10086 and a null column becomes 0. Text
        // that is not a decimal long makes parseLong throw NumberFormatException.
        entity.setProductId(this.productId == null ? 0 : Long.parseLong(this.productId));
        entity.setProductName(this.productName);
        entity.setProductDescription(this.productDescription);
        entity.setProductIcon(this.productIcon);
        entity.setProductPrice(this.productPrice);
        entity.setReward(this.reward);
        entity.setCardType(this.cardType);
        entity.setBargainTimes(this.bargainTimes);
        entity.setContentId(this.contentId);
        entity.setSpreadNum(this.spreadNum);
        return entity;
    }

    /**
     * Row id generated by the database, separate from cardId, which comes from the entity.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public long getSubCardId() {
        return subCardId;
    }

    public void setSubCardId(long subCardId) {
        this.subCardId = subCardId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getSpreadExpireTime() {
        return spreadExpireTime;
    }

    public void setSpreadExpireTime(long spreadExpireTime) {
        this.spreadExpireTime = spreadExpireTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Must hold a decimal long or null, or transform will fail when it parses the value.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getReward() {
        return reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getBargainTimes() {
        return bargainTimes;
    }

    public void setBargainTimes(int bargainTimes) {
        this.bargainTimes = bargainTimes;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getSpreadNum() {
        return spreadNum;
    }

    public void setSpreadNum(int spreadNum) {
        this.spreadNum = spreadNum;
    }
}
