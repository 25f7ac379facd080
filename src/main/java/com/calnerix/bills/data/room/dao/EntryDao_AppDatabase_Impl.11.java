package com.calnerix.bills.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calnerix.bills.data.model.PhotoModel;
import com.calnerix.bills.data.room.model.Converters;
import com.calnerix.bills.data.room.model.EntryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of EntryDao: runs the queries, reads result columns into entities and
 * exposes sums as a flow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDao_AppDatabase_Impl implements EntryDao {
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  // Returns the newest live entry for this cid dated strictly before entryDate, or null if none
  // exists. For example, with live entries dated 100, 200 and 300 and entryDate 300, the entry
  // dated 200 is returned.
  @Override
  public Object getPreviousEntry(final String cid, final long entryDate,
      final Continuation<? super EntryEntity> continuation) {
    // Strict "<" leaves out an entry with exactly the given date, so the entry being compared
    // never finds itself. Rows with isDeleted set are skipped, and DESC with LIMIT 1 keeps only
    // the latest earlier row.
    final String _sql = "\n"
            + "        SELECT * FROM entry_table \n"
            + "        WHERE cid = ? AND isDeleted = 0 AND entryDate < ? \n"
            + "        ORDER BY entryDate DESC \n"
            + "        LIMIT 1\n"
            + "    ";
    // The count 2 must equal the number of "?" placeholders in the SQL. Bind positions start at 1,
    // not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null cid is bound as SQL NULL. "cid = NULL" is never true in SQL, so a null cid matches no
    // row and the method returns null.
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, entryDate);
    // The signal ties the query to the calling coroutine, so cancelling the coroutine can cancel
    // the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query does not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntryEntity>() {
      @Override
      public EntryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is missing from the result. Renaming or removing a
          // field in entry_table without matching this code fails at runtime here, not at compile
          // time.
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
          final int _cursorIndexOfAttachAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "attachAIDs");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
          final int _cursorIndexOfIsSMSSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSMSSent");
          final int _cursorIndexOfSmsSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "smsSentAt");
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
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsBacked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBacked");
          final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
          final int _cursorIndexOfDeletedAIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAIDs");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final EntryEntity _result;
          // The query returns at most one row, so only the first row is read.
          if (_cursor.moveToFirst()) {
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
            // Primitive columns are read with no null check. They are expected to hold a value in
            // every row, unlike the nullable text and date columns above and below.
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
            // attachAIDs is stored as one text value and turned into a list by the converter. A
            // NULL column is passed to the converter as null.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachAIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachAIDs);
            }
            final ArrayList<String> _tmpAttachAIDs = __converters.toArrayList(_tmp);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final int _tmpPaymentStatus;
            _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
            // Dates are stored as integer timestamps and read as Long, so that a NULL column stays
            // null instead of becoming 0 before the converter sees it.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            final Date _tmpEntryDate = __converters.fromTimestamp(_tmp_1);
            // Booleans are stored as integers. Any nonzero value reads as true.
            final boolean _tmpIsSMSSent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSMSSent);
            _tmpIsSMSSent = _tmp_2 != 0;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSmsSentAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfSmsSentAt);
            }
            final Date _tmpSmsSentAt = __converters.fromTimestamp(_tmp_3);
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeletedOwn);
            _tmpIsDeletedOwn = _tmp_4 != 0;
            final boolean _tmpChangedByServer;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChangedByServer);
            _tmpChangedByServer = _tmp_5 != 0;
            final boolean _tmpIsOnlinePayment;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsOnlinePayment);
            _tmpIsOnlinePayment = _tmp_6 != 0;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmpCreatedAt = __converters.fromTimestamp(_tmp_7);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt = __converters.fromTimestamp(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            final Date _tmpDeletedAt = __converters.fromTimestamp(_tmp_9);
            final boolean _tmpIsDeleted;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_10 != 0;
            final boolean _tmpIsBacked;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsBacked);
            _tmpIsBacked = _tmp_11 != 0;
            final boolean _tmpIsModified;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsModified);
            _tmpIsModified = _tmp_12 != 0;
            // deletedAIDs uses the same text-to-list conversion as attachAIDs.
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfDeletedAIDs);
            }
            final ArrayList<String> _tmpDeletedAIDs = __converters.toArrayList(_tmp_13);
            final boolean _tmpNeedSync;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp_14 != 0;
            // photos is stored as text and converted into a list of PhotoModel.
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhotos);
            }
            final ArrayList<PhotoModel> _tmpPhotos = __converters.toPhotoList(_tmp_15);
            // Arguments are positional. Their order must match the EntryEntity constructor
            // exactly. Two adjacent String or double values in the wrong order still compile but
            // put data in the wrong fields.
            _result = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
          } else {
            // No earlier entry for this cid: the caller gets null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // This is a one-shot query, so the cursor is closed and the pooled statement released
          // after its single run, whether reading succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Emits the total of positive amountGot for this cid from startOfMonth on, and emits again
  // whenever entry_table changes.
  @Override
  public Flow<Double> getSupplierMonthPurchaseAmount(final String cid, final long startOfMonth) {
    // There is no upper date bound: every live entry dated at or after startOfMonth counts. Only
    // amountGot greater than 0 is added. For example, amounts 50, 0 and 20 give 70. startOfMonth
    // must use the same units as the stored entryDate timestamps.
    final String _sql = "\n"
            + "    SELECT SUM(amountGot) \n"
            + "    FROM entry_table \n"
            + "    WHERE cid = ? \n"
            + "      AND isDeleted = 0 \n"
            + "      AND  amountGot> 0 \n"
            + "      AND entryDate >= ?\n";
    // Two placeholders, bound in order: cid, then startOfMonth.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startOfMonth);
    // The flow re-runs the query after writes to the tables listed here. The list must name every
    // table the SQL reads, or changes to an unlisted table never produce a new value.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"entry_table"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // SUM over zero matching rows yields one row holding NULL. The flow then emits null, not
          // 0.0, and collectors must treat null as "no purchases".
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays bound because every later
          // change to entry_table runs it again.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected. Releasing it after
      // each run would break later emissions of the flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
