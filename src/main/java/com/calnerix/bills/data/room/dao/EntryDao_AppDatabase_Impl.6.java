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

/**
 * Room-backed implementation of EntryDao. Every column of entry_table is mapped into an
 * EntryEntity by hand, so this class has to follow any change to that table or to the EntryEntity
 * constructor.
 */
public final class EntryDao_AppDatabase_Impl implements EntryDao {
  /**
   * A single converter instance serves every row mapped by this DAO. The same converter methods
   * must be used for writing these columns, so that stored text can be read back here.
   */
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  /**
   * Suspending lookup of the latest live entry for a cid. It resumes $completion with the entity,
   * or with null when nothing matches.
   */
  @Override
  public Object getLastEntryByCid(final String cid,
      final Continuation<? super EntryEntity> $completion) {
    // At most one row comes back: the non-deleted entry with the greatest entryDate for this cid.
    // For example, if the rows for one cid have entryDate 100 (isDeleted 0), 200 (isDeleted 1) and
    // 150 (isDeleted 0), the 150 row is returned. If several rows share the top entryDate, the
    // query does not fix which of them is picked.
    final String _sql = "SELECT * FROM entry_table WHERE cid = ? AND isDeleted = 0 ORDER BY entryDate DESC Limit 1";
    // The statement is declared with one bind argument to match the single placeholder. It is
    // taken from a pool and must be handed back through release() once it is no longer used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cid is bound as SQL NULL. Since "cid = NULL" is never true in SQLite, a null cid
    // always yields a null result rather than matching rows whose cid is NULL.
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    // This signal lets Room abort the work when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The lookup runs as a suspending call off the caller's thread. The false argument means it is
    // not wrapped in a transaction, which is enough for a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntryEntity>() {
      @Override
      public EntryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These indexes are resolved once, before any row is read. getColumnIndexOrThrow fails
          // if a column named here is missing from the SELECT * result, so the table columns and
          // these names have to stay in step.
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
          // An empty result, from an unknown cid, a null cid or only deleted rows, leaves
          // moveToFirst false and the method returns null.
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
            // customerType is read with getInt and has no NULL check, so the column is expected to
            // always hold a value.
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
            // attachAIDs is kept as one text column and turned into a list by the converter. A
            // NULL column value is passed on to the converter as null, and whatever the converter
            // returns becomes the field.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachAIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachAIDs);
            }
            final ArrayList<String> _tmpAttachAIDs;
            _tmpAttachAIDs = __converters.toArrayList(_tmp);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            // paymentStatus, like customerType, is read as a plain int without a NULL check.
            final int _tmpPaymentStatus;
            _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
            // The timestamp is read into a boxed Long so that a NULL column stays null, instead of
            // becoming 0, before the converter turns it into a Date.
            final Long _tmpEntryDate;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmpEntryDate = null;
            } else {
              _tmpEntryDate = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            final Date _tmpEntryDate_1;
            _tmpEntryDate_1 = __converters.fromTimestamp(_tmpEntryDate);
            // Booleans are stored as integers. Any non-zero value reads as true, so 1, 2 and -1
            // all give true and only 0 gives false.
            final boolean _tmpIsSMSSent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSMSSent);
            _tmpIsSMSSent = _tmp_1 != 0;
            final Long _tmpSmsSentAt;
            if (_cursor.isNull(_cursorIndexOfSmsSentAt)) {
              _tmpSmsSentAt = null;
            } else {
              _tmpSmsSentAt = _cursor.getLong(_cursorIndexOfSmsSentAt);
            }
            final Date _tmpSmsSentAt_1;
            _tmpSmsSentAt_1 = __converters.fromTimestamp(_tmpSmsSentAt);
            // The amount columns are read as doubles with no NULL checks, so each is expected to
            // hold a number.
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
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmpCreatedAt_1;
            _tmpCreatedAt_1 = __converters.fromTimestamp(_tmpCreatedAt);
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt_1;
            _tmpUpdatedAt_1 = __converters.fromTimestamp(_tmpUpdatedAt);
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            final Date _tmpDeletedAt_1;
            _tmpDeletedAt_1 = __converters.fromTimestamp(_tmpDeletedAt);
            final boolean _tmpIsDeleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDeleted);
            // The WHERE clause keeps only rows with isDeleted = 0, so this flag is always false in
            // any entity returned here.
            _tmpIsDeleted = _tmp_5 != 0;
            final boolean _tmpIsBacked;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsBacked);
            _tmpIsBacked = _tmp_6 != 0;
            final boolean _tmpIsModified;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsModified);
            _tmpIsModified = _tmp_7 != 0;
            // deletedAIDs uses the same text-to-list conversion as attachAIDs, including passing
            // null through to the converter.
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDeletedAIDs);
            }
            final ArrayList<String> _tmpDeletedAIDs;
            _tmpDeletedAIDs = __converters.toArrayList(_tmp_8);
            final boolean _tmpNeedSync;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp_9 != 0;
            // photos is stored as one text column and rebuilt into a PhotoModel list by the
            // converter.
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPhotos);
            }
            final ArrayList<PhotoModel> _tmpPhotos;
            _tmpPhotos = __converters.toPhotoList(_tmp_10);
            // Arguments are passed by position. Their order must match the EntryEntity constructor
            // exactly; because neighbouring values share types, a swap would compile and silently
            // store fields in the wrong place.
            _result = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate_1,_tmpIsSMSSent,_tmpSmsSentAt_1,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpDeletedAt_1,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally happens on every path,
          // including when a column lookup or a converter throws. This keeps cursors from leaking
          // and returns the statement to its pool. The statement must not be touched after
          // release().
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
