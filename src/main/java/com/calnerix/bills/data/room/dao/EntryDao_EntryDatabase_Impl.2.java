package com.calnerix.bills.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnerix.bills.data.model.PhotoModel;
import com.calnerix.bills.data.room.model.Converters;
import com.calnerix.bills.data.room.model.EntryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every call runs through CoroutinesRoom.execute, so all methods are suspend-style and return
 * their result through the continuation.
 */
public final class EntryDao_EntryDatabase_Impl implements EntryDao {
  /**
   * One converter instance handles the list, date and photo columns for every row read here.
   */
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<EntryEntity> __updateAdapterOfEntryEntity;

  /**
   * These shared statements live as long as the DAO. Each use must acquire and release so the same
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntryById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCumulativeFields;

  @Override
  public Object update(final EntryEntity entry, final Continuation<? super Unit> continuation) {
    // true makes Room run the body on its transaction executor, so this write is serialized with
    // other writes from this DAO.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes a multi-row change atomic. If the adapter throws,
        // endTransaction runs without setTransactionSuccessful and every change is rolled back.
        __db.beginTransaction();
        try {
          // The adapter matches rows by primary key. An entity whose key is not in the table
          // changes nothing and raises no error.
          __updateAdapterOfEntryEntity.handle(entry);
          // This must come after the write and before endTransaction; otherwise endTransaction
          // discards the update.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateEntries(final List<EntryEntity> entries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entries are applied in one transaction: either every row is updated or none is. An
          // empty list changes nothing and still commits.
          __updateAdapterOfEntryEntity.handleMultiple(entries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteEntryById(final String eid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is compiled once and reused. Every acquire is paired with the
        // release in the outer finally, so concurrent callers do not share bound arguments.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntryById.acquire();
        int _argIndex = 1;
        // A null eid binds NULL. Whether that matches any row depends on the statement's SQL, so
        // callers should pass a real id.
        if (eid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eid);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so deleting an id that does not exist is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteEntryById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCumulativeFields(final String eid, final double amountSumDiff,
      final double amountSumGave, final double amountSumGot,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCumulativeFields.acquire();
        // Bind positions must match the placeholder order in the statement's SQL: the three sums
        // take 1 to 3 and eid takes 4. Swapping two of the double bindings would write one sum
        // into another's column without any error.
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, amountSumDiff);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, amountSumGave);
        _argIndex = 3;
        _stmt.bindDouble(_argIndex, amountSumGot);
        _argIndex = 4;
        if (eid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eid);
        }
        try {
          __db.beginTransaction();
          try {
            // Only the three cumulative columns of the row with this eid are overwritten. A
            // missing eid updates zero rows silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCumulativeFields.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getUnsyncedEntries(final String cid,
      final Continuation<? super List<EntryEntity>> continuation) {
    // Passing a null cid binds NULL, and "cid = NULL" is never true in SQLite, so a null cid
    // returns an empty list rather than every unsynced row. Ascending ORDER BY puts rows with a
    // NULL entryDate first.
    final String _sql = "SELECT * FROM entry_table WHERE cid = ? AND needSync = 1 ORDER BY entryDate";
    // The argument count of 1 must equal the number of "?" placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    // The signal lets coroutine cancellation abort a running query instead of waiting for it to
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction. One SELECT already sees a consistent snapshot.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntryEntity>>() {
      @Override
      public List<EntryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once, before the loop. getColumnIndexOrThrow throws if
          // entry_table lacks a column, so a schema rename breaks this query at run time rather
          // than at compile time.
          final int _cursorIndexOfEid = CursorUtil.getColumnIndexOrThrow(_cursor, "eid");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfBid = CursorUtil.getColumnIndexOrThrow(_cursor, "bid");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfIcid = CursorUtil.getColumnIndexOrThrow(_cursor, "icid");
          final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
          final int _cursorIndexOfInvoiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceName");
          final int _cursorIndexOfUserPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoneNumber");
          final int _cursorIndexOfUserCountryNameCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryNameCode");
          final int _cursorIndexOfUserCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "userCountryName");
          final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
          final int _cursorIndexOfBusinessOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "businessOwner");
          final int _cursorIndexOfBusinessCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCardName");
          final int _cursorIndexOfBusinessCardOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCardOwner");
          final int _cursorIndexOfBusinessCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCardType");
          final int _cursorIndexOfBusinessCardCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCardCategory");
          final int _cursorIndexOfBusinessCardMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCardMobile");
          final int _cursorIndexOfBusinessCardEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCardEmail");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPhoneNumber");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerType");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
          final int _cursorIndexOfAttachAids = CursorUtil.getColumnIndexOrThrow(_cursor, "attachAIDs");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfEntryDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
          final int _cursorIndexOfIsSMSSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSMSSent");
          final int _cursorIndexOfSmsSentAtMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "smsSentAt");
          final int _cursorIndexOfAmountBalGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGave");
          final int _cursorIndexOfAmountBalGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountBalGot");
          final int _cursorIndexOfAmountGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGave");
          final int _cursorIndexOfAmountGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountGot");
          final int _cursorIndexOfAmountSumGave = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGave");
          final int _cursorIndexOfAmountSumGot = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumGot");
          final int _cursorIndexOfAmountSumDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "amountSumDiff");
          final int _cursorIndexOfIsDeletedOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedOwn");
          final int _cursorIndexOfChangedByServer = CursorUtil.getColumnIndexOrThrow(_cursor, "changedByServer");
          final int _cursorIndexOfIsOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnlinePayment");
          final int _cursorIndexOfCreatedAtMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAtMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAtMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsBacked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBacked");
          final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
          final int _cursorIndexOfDeletedAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAIDs");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          // The list is sized from the row count. When no row matches, the result is an empty
          // list, never null.
          final List<EntryEntity> _result = new ArrayList<EntryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntryEntity _item;
            final String _tmpEid;
            if (_cursor.isNull(_cursorIndexOfEid)) {
              _tmpEid = null;
            } else {
              _tmpEid = _cursor.getString(_cursorIndexOfEid);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final String _tmpBid;
            if (_cursor.isNull(_cursorIndexOfBid)) {
              _tmpBid = null;
            } else {
              _tmpBid = _cursor.getString(_cursorIndexOfBid);
            }
            final String _tmpCid;
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpCid = null;
            } else {
              _tmpCid = _cursor.getString(_cursorIndexOfCid);
            }
            final String _tmpIcid;
            if (_cursor.isNull(_cursorIndexOfIcid)) {
              _tmpIcid = null;
            } else {
              _tmpIcid = _cursor.getString(_cursorIndexOfIcid);
            }
            final String _tmpIid;
            if (_cursor.isNull(_cursorIndexOfIid)) {
              _tmpIid = null;
            } else {
              _tmpIid = _cursor.getString(_cursorIndexOfIid);
            }
            final String _tmpInvoiceName;
            if (_cursor.isNull(_cursorIndexOfInvoiceName)) {
              _tmpInvoiceName = null;
            } else {
              _tmpInvoiceName = _cursor.getString(_cursorIndexOfInvoiceName);
            }
            final String _tmpUserPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfUserPhoneNumber)) {
              _tmpUserPhoneNumber = null;
            } else {
              _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
            }
            final String _tmpUserCountryNameCode;
            if (_cursor.isNull(_cursorIndexOfUserCountryNameCode)) {
              _tmpUserCountryNameCode = null;
            } else {
              _tmpUserCountryNameCode = _cursor.getString(_cursorIndexOfUserCountryNameCode);
            }
            final String _tmpUserCountryName;
            if (_cursor.isNull(_cursorIndexOfUserCountryName)) {
              _tmpUserCountryName = null;
            } else {
              _tmpUserCountryName = _cursor.getString(_cursorIndexOfUserCountryName);
            }
            final String _tmpBusinessName;
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessName = null;
            } else {
              _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
            }
            final String _tmpBusinessOwner;
            if (_cursor.isNull(_cursorIndexOfBusinessOwner)) {
              _tmpBusinessOwner = null;
            } else {
              _tmpBusinessOwner = _cursor.getString(_cursorIndexOfBusinessOwner);
            }
            final String _tmpBusinessCardName;
            if (_cursor.isNull(_cursorIndexOfBusinessCardName)) {
              _tmpBusinessCardName = null;
            } else {
              _tmpBusinessCardName = _cursor.getString(_cursorIndexOfBusinessCardName);
            }
            final String _tmpBusinessCardOwner;
            if (_cursor.isNull(_cursorIndexOfBusinessCardOwner)) {
              _tmpBusinessCardOwner = null;
            } else {
              _tmpBusinessCardOwner = _cursor.getString(_cursorIndexOfBusinessCardOwner);
            }
            final String _tmpBusinessCardType;
            if (_cursor.isNull(_cursorIndexOfBusinessCardType)) {
              _tmpBusinessCardType = null;
            } else {
              _tmpBusinessCardType = _cursor.getString(_cursorIndexOfBusinessCardType);
            }
            final String _tmpBusinessCardCategory;
            if (_cursor.isNull(_cursorIndexOfBusinessCardCategory)) {
              _tmpBusinessCardCategory = null;
            } else {
              _tmpBusinessCardCategory = _cursor.getString(_cursorIndexOfBusinessCardCategory);
            }
            final String _tmpBusinessCardMobile;
            if (_cursor.isNull(_cursorIndexOfBusinessCardMobile)) {
              _tmpBusinessCardMobile = null;
            } else {
              _tmpBusinessCardMobile = _cursor.getString(_cursorIndexOfBusinessCardMobile);
            }
            final String _tmpBusinessCardEmail;
            if (_cursor.isNull(_cursorIndexOfBusinessCardEmail)) {
              _tmpBusinessCardEmail = null;
            } else {
              _tmpBusinessCardEmail = _cursor.getString(_cursorIndexOfBusinessCardEmail);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpCustomerPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
              _tmpCustomerPhoneNumber = null;
            } else {
              _tmpCustomerPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
            }
            // This is read with getInt and no null check, so the column is expected to be
            // non-null. The same applies to paymentStatus and every boolean and amount column
            // below.
            final int _tmpCustomerType;
            _tmpCustomerType = _cursor.getInt(_cursorIndexOfCustomerType);
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachAids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachAids);
            }
            // attachAIDs is stored as one string and turned into a list by the converter. A NULL
            // column is passed to the converter as null.
            final ArrayList<String> _tmpAttachAIDs = __converters.toArrayList(_tmp);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final int _tmpPaymentStatus;
            _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
            final Long _tmpEntryDateMillis;
            if (_cursor.isNull(_cursorIndexOfEntryDateMillis)) {
              _tmpEntryDateMillis = null;
            } else {
              _tmpEntryDateMillis = _cursor.getLong(_cursorIndexOfEntryDateMillis);
            }
            // Dates are stored as epoch milliseconds. A NULL column becomes a null Long before
            // conversion, not 0, so an unset date stays distinct from the epoch.
            final Date _tmpEntryDate = __converters.fromTimestamp(_tmpEntryDateMillis);
            final boolean _tmpIsSMSSent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSMSSent);
            // Booleans are stored as integers. Any nonzero value reads as true, so 1 and 2 both
            // become true.
            _tmpIsSMSSent = _tmp_1 != 0;
            final Long _tmpSmsSentAtMillis;
            if (_cursor.isNull(_cursorIndexOfSmsSentAtMillis)) {
              _tmpSmsSentAtMillis = null;
            } else {
              _tmpSmsSentAtMillis = _cursor.getLong(_cursorIndexOfSmsSentAtMillis);
            }
            final Date _tmpSmsSentAt = __converters.fromTimestamp(_tmpSmsSentAtMillis);
            final double _tmpAmountBalGave;
            _tmpAmountBalGave = _cursor.getDouble(_cursorIndexOfAmountBalGave);
            final double _tmpAmountBalGot;
            _tmpAmountBalGot = _cursor.getDouble(_cursorIndexOfAmountBalGot);
            final double _tmpAmountGave;
            _tmpAmountGave = _cursor.getDouble(_cursorIndexOfAmountGave);
            final double _tmpAmountGot;
            _tmpAmountGot = _cursor.getDouble(_cursorIndexOfAmountGot);
            final double _tmpAmountSumGave;
            _tmpAmountSumGave = _cursor.getDouble(_cursorIndexOfAmountSumGave);
            final double _tmpAmountSumGot;
            _tmpAmountSumGot = _cursor.getDouble(_cursorIndexOfAmountSumGot);
            final double _tmpAmountSumDiff;
            _tmpAmountSumDiff = _cursor.getDouble(_cursorIndexOfAmountSumDiff);
            final boolean _tmpIsDeletedOwn;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeletedOwn);
            _tmpIsDeletedOwn = _tmp_2 != 0;
            final boolean _tmpChangedByServer;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfChangedByServer);
            _tmpChangedByServer = _tmp_3 != 0;
            final boolean _tmpIsOnlinePayment;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnlinePayment);
            _tmpIsOnlinePayment = _tmp_4 != 0;
            final Long _tmpCreatedAtMillis;
            if (_cursor.isNull(_cursorIndexOfCreatedAtMillis)) {
              _tmpCreatedAtMillis = null;
            } else {
              _tmpCreatedAtMillis = _cursor.getLong(_cursorIndexOfCreatedAtMillis);
            }
            final Date _tmpCreatedAt = __converters.fromTimestamp(_tmpCreatedAtMillis);
            final Long _tmpUpdatedAtMillis;
            if (_cursor.isNull(_cursorIndexOfUpdatedAtMillis)) {
              _tmpUpdatedAtMillis = null;
            } else {
              _tmpUpdatedAtMillis = _cursor.getLong(_cursorIndexOfUpdatedAtMillis);
            }
            final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmpUpdatedAtMillis);
            final Long _tmpDeletedAtMillis;
            if (_cursor.isNull(_cursorIndexOfDeletedAtMillis)) {
              _tmpDeletedAtMillis = null;
            } else {
              _tmpDeletedAtMillis = _cursor.getLong(_cursorIndexOfDeletedAtMillis);
            }
            final Date _tmpDeletedAt = __converters.fromTimestamp(_tmpDeletedAtMillis);
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_5 != 0;
            final boolean _tmpIsBacked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBacked);
            _tmpIsBacked = _tmp_6 != 0;
            final boolean _tmpIsModified;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsModified);
            _tmpIsModified = _tmp_7 != 0;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAIDs);
            }
            final ArrayList<String> _tmpDeletedAIDs = __converters.toArrayList(_tmp_8);
            final boolean _tmpNeedSync;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp_9 != 0;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPhotos);
            }
            final ArrayList<PhotoModel> _tmpPhotos = __converters.toPhotoList(_tmp_10);
            // Arguments are positional and must follow the order of the EntryEntity constructor
            // parameters exactly. Adding or moving a column means changing the index lookup, the
            // read, and this argument list together.
            _item = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to Room's pool even when a read throws.
          // The statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

}
