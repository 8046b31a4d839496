/*
 * Opens the app's SQLite database through ORMLite at the path returned by AgentUtils.getDBPath().
 * It creates the intbee_card and stock_table tables on first open and rebuilds them when the
 * schema version rises. Callers reach the tables through cached RuntimeExceptionDao instances,
 * which turn SQLException into unchecked exceptions, or build a DAO from a DatabaseTableConfig.
 * initTable gives a table name to SqlFileExecutor, which copies a raw SQL resource into app
 * storage and splits it into statements; these are then run one by one on the given database.
 */
package xyz.norrenix.intbee.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.orm.dto.IntBeeCard;
import xyz.norrenix.intbee.orm.dto.StockTable;
import xyz.norrenix.intbee.utils.AgentUtils;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/**
 * @description 数据库实现
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String TAG = "DatabaseHelper";

    // 当前的数据库的版本号
    private static final int DATABASE_VERSION = 5;

    /**
     * Kept only for initTable, which needs it to reach raw resources and the files directory.
     */
    private Context mContext = null;

    // 需要数据库管理的对象集合
    private RuntimeExceptionDao<IntBeeCard, String> intBeeCardDao = null;
    /**
     * Null until first requested, then created by getStockDao and reused on later calls.
     */
    private RuntimeExceptionDao<StockTable, String> stockDao = null;

    public DatabaseHelper(Context context) {
        // R.raw.ormlite_config is passed so ORMLite can load precomputed table configs instead of
        // scanning annotations at runtime. The null argument selects the default cursor factory.
        super(context, AgentUtils.getDBPath(), null, DATABASE_VERSION, R.raw.ormlite_config);
        Log.e(TAG, "DbName:" + AgentUtils.getDBPath());
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        Log.e(TAG, "onCreate");
        // 创建数据表
        try {
            // A failure in either call is only logged, so onCreate still returns normally.
            TableUtils.createTable(connectionSource, IntBeeCard.class);
            TableUtils.createTable(connectionSource, StockTable.class);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Unable to create databases", e);
        }
    }

    /**
     * The first call asks OrmLiteSqliteOpenHelper to build the DAO from the IntBeeCard class, and
     * every later call returns that same instance.
     */
    public RuntimeExceptionDao<IntBeeCard, String> getIntBeeCardDao() {
        if (intBeeCardDao == null) {
            intBeeCardDao = getRuntimeExceptionDao(IntBeeCard.class);
        }

        return intBeeCardDao;
    }

    public RuntimeExceptionDao<StockTable, String> getStockDao() {
        if (stockDao == null) {
            stockDao = getRuntimeExceptionDao(StockTable.class);
        }

        return stockDao;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        Log.e(TAG, "onUpgrade");
        // check if we need to upgrade.
        if (oldVersion != newVersion) {
            // Replays each version step after oldVersion up to newVersion. Upgrading from 1 to 5
            // rebuilds intbee_card at step 2 and again at step 3, does nothing at step 4 and
            // rebuilds stock_table at step 5. Each rebuild drops the table together with its rows
            // and recreates it from the current class. A failure aborts the upgrade with an
            // unchecked exception.
            for (int i = oldVersion + 1; i <= newVersion; i++) {
                switch (i) {
                    case 2:
                        try {
                            TableUtils.dropTable(connectionSource, IntBeeCard.class, true);
                            TableUtils.createTable(connectionSource, IntBeeCard.class);
                        } catch (SQLException e) {
                            throw new RuntimeException("create Database fail!");
                        }
                        break;

                    case 3:
                        try {
                            TableUtils.dropTable(connectionSource, IntBeeCard.class, true);
                            TableUtils.createTable(connectionSource, IntBeeCard.class);
                        } catch (SQLException e) {
                            throw new RuntimeException("create Database fail!");
                        }
                        break;

                    case 5:
                        try {
                            TableUtils.dropTable(connectionSource,StockTable.class, true);
                            TableUtils.createTable(connectionSource, StockTable.class);
                        } catch (SQLException e) {
                            throw new RuntimeException("create Database fail!");
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * 获得数据库操作对象
     * @param config DatabaseTableConfig
     * @param <D>    Dao类型
     * @param <T>    数据表类型
     * @return D
     * @throws SQLException
     */
    public <D extends Dao<T, ?>, T> D getDao(DatabaseTableConfig<T> config) throws SQLException {
        // A new DAO is requested from DaoManager on each call; unlike the two getters above, this
        // helper stores nothing.
        return DaoManager.createDao(getConnectionSource(), config);
    }

    /**
     * 获得runtime操作对象
     * @param config DatabaseTableConfig
     * @return runtime操作对象
     */
    public <D extends RuntimeExceptionDao<T, ?>, T> D getRuntimeExceptionDao(DatabaseTableConfig<T> config) {
        try {
            Dao dao = getDao(config);
            // Wraps the raw Dao so its methods throw RuntimeException instead of checked
            // SQLException; the cast to D is unchecked.
            return (D) new RuntimeExceptionDao<>(dao);
        } catch (SQLException e) {
            throw new RuntimeException(
                    "Could not find public constructor with ConnectionSource, DatabaseTableConfig parameters in class "
                            + config.getDataClass());
        }
    }

    public void initTable(SQLiteDatabase db, String tableName) {
        SqlFileExecutor sqlFileExecutor = new SqlFileExecutor(mContext);
        // The copy must run first, because loadSqlFile reads the copied file in the files
        // directory rather than the raw resource.
        sqlFileExecutor.copySqlFile(tableName);
        try {
            List<String> sqlSet = sqlFileExecutor.loadSqlFile(tableName);
            for (int i = 0; i < sqlSet.size(); i++) {
                // Each list entry is one line of the file, so every statement must fit on a single
                // line. The first exception is printed and the remaining lines are skipped.
                db.execSQL(sqlSet.get(i));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
