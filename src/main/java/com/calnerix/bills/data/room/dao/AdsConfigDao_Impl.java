/*
 * Stores and reads ads configuration rows in table ads_config through Room. Each write method
 * wraps one statement in a transaction and runs it as a suspend call via CoroutinesRoom.execute.
 * The read returns a Flow that runs its query again whenever ads_config changes. One Converters
 * instance turns the blacklistedUser list into a single text column and the two Date fields into
 * Long timestamps, in both directions. Delete and update find their row by countryCode.
 */
package com.calnerix.bills.data.room.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calnerix.bills.data.room.model.AdsConfig;
import com.calnerix.bills.data.room.model.Converters;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdsConfigDao_Impl implements AdsConfigDao {
  // The database that every statement and transaction here runs against; it also tracks table
  // changes, which drive the Flow.
  private final RoomDatabase __db;

  // Writes all 14 columns with INSERT OR REPLACE, so a row that conflicts on a key or unique
  // column is removed and the new one takes its place instead of the insert failing.
  private final EntityInsertionAdapter<AdsConfig> __insertionAdapterOfAdsConfig;

  // A config survives a write and read intact only if fromStringList/toStringList and
  // dateToTimestamp/fromTimestamp undo each other.
  private final Converters __converters = new Converters();

  // Deletes by countryCode alone; the other fields of the passed config are not looked at.
  private final EntityDeletionOrUpdateAdapter<AdsConfig> __deletionAdapterOfAdsConfig;

  // Overwrites every column of the row whose countryCode equals the config's; OR ABORT makes a
  // constraint conflict fail the statement rather than replace another row.
  private final EntityDeletionOrUpdateAdapter<AdsConfig> __updateAdapterOfAdsConfig;

  // One reusable DELETE statement for all rows, acquired and released on each call to deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AdsConfigDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdsConfig = new EntityInsertionAdapter<AdsConfig>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ads_config` (`countryCode`,`adsActive`,`allTimeFreeQuota`,`blacklistedUser`,`country`,`createdAt`,`cycleFrequency`,`cyclePeriod`,`cycleTransactionLimit`,`popupCountdownToClose`,`popupDisplayFrequency`,`popupImage`,`popupImageUrl`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery: 1 is countryCode and 14 is
      // updatedAt. Adding a column means changing the list, the VALUES count and these binds
      // together.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final AdsConfig entity) {
        if (entity.getCountryCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCountryCode());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = entity.getAdsActive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getAllTimeFreeQuota() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAllTimeFreeQuota());
        }
        // The blacklist becomes one string; when the converter returns null, the column is written
        // as NULL.
        final String _tmp_1 = __converters.fromStringList(entity.getBlacklistedUser());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getCountry() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCountry());
        }
        // Dates are kept as Long values; a null createdAt stays NULL.
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getCycleFrequency() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCycleFrequency());
        }
        if (entity.getCyclePeriod() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCyclePeriod());
        }
        if (entity.getCycleTransactionLimit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCycleTransactionLimit());
        }
        if (entity.getPopupCountdownToClose() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPopupCountdownToClose());
        }
        if (entity.getPopupDisplayFrequency() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPopupDisplayFrequency());
        }
        if (entity.getPopupImage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPopupImage());
        }
        if (entity.getPopupImageUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPopupImageUrl());
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfAdsConfig = new EntityDeletionOrUpdateAdapter<AdsConfig>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ads_config` WHERE `countryCode` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AdsConfig entity) {
        if (entity.getCountryCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCountryCode());
        }
      }
    };
    this.__updateAdapterOfAdsConfig = new EntityDeletionOrUpdateAdapter<AdsConfig>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `ads_config` SET `countryCode` = ?,`adsActive` = ?,`allTimeFreeQuota` = ?,`blacklistedUser` = ?,`country` = ?,`createdAt` = ?,`cycleFrequency` = ?,`cyclePeriod` = ?,`cycleTransactionLimit` = ?,`popupCountdownToClose` = ?,`popupDisplayFrequency` = ?,`popupImage` = ?,`popupImageUrl` = ?,`updatedAt` = ? WHERE `countryCode` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AdsConfig entity) {
        if (entity.getCountryCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCountryCode());
        }
        final int _tmp = entity.getAdsActive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getAllTimeFreeQuota() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAllTimeFreeQuota());
        }
        final String _tmp_1 = __converters.fromStringList(entity.getBlacklistedUser());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getCountry() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCountry());
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getCycleFrequency() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCycleFrequency());
        }
        if (entity.getCyclePeriod() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCyclePeriod());
        }
        if (entity.getCycleTransactionLimit() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCycleTransactionLimit());
        }
        if (entity.getPopupCountdownToClose() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPopupCountdownToClose());
        }
        if (entity.getPopupDisplayFrequency() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPopupDisplayFrequency());
        }
        if (entity.getPopupImage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPopupImage());
        }
        if (entity.getPopupImageUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPopupImageUrl());
        }
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_3);
        }
        // The 15th placeholder is the WHERE key and takes the same countryCode as placeholder 1.
        // For example, a config with countryCode "TR" runs SET countryCode = 'TR', ... WHERE
        // countryCode = 'TR'. With no such row nothing changes and no error is raised, so a key
        // can never be renamed through this method.
        if (entity.getCountryCode() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCountryCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ads_config";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrUpdate(final AdsConfig config,
      final Continuation<? super Unit> $completion) {
    // true makes Room run the Callable on its transaction executor, so the suspend call does not
    // block the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction commits only if setTransactionSuccessful ran first, so an exception from
        // the insert rolls the write back.
        __db.beginTransaction();
        try {
          // The new row id is not returned to the caller.
          __insertionAdapterOfAdsConfig.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A config whose countryCode matches no row deletes nothing and still completes normally.
  @Override
  public Object deleteConfig(final AdsConfig config,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAdsConfig.handle(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Unlike insertOrUpdate, this never creates a row.
  @Override
  public Object updateConfig(final AdsConfig config,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAdsConfig.handle(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and given back in the outer
        // finally, so it returns to the pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row regardless of country; afterwards getConfigByCountryCode emits
            // null.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits the current config and emits again after each committed change to ads_config. The query
  // has no parameter and no ORDER BY, so when there are several rows SQLite decides which one
  // comes first.
  @Override
  public Flow<AdsConfig> getConfigByCountryCode() {
    final String _sql = "SELECT * FROM ads_config LIMIT 1";
    // 0 is the number of arguments bound to the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction; the table array names the table whose
    // changes make the Flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ads_config"}, new Callable<AdsConfig>() {
      @Override
      public AdsConfig call() throws Exception {
        // The cursor is not copied and no cancellation signal is passed; the finally below closes
        // it after the one row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfAdsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "adsActive");
          final int _cursorIndexOfAllTimeFreeQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "allTimeFreeQuota");
          final int _cursorIndexOfBlacklistedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "blacklistedUser");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCycleFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleFrequency");
          final int _cursorIndexOfCyclePeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "cyclePeriod");
          final int _cursorIndexOfCycleTransactionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "cycleTransactionLimit");
          final int _cursorIndexOfPopupCountdownToClose = CursorUtil.getColumnIndexOrThrow(_cursor, "popupCountdownToClose");
          final int _cursorIndexOfPopupDisplayFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "popupDisplayFrequency");
          final int _cursorIndexOfPopupImage = CursorUtil.getColumnIndexOrThrow(_cursor, "popupImage");
          final int _cursorIndexOfPopupImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "popupImageUrl");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final AdsConfig _result;
          // An empty table gives null, which the Flow emits as its value.
          if (_cursor.moveToFirst()) {
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final boolean _tmpAdsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAdsActive);
            // Any non-zero stored value reads as true, the reverse of the 1/0 bind above.
            _tmpAdsActive = _tmp != 0;
            final String _tmpAllTimeFreeQuota;
            if (_cursor.isNull(_cursorIndexOfAllTimeFreeQuota)) {
              _tmpAllTimeFreeQuota = null;
            } else {
              _tmpAllTimeFreeQuota = _cursor.getString(_cursorIndexOfAllTimeFreeQuota);
            }
            final List<String> _tmpBlacklistedUser;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBlacklistedUser)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBlacklistedUser);
            }
            // The raw column text, or null when the column is NULL, goes through the converter
            // that reverses fromStringList.
            _tmpBlacklistedUser = __converters.toStringList(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Date _tmpCreatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // A NULL timestamp is passed to fromTimestamp as null.
            _tmpCreatedAt = __converters.fromTimestamp(_tmp_2);
            final String _tmpCycleFrequency;
            if (_cursor.isNull(_cursorIndexOfCycleFrequency)) {
              _tmpCycleFrequency = null;
            } else {
              _tmpCycleFrequency = _cursor.getString(_cursorIndexOfCycleFrequency);
            }
            final String _tmpCyclePeriod;
            if (_cursor.isNull(_cursorIndexOfCyclePeriod)) {
              _tmpCyclePeriod = null;
            } else {
              _tmpCyclePeriod = _cursor.getString(_cursorIndexOfCyclePeriod);
            }
            final String _tmpCycleTransactionLimit;
            if (_cursor.isNull(_cursorIndexOfCycleTransactionLimit)) {
              _tmpCycleTransactionLimit = null;
            } else {
              _tmpCycleTransactionLimit = _cursor.getString(_cursorIndexOfCycleTransactionLimit);
            }
            final String _tmpPopupCountdownToClose;
            if (_cursor.isNull(_cursorIndexOfPopupCountdownToClose)) {
              _tmpPopupCountdownToClose = null;
            } else {
              _tmpPopupCountdownToClose = _cursor.getString(_cursorIndexOfPopupCountdownToClose);
            }
            final String _tmpPopupDisplayFrequency;
            if (_cursor.isNull(_cursorIndexOfPopupDisplayFrequency)) {
              _tmpPopupDisplayFrequency = null;
            } else {
              _tmpPopupDisplayFrequency = _cursor.getString(_cursorIndexOfPopupDisplayFrequency);
            }
            final String _tmpPopupImage;
            if (_cursor.isNull(_cursorIndexOfPopupImage)) {
              _tmpPopupImage = null;
            } else {
              _tmpPopupImage = _cursor.getString(_cursorIndexOfPopupImage);
            }
            final String _tmpPopupImageUrl;
            if (_cursor.isNull(_cursorIndexOfPopupImageUrl)) {
              _tmpPopupImageUrl = null;
            } else {
              _tmpPopupImageUrl = _cursor.getString(_cursorIndexOfPopupImageUrl);
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.fromTimestamp(_tmp_3);
            // The arguments are positional and must follow the parameter order of the AdsConfig
            // constructor; reordering those parameters means changing this call.
            _result = new AdsConfig(_tmpCountryCode,_tmpAdsActive,_tmpAllTimeFreeQuota,_tmpBlacklistedUser,_tmpCountry,_tmpCreatedAt,_tmpCycleFrequency,_tmpCyclePeriod,_tmpCycleTransactionLimit,_tmpPopupCountdownToClose,_tmpPopupDisplayFrequency,_tmpPopupImage,_tmpPopupImageUrl,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every run of this Flow reuses the same query statement, so it cannot be released after one
      // run; it is released only when the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because this class creates its Converters directly rather than having it supplied by the
  // database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
