/*
 * Maps one row of stock_table for ORMLite: a card id, stock data kept as a single string and an
 * update time, keyed by a generated id.
 */
package xyz.norrenix.intbee.orm.dto;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * Desc： 库存表
 */

@DatabaseTable(tableName = "stock_table")
public class StockTable implements Serializable {

    private static final long serialVersionUID = 7545112590712659616L;

    /**
     * 卡包ID
     */
    @DatabaseField(columnName = "card_id")
    private long cardId;

    /**
     * ORMLite assigns this on insert; the class offers no getter or setter for it, so it is never
     * read or set through this class.
     */
    @DatabaseField(generatedId = true, canBeNull = false)
    protected long id;

    /**
     * 库存数据
     */
    @DatabaseField(columnName = "stock_data")
    private String stockData;

    /**
     * 卡包最新的更新时间
     */
    @DatabaseField(columnName = "update_time")
    private long updateTime;

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public String getStockData() {
        return stockData;
    }

    public void setStockData(String stockData) {
        this.stockData = stockData;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
