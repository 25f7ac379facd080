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

/**
 * Room implementation of {@link EntryDao}. The constructor sets up the insert, update and
 * shared statement helpers; inserts run inside a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class EntryDao_EntryDatabase_Impl implements EntryDao {
  private final RoomDatabase __db;

  // One compiled INSERT statement is reused for every insert call. It is bound per entity, so the
  // bind order must match the column list in createQuery.
  private final EntityInsertionAdapter<EntryEntity> __insertionAdapterOfEntryEntity;

  // A single Converters instance is shared by the insert and update adapters. Both therefore
  // serialise lists, photos and dates in the same way.
  private final Converters __converters = new Converters();

  // This adapter writes all 48 columns. A partial entity overwrites the stored values with
  // whatever it carries, nulls included.
  private final EntityDeletionOrUpdateAdapter<EntryEntity> __updateAdapterOfEntryEntity;

  // The shared statement is compiled once and then reused. With a null eid, `eid = NULL` matches
  // nothing and no row is deleted.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntryById;

  // This statement touches only the three running-sum columns of one row found by eid. Every other
  // column is left as it is.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCumulativeFields;

  public EntryDao_EntryDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntryEntity = new EntityInsertionAdapter<EntryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a clash with an existing row's primary key or unique column, SQLite deletes that row
        // and inserts this one, so every column is rewritten and any column left null here is
        // stored as null. Insert never fails on a duplicate key.
        return "INSERT OR REPLACE INTO `entry_table` (`eid`,`uid`,`bid`,`cid`,`icid`,`iid`,`invoiceName`,`userPhoneNumber`,`userCountryNameCode`,`userCountryName`,`businessName`,`businessOwner`,`businessCardName`,`businessCardOwner`,`businessCardType`,`businessCardCategory`,`businessCardMobile`,`businessCardEmail`,`customerName`,`customerPhoneNumber`,`customerType`,`detail`,`pid`,`attachAIDs`,`paymentType`,`paymentStatus`,`entryDate`,`isSMSSent`,`smsSentAt`,`amountBalGave`,`amountBalGot`,`amountGave`,`amountGot`,`amountSumGave`,`amountSumGot`,`amountSumDiff`,`isDeletedOwn`,`changedByServer`,`isOnlinePayment`,`createdAt`,`updatedAt`,`deletedAt`,`isDeleted`,`isBacked`,`isModified`,`deletedAIDs`,`needSync`,`photos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntryEntity entity) {
        // Each index is the 1-based position of that column's `?` in the INSERT above. Reordering
        // the column list without renumbering these binds writes values into the wrong columns.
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
        // customerType and paymentStatus are bound without a null check, as getters returning
        // primitives. They can never be stored as SQL NULL.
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
        // The list goes through Converters to a single TEXT value. When the converter returns
        // null, the column is set to NULL rather than an empty string.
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
        // A Date goes through Converters as a Long. A null result stores NULL, so reads must allow
        // null for entryDate, smsSentAt, createdAt, updatedAt and deletedAt.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getEntryDate());
        if (_tmp_1 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_1);
        }
        // Booleans are stored as INTEGER 1 or 0, because SQLite has no boolean type. Queries on
        // these flags must compare with 1 or 0.
        final int _tmp_2 = entity.isSMSSent() ? 1 : 0;
        statement.bindLong(28, _tmp_2);
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getSmsSentAt());
        if (_tmp_3 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_3);
        }
        // The amounts are bound as REAL doubles with no rounding. A value such as 0.1 + 0.2 is
        // stored exactly as the double computes it, 0.30000000000000004.
        statement.bindDouble(30, entity.getAmountBalGave());
        statement.bindDouble(31, entity.getAmountBalGot());
        statement.bindDouble(32, entity.getAmountGave());
        statement.bindDouble(33, entity.getAmountGot());
        statement.bindDouble(34, entity.getAmountSumGave());
        statement.bindDouble(35, entity.getAmountSumGot());
        statement.bindDouble(36, entity.getAmountSumDiff());
        final int _tmp_4 = entity.isDeletedOwn() ? 1 : 0;
        statement.bindLong(37, _tmp_4);
        final int _tmp_5 = entity.getChangedByServer() ? 1 : 0;
        statement.bindLong(38, _tmp_5);
        final int _tmp_6 = entity.isOnlinePayment() ? 1 : 0;
        statement.bindLong(39, _tmp_6);
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_7);
        }
        final Long _tmp_8 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_8 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_8);
        }
        final Long _tmp_9 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_9 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_9);
        }
        final int _tmp_10 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(43, _tmp_10);
        final int _tmp_11 = entity.isBacked() ? 1 : 0;
        statement.bindLong(44, _tmp_11);
        final int _tmp_12 = entity.isModified() ? 1 : 0;
        statement.bindLong(45, _tmp_12);
        final String _tmp_13 = __converters.fromArrayList(entity.getDeletedAIDs());
        if (_tmp_13 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_13);
        }
        final int _tmp_14 = entity.getNeedSync() ? 1 : 0;
        statement.bindLong(47, _tmp_14);
        final String _tmp_15 = __converters.fromPhotoList(entity.getPhotos());
        if (_tmp_15 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_15);
        }
      }
    };
    this.__updateAdapterOfEntryEntity = new EntityDeletionOrUpdateAdapter<EntryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR REPLACE matches the old row by the 49th placeholder, the entity's own eid. If
        // the new values clash with a unique column of a different row, SQLite deletes that other
        // row rather than failing.
        return "UPDATE OR REPLACE `entry_table` SET `eid` = ?,`uid` = ?,`bid` = ?,`cid` = ?,`icid` = ?,`iid` = ?,`invoiceName` = ?,`userPhoneNumber` = ?,`userCountryNameCode` = ?,`userCountryName` = ?,`businessName` = ?,`businessOwner` = ?,`businessCardName` = ?,`businessCardOwner` = ?,`businessCardType` = ?,`businessCardCategory` = ?,`businessCardMobile` = ?,`businessCardEmail` = ?,`customerName` = ?,`customerPhoneNumber` = ?,`customerType` = ?,`detail` = ?,`pid` = ?,`attachAIDs` = ?,`paymentType` = ?,`paymentStatus` = ?,`entryDate` = ?,`isSMSSent` = ?,`smsSentAt` = ?,`amountBalGave` = ?,`amountBalGot` = ?,`amountGave` = ?,`amountGot` = ?,`amountSumGave` = ?,`amountSumGot` = ?,`amountSumDiff` = ?,`isDeletedOwn` = ?,`changedByServer` = ?,`isOnlinePayment` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`isDeleted` = ?,`isBacked` = ?,`isModified` = ?,`deletedAIDs` = ?,`needSync` = ?,`photos` = ? WHERE `eid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntryEntity entity) {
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
        final int _tmp_2 = entity.isSMSSent() ? 1 : 0;
        statement.bindLong(28, _tmp_2);
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getSmsSentAt());
        if (_tmp_3 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_3);
        }
        statement.bindDouble(30, entity.getAmountBalGave());
        statement.bindDouble(31, entity.getAmountBalGot());
        statement.bindDouble(32, entity.getAmountGave());
        statement.bindDouble(33, entity.getAmountGot());
        statement.bindDouble(34, entity.getAmountSumGave());
        statement.bindDouble(35, entity.getAmountSumGot());
        statement.bindDouble(36, entity.getAmountSumDiff());
        final int _tmp_4 = entity.isDeletedOwn() ? 1 : 0;
        statement.bindLong(37, _tmp_4);
        final int _tmp_5 = entity.getChangedByServer() ? 1 : 0;
        statement.bindLong(38, _tmp_5);
        final int _tmp_6 = entity.isOnlinePayment() ? 1 : 0;
        statement.bindLong(39, _tmp_6);
        final Long _tmp_7 = __converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_7 == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, _tmp_7);
        }
        final Long _tmp_8 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_8 == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmp_8);
        }
        final Long _tmp_9 = __converters.dateToTimestamp(entity.getDeletedAt());
        if (_tmp_9 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_9);
        }
        final int _tmp_10 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(43, _tmp_10);
        final int _tmp_11 = entity.isBacked() ? 1 : 0;
        statement.bindLong(44, _tmp_11);
        final int _tmp_12 = entity.isModified() ? 1 : 0;
        statement.bindLong(45, _tmp_12);
        final String _tmp_13 = __converters.fromArrayList(entity.getDeletedAIDs());
        if (_tmp_13 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_13);
        }
        final int _tmp_14 = entity.getNeedSync() ? 1 : 0;
        statement.bindLong(47, _tmp_14);
        final String _tmp_15 = __converters.fromPhotoList(entity.getPhotos());
        if (_tmp_15 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_15);
        }
        // The eid is bound twice: at 1 as the value to write and at 49 to find the row. With a
        // null eid, the `eid = NULL` test is never true, so no row changes.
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
        // Deletes at most one row when eid is the key used by the update adapter's WHERE clause.
        final String _query = "DELETE FROM entry_table WHERE eid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCumulativeFields = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholders run diff, gave, got, eid, which is not the table's column order.
        // Callers must bind 1 to amountSumDiff and 4 to the eid.
        final String _query = "\n"
                + "    UPDATE entry_table SET \n"
                + "        amountSumDiff = ?,\n"
                + "        amountSumGave = ?,\n"
                + "        amountSumGot = ?\n"
                + "    WHERE eid = ?\n";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final EntryEntity entry, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the Callable on its transaction executor, off the caller's
    // thread. The coroutine suspends until the write ends or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction wraps the single insert so it commits as one unit and table
        // observers are told once.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntryEntity.insert(entry);
          // Marking success must be the last step in the try block. Any exception before it leaves
          // the transaction unmarked, and endTransaction then rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and failure alike, so the transaction is always closed. Without the
          // success mark, the insert is undone and the exception reaches the caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<EntryEntity> entries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes into one transaction. If one row fails, every row from this call
          // is rolled back. An empty list runs no statement and commits nothing. Duplicates of the
          // same eid within the list are replaced in turn, so the last one wins.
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
