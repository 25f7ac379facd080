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
 * Maps entry_table rows to EntryEntity objects. The column-to-field mapping is by name for reading
 * and by position for construction.
 */
public final class EntryDao_EntryDatabase_Impl implements EntryDao {
    /**
     * A single converter instance is shared by every row of every emission of this flow.
     */
    private final Converters __converters = new Converters();
    private final RoomDatabase __db;

    /**
     * Returns a live list of one business's non-deleted entries for one customer type. Date and
     * payment filters are optional, and it emits again whenever entry_table changes.
     */
    @Override
    public Flow<List<EntryEntity>> getBusinessReport(final String bid, final int customerType, final Long fromDate, final Long toDate, final String paymentType) {
        // Every optional filter appears as "? IS NULL OR column test ?", so a null argument
        // switches that filter off. For example, fromDate null and toDate 1000 keeps only rows
        // with entryDate <= 1000. Soft-deleted rows (isDeleted nonzero) are always excluded, and
        // rows come newest entryDate first.
        final String _sql = "SELECT * FROM entry_table WHERE bid = ? AND customerType = ? AND isDeleted = 0 AND (? IS NULL OR entryDate >= ?) AND (? IS NULL OR entryDate <= ?) AND (? IS NULL OR paymentType = ?) ORDER BY entryDate DESC";
        // The count 8 must equal the number of "?" in the SQL. Adding a filter means adding two
        // placeholders, raising this count and shifting every later index.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        int _argIndex = 1;
        // bid has no IS NULL guard in the SQL, so a null bid turns into "bid = NULL". That is
        // never true in SQL, so the flow emits only empty lists.
        if (bid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bid);
        }
        _argIndex = 2;
        // customerType is a primitive and can never be null, so it is bound directly with no null
        // branch.
        _statement.bindLong(_argIndex, customerType);
        _argIndex = 3;
        if (fromDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, fromDate);
        }
        _argIndex = 4;
        // Placeholder 4 must carry the same value as placeholder 3: one feeds the IS NULL test and
        // the other the comparison. If only one is changed, a half-enabled filter results, such as
        // IS NULL false but comparing against NULL, which matches nothing.
        if (fromDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, fromDate);
        }
        _argIndex = 5;
        if (toDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, toDate);
        }
        _argIndex = 6;
        // Same pairing rule as fromDate: placeholders 5 and 6 both hold toDate and must stay
        // identical.
        if (toDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, toDate);
        }
        _argIndex = 7;
        if (paymentType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, paymentType);
        }
        _argIndex = 8;
        // Placeholders 7 and 8 both hold paymentType. When it is null the payment filter is
        // skipped entirely, not matched against NULL.
        if (paymentType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, paymentType);
        }
        // The flow reruns call() with the same bound statement each time entry_table is
        // invalidated. The arguments are therefore fixed for the flow's lifetime; new filter
        // values require a new call to this method.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"entry_table"}, new Callable<List<EntryEntity>>() {
            @Override
            public List<EntryEntity> call() throws Exception {
                // The false argument means the cursor is used as returned by the query rather than
                // copied first. The null argument means no cancellation signal, so a running query
                // is not interrupted here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, instead of
                    // once per row. Any column missing from the SELECT * result throws here, so
                    // every column listed must still exist in entry_table.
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
                    // The list is sized from the row count up front. An empty result gives an
                    // empty list, never null.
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
                        // customerType is a primitive int, so it is read directly without an
                        // isNull check, unlike the nullable String columns around it.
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
                        // The attachment id list is stored as one text column and rebuilt by the
                        // converter. A NULL column reaches the converter as null, and whatever it
                        // returns for null becomes the field value.
                        final ArrayList<String> _tmpAttachAIDs_1 = __converters.toArrayList(_tmpAttachAIDs);
                        final String _tmpPaymentType;
                        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                            _tmpPaymentType = null;
                        } else {
                            _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
                        }
                        final int _tmpPaymentStatus;
                        _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
                        // Dates are stored as integer timestamps. A NULL column is passed through
                        // as a null Long rather than 0, and fromTimestamp decides the resulting
                        // Date.
                        final Date _tmpEntryDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfEntryDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfEntryDate);
                        }
                        _tmpEntryDate = __converters.fromTimestamp(_tmp);
                        // Booleans are stored as integers, and any nonzero value reads as true.
                        // For example, 0 gives false, while 1 or 2 both give true.
                        final boolean _tmpIsSMSSent;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSMSSent);
                        _tmpIsSMSSent = _tmp_1 != 0;
                        final Date _tmpSmsSentAt;
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSmsSentAt)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfSmsSentAt);
                        }
                        _tmpSmsSentAt = __converters.fromTimestamp(_tmp_2);
                        // All amount columns are primitive doubles and are read without null
                        // checks. Only the columns mapped to object types get the isNull branch.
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
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeletedOwn);
                        _tmpIsDeletedOwn = _tmp_3 != 0;
                        final boolean _tmpChangedByServer;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfChangedByServer);
                        _tmpChangedByServer = _tmp_4 != 0;
                        final boolean _tmpIsOnlinePayment;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsOnlinePayment);
                        _tmpIsOnlinePayment = _tmp_5 != 0;
                        final Date _tmpCreatedAt;
                        final Long _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = __converters.fromTimestamp(_tmp_6);
                        final Date _tmpUpdatedAt;
                        final Long _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        _tmpUpdatedAt = __converters.fromTimestamp(_tmp_7);
                        final Date _tmpDeletedAt;
                        final Long _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getLong(_cursorIndexOfDeletedAt);
                        }
                        _tmpDeletedAt = __converters.fromTimestamp(_tmp_8);
                        final boolean _tmpIsDeleted;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_9 != 0;
                        final boolean _tmpIsBacked;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsBacked);
                        _tmpIsBacked = _tmp_10 != 0;
                        final boolean _tmpIsModified;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsModified);
                        _tmpIsModified = _tmp_11 != 0;
                        final String _tmpDeletedAIDs;
                        if (_cursor.isNull(_cursorIndexOfDeletedAIDs)) {
                            _tmpDeletedAIDs = null;
                        } else {
                            _tmpDeletedAIDs = _cursor.getString(_cursorIndexOfDeletedAIDs);
                        }
                        final ArrayList<String> _tmpDeletedAIDs_1 = __converters.toArrayList(_tmpDeletedAIDs);
                        final boolean _tmpNeedSync;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfNeedSync);
                        _tmpNeedSync = _tmp_12 != 0;
                        final String _tmpPhotos;
                        if (_cursor.isNull(_cursorIndexOfPhotos)) {
                            _tmpPhotos = null;
                        } else {
                            _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
                        }
                        // The photo list comes from a single text column through the same
                        // converter instance. A NULL column is handed over as null.
                        final ArrayList<PhotoModel> _tmpPhotos_1 = __converters.toPhotoList(_tmpPhotos);
                        // Arguments are positional and must follow EntryEntity's constructor order
                        // exactly. Swapping two values of the same type, such as two Strings or
                        // two doubles, still compiles but puts data in the wrong fields.
                        _item = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs_1,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs_1,_tmpNeedSync,_tmpPhotos_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if a converter or constructor
                    // throws partway through the rows.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is returned only when this callable is finalized, not after
                // each query, because every re-emission of the flow reuses it.
                _statement.release();
            }
        });
    }
}
