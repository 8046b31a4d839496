/*
 * Wraps an ORMLite RuntimeExceptionDao for IntBeeCard rows, taken in the constructor from the
 * app-wide DatabaseHelper through OpenHelperManager. Every list query sorts by update_time
 * descending, so the most recently updated card comes first. Lookups by card_id use queryForFirst,
 * so when several rows share an id only the first one is read, deleted or updated. Checked
 * SQLExceptions from the query builders are rethrown as unchecked RuntimeException with no
 * message, except in the two name filters, which print the trace and return null.
 */
package xyz.norrenix.intbee.orm.logic;

import android.text.TextUtils;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.List;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.orm.DatabaseHelper;
import xyz.norrenix.intbee.orm.dto.IntBeeCard;

public class IntBeeCardLogic {
    private DatabaseHelper helper = null;

    /**
     * Keyed by String, so the id-based delete and update calls match on whatever the IntBeeCard id
     * field holds, not on card_id.
     */
    RuntimeExceptionDao<IntBeeCard, String> dao;

    public IntBeeCardLogic() {
        helper = OpenHelperManager.getHelper(IntbeeApplication.getInstance(), DatabaseHelper.class);
        dao = helper.getIntBeeCardDao();
    }

    /**
     * Has no where clause, so it returns every card, newest update first, exactly like selectAll.
     */
    public List<IntBeeCard> selectFilterBySpreadExpireTime() throws RuntimeException {
        try {
            long targetTime = System.currentTimeMillis();
            return dao.queryBuilder().orderBy("update_time", false).query();
        } catch (SQLException e) {
            throw new RuntimeException();
        }
    }

    public List<IntBeeCard> selectFilterByProductName(String productName){
        // A null or empty name returns null rather than an empty list, so callers must null-check
        // the result.
        if(TextUtils.isEmpty(productName)){
            return null;
        }
        try {
            // The name is wrapped in % on both sides for a substring match: "tea" matches "green
            // tea set". On SQLException the trace is printed and null is returned.
            return dao.queryBuilder().orderBy("update_time", false).where().like("product_name", "%" + productName + "%").query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<IntBeeCard> selectFilterByStoreName(String storeName){
        if(TextUtils.isEmpty(storeName)){
            return null;
        }
        try {
            return dao.queryBuilder().orderBy("update_time", false).where().like("store_name", "%" + storeName + "%").query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<IntBeeCard> selectAll() throws RuntimeException {
        try {
            return dao.queryBuilder().orderBy("update_time", false).query();
        } catch (SQLException e) {
            throw new RuntimeException();
        }
    }

    /**
     * 根据cardId删除千分一卡片
     */
    public boolean deleteByCardId(long cardId) throws RuntimeException {
        // Card id 0 counts as "no card" and returns false without touching the database.
        if (cardId == 0) return false;
        try {
            // Loads the first row with this card_id, then deletes that object by its id; true only
            // when at least one row was removed.
            IntBeeCard f = dao.queryBuilder().where().eq("card_id", cardId).queryForFirst();
            if (f != null) {
                return dao.delete(f) > 0;
            } else {
                return false;
            }
        } catch (SQLException e) {
            throw new RuntimeException();
        }
    }

    public boolean delete(IntBeeCard card) throws RuntimeException {
        if (card == null) return false;
        // A null card returns false; otherwise true when the DAO reports at least one deleted row.
        return dao.delete(card) > 0;
    }

    @Deprecated
    public boolean delete(List<IntBeeCard> fortunes) {
        // A null list returns false without a database call.
        if (fortunes == null) return false;
        return dao.delete(fortunes) < 0;
    }

    public boolean insertInto(IntBeeCard dto) throws RuntimeException {
        if (dto == null) return false;
        // create returns the number of inserted rows, so true means the row was written.
        return dao.create(dto) > 0;
    }

    @Deprecated
    public boolean insertInto(List<IntBeeCard> fortunes) {
        if (fortunes == null) return false;
        return dao.create(fortunes) > 0;
    }

    /**
     * update share num
     */
    public boolean updateShareNum(long cardId,int shareNum) throws RuntimeException {
        // The same zero-id guard as deleteByCardId applies.
        if(cardId==0) return false;
        try {
            IntBeeCard card = dao.queryBuilder().where().eq("card_id" ,cardId).queryForFirst();
            if(card!=null){
                // Overwrites the spread number with shareNum and rewrites the whole row; returns
                // false when no card has this id.
                card.setSpreadNum(shareNum);
                return dao.update(card)>0;
            }else {
                return false;
            }
        } catch (SQLException e) {
            throw new RuntimeException();
        }
    }

    public boolean update(IntBeeCard intBeeCard) throws RuntimeException {
        if(intBeeCard==null) return false;
        // update matches on the entity's id field and returns true when a row changed.
        return dao.update(intBeeCard)>0;
    }

    public IntBeeCard selectCard(long cardId) throws RuntimeException {
        try {
            // Returns null when no row has this card_id.
            return dao.queryBuilder().where().eq("card_id", cardId).queryForFirst();
        } catch (SQLException e) {
            throw new RuntimeException();
        }
    }

}
