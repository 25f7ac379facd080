package com.calnerix.bills.data.room.dao;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import com.calnerix.bills.data.model.PhotoModel;
import com.calnerix.bills.data.room.model.Converters;
import com.calnerix.bills.data.room.model.EntryEntity;

import java.util.ArrayList;

/**
 * Maps one cursor row to an EntryEntity. Every column is looked up by name and is optional, so a
 * query that selects only some columns still yields an entity. Columns it leaves out get null, 0,
 * 0.0 or false.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDao_AppDatabase_Impl implements EntryDao {
  // One Converters instance serves every row this DAO reads. It turns the TEXT and INTEGER storage
  // forms back into lists, photo lists and dates.
  private final Converters __converters = new Converters();

  // The cursor must already sit on the row to read. This method never moves it, so the caller
  // drives iteration and closes the cursor. Column positions are resolved again on every call.
  private EntryEntity __entityCursorConverter_comCalnerixBillsDataRoomModelEntryEntity(
      final Cursor cursor) {
    // getColumnIndex returns -1 when the projection has no such column, and each block below
    // checks for that. A renamed column or one spelled differently from the entity is therefore
    // not an error. Its field silently takes the default, so these strings must stay in step with
    // the column names.
    final int _cursorIndexOfEid = CursorUtil.getColumnIndex(cursor, "eid");
    final int _cursorIndexOfUid = CursorUtil.getColumnIndex(cursor, "uid");
    final int _cursorIndexOfBid = CursorUtil.getColumnIndex(cursor, "bid");
    final int _cursorIndexOfCid = CursorUtil.getColumnIndex(cursor, "cid");
    final int _cursorIndexOfIcid = CursorUtil.getColumnIndex(cursor, "icid");
    final int _cursorIndexOfIid = CursorUtil.getColumnIndex(cursor, "iid");
    final int _cursorIndexOfInvoiceName = CursorUtil.getColumnIndex(cursor, "invoiceName");
    final int _cursorIndexOfUserPhoneNumber = CursorUtil.getColumnIndex(cursor, "userPhoneNumber");
    final int _cursorIndexOfUserCountryNameCode = CursorUtil.getColumnIndex(cursor, "userCountryNameCode");
    final int _cursorIndexOfUserCountryName = CursorUtil.getColumnIndex(cursor, "userCountryName");
    final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndex(cursor, "businessName");
    final int _cursorIndexOfBusinessOwner = CursorUtil.getColumnIndex(cursor, "businessOwner");
    final int _cursorIndexOfBusinessCardName = CursorUtil.getColumnIndex(cursor, "businessCardName");
    final int _cursorIndexOfBusinessCardOwner = CursorUtil.getColumnIndex(cursor, "businessCardOwner");
    final int _cursorIndexOfBusinessCardType = CursorUtil.getColumnIndex(cursor, "businessCardType");
    final int _cursorIndexOfBusinessCardCategory = CursorUtil.getColumnIndex(cursor, "businessCardCategory");
    final int _cursorIndexOfBusinessCardMobile = CursorUtil.getColumnIndex(cursor, "businessCardMobile");
    final int _cursorIndexOfBusinessCardEmail = CursorUtil.getColumnIndex(cursor, "businessCardEmail");
    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndex(cursor, "customerName");
    final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndex(cursor, "customerPhoneNumber");
    final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndex(cursor, "customerType");
    final int _cursorIndexOfDetail = CursorUtil.getColumnIndex(cursor, "detail");
    final int _cursorIndexOfPid = CursorUtil.getColumnIndex(cursor, "pid");
    final int _cursorIndexOfAttachAIDs = CursorUtil.getColumnIndex(cursor, "attachAIDs");
    final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndex(cursor, "paymentType");
    final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndex(cursor, "paymentStatus");
    final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndex(cursor, "entryDate");
    final int _cursorIndexOfIsSMSSent = CursorUtil.getColumnIndex(cursor, "isSMSSent");
    final int _cursorIndexOfSmsSentAt = CursorUtil.getColumnIndex(cursor, "smsSentAt");
    final int _cursorIndexOfAmountBalGave = CursorUtil.getColumnIndex(cursor, "amountBalGave");
    final int _cursorIndexOfAmountBalGot = CursorUtil.getColumnIndex(cursor, "amountBalGot");
    final int _cursorIndexOfAmountGave = CursorUtil.getColumnIndex(cursor, "amountGave");
    final int _cursorIndexOfAmountGot = CursorUtil.getColumnIndex(cursor, "amountGot");
    final int _cursorIndexOfAmountSumGave = CursorUtil.getColumnIndex(cursor, "amountSumGave");
    final int _cursorIndexOfAmountSumGot = CursorUtil.getColumnIndex(cursor, "amountSumGot");
    final int _cursorIndexOfAmountSumDiff = CursorUtil.getColumnIndex(cursor, "amountSumDiff");
    final int _cursorIndexOfIsDeletedOwn = CursorUtil.getColumnIndex(cursor, "isDeletedOwn");
    final int _cursorIndexOfChangedByServer = CursorUtil.getColumnIndex(cursor, "changedByServer");
    final int _cursorIndexOfIsOnlinePayment = CursorUtil.getColumnIndex(cursor, "isOnlinePayment");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfIsBacked = CursorUtil.getColumnIndex(cursor, "isBacked");
    final int _cursorIndexOfIsModified = CursorUtil.getColumnIndex(cursor, "isModified");
    final int _cursorIndexOfDeletedAIDs = CursorUtil.getColumnIndex(cursor, "deletedAIDs");
    final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndex(cursor, "needSync");
    final int _cursorIndexOfPhotos = CursorUtil.getColumnIndex(cursor, "photos");
    final com.calnerix.bills.data.room.model.EntryEntity _result;
    final String _tmpEid;
    // A string field becomes null in two cases: the column is absent from the projection, or it
    // holds SQL NULL. Callers cannot tell the two apart.
    if (_cursorIndexOfEid == -1) {
      _tmpEid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfEid)) {
        _tmpEid = null;
      } else {
        _tmpEid = cursor.getString(_cursorIndexOfEid);
      }
    }
    final String _tmpUid;
    if (_cursorIndexOfUid == -1) {
      _tmpUid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUid)) {
        _tmpUid = null;
      } else {
        _tmpUid = cursor.getString(_cursorIndexOfUid);
      }
    }
    final String _tmpBid;
    if (_cursorIndexOfBid == -1) {
      _tmpBid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBid)) {
        _tmpBid = null;
      } else {
        _tmpBid = cursor.getString(_cursorIndexOfBid);
      }
    }
    final String _tmpCid;
    if (_cursorIndexOfCid == -1) {
      _tmpCid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCid)) {
        _tmpCid = null;
      } else {
        _tmpCid = cursor.getString(_cursorIndexOfCid);
      }
    }
    final String _tmpIcid;
    if (_cursorIndexOfIcid == -1) {
      _tmpIcid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIcid)) {
        _tmpIcid = null;
      } else {
        _tmpIcid = cursor.getString(_cursorIndexOfIcid);
      }
    }
    final String _tmpIid;
    if (_cursorIndexOfIid == -1) {
      _tmpIid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIid)) {
        _tmpIid = null;
      } else {
        _tmpIid = cursor.getString(_cursorIndexOfIid);
      }
    }
    final String _tmpInvoiceName;
    if (_cursorIndexOfInvoiceName == -1) {
      _tmpInvoiceName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfInvoiceName)) {
        _tmpInvoiceName = null;
      } else {
        _tmpInvoiceName = cursor.getString(_cursorIndexOfInvoiceName);
      }
    }
    final String _tmpUserPhoneNumber;
    if (_cursorIndexOfUserPhoneNumber == -1) {
      _tmpUserPhoneNumber = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserPhoneNumber)) {
        _tmpUserPhoneNumber = null;
      } else {
        _tmpUserPhoneNumber = cursor.getString(_cursorIndexOfUserPhoneNumber);
      }
    }
    final String _tmpUserCountryNameCode;
    if (_cursorIndexOfUserCountryNameCode == -1) {
      _tmpUserCountryNameCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserCountryNameCode)) {
        _tmpUserCountryNameCode = null;
      } else {
        _tmpUserCountryNameCode = cursor.getString(_cursorIndexOfUserCountryNameCode);
      }
    }
    final String _tmpUserCountryName;
    if (_cursorIndexOfUserCountryName == -1) {
      _tmpUserCountryName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUserCountryName)) {
        _tmpUserCountryName = null;
      } else {
        _tmpUserCountryName = cursor.getString(_cursorIndexOfUserCountryName);
      }
    }
    final String _tmpBusinessName;
    if (_cursorIndexOfBusinessName == -1) {
      _tmpBusinessName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBusinessName)) {
        _tmpBusinessName = null;
      } else {
        _tmpBusinessName = cursor.getString(_cursorIndexOfBusinessName);
      }
    }
    final String _tmpBusinessOwner;
    if (_cursorIndexOfBusinessOwner == -1) {
      _tmpBusinessOwner = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBusinessOwner)) {
        _tmpBusinessOwner = null;
      } else {
        _tmpBusinessOwner = cursor.getString(_cursorIndexOfBusinessOwner);
      }
    }
    final String _tmpBusinessCardName;
    if (_cursorIndexOfBusinessCardName == -1) {
      _tmpBusinessCardName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBusinessCardName)) {
        _tmpBusinessCardName = null;
      } else {
        _tmpBusinessCardName = cursor.getString(_cursorIndexOfBusinessCardName);
      }
    }
    final String _tmpBusinessCardOwner;
    if (_cursorIndexOfBusinessCardOwner == -1) {
      _tmpBusinessCardOwner = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBusinessCardOwner)) {
        _tmpBusinessCardOwner = null;
      } else {
        _tmpBusinessCardOwner = cursor.getString(_cursorIndexOfBusinessCardOwner);
      }
    }
    final String _tmpBusinessCardType;
    if (_cursorIndexOfBusinessCardType == -1) {
      _tmpBusinessCardType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBusinessCardType)) {
        _tmpBusinessCardType = null;
      } else {
        _tmpBusinessCardType = cursor.getString(_cursorIndexOfBusinessCardType);
      }
    }
    final String _tmpBusinessCardCategory;
    if (_cursorIndexOfBusinessCardCategory == -1) {
      _tmpBusinessCardCategory = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBusinessCardCategory)) {
        _tmpBusinessCardCategory = null;
      } else {
        _tmpBusinessCardCategory = cursor.getString(_cursorIndexOfBusinessCardCategory);
      }
    }
    final String _tmpBusinessCardMobile;
    if (_cursorIndexOfBusinessCardMobile == -1) {
      _tmpBusinessCardMobile = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBusinessCardMobile)) {
        _tmpBusinessCardMobile = null;
      } else {
        _tmpBusinessCardMobile = cursor.getString(_cursorIndexOfBusinessCardMobile);
      }
    }
    final String _tmpBusinessCardEmail;
    if (_cursorIndexOfBusinessCardEmail == -1) {
      _tmpBusinessCardEmail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBusinessCardEmail)) {
        _tmpBusinessCardEmail = null;
      } else {
        _tmpBusinessCardEmail = cursor.getString(_cursorIndexOfBusinessCardEmail);
      }
    }
    final String _tmpCustomerName;
    if (_cursorIndexOfCustomerName == -1) {
      _tmpCustomerName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCustomerName)) {
        _tmpCustomerName = null;
      } else {
        _tmpCustomerName = cursor.getString(_cursorIndexOfCustomerName);
      }
    }
    final String _tmpCustomerPhoneNumber;
    if (_cursorIndexOfCustomerPhoneNumber == -1) {
      _tmpCustomerPhoneNumber = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
        _tmpCustomerPhoneNumber = null;
      } else {
        _tmpCustomerPhoneNumber = cursor.getString(_cursorIndexOfCustomerPhoneNumber);
      }
    }
    // Primitive int fields are read without an isNull check, so a NULL in this column is not kept
    // apart from a stored value. Only an absent column is known to give 0.
    final int _tmpCustomerType;
    if (_cursorIndexOfCustomerType == -1) {
      _tmpCustomerType = 0;
    } else {
      _tmpCustomerType = cursor.getInt(_cursorIndexOfCustomerType);
    }
    final String _tmpDetail;
    if (_cursorIndexOfDetail == -1) {
      _tmpDetail = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDetail)) {
        _tmpDetail = null;
      } else {
        _tmpDetail = cursor.getString(_cursorIndexOfDetail);
      }
    }
    final String _tmpPid;
    if (_cursorIndexOfPid == -1) {
      _tmpPid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPid)) {
        _tmpPid = null;
      } else {
        _tmpPid = cursor.getString(_cursorIndexOfPid);
      }
    }
    // When the column is absent the list is null, and the converter is never called. When the
    // column is present but NULL, null is passed to toArrayList and the converter decides the
    // result. So these two cases can differ.
    final ArrayList<String> _tmpAttachAIDs;
    if (_cursorIndexOfAttachAIDs == -1) {
      _tmpAttachAIDs = null;
    } else {
      // Read as nullable text first, so NULL reaches the converter as null and not as an empty
      // string.
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfAttachAIDs)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAttachAIDs);
      }
      _tmpAttachAIDs = __converters.toArrayList(_tmp);
    }
    final String _tmpPaymentType;
    if (_cursorIndexOfPaymentType == -1) {
      _tmpPaymentType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPaymentType)) {
        _tmpPaymentType = null;
      } else {
        _tmpPaymentType = cursor.getString(_cursorIndexOfPaymentType);
      }
    }
    // A missing paymentStatus column gives 0. Code that treats 0 as a real status will treat a
    // partial projection the same way.
    final int _tmpPaymentStatus;
    if (_cursorIndexOfPaymentStatus == -1) {
      _tmpPaymentStatus = 0;
    } else {
      _tmpPaymentStatus = cursor.getInt(_cursorIndexOfPaymentStatus);
    }
    // The timestamp is read into a boxed Long, not a long. That way a NULL column reaches
    // fromTimestamp as null instead of 0, which it could not tell apart from a stored 0.
    final java.util.Date _tmpEntryDate;
    if (_cursorIndexOfEntryDate == -1) {
      _tmpEntryDate = null;
    } else {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfEntryDate)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfEntryDate);
      }
      _tmpEntryDate = __converters.fromTimestamp(_tmp_1);
    }
    // Booleans are stored as integers and any nonzero value counts as true. For example, 1 and 2
    // both give true and only 0 gives false. A missing column reads as false.
    final boolean _tmpIsSMSSent;
    if (_cursorIndexOfIsSMSSent == -1) {
      _tmpIsSMSSent = false;
    } else {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsSMSSent);
      _tmpIsSMSSent = _tmp_2 != 0;
    }
    final java.util.Date _tmpSmsSentAt;
    if (_cursorIndexOfSmsSentAt == -1) {
      _tmpSmsSentAt = null;
    } else {
      final Long _tmp_3;
      if (cursor.isNull(_cursorIndexOfSmsSentAt)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getLong(_cursorIndexOfSmsSentAt);
      }
      _tmpSmsSentAt = __converters.fromTimestamp(_tmp_3);
    }
    // The amount columns are read as double with no isNull check, and a missing column gives 0.0.
    // Callers therefore cannot tell an unselected amount from a stored zero. The same holds for
    // the six amount fields after this one.
    final double _tmpAmountBalGave;
    if (_cursorIndexOfAmountBalGave == -1) {
      _tmpAmountBalGave = 0.0;
    } else {
      _tmpAmountBalGave = cursor.getDouble(_cursorIndexOfAmountBalGave);
    }
    final double _tmpAmountBalGot;
    if (_cursorIndexOfAmountBalGot == -1) {
      _tmpAmountBalGot = 0.0;
    } else {
      _tmpAmountBalGot = cursor.getDouble(_cursorIndexOfAmountBalGot);
    }
    final double _tmpAmountGave;
    if (_cursorIndexOfAmountGave == -1) {
      _tmpAmountGave = 0.0;
    } else {
      _tmpAmountGave = cursor.getDouble(_cursorIndexOfAmountGave);
    }
    final double _tmpAmountGot;
    if (_cursorIndexOfAmountGot == -1) {
      _tmpAmountGot = 0.0;
    } else {
      _tmpAmountGot = cursor.getDouble(_cursorIndexOfAmountGot);
    }
    final double _tmpAmountSumGave;
    if (_cursorIndexOfAmountSumGave == -1) {
      _tmpAmountSumGave = 0.0;
    } else {
      _tmpAmountSumGave = cursor.getDouble(_cursorIndexOfAmountSumGave);
    }
    final double _tmpAmountSumGot;
    if (_cursorIndexOfAmountSumGot == -1) {
      _tmpAmountSumGot = 0.0;
    } else {
      _tmpAmountSumGot = cursor.getDouble(_cursorIndexOfAmountSumGot);
    }
    final double _tmpAmountSumDiff;
    if (_cursorIndexOfAmountSumDiff == -1) {
      _tmpAmountSumDiff = 0.0;
    } else {
      _tmpAmountSumDiff = cursor.getDouble(_cursorIndexOfAmountSumDiff);
    }
    final boolean _tmpIsDeletedOwn;
    if (_cursorIndexOfIsDeletedOwn == -1) {
      _tmpIsDeletedOwn = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfIsDeletedOwn);
      _tmpIsDeletedOwn = _tmp_4 != 0;
    }
    final boolean _tmpChangedByServer;
    if (_cursorIndexOfChangedByServer == -1) {
      _tmpChangedByServer = false;
    } else {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfChangedByServer);
      _tmpChangedByServer = _tmp_5 != 0;
    }
    final boolean _tmpIsOnlinePayment;
    if (_cursorIndexOfIsOnlinePayment == -1) {
      _tmpIsOnlinePayment = false;
    } else {
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfIsOnlinePayment);
      _tmpIsOnlinePayment = _tmp_6 != 0;
    }
    final java.util.Date _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      final Long _tmp_7;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getLong(_cursorIndexOfCreatedAt);
      }
      _tmpCreatedAt = __converters.fromTimestamp(_tmp_7);
    }
    final java.util.Date _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      final Long _tmp_8;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __converters.fromTimestamp(_tmp_8);
    }
    final java.util.Date _tmpDeletedAt;
    if (_cursorIndexOfDeletedAt == -1) {
      _tmpDeletedAt = null;
    } else {
      final Long _tmp_9;
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getLong(_cursorIndexOfDeletedAt);
      }
      _tmpDeletedAt = __converters.fromTimestamp(_tmp_9);
    }
    // isDeleted, isBacked, isModified and needSync default to false when absent. A narrow
    // projection therefore yields an entity that looks not deleted, not backed up, unmodified and
    // not pending sync. Anything that writes such an entity back would store those defaults.
    final boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1) {
      _tmpIsDeleted = false;
    } else {
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmpIsDeleted = _tmp_10 != 0;
    }
    final boolean _tmpIsBacked;
    if (_cursorIndexOfIsBacked == -1) {
      _tmpIsBacked = false;
    } else {
      final int _tmp_11;
      _tmp_11 = cursor.getInt(_cursorIndexOfIsBacked);
      _tmpIsBacked = _tmp_11 != 0;
    }
    final boolean _tmpIsModified;
    if (_cursorIndexOfIsModified == -1) {
      _tmpIsModified = false;
    } else {
      final int _tmp_12;
      _tmp_12 = cursor.getInt(_cursorIndexOfIsModified);
      _tmpIsModified = _tmp_12 != 0;
    }
    // Same handling as attachAIDs: absent gives null, and a present column, NULL or not, goes
    // through toArrayList.
    final ArrayList<String> _tmpDeletedAIDs;
    if (_cursorIndexOfDeletedAIDs == -1) {
      _tmpDeletedAIDs = null;
    } else {
      final String _tmp_13;
      if (cursor.isNull(_cursorIndexOfDeletedAIDs)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(_cursorIndexOfDeletedAIDs);
      }
      _tmpDeletedAIDs = __converters.toArrayList(_tmp_13);
    }
    final boolean _tmpNeedSync;
    if (_cursorIndexOfNeedSync == -1) {
      _tmpNeedSync = false;
    } else {
      final int _tmp_14;
      _tmp_14 = cursor.getInt(_cursorIndexOfNeedSync);
      _tmpNeedSync = _tmp_14 != 0;
    }
    // photos holds serialised text that toPhotoList expands into PhotoModel objects. An absent
    // column gives null without calling the converter.
    final ArrayList<PhotoModel> _tmpPhotos;
    if (_cursorIndexOfPhotos == -1) {
      _tmpPhotos = null;
    } else {
      final String _tmp_15;
      if (cursor.isNull(_cursorIndexOfPhotos)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getString(_cursorIndexOfPhotos);
      }
      _tmpPhotos = __converters.toPhotoList(_tmp_15);
    }
    // Arguments are positional and must follow the EntryEntity constructor's parameter order
    // exactly. Many neighbours share a type, such as the String ids, the double amounts and the
    // boolean flags. If two of them are swapped it still compiles, but values land in the wrong
    // fields. The list must change whenever a column is added or reordered in the entity.
    _result = new com.calnerix.bills.data.room.model.EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
    return _result;
  }
}
