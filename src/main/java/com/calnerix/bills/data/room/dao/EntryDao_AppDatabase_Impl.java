package com.calnerix.bills.data.room.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calnerix.bills.data.room.model.Converters;
import com.calnerix.bills.data.room.model.EntryEntity;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDao_AppDatabase_Impl implements EntryDao {
  // Every adapter and shared statement below is tied to this database instance. Their statements
  // are compiled against its connection.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntryEntity> __insertionAdapterOfEntryEntity;

  private final EntityDeletionOrUpdateAdapter<EntryEntity> __updateAdapterOfEntryEntity;

  // A SharedSQLiteStatement reuses one compiled statement across calls instead of preparing it
  // each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntryById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCumulativeFields;

  // One Converters instance serves both the insert and the update adapter.
  private final Converters __converters = new Converters();

  // The constructor only builds the adapters. No SQL runs until a DAO method is called.
  public EntryDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntryEntity = new EntityInsertionAdapter<EntryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes this an upsert: a row that collides on the primary key or a unique
        // column is deleted and this entity is written in its place. The column list and the 48
        // placeholders are positional, so any column added or moved here must be matched in bind()
        // below.
        return "INSERT OR REPLACE INTO `entry_table` (`eid`,`uid`,`bid`,`cid`,`icid`,`iid`,`invoiceName`,`userPhoneNumber`,`userCountryNameCode`,`userCountryName`,`businessName`,`businessOwner`,`businessCardName`,`businessCardOwner`,`businessCardType`,`businessCardCategory`,`businessCardMobile`,`businessCardEmail`,`customerName`,`customerPhoneNumber`,`customerType`,`detail`,`pid`,`attachAIDs`,`paymentType`,`paymentStatus`,`entryDate`,`isSMSSent`,`smsSentAt`,`amountBalGave`,`amountBalGot`,`amountGave`,`amountGot`,`amountSumGave`,`amountSumGot`,`amountSumDiff`,`isDeletedOwn`,`changedByServer`,`isOnlinePayment`,`createdAt`,`updatedAt`,`deletedAt`,`isDeleted`,`isBacked`,`isModified`,`deletedAIDs`,`needSync`,`photos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final EntryEntity entity) {
        // Indexes are 1-based and must follow the column order in createQuery(). A null String
        // getter becomes SQL NULL rather than an empty string.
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
        if (entity.getBid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBid());
        }
        if (entity.getCid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCid());
        }
        if (entity.getIcid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcid());
        }
        if (entity.getIid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIid());
        }
        if (entity.getInvoiceName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInvoiceName());
        }
        if (entity.getUserPhoneNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserPhoneNumber());
        }
        if (entity.getUserCountryNameCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserCountryNameCode());
        }
        if (entity.getUserCountryName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserCountryName());
        }
        if (entity.getBusinessName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBusinessName());
        }
        if (entity.getBusinessOwner() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBusinessOwner());
        }
        if (entity.getBusinessCardName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBusinessCardName());
        }
        if (entity.getBusinessCardOwner() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBusinessCardOwner());
        }
        if (entity.getBusinessCardType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getBusinessCardType());
        }
        if (entity.getBusinessCardCategory() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getBusinessCardCategory());
        }
        if (entity.getBusinessCardMobile() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBusinessCardMobile());
        }
        if (entity.getBusinessCardEmail() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBusinessCardEmail());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCustomerName());
        }
        if (entity.getCustomerPhoneNumber() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCustomerPhoneNumber());
        }
        // customerType is bound with no null check, so its getter never yields null here. The same
        // holds for paymentStatus at index 26.
        statement.bindLong(21, entity.getCustomerType());
        if (entity.getDetail() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDetail());
        }
        if (entity.getPid() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getPid());
        }
        // The list goes through Converters to a single String column. If the converter returns
        // null, the column is stored as NULL. deletedAIDs and photos follow the same pattern at 46
        // and 48.
        final String _tmp = __converters.fromArrayList(entity.getAttachAIDs());
        if (_tmp == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp);
        }
        if (entity.getPaymentType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getPaymentType());
        }
        statement.bindLong(26, entity.getPaymentStatus());
        // Dates are stored as the Long returned by dateToTimestamp. A null result is stored as
        // NULL, not 0, so a missing date stays distinguishable from the epoch.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getEntryDate());
        if (_tmp_1 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_1);
        }
        // Booleans are stored as INTEGER 1 or 0, so a true flag reads back as 1.
        statement.bindLong(28, entity.isSMSSent() ? 1L : 0L);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getSmsSentAt());
        if (_tmp_2 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_2);
        }
        // Amounts are stored as REAL through bindDouble. Sums such as amountSumDiff are written
        // exactly as given and are not recomputed by this statement.
        statement.bindDouble(30, entity.getAmountBalGave());
        statement.bindDouble(31, entity.getAmountBalGot());
        statement.bindDouble(32, entity.getAmountGave());
        statement.bindDouble(33, entity.getAmountGot());
        statement.bindDouble(34, entity.getAmountSumGave());
        statement.bindDouble(35, entity.getAmountSumGot());
        statement.bindDouble(36, entity.getAmountSumDiff());
        statement.bindLong(37, entity.isDeletedOwn() ? 1L : 0L);
        statement.bindLong(38, entity.getChangedByServer() ? 1L : 0L);
        statement.bindLong(39, entity.isOnlinePayment() ? 1L : 0L);
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_4);
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_5 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_5);
        }
        statement.bindLong(43, entity.isDeleted() ? 1L : 0L);
        statement.bindLong(44, entity.isBacked() ? 1L : 0L);
        statement.bindLong(45, entity.isModified() ? 1L : 0L);
        final String _tmp_6 = __converters.fromArrayList(entity.getDeletedAIDs());
        if (_tmp_6 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_6);
        }
        statement.bindLong(47, entity.getNeedSync() ? 1L : 0L);
        final String _tmp_7 = __converters.fromPhotoList(entity.getPhotos());
        if (_tmp_7 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_7);
        }
      }
    };
    this.__updateAdapterOfEntryEntity = new EntityDeletionOrUpdateAdapter<EntryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE also applies when the new values clash with another row's unique key: that
        // other row is deleted rather than the update failing. Placeholders 1 to 48 follow the SET
        // list and 49 is the WHERE key.
        return "UPDATE OR REPLACE `entry_table` SET `eid` = ?,`uid` = ?,`bid` = ?,`cid` = ?,`icid` = ?,`iid` = ?,`invoiceName` = ?,`userPhoneNumber` = ?,`userCountryNameCode` = ?,`userCountryName` = ?,`businessName` = ?,`businessOwner` = ?,`businessCardName` = ?,`businessCardOwner` = ?,`businessCardType` = ?,`businessCardCategory` = ?,`businessCardMobile` = ?,`businessCardEmail` = ?,`customerName` = ?,`customerPhoneNumber` = ?,`customerType` = ?,`detail` = ?,`pid` = ?,`attachAIDs` = ?,`paymentType` = ?,`paymentStatus` = ?,`entryDate` = ?,`isSMSSent` = ?,`smsSentAt` = ?,`amountBalGave` = ?,`amountBalGot` = ?,`amountGave` = ?,`amountGot` = ?,`amountSumGave` = ?,`amountSumGot` = ?,`amountSumDiff` = ?,`isDeletedOwn` = ?,`changedByServer` = ?,`isOnlinePayment` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`isDeleted` = ?,`isBacked` = ?,`isModified` = ?,`deletedAIDs` = ?,`needSync` = ?,`photos` = ? WHERE `eid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final EntryEntity entity) {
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
        if (entity.getBid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBid());
        }
        if (entity.getCid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCid());
        }
        if (entity.getIcid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcid());
        }
        if (entity.getIid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getIid());
        }
        if (entity.getInvoiceName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getInvoiceName());
        }
        if (entity.getUserPhoneNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserPhoneNumber());
        }
        if (entity.getUserCountryNameCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getUserCountryNameCode());
        }
        if (entity.getUserCountryName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserCountryName());
        }
        if (entity.getBusinessName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBusinessName());
        }
        if (entity.getBusinessOwner() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBusinessOwner());
        }
        if (entity.getBusinessCardName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBusinessCardName());
        }
        if (entity.getBusinessCardOwner() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBusinessCardOwner());
        }
        if (entity.getBusinessCardType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getBusinessCardType());
        }
        if (entity.getBusinessCardCategory() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getBusinessCardCategory());
        }
        if (entity.getBusinessCardMobile() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBusinessCardMobile());
        }
        if (entity.getBusinessCardEmail() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBusinessCardEmail());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCustomerName());
        }
        if (entity.getCustomerPhoneNumber() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCustomerPhoneNumber());
        }
        statement.bindLong(21, entity.getCustomerType());
        if (entity.getDetail() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDetail());
        }
        if (entity.getPid() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getPid());
        }
        final String _tmp = __converters.fromArrayList(entity.getAttachAIDs());
        if (_tmp == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp);
        }
        if (entity.getPaymentType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getPaymentType());
        }
        statement.bindLong(26, entity.getPaymentStatus());
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getEntryDate());
        if (_tmp_1 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_1);
        }
        statement.bindLong(28, entity.isSMSSent() ? 1L : 0L);
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getSmsSentAt());
        if (_tmp_2 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_2);
        }
        statement.bindDouble(30, entity.getAmountBalGave());
        statement.bindDouble(31, entity.getAmountBalGot());
        statement.bindDouble(32, entity.getAmountGave());
        statement.bindDouble(33, entity.getAmountGot());
        statement.bindDouble(34, entity.getAmountSumGave());
        statement.bindDouble(35, entity.getAmountSumGot());
        statement.bindDouble(36, entity.getAmountSumDiff());
        statement.bindLong(37, entity.isDeletedOwn() ? 1L : 0L);
        statement.bindLong(38, entity.getChangedByServer() ? 1L : 0L);
        statement.bindLong(39, entity.isOnlinePayment() ? 1L : 0L);
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_3 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_3);
        }
        final Long _tmp_4 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_4 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_4);
        }
        final Long _tmp_5 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_5 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_5);
        }
        statement.bindLong(43, entity.isDeleted() ? 1L : 0L);
        statement.bindLong(44, entity.isBacked() ? 1L : 0L);
        statement.bindLong(45, entity.isModified() ? 1L : 0L);
        final String _tmp_6 = __converters.fromArrayList(entity.getDeletedAIDs());
        if (_tmp_6 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_6);
        }
        statement.bindLong(47, entity.getNeedSync() ? 1L : 0L);
        final String _tmp_7 = __converters.fromPhotoList(entity.getPhotos());
        if (_tmp_7 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_7);
        }
        // Index 49 feeds WHERE `eid` = ?. Since `eid` is also rewritten at index 1 with the same
        // value, the key never changes. An entity whose eid is null binds NULL here, which matches
        // no row, so nothing is updated.
        if (entity.getEid() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getEid());
        }
      }
    };
    this.__preparedStmtOfDeleteEntryById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes at most the rows whose eid equals the bound value. An unmatched eid deletes
        // nothing and raises no error.
        final String _query = "DELETE FROM entry_table WHERE eid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCumulativeFields = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is amountSumDiff, amountSumGave, amountSumGot, then eid. This differs
        // from the column order in entry_table, so callers must bind in this order. If no row has
        // that eid, nothing changes.
        final String _query = "\n"
                + "    UPDATE entry_table SET \n"
                + "        amountSumDiff = ?,\n"
                + "        amountSumGave = ?,\n"
                + "        amountSumGot = ?\n"
                + "    WHERE eid = ?\n"
                + "";
        return _query;
      }
    };
  }

  // As a suspend function this returns either Unit or the coroutine suspension marker. The caller
  // resumes through the continuation.
  @Override
  public Object insert(final EntryEntity entry, final Continuation<? super Unit> continuation) {
    // The `true` flag runs the callable on Room's transaction executor, so this write does not run
    // on the calling thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the write commit only if setTransactionSuccessful is
        // reached.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntryEntity.insert(entry);
          // If insert throws, this line is skipped, and endTransaction in the finally block rolls
          // the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction must run on every path. Without it the database would stay inside an
          // open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // All entries are written inside one transaction, so either every row is stored or none is. An
  // empty list writes nothing and still commits.
  @Override
  public Object insertAll(final List<EntryEntity> entries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entry goes through the same OR REPLACE statement. If two entries share a key, the
          // later one in the list is the one that remains.
          __insertionAdapterOfEntryEntity.insert(entries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

}
