/*
 * Room data access for the TaskDetailMeasureContentCount table, built around one shared
 * RoomDatabase handle. The constructor prepares two statement adapters: one inserts a row and one
 * updates the row matched by id. The query method binds uuid and cardId, walks the cursor and
 * builds one entity per row. Both write methods run their adapter inside a transaction that is
 * marked successful only after the adapter returns, so a failed write is rolled back.
 */
package xyz.norrenix.intbee.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TaskDao_Impl implements TaskDao {
  /**
   * Shared by both adapters and all three DAO methods; it supplies the connection, the
   * transactions and the thread checks.
   */
  private final RoomDatabase __db;

  /**
   * Binds in column order id, uuid, card_id, lastContentCount; a null id or uuid is bound as SQL
   * NULL instead of calling bindLong or bindString with a null value.
   */
  private final EntityInsertionAdapter<TaskDetailMeasureContentCount> __insertionAdapterOfTaskDetailMeasureContentCount;

  /**
   * Binds eight-free five parameters: the four SET columns first, then the id again for the WHERE
   * clause, so SET and WHERE use the same value.
   */
  private final EntityDeletionOrUpdateAdapter<TaskDetailMeasureContentCount> __updateAdapterOfTaskDetailMeasureContentCount;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskDetailMeasureContentCount = new EntityInsertionAdapter<TaskDetailMeasureContentCount>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict throws out of insert, and the caller's transaction
        // then ends without success.
        return "INSERT OR ABORT INTO `TaskDetailMeasureContentCount` (`id`,`uuid`,`card_id`,`lastContentCount`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDetailMeasureContentCount value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        stmt.bindLong(3, value.getCardId());
        stmt.bindLong(4, value.getLastContentCount());
      }
    };
    this.__updateAdapterOfTaskDetailMeasureContentCount = new EntityDeletionOrUpdateAdapter<TaskDetailMeasureContentCount>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TaskDetailMeasureContentCount` SET `id` = ?,`uuid` = ?,`card_id` = ?,`lastContentCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDetailMeasureContentCount value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        stmt.bindLong(3, value.getCardId());
        stmt.bindLong(4, value.getLastContentCount());
        // A null id binds NULL here, and `id = NULL` is never true in SQL, so an entity without an
        // id updates no row.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No column in this DAO needs a type converter, so the list is empty.
    return Collections.emptyList();
  }

  @Override
  public List<TaskDetailMeasureContentCount> getTaskDetailMeasureContentCountBy(final String uuid,
                                                                                final long cardId) {
    final String _sql = "SELECT * FROM TaskDetailMeasureContentCount WHERE uuid = ? AND card_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null uuid binds NULL, and `uuid = NULL` matches nothing, so the result is then an empty
    // list, not all rows.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardId);
    // Fails fast if this blocking call is made inside a suspending Room transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and any missing column throws at
      // once rather than returning partly filled rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfLastContentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lastContentCount");
      // Sized to the row count, so the list does not grow while rows are added; zero rows give an
      // empty list, never null.
      final List<TaskDetailMeasureContentCount> _result = new ArrayList<TaskDetailMeasureContentCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskDetailMeasureContentCount _item;
        final Integer _tmpId;
        // id is read as a nullable Integer, so a NULL column stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final long _tmpCardId;
        _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
        final int _tmpLastContentCount;
        _tmpLastContentCount = _cursor.getInt(_cursorIndexOfLastContentCount);
        _item = new TaskDetailMeasureContentCount(_tmpId,_tmpUuid,_tmpCardId,_tmpLastContentCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled statement goes back to the pool; both run
      // whether the loop returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertDetailMeasureContentCount(final TaskDetailMeasureContentCount entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfTaskDetailMeasureContentCount.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDetailMeasureContentCount(final TaskDetailMeasureContentCount entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows; it is dropped here, so an update that matches no
      // row ends silently.
      __updateAdapterOfTaskDetailMeasureContentCount.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
