package com.calnerix.bills.data.room.dao;

import android.database.Cursor;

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
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of EntryDao that maps each row of entry_table to an EntryEntity, decoding
 * list, photo and date columns through one shared Converters instance.
 */
public final class EntryDao_AppDatabase_Impl implements EntryDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  @Override
  public Flow<List<EntryEntity>> getBusinessReport(final String bid, final int customerType,
      final Long fromDate, final Long toDate, final String paymentType) {
    // Each optional filter is written as "? IS NULL OR column op ?", so a null argument switches
    // that filter off and a non-null one applies it. That is why the statement has 8 placeholders
    // for 5 parameters, and why fromDate, toDate and paymentType are each bound twice. Rows with
    // isDeleted set are always excluded, and results come newest entryDate first.
    final String _sql = "SELECT * FROM entry_table WHERE bid = ? AND customerType = ? AND isDeleted = 0 AND (? IS NULL OR entryDate >= ?) AND (? IS NULL OR entryDate <= ?) AND (? IS NULL OR paymentType = ?) ORDER BY entryDate DESC";
    // The count of 8 must equal the number of '?' in _sql. Adding or removing a filter means
    // changing the SQL, this count and the binding sequence below together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // bid is compared with '=', and in SQL "bid = NULL" is never true. A null bid therefore yields
    // an empty list rather than rows for every business.
    if (bid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bid);
    }
    _argIndex = 2;
    // customerType is a primitive int, so it is always bound and always filters. There is no "any
    // type" option.
    _statement.bindLong(_argIndex, customerType);
    // Placeholders 3 and 4 both take fromDate. The first feeds the IS NULL test, the second feeds
    // the lower bound. With fromDate = 1000, the clause becomes (1000 IS NULL OR entryDate >=
    // 1000), which keeps only entries dated 1000 or later.
    _argIndex = 3;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The bound is inclusive and is compared with the raw long stored in entryDate. It must
      // therefore use the same unit that Converters uses for dates.
      _statement.bindLong(_argIndex, fromDate);
    }
    _argIndex = 4;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fromDate);
    }
    // Placeholders 5 and 6 both take toDate. They follow the same pattern as fromDate, giving an
    // inclusive upper bound.
    _argIndex = 5;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toDate);
    }
    _argIndex = 6;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toDate);
    }
    // Placeholders 7 and 8 both take paymentType. A null value means entries of every payment type
    // are returned.
    _argIndex = 7;
    if (paymentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentType);
    }
    _argIndex = 8;
    if (paymentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentType);
    }
    // Observes entry_table only. Any write to that table makes the query run again and emit a new
    // list, but changes to other tables never trigger a refresh. The false argument means the
    // query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"entry_table"}, new Callable<List<EntryEntity>>() {
      @Override
      public List<EntryEntity> call() throws Exception {
        // The same bound statement is reused on every re-run of the flow. It must therefore stay
        // unreleased after the first call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row. Each lookup
          // throws if the column is absent from the result, so a renamed column fails here before
          // any row is read.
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
          // The list is sized from the row count up front. An empty result produces an empty list,
          // never null.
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
            // customerType has no isNull check because it fills a primitive int field, and the
            // same holds for the other int, double and boolean columns below.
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
            if (_cursor.isNull(_cursorIndexOfAttachAIDs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachAIDs);
            }
            final ArrayList<String> _tmpAttachAIDs;
            // attachAIDs is stored as a single string and rebuilt into a list by the converter. A
            // null column value is passed straight through to it.
            _tmpAttachAIDs = __converters.toArrayList(_tmp);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final int _tmpPaymentStatus;
            _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            final Date _tmpEntryDate;
            // entryDate is stored as a long and turned back into a Date by the converter. A null
            // column value is handed over as a null Long.
            _tmpEntryDate = __converters.fromTimestamp(_tmp_1);
            final boolean _tmpIsSMSSent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSMSSent);
            // Booleans are stored as integers. Any non-zero value reads as true, for example 2
            // gives true and 0 gives false.
            _tmpIsSMSSent = _tmp_2 != 0;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSmsSentAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfSmsSentAt);
            }
            final Date _tmpSmsSentAt;
            _tmpSmsSentAt = __converters.fromTimestamp(_tmp_3);
            // The amount columns are read as doubles. Their values are copied as stored, and
            // nothing is summed or checked here.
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
            final Date _tmpCreatedAt;
            _tmpCreatedAt = __converters.fromTimestamp(_tmp_7);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt;
            _tmpUpdatedAt = __converters.fromTimestamp(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            final Date _tmpDeletedAt;
            _tmpDeletedAt = __converters.fromTimestamp(_tmp_9);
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
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfDeletedAIDs);
            }
            final ArrayList<String> _tmpDeletedAIDs;
            // deletedAIDs uses the same string-to-list conversion as attachAIDs.
            _tmpDeletedAIDs = __converters.toArrayList(_tmp_13);
            final boolean _tmpNeedSync;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfNeedSync);
            _tmpNeedSync = _tmp_14 != 0;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhotos);
            }
            final ArrayList<PhotoModel> _tmpPhotos;
            // photos is a single string column, decoded into a list of PhotoModel by the
            // converter.
            _tmpPhotos = __converters.toPhotoList(_tmp_15);
            // Arguments are positional and must follow the parameter order of the EntryEntity
            // constructor exactly. Swapping two of the same type, such as two strings or two
            // doubles, would compile but fill the wrong fields.
            _item = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including when a conversion throws. The
          // statement is not closed here, because later runs still need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to Room's pool only when this callable is finalized, since
        // every emission of the flow re-executes it.
        _statement.release();
      }
    });
  }
}
