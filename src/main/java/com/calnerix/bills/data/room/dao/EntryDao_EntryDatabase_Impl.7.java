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
 * Room data-access implementation for entry_table. Each row is mapped into an EntryEntity column
 * by column, and the Converters instance turns stored text and numbers back into lists and Dates.
 */
public final class EntryDao_EntryDatabase_Impl implements EntryDao {
   /**
    * One Converters instance is shared by every read in this class. It turns the stored text of
    * attachAIDs, deletedAIDs and photos into lists, and turns epoch-millisecond longs into Date.
    */
   private final Converters __converters = new Converters();
   private final RoomDatabase __db;

   @Override
   public Object getEntryNowById(final String eid,
       final Continuation<? super EntryEntity> $completion) {
     final String _sql = "SELECT * FROM entry_table WHERE eid = ?";
     // The pooled statement has exactly one bind slot, for the single "?" in the SQL. It is handed
     // back to the pool in the finally block below, so it must not be touched after the query
     // finishes.
     final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
     int _argIndex = 1;
     // A null eid is bound as SQL NULL. "eid = NULL" is never true in SQL, so a null id always
     // produces a null result rather than an error.
     if (eid == null) {
       _statement.bindNull(_argIndex);
     } else {
       _statement.bindString(_argIndex, eid);
     }
     // Lets cancelling the calling coroutine abort the query while it is still running.
     final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
     // The false argument runs the read outside a transaction. A single SELECT needs no
     // transaction to see a consistent row.
     return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntryEntity>() {
       @Override
       public EntryEntity call() throws Exception {
         // The false argument asks Room not to copy the cursor into memory. The rows are read
         // straight from the live cursor, which is why it must be closed in the finally block.
         final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
         try {
           // Columns are looked up by name, not by position, because the query uses "SELECT *". If
           // a column is renamed or dropped in entry_table without updating these names,
           // getColumnIndexOrThrow fails on the first read instead of returning bad data.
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
           // Only the first row is read. If several rows share an eid, the rest are ignored, and
           // which one comes first is not fixed by this query.
           if (_cursor.moveToFirst()) {
             final String _tmpEid;
             // Every nullable column is checked with isNull before it is read, so a SQL NULL stays
             // null in the entity.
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
             // customerType is read as a plain int with no null check. A NULL in this column
             // arrives as 0.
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
             final String _tmpAttachAIDs;
             if (_cursor.isNull(_cursorIndexOfAttachAIDs)) {
               _tmpAttachAIDs = null;
             } else {
               _tmpAttachAIDs = _cursor.getString(_cursorIndexOfAttachAIDs);
             }
             // attachAIDs is stored as one string and expanded into a list by the shared
             // Converters. What an absent value turns into is decided there.
             final ArrayList<String> _tmpAttachAIDs_1 = __converters.toArrayList(_tmpAttachAIDs);
             final String _tmpPaymentType;
             if (_cursor.isNull(_cursorIndexOfPaymentType)) {
               _tmpPaymentType = null;
             } else {
               _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
             }
             final int _tmpPaymentStatus;
             _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
             final Long _tmpEntryDate;
             // The null check matters here because getLong returns 0 for NULL. Without it, a
             // missing entryDate would reach fromTimestamp as 0 instead of null.
             if (_cursor.isNull(_cursorIndexOfEntryDate)) {
               _tmpEntryDate = null;
             } else {
               _tmpEntryDate = _cursor.getLong(_cursorIndexOfEntryDate);
             }
             final Date _tmpEntryDate_1 = __converters.fromTimestamp(_tmpEntryDate);
             final boolean _tmpIsSMSSent;
             // Booleans are stored as integers, and any non-zero value counts as true. For
             // example, 1 or 5 gives true, while 0, or NULL read as 0, gives false.
             final int _tmp;
             _tmp = _cursor.getInt(_cursorIndexOfIsSMSSent);
             _tmpIsSMSSent = _tmp != 0;
             final Long _tmpSmsSentAt;
             if (_cursor.isNull(_cursorIndexOfSmsSentAt)) {
               _tmpSmsSentAt = null;
             } else {
               _tmpSmsSentAt = _cursor.getLong(_cursorIndexOfSmsSentAt);
             }
             final Date _tmpSmsSentAt_1 = __converters.fromTimestamp(_tmpSmsSentAt);
             // Amounts are stored as REAL and read without null checks, so a NULL amount becomes
             // 0.0.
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
             final int _tmp_1;
             _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeletedOwn);
             _tmpIsDeletedOwn = _tmp_1 != 0;
             final boolean _tmpChangedByServer;
             final int _tmp_2;
             _tmp_2 = _cursor.getInt(_cursorIndexOfChangedByServer);
             _tmpChangedByServer = _tmp_2 != 0;
             final boolean _tmpIsOnlinePayment;
             final int _tmp_3;
             _tmp_3 = _cursor.getInt(_cursorIndexOfIsOnlinePayment);
             _tmpIsOnlinePayment = _tmp_3 != 0;
             final Long _tmpCreatedAt;
             // createdAt, updatedAt and deletedAt follow the same rule as entryDate. They keep
             // NULL as null before conversion, so an unset time never turns into the zero instant.
             if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
               _tmpCreatedAt = null;
             } else {
               _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
             }
             final Date _tmpCreatedAt_1 = __converters.fromTimestamp(_tmpCreatedAt);
             final Long _tmpUpdatedAt;
             if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
               _tmpUpdatedAt = null;
             } else {
               _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
             }
             final Date _tmpUpdatedAt_1 = __converters.fromTimestamp(_tmpUpdatedAt);
             final Long _tmpDeletedAt;
             if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
               _tmpDeletedAt = null;
             } else {
               _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
             }
             final Date _tmpDeletedAt_1 = __converters.fromTimestamp(_tmpDeletedAt);
             final boolean _tmpIsDeleted;
             final int _tmp_4;
             _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
             _tmpIsDeleted = _tmp_4 != 0;
             final boolean _tmpIsBacked;
             final int _tmp_5;
             _tmp_5 = _cursor.getInt(_cursorIndexOfIsBacked);
             _tmpIsBacked = _tmp_5 != 0;
             final boolean _tmpIsModified;
             final int _tmp_6;
             _tmp_6 = _cursor.getInt(_cursorIndexOfIsModified);
             _tmpIsModified = _tmp_6 != 0;
             final String _tmpDeletedAIDs;
             if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
               _tmpDeletedAIDs = null;
             } else {
               _tmpDeletedAIDs = _cursor.getString(_cursorIndexOfDeletedAIDs);
             }
             // deletedAIDs uses the same text-to-list conversion as attachAIDs.
             final ArrayList<String> _tmpDeletedAIDs_1 = __converters.toArrayList(_tmpDeletedAIDs);
             final boolean _tmpNeedSync;
             final int _tmp_7;
             _tmp_7 = _cursor.getInt(_cursorIndexOfNeedSync);
             _tmpNeedSync = _tmp_7 != 0;
             final String _tmpPhotos;
             if (_cursor.isNull(_cursorIndexOfPhotos)) {
               _tmpPhotos = null;
             } else {
               _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
             }
             // photos is stored as one string and rebuilt into PhotoModel objects by
             // Converters.toPhotoList.
             final ArrayList<PhotoModel> _tmpPhotos_1 = __converters.toPhotoList(_tmpPhotos);
             // Arguments are matched to EntryEntity's constructor by position. Swapping two
             // neighbouring String values, such as uid and bid, would still compile but would
             // store each value in the wrong field.
             _result = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs_1,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate_1,_tmpIsSMSSent,_tmpSmsSentAt_1,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpDeletedAt_1,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs_1,_tmpNeedSync,_tmpPhotos_1);
           } else {
             // An empty result is reported as null rather than as an exception, so callers must
             // handle a missing entry.
             _result = null;
           }
           return _result;
         } finally {
           // Closing and releasing in finally runs even when a column lookup or a converter
           // throws. Otherwise the cursor would leak and the pooled statement would never be
           // returned.
           _cursor.close();
           _statement.release();
         }
       }
     }, $completion);
   }
}
