/*
 * Keeps one StockTable row per card, matched by card_id, through an ORMLite DAO taken from the
 * app-wide DatabaseHelper. save works as an upsert: it looks up the card's row, then either
 * creates it or copies the new stock data and update time into the existing row. deleteExpireData
 * purges rows older than a cutoff time. Lookup and purge swallow their exceptions.
 */
package xyz.norrenix.intbee.orm.logic;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;

import java.sql.SQLException;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.orm.DatabaseHelper;
import xyz.norrenix.intbee.orm.dto.StockTable;

public class StockLogic {
    private DatabaseHelper helper = null;

    RuntimeExceptionDao<StockTable, String> dao;

    public StockLogic() {
        helper = OpenHelperManager.getHelper(IntbeeApplication.getInstance(), DatabaseHelper.class);
        dao = helper.getStockDao();
    }

    public StockTable selectStockByCardId(long cardId){
        try {
            // Any exception becomes null, so save treats a failed lookup as "no row" and creates a
            // new one.
            return dao.queryBuilder().where().eq("card_id",cardId).queryForFirst();
        } catch (Exception e) {
            return null;
        }
    }

    public void deleteExpireData(long updateTime){
        try {
            DeleteBuilder<StockTable, String> deleteBuilder = dao.deleteBuilder();
            // The comparison is strictly less-than: with cutoff 1000, a row at 999 is deleted and
            // a row at 1000 is kept.
            deleteBuilder.where().lt("update_time", updateTime);
            PreparedDelete<StockTable> preparedDelete = deleteBuilder.prepare();
            // Errors from building or running the delete are swallowed, so a failed purge leaves
            // the rows in place with no signal.
            dao.delete(preparedDelete);
        } catch (Exception e) {
        }
    }

    public void save(StockTable stockTable){
        // stockTable must be non-null, because its card id is read before any check.
        StockTable finalStockTable = selectStockByCardId(stockTable.getCardId());
        if(finalStockTable ==null){
            dao.create(stockTable);
        }else{
            // Only stockData and updateTime are copied; the stored row keeps its own id, so update
            // rewrites that same row.
            finalStockTable.setStockData(stockTable.getStockData());
            finalStockTable.setUpdateTime(stockTable.getUpdateTime());
            dao.update(finalStockTable);
        }
    }

    public void deleteByCardId(long cardId) throws RuntimeException {
        try {
            // Only the first row with this card_id is deleted; if none exists, nothing happens.
            StockTable stock = dao.queryBuilder().where().eq("card_id", cardId).queryForFirst();
            if(stock!=null){
                dao.delete(stock);
            }
        } catch (SQLException e) {
            throw new RuntimeException();
        }
    }
}
