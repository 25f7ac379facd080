/*
 * Maps rows of the cash_entries table to CashEntryEntity objects and back, using Room's adapter
 * and query classes. Writes go through one insertion adapter, two update adapters that differ only
 * in conflict handling, and a shared delete statement. Each write runs inside a database
 * transaction on a coroutine. Reads bind a uid or an eid, plus optional date bounds, then copy
 * every column of each row into a new entity. The Flow-returning reads re-run whenever
 * cash_entries changes, while the suspending reads run once. One Converters instance turns list
 * and date fields into the String and Long values the table stores, and back again.
 */
package com.calnerix.bills.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnerix.bills.data.room.model.CashEntryEntity;
import com.calnerix.bills.data.room.model.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashEntryDao_Impl implements CashEntryDao {
  // Database that every adapter, shared statement and query callable runs against. It is also the
  // target of the begin/end transaction pairs in each write method.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by insert and insertAll, one executed
  // row per entity.
  private final EntityInsertionAdapter<CashEntryEntity> __insertionAdapterOfCashEntryEntity;

  // One converter instance shared by all three adapters' bind methods and by every read callable,
  // so the list and date encodings used to write a row are the same ones used to read it back.
  // getRequiredConverters can report an empty list because this instance is created here rather
  // than supplied from outside.
  private final Converters __converters = new Converters();

  // Adapter behind update(). Its statement uses UPDATE OR REPLACE, so a row that would break a
  // uniqueness constraint is removed instead of the update failing.
  private final EntityDeletionOrUpdateAdapter<CashEntryEntity> __updateAdapterOfCashEntryEntity;

  // Adapter behind updateCashEntries. It has the same SET list and WHERE clause as the other
  // update adapter, but uses UPDATE OR ABORT, so a constraint clash throws and the surrounding
  // transaction is not marked successful.
  private final EntityDeletionOrUpdateAdapter<CashEntryEntity> __updateAdapterOfCashEntryEntity_1;

  // Reusable DELETE statement for deleteCashEntryById. Each call acquires and releases it, so one
  // compiled statement is shared across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCashEntryById;

  // Only wires up the adapters and the shared statement; no SQL runs here. Each one compiles its
  // query text from createQuery when first used, so the placeholders in that text and the indexes
  // used in its bind method must stay in step.
  public CashEntryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashEntryEntity = new EntityInsertionAdapter<CashEntryEntity>(__db) {
      @Override
      protected String createQuery() {
        // Lists 23 columns and 23 placeholders, and bind fills them in this order: eid takes index
        // 1 and amountSumDiff takes index 23. Because of OR REPLACE, inserting an entity that
        // clashes with an existing row on a unique or primary key column deletes the old row and
        // writes the new one, instead of failing.
        return "INSERT OR REPLACE INTO `cash_entries` (`eid`,`uid`,`photos`,`userPhoneNumber`,`userCountryNameCode`,`userCountryName`,`detail`,`attachAIDs`,`entryDate`,`payMode`,`amountBalGave`,`amountBalGot`,`amountGave`,`amountGot`,`amountSumGave`,`amountSumGot`,`createdAt`,`updatedAt`,`deletedAt`,`isDeleted`,`isModified`,`deletedAIDs`,`amountSumDiff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final CashEntryEntity entity) {
        // eid is written as NULL rather than skipped when absent, so the table's own constraints
        // decide whether such a row is accepted.
        if (entity.getEid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEid());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        // Photos are stored as a single text value. The converter turns the list into a String,
        // and a null String from it is written as NULL at index 3.
        final String _tmp = __converters.fromPhotoList(entity.getPhotos());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getUserPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserPhoneNumber());
        }
        if (entity.getUserCountryNameCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserCountryNameCode());
        }
        if (entity.getUserCountryName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserCountryName());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDetail());
        }
        // Attachment ids are stored in one text column through fromArrayList. deletedAIDs at index
        // 22 goes through the same converter, so both lists share one encoding.
        final String _tmp_1 = __converters.fromArrayList(entity.getAttachAIDs());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        // Dates become Long values through dateToTimestamp and are bound with bindLong. The read
        // queries compare entryDate against these stored numbers, so any change to this encoding
        // changes what their date bounds mean.
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getEntryDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        // payMode is plain text with no converter, and null becomes NULL.
        if (entity.getPayMode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPayMode());
        }
        // The six amounts at indexes 11 to 16 are bound with no null branch, so these columns
        // always receive a number.
        statement.bindDouble(11, entity.getAmountBalGave());
        statement.bindDouble(12, entity.getAmountBalGot());
        statement.bindDouble(13, entity.getAmountGave());
        statement.bindDouble(14, entity.getAmountGot());
        statement.bindDouble(15, entity.getAmountSumGave());
        statement.bindDouble(16, entity.getAmountSumGot());
        // createdAt, updatedAt and deletedAt are converted one by one, so any of them can be NULL
        // while the others hold values.
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_4);
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_5);
        }
        // Booleans are stored as integers, true as 1 and false as 0. The reads turn them back with
        // != 0, and every query that filters on isDeleted = 0 relies on this encoding.
        final int _tmp_6 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(20, _tmp_6);
        // isModified uses the same 1/0 encoding as isDeleted, at index 21.
        final int _tmp_7 = entity.isModified() ? 1 : 0;
        statement.bindLong(21, _tmp_7);
        final String _tmp_8 = __converters.fromArrayList(entity.getDeletedAIDs());
        if (_tmp_8 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_8);
        }
        // amountSumDiff is bound last, at index 23, matching its place at the end of the column
        // list.
        statement.bindDouble(23, entity.getAmountSumDiff());
      }
    };
    // Rewrites all 23 columns of the row whose eid equals the entity's eid.
    this.__updateAdapterOfCashEntryEntity = new EntityDeletionOrUpdateAdapter<CashEntryEntity>(__db) {
      @Override
      protected String createQuery() {
        // Index 24 is the WHERE eid. eid is also rewritten at index 1 with the same value, so the
        // matched row keeps its id. If no row has that eid, the statement changes nothing and adds
        // no row. OR REPLACE means that if the new values clash with another row on a unique
        // column, that other row is deleted so this update goes through.
        return "UPDATE OR REPLACE `cash_entries` SET `eid` = ?,`uid` = ?,`photos` = ?,`userPhoneNumber` = ?,`userCountryNameCode` = ?,`userCountryName` = ?,`detail` = ?,`attachAIDs` = ?,`entryDate` = ?,`payMode` = ?,`amountBalGave` = ?,`amountBalGot` = ?,`amountGave` = ?,`amountGot` = ?,`amountSumGave` = ?,`amountSumGot` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`isDeleted` = ?,`isModified` = ?,`deletedAIDs` = ?,`amountSumDiff` = ? WHERE `eid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final CashEntryEntity entity) {
        // Indexes 1 to 23 are bound exactly as in the insertion adapter. Only the extra WHERE
        // argument at index 24 differs.
        if (entity.getEid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEid());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        final String _tmp = __converters.fromPhotoList(entity.getPhotos());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getUserPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserPhoneNumber());
        }
        if (entity.getUserCountryNameCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserCountryNameCode());
        }
        if (entity.getUserCountryName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserCountryName());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDetail());
        }
        final String _tmp_1 = __converters.fromArrayList(entity.getAttachAIDs());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getEntryDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        if (entity.getPayMode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPayMode());
        }
        statement.bindDouble(11, entity.getAmountBalGave());
        statement.bindDouble(12, entity.getAmountBalGot());
        statement.bindDouble(13, entity.getAmountGave());
        statement.bindDouble(14, entity.getAmountGot());
        statement.bindDouble(15, entity.getAmountSumGave());
        statement.bindDouble(16, entity.getAmountSumGot());
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_4);
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_5);
        }
        final int _tmp_6 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(20, _tmp_6);
        final int _tmp_7 = entity.isModified() ? 1 : 0;
        statement.bindLong(21, _tmp_7);
        final String _tmp_8 = __converters.fromArrayList(entity.getDeletedAIDs());
        if (_tmp_8 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_8);
        }
        statement.bindDouble(23, entity.getAmountSumDiff());
        // The entity's eid again, this time for the WHERE clause. A null eid binds NULL, and eid =
        // NULL is never true in SQL, so such an entity updates nothing.
        if (entity.getEid() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getEid());
        }
      }
    };
    // Same statement shape as the other update adapter except for OR ABORT. This adapter serves
    // the batch method.
    this.__updateAdapterOfCashEntryEntity_1 = new EntityDeletionOrUpdateAdapter<CashEntryEntity>(__db) {
      @Override
      protected String createQuery() {
        // On a constraint clash, OR ABORT undoes this one statement and raises an error. Since
        // updateCashEntries runs the batch inside a transaction that is then never marked
        // successful, the rows already updated earlier in the batch are rolled back as well.
        return "UPDATE OR ABORT `cash_entries` SET `eid` = ?,`uid` = ?,`photos` = ?,`userPhoneNumber` = ?,`userCountryNameCode` = ?,`userCountryName` = ?,`detail` = ?,`attachAIDs` = ?,`entryDate` = ?,`payMode` = ?,`amountBalGave` = ?,`amountBalGot` = ?,`amountGave` = ?,`amountGot` = ?,`amountSumGave` = ?,`amountSumGot` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`isDeleted` = ?,`isModified` = ?,`deletedAIDs` = ?,`amountSumDiff` = ? WHERE `eid` = ?";
      }

      // Bind order follows the SET list. A column added to the table must be added at the same
      // position here, in the other update adapter and in the insertion adapter.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final CashEntryEntity entity) {
        if (entity.getEid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEid());
        }
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        final String _tmp = __converters.fromPhotoList(entity.getPhotos());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getUserPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserPhoneNumber());
        }
        if (entity.getUserCountryNameCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserCountryNameCode());
        }
        if (entity.getUserCountryName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserCountryName());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDetail());
        }
        final String _tmp_1 = __converters.fromArrayList(entity.getAttachAIDs());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getEntryDate());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        if (entity.getPayMode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPayMode());
        }
        statement.bindDouble(11, entity.getAmountBalGave());
        statement.bindDouble(12, entity.getAmountBalGot());
        statement.bindDouble(13, entity.getAmountGave());
        statement.bindDouble(14, entity.getAmountGot());
        statement.bindDouble(15, entity.getAmountSumGave());
        statement.bindDouble(16, entity.getAmountSumGot());
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_4);
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_5 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_5);
        }
        final int _tmp_6 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(20, _tmp_6);
        final int _tmp_7 = entity.isModified() ? 1 : 0;
        statement.bindLong(21, _tmp_7);
        final String _tmp_8 = __converters.fromArrayList(entity.getDeletedAIDs());
        if (_tmp_8 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_8);
        }
        statement.bindDouble(23, entity.getAmountSumDiff());
        // WHERE argument: in a batch, each entity is matched by its own eid.
        if (entity.getEid() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getEid());
        }
      }
    };
    // The statement is compiled once and reused by every deleteCashEntryById call. That is why the
    // method must release it after each use.
    this.__preparedStmtOfDeleteCashEntryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row outright rather than setting isDeleted. Afterwards even reads that
        // include soft-deleted rows, such as getCashEntryById, no longer find it.
        final String _query = "Delete from cash_entries where eid = ?";
        return _query;
      }
    };
  }

  // The Object return value and the Continuation parameter are how a Kotlin suspend function
  // appears from Java. The caller resumes with Unit once the insert has committed.
  @Override
  public Object insert(final CashEntryEntity entry,
      final Continuation<? super Unit> $completion) {
    // Passing true asks Room to run the callable as a transaction on its transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Explicit transaction bracket. setTransactionSuccessful is reached only when the insert
        // returns normally, and endTransaction in finally then commits. If an exception skipped
        // that call, endTransaction rolls back instead.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCashEntryEntity.insert(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so an exception on any entry leaves none of them
  // written. An empty list opens and commits a transaction with nothing inserted.
  @Override
  public Object insertAll(final List<CashEntryEntity> entries,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its statement once per element, in list order. Because
          // of OR REPLACE, when two entries in the list clash on a unique column, the later one is
          // the one left in the table.
          __insertionAdapterOfCashEntryEntity.insert(entries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates one entity by its eid using the OR REPLACE adapter. The row count that handle returns
  // is dropped, so the caller cannot tell whether any row matched.
  @Override
  public Object update(final CashEntryEntity entry,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity, including its eid for the WHERE clause, and executes the
          // UPDATE once.
          __updateAdapterOfCashEntryEntity.handle(entry);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch update through the OR ABORT adapter. handleMultiple runs the update for each entity in
  // turn, all inside one transaction.
  @Override
  public Object updateCashEntries(final List<CashEntryEntity> entries,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any entity's update aborts, the exception leaves this block before
          // setTransactionSuccessful. endTransaction then rolls back the updates already made for
          // earlier entities in the list.
          __updateAdapterOfCashEntryEntity_1.handleMultiple(entries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by eid. A missing eid deletes nothing and raises no error, because the row count from
  // executeUpdateDelete is not checked. A null eid binds NULL, which matches no row.
  @Override
  public Object deleteCashEntryById(final String eid,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. It is paired with release in the outer
        // finally, which runs whether the transaction commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCashEntryById.acquire();
        int _argIndex = 1;
        if (eid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eid);
        }
        // Release sits outside the transaction's try, so the statement goes back to the shared
        // pool only after the transaction has ended, whether it committed or rolled back.
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows removed, which is ignored here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCashEntryById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Observes the newest non-deleted entry for a uid. The flow emits again each time cash_entries
  // is written, and emits null while the uid has no live entries.
  @Override
  public Flow<CashEntryEntity> getLastEntry(final String uid) {
    // DESC with LIMIT 1 keeps the greatest entryDate. SQLite sorts NULL below every number, so an
    // undated entry is chosen only when no dated live entry exists. Among entries with equal
    // dates, the query does not fix which one is picked.
    final String _sql = "SELECT * FROM cash_entries WHERE uid=? AND isDeleted = 0 ORDER BY entryDate DESC LIMIT 1";
    // Acquires a pooled query with one argument slot. The uid is bound once here and reused on
    // every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and uid = NULL is never true in SQL, so the flow then emits only
    // null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // false means the query does not run in a transaction. The table array names what Room watches
    // for invalidation: writes to cash_entries re-run call(), and writes to other tables do not.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cash_entries"}, new Callable<CashEntryEntity>() {
      @Override
      public CashEntryEntity call() throws Exception {
        // The third argument turns off copying the cursor into memory, and the fourth passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws if SELECT * ever stops returning one of these columns,
          // for instance after a schema change.
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfUserPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoneNumber");
          final int _cursorIndexOfUserCountryNameCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryNameCode");
          final int _cursorIndexOfUserCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryName");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfAttachAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "attachAIDs");
          final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
          final int _cursorIndexOfPayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "payMode");
          final int _cursorIndexOfAmountBalGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGave");
          final int _cursorIndexOfAmountBalGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGot");
          final int _cursorIndexOfAmountGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGave");
          final int _cursorIndexOfAmountGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGot");
          final int _cursorIndexOfAmountSumGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGave");
          final int _cursorIndexOfAmountSumGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGot");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
          final int _cursorIndexOfDeletedAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAIDs");
          final int _cursorIndexOfAmountSumDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumDiff");
          final CashEntryEntity _result;
          // moveToFirst returns false for an empty result, which is how the null emission arises.
          // Otherwise only the first row is read, and LIMIT 1 allows no other.
          if (_cursor.moveToFirst()) {
            _result = new CashEntryEntity();
            final String _tmpEid;
            // Each text column is checked with isNull before getString, so a NULL in the table
            // becomes a null field on the entity.
            if (_cursor.isNull(_cursorIndexOfEid)) {
              _tmpEid = null;
            } else {
              _tmpEid = _cursor.getString(_cursorIndexOfEid);
            }
            _result.setEid(_tmpEid);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            // toPhotoList receives the raw text or null and builds the list the entity holds. What
            // it returns for null is decided by the converter.
            _result.setPhotos(__converters.toPhotoList(_tmp));
            final String _tmpUserPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfUserPhoneNumber)) {
              _tmpUserPhoneNumber = null;
            } else {
              _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
            }
            _result.setUserPhoneNumber(_tmpUserPhoneNumber);
            final String _tmpUserCountryNameCode;
            if (_cursor.isNull(_cursorIndexOfUserCountryNameCode)) {
              _tmpUserCountryNameCode = null;
            } else {
              _tmpUserCountryNameCode = _cursor.getString(_cursorIndexOfUserCountryNameCode);
            }
            _result.setUserCountryNameCode(_tmpUserCountryNameCode);
            final String _tmpUserCountryName;
            if (_cursor.isNull(_cursorIndexOfUserCountryName)) {
              _tmpUserCountryName = null;
            } else {
              _tmpUserCountryName = _cursor.getString(_cursorIndexOfUserCountryName);
            }
            _result.setUserCountryName(_tmpUserCountryName);
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            _result.setDetail(_tmpDetail);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachAIDs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachAIDs);
            }
            _result.setAttachAIDs(__converters.toArrayList(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            // entryDate is read as a Long or null and goes through fromTimestamp, the reverse of
            // the dateToTimestamp call used when binding.
            _result.setEntryDate(__converters.fromTimestamp(_tmp_2));
            final String _tmpPayMode;
            if (_cursor.isNull(_cursorIndexOfPayMode)) {
              _tmpPayMode = null;
            } else {
              _tmpPayMode = _cursor.getString(_cursorIndexOfPayMode);
            }
            _result.setPayMode(_tmpPayMode);
            final double _tmpAmountBalGave;
            // Amount columns are read with getDouble and no NULL check, matching the write side,
            // which always binds a number.
            _tmpAmountBalGave = _cursor.getDouble(_cursorIndexOfAmountBalGave);
            _result.setAmountBalGave(_tmpAmountBalGave);
            final double _tmpAmountBalGot;
            _tmpAmountBalGot = _cursor.getDouble(_cursorIndexOfAmountBalGot);
            _result.setAmountBalGot(_tmpAmountBalGot);
            final double _tmpAmountGave;
            _tmpAmountGave = _cursor.getDouble(_cursorIndexOfAmountGave);
            _result.setAmountGave(_tmpAmountGave);
            final double _tmpAmountGot;
            _tmpAmountGot = _cursor.getDouble(_cursorIndexOfAmountGot);
            _result.setAmountGot(_tmpAmountGot);
            final double _tmpAmountSumGave;
            _tmpAmountSumGave = _cursor.getDouble(_cursorIndexOfAmountSumGave);
            _result.setAmountSumGave(_tmpAmountSumGave);
            final double _tmpAmountSumGot;
            _tmpAmountSumGot = _cursor.getDouble(_cursorIndexOfAmountSumGot);
            _result.setAmountSumGot(_tmpAmountSumGot);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__converters.fromTimestamp(_tmp_3));
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__converters.fromTimestamp(_tmp_4));
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _result.setDeletedAt(__converters.fromTimestamp(_tmp_5));
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            // Any nonzero integer reads as true. A stored 1 gives true, 0 gives false, and a value
            // such as 2 written by other SQL would also give true.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final boolean _tmpIsModified;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsModified);
            _tmpIsModified = _tmp_7 != 0;
            _result.setModified(_tmpIsModified);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAIDs);
            }
            // deletedAIDs is read with toArrayList, the same reader as attachAIDs, mirroring the
            // shared fromArrayList on the write side.
            _result.setDeletedAIDs(__converters.toArrayList(_tmp_8));
            final double _tmpAmountSumDiff;
            _tmpAmountSumDiff = _cursor.getDouble(_cursorIndexOfAmountSumDiff);
            _result.setAmountSumDiff(_tmpAmountSumDiff);
          } else {
            _result = null;
          }
          // The entity is built fresh on each run, so each emission is a separate object, and
          // later database writes do not alter entities already emitted.
          return _result;
        } finally {
          // Closing the cursor in finally frees it even if a converter or column lookup throws.
          // The query object itself stays acquired for later re-runs.
          _cursor.close();
        }
      }

      // The query object is released only when this callable is garbage collected. The flow can
      // invoke call() any number of times, and each run needs the bound uid still in place.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes a uid's entries whose entryDate lies in a closed range, oldest first. isDeleted is
  // compared exactly against the stored flag: 0 lists live entries and 1 lists deleted ones. Given
  // how bind writes the flag, any other value matches nothing.
  @Override
  public Flow<List<CashEntryEntity>> getDailyCashEntries(final String uid, final int isDeleted,
      final long from, final long to) {
    // BETWEEN includes both ends. With from = 1000 and to = 2000, entries dated 1000, 1500 and
    // 2000 are returned and one dated 2001 is not. If from is greater than to, the range is empty.
    // A row with NULL entryDate never satisfies BETWEEN.
    final String _sql = "\n"
            + "    SELECT * FROM cash_entries\n"
            + "    WHERE uid = ?\n"
            + "    AND isDeleted = ?\n"
            + "    AND entryDate BETWEEN ? AND ?\n"
            + "    ORDER BY entryDate ASC\n";
    // Four argument slots, bound in the order the placeholders appear: uid, isDeleted, from, to.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // isDeleted, from and to are primitives, so they are bound without a null branch.
    _statement.bindLong(_argIndex, isDeleted);
    _argIndex = 3;
    _statement.bindLong(_argIndex, from);
    _argIndex = 4;
    _statement.bindLong(_argIndex, to);
    // Room re-runs this callable whenever cash_entries is written. The range stays fixed for this
    // flow, while the rows inside it are refreshed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cash_entries"}, new Callable<List<CashEntryEntity>>() {
      @Override
      public List<CashEntryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfUserPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoneNumber");
          final int _cursorIndexOfUserCountryNameCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryNameCode");
          final int _cursorIndexOfUserCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryName");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfAttachAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "attachAIDs");
          final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
          final int _cursorIndexOfPayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "payMode");
          final int _cursorIndexOfAmountBalGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGave");
          final int _cursorIndexOfAmountBalGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGot");
          final int _cursorIndexOfAmountGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGave");
          final int _cursorIndexOfAmountGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGot");
          final int _cursorIndexOfAmountSumGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGave");
          final int _cursorIndexOfAmountSumGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGot");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
          final int _cursorIndexOfDeletedAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAIDs");
          final int _cursorIndexOfAmountSumDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumDiff");
          // The list's capacity is set to the row count, so it does not have to grow while rows
          // are added.
          final List<CashEntryEntity> _result = new ArrayList<CashEntryEntity>(_cursor.getCount());
          // The cursor starts before the first row. The loop therefore visits every row in query
          // order, and yields an empty list, not null, when nothing matches.
          while (_cursor.moveToNext()) {
            final CashEntryEntity _item;
            _item = new CashEntryEntity();
            final String _tmpEid;
            if (_cursor.isNull(_cursorIndexOfEid)) {
              _tmpEid = null;
            } else {
              _tmpEid = _cursor.getString(_cursorIndexOfEid);
            }
            _item.setEid(_tmpEid);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            _item.setPhotos(__converters.toPhotoList(_tmp));
            final String _tmpUserPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfUserPhoneNumber)) {
              _tmpUserPhoneNumber = null;
            } else {
              _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
            }
            _item.setUserPhoneNumber(_tmpUserPhoneNumber);
            final String _tmpUserCountryNameCode;
            if (_cursor.isNull(_cursorIndexOfUserCountryNameCode)) {
              _tmpUserCountryNameCode = null;
            } else {
              _tmpUserCountryNameCode = _cursor.getString(_cursorIndexOfUserCountryNameCode);
            }
            _item.setUserCountryNameCode(_tmpUserCountryNameCode);
            final String _tmpUserCountryName;
            if (_cursor.isNull(_cursorIndexOfUserCountryName)) {
              _tmpUserCountryName = null;
            } else {
              _tmpUserCountryName = _cursor.getString(_cursorIndexOfUserCountryName);
            }
            _item.setUserCountryName(_tmpUserCountryName);
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            _item.setDetail(_tmpDetail);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachAIDs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachAIDs);
            }
            _item.setAttachAIDs(__converters.toArrayList(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            _item.setEntryDate(__converters.fromTimestamp(_tmp_2));
            final String _tmpPayMode;
            if (_cursor.isNull(_cursorIndexOfPayMode)) {
              _tmpPayMode = null;
            } else {
              _tmpPayMode = _cursor.getString(_cursorIndexOfPayMode);
            }
            _item.setPayMode(_tmpPayMode);
            final double _tmpAmountBalGave;
            _tmpAmountBalGave = _cursor.getDouble(_cursorIndexOfAmountBalGave);
            _item.setAmountBalGave(_tmpAmountBalGave);
            final double _tmpAmountBalGot;
            _tmpAmountBalGot = _cursor.getDouble(_cursorIndexOfAmountBalGot);
            _item.setAmountBalGot(_tmpAmountBalGot);
            final double _tmpAmountGave;
            _tmpAmountGave = _cursor.getDouble(_cursorIndexOfAmountGave);
            _item.setAmountGave(_tmpAmountGave);
            final double _tmpAmountGot;
            _tmpAmountGot = _cursor.getDouble(_cursorIndexOfAmountGot);
            _item.setAmountGot(_tmpAmountGot);
            final double _tmpAmountSumGave;
            _tmpAmountSumGave = _cursor.getDouble(_cursorIndexOfAmountSumGave);
            _item.setAmountSumGave(_tmpAmountSumGave);
            final double _tmpAmountSumGot;
            _tmpAmountSumGot = _cursor.getDouble(_cursorIndexOfAmountSumGot);
            _item.setAmountSumGot(_tmpAmountSumGot);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__converters.fromTimestamp(_tmp_3));
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__converters.fromTimestamp(_tmp_4));
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _item.setDeletedAt(__converters.fromTimestamp(_tmp_5));
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final boolean _tmpIsModified;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsModified);
            _tmpIsModified = _tmp_7 != 0;
            _item.setModified(_tmpIsModified);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAIDs);
            }
            _item.setDeletedAIDs(__converters.toArrayList(_tmp_8));
            final double _tmpAmountSumDiff;
            _tmpAmountSumDiff = _cursor.getDouble(_cursorIndexOfAmountSumDiff);
            _item.setAmountSumDiff(_tmpAmountSumDiff);
            // Entities are appended in cursor order, so the list keeps the ascending entryDate
            // order from the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Tied to the lifetime of the callable rather than to a single run, because the flow reuses
      // the same bound query on every refresh.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of a uid's live entries dated strictly after date, oldest first. Unlike the Flow
  // reads, it runs the query once per call and does not watch the table.
  @Override
  public Object getEntriesAfter(final String uid, final long date,
      final Continuation<? super List<CashEntryEntity>> $completion) {
    // The > comparison is strict. With date = 1000, an entry dated 1000 is left out and one dated
    // 1001 is included.
    final String _sql = "\n"
            + "        SELECT * FROM cash_entries\n"
            + "        WHERE uid = ? AND isDeleted = 0 AND entryDate > ?\n"
            + "        ORDER BY entryDate ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction. The resulting list is delivered to the
    // suspended caller through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CashEntryEntity>>() {
      @Override
      public List<CashEntryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfUserPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoneNumber");
          final int _cursorIndexOfUserCountryNameCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryNameCode");
          final int _cursorIndexOfUserCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryName");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfAttachAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "attachAIDs");
          final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
          final int _cursorIndexOfPayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "payMode");
          final int _cursorIndexOfAmountBalGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGave");
          final int _cursorIndexOfAmountBalGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGot");
          final int _cursorIndexOfAmountGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGave");
          final int _cursorIndexOfAmountGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGot");
          final int _cursorIndexOfAmountSumGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGave");
          final int _cursorIndexOfAmountSumGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGot");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
          final int _cursorIndexOfDeletedAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAIDs");
          final int _cursorIndexOfAmountSumDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumDiff");
          // All rows are copied into the list before the cursor closes, so the returned list does
          // not depend on the cursor afterwards.
          final List<CashEntryEntity> _result = new ArrayList<CashEntryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CashEntryEntity _item;
            _item = new CashEntryEntity();
            final String _tmpEid;
            if (_cursor.isNull(_cursorIndexOfEid)) {
              _tmpEid = null;
            } else {
              _tmpEid = _cursor.getString(_cursorIndexOfEid);
            }
            _item.setEid(_tmpEid);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            _item.setPhotos(__converters.toPhotoList(_tmp));
            final String _tmpUserPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfUserPhoneNumber)) {
              _tmpUserPhoneNumber = null;
            } else {
              _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
            }
            _item.setUserPhoneNumber(_tmpUserPhoneNumber);
            final String _tmpUserCountryNameCode;
            if (_cursor.isNull(_cursorIndexOfUserCountryNameCode)) {
              _tmpUserCountryNameCode = null;
            } else {
              _tmpUserCountryNameCode = _cursor.getString(_cursorIndexOfUserCountryNameCode);
            }
            _item.setUserCountryNameCode(_tmpUserCountryNameCode);
            final String _tmpUserCountryName;
            if (_cursor.isNull(_cursorIndexOfUserCountryName)) {
              _tmpUserCountryName = null;
            } else {
              _tmpUserCountryName = _cursor.getString(_cursorIndexOfUserCountryName);
            }
            _item.setUserCountryName(_tmpUserCountryName);
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            _item.setDetail(_tmpDetail);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachAIDs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachAIDs);
            }
            _item.setAttachAIDs(__converters.toArrayList(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            _item.setEntryDate(__converters.fromTimestamp(_tmp_2));
            final String _tmpPayMode;
            if (_cursor.isNull(_cursorIndexOfPayMode)) {
              _tmpPayMode = null;
            } else {
              _tmpPayMode = _cursor.getString(_cursorIndexOfPayMode);
            }
            _item.setPayMode(_tmpPayMode);
            final double _tmpAmountBalGave;
            _tmpAmountBalGave = _cursor.getDouble(_cursorIndexOfAmountBalGave);
            _item.setAmountBalGave(_tmpAmountBalGave);
            final double _tmpAmountBalGot;
            _tmpAmountBalGot = _cursor.getDouble(_cursorIndexOfAmountBalGot);
            _item.setAmountBalGot(_tmpAmountBalGot);
            final double _tmpAmountGave;
            _tmpAmountGave = _cursor.getDouble(_cursorIndexOfAmountGave);
            _item.setAmountGave(_tmpAmountGave);
            final double _tmpAmountGot;
            _tmpAmountGot = _cursor.getDouble(_cursorIndexOfAmountGot);
            _item.setAmountGot(_tmpAmountGot);
            final double _tmpAmountSumGave;
            _tmpAmountSumGave = _cursor.getDouble(_cursorIndexOfAmountSumGave);
            _item.setAmountSumGave(_tmpAmountSumGave);
            final double _tmpAmountSumGot;
            _tmpAmountSumGot = _cursor.getDouble(_cursorIndexOfAmountSumGot);
            _item.setAmountSumGot(_tmpAmountSumGot);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__converters.fromTimestamp(_tmp_3));
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__converters.fromTimestamp(_tmp_4));
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _item.setDeletedAt(__converters.fromTimestamp(_tmp_5));
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final boolean _tmpIsModified;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsModified);
            _tmpIsModified = _tmp_7 != 0;
            _item.setModified(_tmpIsModified);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAIDs);
            }
            _item.setDeletedAIDs(__converters.toArrayList(_tmp_8));
            final double _tmpAmountSumDiff;
            _tmpAmountSumDiff = _cursor.getDouble(_cursorIndexOfAmountSumDiff);
            _item.setAmountSumDiff(_tmpAmountSumDiff);
            _result.add(_item);
          }
          // The list is returned even when empty, never null.
          return _result;
        } finally {
          _cursor.close();
          // Because this callable runs only once, the query object is released right after the
          // cursor closes, rather than in finalize as in the Flow reads. After this point
          // _statement must not be reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot lookup of the latest live entry for a uid dated strictly before date, or null if
  // there is none.
  @Override
  public Object getLastEntryBefore(final String uid, final long date,
      final Continuation<? super CashEntryEntity> $completion) {
    // The < comparison together with DESC LIMIT 1 gives the nearest earlier entry. With date =
    // 1000 and live entries at 800, 950 and 1000, the one at 950 is returned. Paired with
    // getEntriesAfter for the same date, entries dated exactly date appear in neither result.
    final String _sql = "\n"
            + "        SELECT * FROM cash_entries\n"
            + "        WHERE uid = ? AND isDeleted = 0 AND entryDate < ?\n"
            + "        ORDER BY entryDate DESC\n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CashEntryEntity>() {
      @Override
      public CashEntryEntity call() throws Exception {
        // The query runs when execute invokes this callable. Its arguments were already bound
        // above, at the moment getLastEntryBefore was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfUserPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoneNumber");
          final int _cursorIndexOfUserCountryNameCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryNameCode");
          final int _cursorIndexOfUserCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryName");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfAttachAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "attachAIDs");
          final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
          final int _cursorIndexOfPayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "payMode");
          final int _cursorIndexOfAmountBalGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGave");
          final int _cursorIndexOfAmountBalGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGot");
          final int _cursorIndexOfAmountGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGave");
          final int _cursorIndexOfAmountGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGot");
          final int _cursorIndexOfAmountSumGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGave");
          final int _cursorIndexOfAmountSumGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGot");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
          final int _cursorIndexOfDeletedAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAIDs");
          final int _cursorIndexOfAmountSumDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumDiff");
          final CashEntryEntity _result;
          // An empty result leaves _result null, and the caller resumes with null.
          if (_cursor.moveToFirst()) {
            _result = new CashEntryEntity();
            final String _tmpEid;
            if (_cursor.isNull(_cursorIndexOfEid)) {
              _tmpEid = null;
            } else {
              _tmpEid = _cursor.getString(_cursorIndexOfEid);
            }
            _result.setEid(_tmpEid);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            _result.setPhotos(__converters.toPhotoList(_tmp));
            final String _tmpUserPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfUserPhoneNumber)) {
              _tmpUserPhoneNumber = null;
            } else {
              _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
            }
            _result.setUserPhoneNumber(_tmpUserPhoneNumber);
            final String _tmpUserCountryNameCode;
            if (_cursor.isNull(_cursorIndexOfUserCountryNameCode)) {
              _tmpUserCountryNameCode = null;
            } else {
              _tmpUserCountryNameCode = _cursor.getString(_cursorIndexOfUserCountryNameCode);
            }
            _result.setUserCountryNameCode(_tmpUserCountryNameCode);
            final String _tmpUserCountryName;
            if (_cursor.isNull(_cursorIndexOfUserCountryName)) {
              _tmpUserCountryName = null;
            } else {
              _tmpUserCountryName = _cursor.getString(_cursorIndexOfUserCountryName);
            }
            _result.setUserCountryName(_tmpUserCountryName);
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            _result.setDetail(_tmpDetail);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachAIDs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachAIDs);
            }
            _result.setAttachAIDs(__converters.toArrayList(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            _result.setEntryDate(__converters.fromTimestamp(_tmp_2));
            final String _tmpPayMode;
            if (_cursor.isNull(_cursorIndexOfPayMode)) {
              _tmpPayMode = null;
            } else {
              _tmpPayMode = _cursor.getString(_cursorIndexOfPayMode);
            }
            _result.setPayMode(_tmpPayMode);
            final double _tmpAmountBalGave;
            _tmpAmountBalGave = _cursor.getDouble(_cursorIndexOfAmountBalGave);
            _result.setAmountBalGave(_tmpAmountBalGave);
            final double _tmpAmountBalGot;
            _tmpAmountBalGot = _cursor.getDouble(_cursorIndexOfAmountBalGot);
            _result.setAmountBalGot(_tmpAmountBalGot);
            final double _tmpAmountGave;
            _tmpAmountGave = _cursor.getDouble(_cursorIndexOfAmountGave);
            _result.setAmountGave(_tmpAmountGave);
            final double _tmpAmountGot;
            _tmpAmountGot = _cursor.getDouble(_cursorIndexOfAmountGot);
            _result.setAmountGot(_tmpAmountGot);
            final double _tmpAmountSumGave;
            _tmpAmountSumGave = _cursor.getDouble(_cursorIndexOfAmountSumGave);
            _result.setAmountSumGave(_tmpAmountSumGave);
            final double _tmpAmountSumGot;
            _tmpAmountSumGot = _cursor.getDouble(_cursorIndexOfAmountSumGot);
            _result.setAmountSumGot(_tmpAmountSumGot);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__converters.fromTimestamp(_tmp_3));
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__converters.fromTimestamp(_tmp_4));
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _result.setDeletedAt(__converters.fromTimestamp(_tmp_5));
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final boolean _tmpIsModified;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsModified);
            _tmpIsModified = _tmp_7 != 0;
            _result.setModified(_tmpIsModified);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAIDs);
            }
            _result.setDeletedAIDs(__converters.toArrayList(_tmp_8));
            final double _tmpAmountSumDiff;
            _tmpAmountSumDiff = _cursor.getDouble(_cursorIndexOfAmountSumDiff);
            _result.setAmountSumDiff(_tmpAmountSumDiff);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the same finally as the cursor, since no later run needs the query object.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observes every live entry of a uid, newest first, and re-emits the full list whenever
  // cash_entries changes. A write for any uid, not only this one, triggers a fresh query, because
  // Room watches the whole table.
  @Override
  public Flow<List<CashEntryEntity>> getAllEntries(final String uid) {
    // Only rows with isDeleted = 0 are listed. A row whose flag is set to 1 through update stays
    // in the table but drops out of this list on the next emission.
    final String _sql = "\n"
            + "    SELECT * FROM cash_entries\n"
            + "    WHERE uid = ?\n"
            + "    AND isDeleted = 0\n"
            + "    ORDER BY entryDate DESC\n";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cash_entries"}, new Callable<List<CashEntryEntity>>() {
      @Override
      public List<CashEntryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfUserPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoneNumber");
          final int _cursorIndexOfUserCountryNameCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryNameCode");
          final int _cursorIndexOfUserCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryName");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfAttachAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "attachAIDs");
          final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
          final int _cursorIndexOfPayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "payMode");
          final int _cursorIndexOfAmountBalGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGave");
          final int _cursorIndexOfAmountBalGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGot");
          final int _cursorIndexOfAmountGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGave");
          final int _cursorIndexOfAmountGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGot");
          final int _cursorIndexOfAmountSumGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGave");
          final int _cursorIndexOfAmountSumGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGot");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
          final int _cursorIndexOfDeletedAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAIDs");
          final int _cursorIndexOfAmountSumDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumDiff");
          // Each emission is a new list built from a full read of the matching rows, not a change
          // set against the previous list.
          final List<CashEntryEntity> _result = new ArrayList<CashEntryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CashEntryEntity _item;
            _item = new CashEntryEntity();
            final String _tmpEid;
            if (_cursor.isNull(_cursorIndexOfEid)) {
              _tmpEid = null;
            } else {
              _tmpEid = _cursor.getString(_cursorIndexOfEid);
            }
            _item.setEid(_tmpEid);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            _item.setPhotos(__converters.toPhotoList(_tmp));
            final String _tmpUserPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfUserPhoneNumber)) {
              _tmpUserPhoneNumber = null;
            } else {
              _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
            }
            _item.setUserPhoneNumber(_tmpUserPhoneNumber);
            final String _tmpUserCountryNameCode;
            if (_cursor.isNull(_cursorIndexOfUserCountryNameCode)) {
              _tmpUserCountryNameCode = null;
            } else {
              _tmpUserCountryNameCode = _cursor.getString(_cursorIndexOfUserCountryNameCode);
            }
            _item.setUserCountryNameCode(_tmpUserCountryNameCode);
            final String _tmpUserCountryName;
            if (_cursor.isNull(_cursorIndexOfUserCountryName)) {
              _tmpUserCountryName = null;
            } else {
              _tmpUserCountryName = _cursor.getString(_cursorIndexOfUserCountryName);
            }
            _item.setUserCountryName(_tmpUserCountryName);
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            _item.setDetail(_tmpDetail);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachAIDs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachAIDs);
            }
            _item.setAttachAIDs(__converters.toArrayList(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            _item.setEntryDate(__converters.fromTimestamp(_tmp_2));
            final String _tmpPayMode;
            if (_cursor.isNull(_cursorIndexOfPayMode)) {
              _tmpPayMode = null;
            } else {
              _tmpPayMode = _cursor.getString(_cursorIndexOfPayMode);
            }
            _item.setPayMode(_tmpPayMode);
            final double _tmpAmountBalGave;
            _tmpAmountBalGave = _cursor.getDouble(_cursorIndexOfAmountBalGave);
            _item.setAmountBalGave(_tmpAmountBalGave);
            final double _tmpAmountBalGot;
            _tmpAmountBalGot = _cursor.getDouble(_cursorIndexOfAmountBalGot);
            _item.setAmountBalGot(_tmpAmountBalGot);
            final double _tmpAmountGave;
            _tmpAmountGave = _cursor.getDouble(_cursorIndexOfAmountGave);
            _item.setAmountGave(_tmpAmountGave);
            final double _tmpAmountGot;
            _tmpAmountGot = _cursor.getDouble(_cursorIndexOfAmountGot);
            _item.setAmountGot(_tmpAmountGot);
            final double _tmpAmountSumGave;
            _tmpAmountSumGave = _cursor.getDouble(_cursorIndexOfAmountSumGave);
            _item.setAmountSumGave(_tmpAmountSumGave);
            final double _tmpAmountSumGot;
            _tmpAmountSumGot = _cursor.getDouble(_cursorIndexOfAmountSumGot);
            _item.setAmountSumGot(_tmpAmountSumGot);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__converters.fromTimestamp(_tmp_3));
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__converters.fromTimestamp(_tmp_4));
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _item.setDeletedAt(__converters.fromTimestamp(_tmp_5));
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final boolean _tmpIsModified;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsModified);
            _tmpIsModified = _tmp_7 != 0;
            _item.setModified(_tmpIsModified);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAIDs);
            }
            _item.setDeletedAIDs(__converters.toArrayList(_tmp_8));
            final double _tmpAmountSumDiff;
            _tmpAmountSumDiff = _cursor.getDouble(_cursorIndexOfAmountSumDiff);
            _item.setAmountSumDiff(_tmpAmountSumDiff);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query stays bound to this uid for the whole life of the flow and returns to
      // Room's pool only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one entry by eid with no isDeleted filter, so a soft-deleted entry is still emitted,
  // with its deleted flag set. The flow emits null while no row has that eid, including after
  // deleteCashEntryById removes it.
  @Override
  public Flow<CashEntryEntity> getCashEntryById(final String eid) {
    // There is no ORDER BY or LIMIT. If several rows shared an eid, the code below would still
    // keep only the first row the cursor returns.
    final String _sql = "SELECT * FROM cash_entries WHERE eid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eid);
    }
    // Each call builds its own flow and its own pooled query bound to the given eid.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cash_entries"}, new Callable<CashEntryEntity>() {
      @Override
      public CashEntryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfUserPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoneNumber");
          final int _cursorIndexOfUserCountryNameCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryNameCode");
          final int _cursorIndexOfUserCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryName");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfAttachAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "attachAIDs");
          final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
          final int _cursorIndexOfPayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "payMode");
          final int _cursorIndexOfAmountBalGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGave");
          final int _cursorIndexOfAmountBalGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGot");
          final int _cursorIndexOfAmountGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGave");
          final int _cursorIndexOfAmountGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGot");
          final int _cursorIndexOfAmountSumGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGave");
          final int _cursorIndexOfAmountSumGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGot");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
          final int _cursorIndexOfDeletedAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAIDs");
          final int _cursorIndexOfAmountSumDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumDiff");
          final CashEntryEntity _result;
          // Only the first row, if there is one, becomes the emitted value.
          if (_cursor.moveToFirst()) {
            _result = new CashEntryEntity();
            final String _tmpEid;
            if (_cursor.isNull(_cursorIndexOfEid)) {
              _tmpEid = null;
            } else {
              _tmpEid = _cursor.getString(_cursorIndexOfEid);
            }
            _result.setEid(_tmpEid);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            _result.setPhotos(__converters.toPhotoList(_tmp));
            final String _tmpUserPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfUserPhoneNumber)) {
              _tmpUserPhoneNumber = null;
            } else {
              _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
            }
            _result.setUserPhoneNumber(_tmpUserPhoneNumber);
            final String _tmpUserCountryNameCode;
            if (_cursor.isNull(_cursorIndexOfUserCountryNameCode)) {
              _tmpUserCountryNameCode = null;
            } else {
              _tmpUserCountryNameCode = _cursor.getString(_cursorIndexOfUserCountryNameCode);
            }
            _result.setUserCountryNameCode(_tmpUserCountryNameCode);
            final String _tmpUserCountryName;
            if (_cursor.isNull(_cursorIndexOfUserCountryName)) {
              _tmpUserCountryName = null;
            } else {
              _tmpUserCountryName = _cursor.getString(_cursorIndexOfUserCountryName);
            }
            _result.setUserCountryName(_tmpUserCountryName);
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            _result.setDetail(_tmpDetail);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachAIDs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachAIDs);
            }
            _result.setAttachAIDs(__converters.toArrayList(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            _result.setEntryDate(__converters.fromTimestamp(_tmp_2));
            final String _tmpPayMode;
            if (_cursor.isNull(_cursorIndexOfPayMode)) {
              _tmpPayMode = null;
            } else {
              _tmpPayMode = _cursor.getString(_cursorIndexOfPayMode);
            }
            _result.setPayMode(_tmpPayMode);
            final double _tmpAmountBalGave;
            _tmpAmountBalGave = _cursor.getDouble(_cursorIndexOfAmountBalGave);
            _result.setAmountBalGave(_tmpAmountBalGave);
            final double _tmpAmountBalGot;
            _tmpAmountBalGot = _cursor.getDouble(_cursorIndexOfAmountBalGot);
            _result.setAmountBalGot(_tmpAmountBalGot);
            final double _tmpAmountGave;
            _tmpAmountGave = _cursor.getDouble(_cursorIndexOfAmountGave);
            _result.setAmountGave(_tmpAmountGave);
            final double _tmpAmountGot;
            _tmpAmountGot = _cursor.getDouble(_cursorIndexOfAmountGot);
            _result.setAmountGot(_tmpAmountGot);
            final double _tmpAmountSumGave;
            _tmpAmountSumGave = _cursor.getDouble(_cursorIndexOfAmountSumGave);
            _result.setAmountSumGave(_tmpAmountSumGave);
            final double _tmpAmountSumGot;
            _tmpAmountSumGot = _cursor.getDouble(_cursorIndexOfAmountSumGot);
            _result.setAmountSumGot(_tmpAmountSumGot);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(__converters.fromTimestamp(_tmp_3));
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(__converters.fromTimestamp(_tmp_4));
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _result.setDeletedAt(__converters.fromTimestamp(_tmp_5));
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            _result.setDeleted(_tmpIsDeleted);
            final boolean _tmpIsModified;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsModified);
            _tmpIsModified = _tmp_7 != 0;
            _result.setModified(_tmpIsModified);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAIDs);
            }
            _result.setDeletedAIDs(__converters.toArrayList(_tmp_8));
            final double _tmpAmountSumDiff;
            _tmpAmountSumDiff = _cursor.getDouble(_cursorIndexOfAmountSumDiff);
            _result.setAmountSumDiff(_tmpAmountSumDiff);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes a uid's live entries within optional bounds, newest first. from and to are boxed Long
  // values, so either may be null to leave that side open.
  @Override
  public Flow<List<CashEntryEntity>> getEntriesForReportFlow(final String uid, final Long from,
      final Long to) {
    // IFNULL swaps a null bound for a fixed one: a null from becomes 0 and a null to becomes
    // 9223372036854775807, the largest long. With from = null and to = 5000, the filter is 0 <=
    // entryDate <= 5000, so entries with a negative entryDate are excluded even though the lower
    // bound was left open. Both ends are inclusive.
    final String _sql = "\n"
            + "    SELECT * FROM cash_entries\n"
            + "    WHERE uid = ?\n"
            + "    AND isDeleted = 0\n"
            + "    AND entryDate >= IFNULL(?, 0)\n"
            + "    AND entryDate <= IFNULL(?, 9223372036854775807) -- Long.MAX_VALUE\n"
            + "    ORDER BY entryDate DESC\n";
    // Three argument slots, bound in order: uid, from, to.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // A null bound is bound as SQL NULL, which is what lets IFNULL in the query supply its
    // default.
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, from);
    }
    _argIndex = 3;
    if (to == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, to);
    }
    // Watches cash_entries like the other flows. The bounds are fixed for this flow's life, so
    // changing from or to needs a new call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cash_entries"}, new Callable<List<CashEntryEntity>>() {
      @Override
      public List<CashEntryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfUserPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoneNumber");
          final int _cursorIndexOfUserCountryNameCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryNameCode");
          final int _cursorIndexOfUserCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryName");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfAttachAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "attachAIDs");
          final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
          final int _cursorIndexOfPayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "payMode");
          final int _cursorIndexOfAmountBalGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGave");
          final int _cursorIndexOfAmountBalGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGot");
          final int _cursorIndexOfAmountGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGave");
          final int _cursorIndexOfAmountGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGot");
          final int _cursorIndexOfAmountSumGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGave");
          final int _cursorIndexOfAmountSumGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGot");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
          final int _cursorIndexOfDeletedAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAIDs");
          final int _cursorIndexOfAmountSumDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumDiff");
          final List<CashEntryEntity> _result = new ArrayList<CashEntryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CashEntryEntity _item;
            _item = new CashEntryEntity();
            final String _tmpEid;
            if (_cursor.isNull(_cursorIndexOfEid)) {
              _tmpEid = null;
            } else {
              _tmpEid = _cursor.getString(_cursorIndexOfEid);
            }
            _item.setEid(_tmpEid);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            _item.setPhotos(__converters.toPhotoList(_tmp));
            final String _tmpUserPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfUserPhoneNumber)) {
              _tmpUserPhoneNumber = null;
            } else {
              _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
            }
            _item.setUserPhoneNumber(_tmpUserPhoneNumber);
            final String _tmpUserCountryNameCode;
            if (_cursor.isNull(_cursorIndexOfUserCountryNameCode)) {
              _tmpUserCountryNameCode = null;
            } else {
              _tmpUserCountryNameCode = _cursor.getString(_cursorIndexOfUserCountryNameCode);
            }
            _item.setUserCountryNameCode(_tmpUserCountryNameCode);
            final String _tmpUserCountryName;
            if (_cursor.isNull(_cursorIndexOfUserCountryName)) {
              _tmpUserCountryName = null;
            } else {
              _tmpUserCountryName = _cursor.getString(_cursorIndexOfUserCountryName);
            }
            _item.setUserCountryName(_tmpUserCountryName);
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            _item.setDetail(_tmpDetail);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAttachAIDs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAttachAIDs);
            }
            _item.setAttachAIDs(__converters.toArrayList(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            _item.setEntryDate(__converters.fromTimestamp(_tmp_2));
            final String _tmpPayMode;
            if (_cursor.isNull(_cursorIndexOfPayMode)) {
              _tmpPayMode = null;
            } else {
              _tmpPayMode = _cursor.getString(_cursorIndexOfPayMode);
            }
            _item.setPayMode(_tmpPayMode);
            final double _tmpAmountBalGave;
            _tmpAmountBalGave = _cursor.getDouble(_cursorIndexOfAmountBalGave);
            _item.setAmountBalGave(_tmpAmountBalGave);
            final double _tmpAmountBalGot;
            _tmpAmountBalGot = _cursor.getDouble(_cursorIndexOfAmountBalGot);
            _item.setAmountBalGot(_tmpAmountBalGot);
            final double _tmpAmountGave;
            _tmpAmountGave = _cursor.getDouble(_cursorIndexOfAmountGave);
            _item.setAmountGave(_tmpAmountGave);
            final double _tmpAmountGot;
            _tmpAmountGot = _cursor.getDouble(_cursorIndexOfAmountGot);
            _item.setAmountGot(_tmpAmountGot);
            final double _tmpAmountSumGave;
            _tmpAmountSumGave = _cursor.getDouble(_cursorIndexOfAmountSumGave);
            _item.setAmountSumGave(_tmpAmountSumGave);
            final double _tmpAmountSumGot;
            _tmpAmountSumGot = _cursor.getDouble(_cursorIndexOfAmountSumGot);
            _item.setAmountSumGot(_tmpAmountSumGot);
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__converters.fromTimestamp(_tmp_3));
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__converters.fromTimestamp(_tmp_4));
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            _item.setDeletedAt(__converters.fromTimestamp(_tmp_5));
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            _item.setDeleted(_tmpIsDeleted);
            final boolean _tmpIsModified;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsModified);
            _tmpIsModified = _tmp_7 != 0;
            _item.setModified(_tmpIsModified);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAIDs);
            }
            _item.setDeletedAIDs(__converters.toArrayList(_tmp_8));
            final double _tmpAmountSumDiff;
            _tmpAmountSumDiff = _cursor.getDouble(_cursorIndexOfAmountSumDiff);
            _item.setAmountSumDiff(_tmpAmountSumDiff);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other Flow reads, the bound query outlives each run and is released only when
      // the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes for the database to provide, since this DAO creates its own
  // Converters in a field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
