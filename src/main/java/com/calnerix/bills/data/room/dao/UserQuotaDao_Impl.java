/*
 * Keeps per-user quota counters in the user_quota table through Room. insertOrUpdate writes a
 * whole UserQuotaEntity with INSERT OR REPLACE inside a transaction. clearAll empties the table,
 * and getQuota reads at most one row for a userId and rebuilds the entity from it. Each of the
 * three takes a Continuation and hands a Callable to CoroutinesRoom.execute, so callers suspend
 * while the work runs. Dates travel through the shared Converters instance as epoch milliseconds
 * in both directions, and a stored row with a NULL date cannot be read back.
 */
package com.calnerix.bills.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calnerix.bills.data.room.model.Converters;
import com.calnerix.bills.data.room.model.UserQuotaEntity;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserQuotaDao_Impl implements UserQuotaDao {
  private final RoomDatabase __db;

  // Holds the INSERT statement and its bind step; insert(quota) binds the entity's eight values
  // and runs the statement.
  private final EntityInsertionAdapter<UserQuotaEntity> __insertionAdapterOfUserQuotaEntity;

  private final Converters __converters = new Converters();

  // One DELETE statement reused by every clearAll call; each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public UserQuotaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserQuotaEntity = new EntityInsertionAdapter<UserQuotaEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the placeholder indexes that bind uses, 1 for userId through
        // 8 for updatedAt. When a row conflicts on a key, OR REPLACE swaps the old row for the new
        // one instead of failing.
        return "INSERT OR REPLACE INTO `user_quota` (`userId`,`usedFreeQuota`,`cycleTransactionCount`,`cycleTransactionLimit`,`adFrequencyCounter`,`adFrequencyLimit`,`cycleStartTime`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final UserQuotaEntity entity) {
        // A null userId is bound as SQL NULL rather than passed to bindString.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserId());
        }
        statement.bindLong(2, entity.getUsedFreeQuota());
        statement.bindLong(3, entity.getCycleTransactionCount());
        statement.bindLong(4, entity.getCycleTransactionLimit());
        statement.bindLong(5, entity.getAdFrequencyCounter());
        statement.bindLong(6, entity.getAdFrequencyLimit());
        // A Date becomes its epoch milliseconds, e.g. new Date(1000) binds 1000; a null Date gives
        // null, and the column is set to NULL.
        final Long _tmp = __converters.dateToTimestamp(entity.getCycleStartTime());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_quota";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrUpdate(final UserQuotaEntity quota,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order is begin, mark successful, then end. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserQuotaEntity.insert(quota);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is released in the outer finally, so it returns to the shared holder even
        // when the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row; the returned count is not used, so on an empty table this simply
            // changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getQuota(final String userId,
      final Continuation<? super UserQuotaEntity> $completion) {
    // LIMIT 1 keeps the result to a single row even if several rows share the userId.
    final String _sql = "SELECT * FROM user_quota WHERE userId = ? LIMIT 1";
    // Reserves one argument slot for the userId; the query object is given back through release in
    // the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The signal is passed to execute so that a cancelled caller can abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false here means this read does not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserQuotaEntity>() {
      @Override
      public UserQuotaEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per call; a missing column fails here before
          // any row is read.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsedFreeQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "usedFreeQuota");
          final int _cursorIndexOfCycleTransactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleTransactionCount");
          final int _cursorIndexOfCycleTransactionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleTransactionLimit");
          final int _cursorIndexOfAdFrequencyCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "adFrequencyCounter");
          final int _cursorIndexOfAdFrequencyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "adFrequencyLimit");
          final int _cursorIndexOfCycleStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleStartTime");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final UserQuotaEntity _result;
          // When no row matches the userId, the result stays null.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmpUsedFreeQuota;
            _tmpUsedFreeQuota = _cursor.getInt(_cursorIndexOfUsedFreeQuota);
            final int _tmpCycleTransactionCount;
            _tmpCycleTransactionCount = _cursor.getInt(_cursorIndexOfCycleTransactionCount);
            final int _tmpCycleTransactionLimit;
            _tmpCycleTransactionLimit = _cursor.getInt(_cursorIndexOfCycleTransactionLimit);
            final int _tmpAdFrequencyCounter;
            _tmpAdFrequencyCounter = _cursor.getInt(_cursorIndexOfAdFrequencyCounter);
            final int _tmpAdFrequencyLimit;
            _tmpAdFrequencyLimit = _cursor.getInt(_cursorIndexOfAdFrequencyLimit);
            final Date _tmpCycleStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCycleStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCycleStartTime);
            }
            // A NULL cycleStartTime gives a null timestamp and fromTimestamp returns null. The
            // read then fails with IllegalStateException, because the entity needs a non-null
            // Date; updatedAt below follows the same rule.
            final Date _tmp_1 = __converters.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCycleStartTime = _tmp_1;
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmp_3 = __converters.fromTimestamp(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_3;
            }
            _result = new UserQuotaEntity(_tmpUserId,_tmpUsedFreeQuota,_tmpCycleTransactionCount,_tmpCycleTransactionLimit,_tmpAdFrequencyCounter,_tmpAdFrequencyLimit,_tmpCycleStartTime,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen on both the return path and the
          // exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns no classes, so no type converter has to be supplied from outside for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
