package com.calnerix.bills.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calnerix.bills.data.model.PhotoModel;
import com.calnerix.bills.data.room.model.AmountSummary;
import com.calnerix.bills.data.room.model.Converters;
import com.calnerix.bills.data.room.model.EntryEntity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of {@link EntryDao}. The constructor sets up the insert, update and
 * shared statement helpers; inserts run inside a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class EntryDao_EntryDatabase_Impl implements EntryDao {
  // The database that every adapter, shared statement and query in this class runs against. The
  // adapters built in the constructor are created with this same instance, and the Flow readers
  // hand it to CoroutinesRoom so that writes to entry_table made through any DAO on this database
  // trigger their re-runs.
  private final RoomDatabase __db;

  // Writes whole EntryEntity rows with INSERT OR REPLACE. One adapter serves both insert and
  // insertAll; its bind method below decides which entity getter feeds each of the 48
  // placeholders, so it and the column list in its SQL must change together.
  private final EntityInsertionAdapter<EntryEntity> __insertionAdapterOfEntryEntity;

  // A single Converters object shared by every binder and reader in this class. It turns the
  // attachment id list, the deleted id list, the photo list and the four Date fields into storable
  // values and back, so a change to one of its methods changes both what new rows hold and how
  // existing rows are read.
  private final Converters __converters = new Converters();

  // Rewrites all 48 columns of the row whose eid equals the entity's eid. Used by update for one
  // entity and by updateEntries for a list; rows whose eid is not found are left untouched and no
  // row is added.
  private final EntityDeletionOrUpdateAdapter<EntryEntity> __updateAdapterOfEntryEntity;

  // Reusable DELETE keyed on eid. deleteEntryById acquires it, binds the eid, runs it and releases
  // it, and releasing is what lets the next call reuse the already compiled statement instead of
  // preparing a new one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntryById;

  // Reusable UPDATE that touches only amountSumDiff, amountSumGave and amountSumGot on one row,
  // leaving every other column, including isModified and needSync, as it was.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCumulativeFields;

  // Builds the four write helpers once per DAO instance. None of them runs SQL here; each supplies
  // its SQL text through createQuery, which Room asks for when the statement is first needed.
  public EntryDao_EntryDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter: createQuery gives the SQL and bind copies one entity into the
    // compiled statement. insert(entity) and insert(list) on this adapter both bind and execute
    // through these two methods.
    this.__insertionAdapterOfEntryEntity = new EntityInsertionAdapter<EntryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means that when a new row clashes with an existing row on a primary or
        // unique key, SQLite deletes the existing row and inserts this one, so an insert never
        // fails on such a clash and the old values are lost in full rather than merged. The order
        // of names in the column list is the order of bind indexes 1 to 48 below.
        return "INSERT OR REPLACE INTO `entry_table` (`eid`,`uid`,`bid`,`cid`,`icid`,`iid`,`invoiceName`,`userPhoneNumber`,`userCountryNameCode`,`userCountryName`,`businessName`,`businessOwner`,`businessCardName`,`businessCardOwner`,`businessCardType`,`businessCardCategory`,`businessCardMobile`,`businessCardEmail`,`customerName`,`customerPhoneNumber`,`customerType`,`detail`,`pid`,`attachAIDs`,`paymentType`,`paymentStatus`,`entryDate`,`isSMSSent`,`smsSentAt`,`amountBalGave`,`amountBalGot`,`amountGave`,`amountGot`,`amountSumGave`,`amountSumGot`,`amountSumDiff`,`isDeletedOwn`,`changedByServer`,`isOnlinePayment`,`createdAt`,`updatedAt`,`deletedAt`,`isDeleted`,`isBacked`,`isModified`,`deletedAIDs`,`needSync`,`photos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions follow the column list above: eid is 1, cid 4, customerType 21, attachAIDs 24,
      // paymentStatus 26, entryDate 27, the seven amounts 30 to 36, isDeleted 43, needSync 47 and
      // photos 48. Nullable strings bind SQL NULL when absent, primitive fields bind directly, and
      // list, photo and date fields are passed through the shared converters first.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntryEntity entity) {
        // Each nullable String is checked for null first and bound with bindNull, so a missing
        // value is stored as SQL NULL rather than as text; bindString itself is only reached with
        // a non-null value.
        if (entity.getEid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEid());
        }
        // uid is bound with the same null check; the seventeen text columns from uid to
        // customerPhoneNumber and detail and pid all follow this pattern at their own index.
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        // bid at index 3 is the column getBusinessReport filters on with bid = ?; a NULL stored
        // here means the row never appears in any business report, since NULL = ? is never true.
        if (entity.getBid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBid());
        }
        // cid at index 4 is the key most readers in this class filter on; a row written with a
        // NULL cid is invisible to every cid-based query below.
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
        // customerType is a primitive int, so it has no null branch and is widened to long for
        // bindLong; getBusinessReport matches it exactly.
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
        // The attachment id list is turned into a single string by the converter; when the
        // converter returns null the column is stored as NULL, and the readers pass that NULL back
        // to toArrayList.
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
        // paymentStatus, like customerType, is an int written with bindLong and read back with
        // getInt, with no null branch in either direction.
        statement.bindLong(26, entity.getPaymentStatus());
        // Dates are stored as the Long that dateToTimestamp returns. A null result leaves
        // entryDate NULL, and such a row sorts ahead of all dated rows in ascending date queries,
        // behind them in descending ones, and fails every entryDate comparison such as entryDate <
        // ? or entryDate >= ?.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getEntryDate());
        if (_tmp_1 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_1);
        }
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers treat any nonzero stored value as true.
        final int _tmp_2 = entity.isSMSSent() ? 1 : 0;
        statement.bindLong(28, _tmp_2);
        // smsSentAt uses the same date conversion as entryDate and may be NULL independently of
        // the isSMSSent flag bound just above.
        final Long _tmp_3 = __converters.dateToTimestamp(entity.getSmsSentAt());
        if (_tmp_3 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_3);
        }
        // The seven amount fields are doubles bound with bindDouble at indexes 30 to 36 with no
        // null branch. The SUM queries below add amountGave and amountGot across rows; the three
        // amountSum columns are per-row values that updateCumulativeFields can also overwrite on
        // their own.
        statement.bindDouble(30, entity.getAmountBalGave());
        statement.bindDouble(31, entity.getAmountBalGot());
        statement.bindDouble(32, entity.getAmountGave());
        statement.bindDouble(33, entity.getAmountGot());
        statement.bindDouble(34, entity.getAmountSumGave());
        statement.bindDouble(35, entity.getAmountSumGot());
        statement.bindDouble(36, entity.getAmountSumDiff());
        // isDeletedOwn, changedByServer and isOnlinePayment are stored as 1 or 0 at indexes 37, 38
        // and 39.
        final int _tmp_4 = entity.isDeletedOwn() ? 1 : 0;
        statement.bindLong(37, _tmp_4);
        final int _tmp_5 = entity.getChangedByServer() ? 1 : 0;
        statement.bindLong(38, _tmp_5);
        final int _tmp_6 = entity.isOnlinePayment() ? 1 : 0;
        statement.bindLong(39, _tmp_6);
        // createdAt, updatedAt and deletedAt at indexes 40 to 42 use the same date conversion as
        // entryDate, and each may be NULL independently of the others and of the isDeleted flag.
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
        // isDeleted at index 43 is the flag most list and sum queries below exclude with isDeleted
        // = 0. Storing true keeps the row in the table but hides it from those reads;
        // getEntryById, getEntryNowById and getUnsyncedEntries do not test it and still return the
        // row.
        final int _tmp_10 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(43, _tmp_10);
        final int _tmp_11 = entity.isBacked() ? 1 : 0;
        statement.bindLong(44, _tmp_11);
        final int _tmp_12 = entity.isModified() ? 1 : 0;
        statement.bindLong(45, _tmp_12);
        // The deleted id list uses the same string converter as attachAIDs and is stored as NULL
        // when the converter returns null.
        final String _tmp_13 = __converters.fromArrayList(entity.getDeletedAIDs());
        if (_tmp_13 == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, _tmp_13);
        }
        // needSync at index 47 is what getUnsyncedEntries selects with needSync = 1, so storing
        // true here puts the row into that method's result for its cid.
        final int _tmp_14 = entity.getNeedSync() ? 1 : 0;
        statement.bindLong(47, _tmp_14);
        // The photo list goes through its own converter method and is bound as text, or NULL when
        // the converter returns null. This is index 48, the last of the 48 placeholders in the
        // VALUES list.
        final String _tmp_15 = __converters.fromPhotoList(entity.getPhotos());
        if (_tmp_15 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_15);
        }
      }
    };
    // Update adapter: its bind writes the same 48 values in the same order as the insertion
    // adapter, then binds eid a second time at index 49 for the WHERE clause.
    this.__updateAdapterOfEntryEntity = new EntityDeletionOrUpdateAdapter<EntryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR REPLACE sets every column, eid included, on the row whose eid equals the
        // entity's eid. An entity whose eid matches no row changes nothing and raises no error. If
        // the new values clash with a different row on a unique key, SQLite deletes that other row
        // so the update can go through.
        return "UPDATE OR REPLACE `entry_table` SET `eid` = ?,`uid` = ?,`bid` = ?,`cid` = ?,`icid` = ?,`iid` = ?,`invoiceName` = ?,`userPhoneNumber` = ?,`userCountryNameCode` = ?,`userCountryName` = ?,`businessName` = ?,`businessOwner` = ?,`businessCardName` = ?,`businessCardOwner` = ?,`businessCardType` = ?,`businessCardCategory` = ?,`businessCardMobile` = ?,`businessCardEmail` = ?,`customerName` = ?,`customerPhoneNumber` = ?,`customerType` = ?,`detail` = ?,`pid` = ?,`attachAIDs` = ?,`paymentType` = ?,`paymentStatus` = ?,`entryDate` = ?,`isSMSSent` = ?,`smsSentAt` = ?,`amountBalGave` = ?,`amountBalGot` = ?,`amountGave` = ?,`amountGot` = ?,`amountSumGave` = ?,`amountSumGot` = ?,`amountSumDiff` = ?,`isDeletedOwn` = ?,`changedByServer` = ?,`isOnlinePayment` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`isDeleted` = ?,`isBacked` = ?,`isModified` = ?,`deletedAIDs` = ?,`needSync` = ?,`photos` = ? WHERE `eid` = ?";
      }

      // Indexes 1 to 48 must stay identical to the insertion adapter's bind; a column added to one
      // binder and not the other would shift every later value into the wrong column.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntryEntity entity) {
        // eid is also written into the SET list at index 1, with the same value the WHERE clause
        // searches for, so the row keeps its key.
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
        // entryDate goes through dateToTimestamp exactly as in the insert binder, so a value
        // written by update compares and sorts the same way as one written by insert.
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
        // Writing isDeleted as true through update is what hides a row from the isDeleted = 0
        // queries while keeping it available to getUnsyncedEntries if needSync is also true.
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
        // Index 49 is the WHERE eid = ? at the end of the SQL. A null eid binds NULL, and because
        // eid = NULL is never true in SQL, such an update touches no row.
        if (entity.getEid() == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, entity.getEid());
        }
      }
    };
    // Removes one row from the table by eid, which is different from the soft delete recorded by
    // storing isDeleted as true.
    this.__preparedStmtOfDeleteEntryById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is bound by deleteEntryById; a null eid binds NULL and so matches
        // no row.
        final String _query = "DELETE FROM entry_table WHERE eid = ?";
        return _query;
      }
    };
    // Partial update of the three cumulative columns of one row; updateCumulativeFields binds its
    // four values in the order the placeholders appear in this SQL.
    this.__preparedStmtOfUpdateCumulativeFields = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is amountSumDiff, amountSumGave, amountSumGot, then eid. The binder in
        // updateCumulativeFields uses indexes 1 to 4 in exactly this order, so reordering the SET
        // list without changing that binder would write each value into the wrong column.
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

  // Suspends until one entity is written with INSERT OR REPLACE and returns Unit. If binding or
  // the insert throws, the transaction is rolled back and the exception reaches the caller.
  @Override
  public Object insert(final EntryEntity entry, final Continuation<? super Unit> continuation) {
    // true asks CoroutinesRoom to run the callable on the dispatcher Room reserves for
    // transactions, so the begin and end calls below happen on that dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A transaction around a single insert: if bind or insert throws, setTransactionSuccessful
        // is never reached and endTransaction in the finally block rolls back.
        __db.beginTransaction();
        try {
          // The adapter binds the entity with its bind method and executes the compiled INSERT OR
          // REPLACE; the new row id it can produce is not used here.
          __insertionAdapterOfEntryEntity.insert(entry);
          // Marks the transaction for commit. Without this call endTransaction would roll the
          // insert back even when it succeeded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs whether the insert succeeded or threw, so the connection never stays inside an
          // open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts a whole list in one transaction, so either every entity is kept or, if any of them
  // throws, none are. An empty list runs an empty transaction and changes nothing.
  @Override
  public Object insertAll(final List<EntryEntity> entries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes the same compiled statement once per entity, in list
          // order. Because of OR REPLACE, if two entities in the list clash on a key, the one
          // later in the list is the one that remains.
          __insertionAdapterOfEntryEntity.insert(entries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends until one entity's row, found by eid, has all its columns rewritten; returns Unit
  // whether or not a row matched.
  @Override
  public Object update(final EntryEntity entry, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE; the affected row count it returns is not
          // passed on, so the caller cannot tell from this method whether a row matched.
          __updateAdapterOfEntryEntity.handle(entry);
          // Commit only after the update ran without throwing; an exception skips this and the
          // finally block rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites each entity's row inside one transaction, so either all of them are updated or, if
  // one throws, none are.
  @Override
  public Object updateEntries(final List<EntryEntity> entries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity in list order; when two entities share
          // an eid, the values of the later one are what the row ends with.
          __updateAdapterOfEntryEntity.handleMultiple(entries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes one row outright by eid, inside a transaction on the transaction dispatcher, and
  // returns Unit whether or not a row matched.
  @Override
  public Object deleteEntryById(final String eid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared DELETE statement; it is given back in the outer finally below so the
        // compiled statement can serve the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntryById.acquire();
        // Argument indexes start at 1, as in SQLite's placeholder numbering.
        int _argIndex = 1;
        // A null eid binds NULL, and eid = NULL is never true, so deleteEntryById(null) deletes no
        // row.
        if (eid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eid);
        }
        // Two nested try blocks: the inner finally ends the transaction and the outer finally
        // releases the statement, so both happen even if executeUpdateDelete throws.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed; the count is not used, so
            // deleting an unknown eid completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Ends the transaction; it commits only if setTransactionSuccessful ran, which happens
            // only when the delete did not throw.
            __db.endTransaction();
          }
        } finally {
          // Gives the statement back to its shared slot. Without this, every later acquire would
          // see the slot still in use and compile a fresh statement each time.
          __preparedStmtOfDeleteEntryById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Overwrites only amountSumDiff, amountSumGave and amountSumGot on the row with the given eid,
  // inside a transaction. No other column is written, so this call alone neither sets needSync nor
  // isModified and does not make the row appear in getUnsyncedEntries.
  @Override
  public Object updateCumulativeFields(final String eid, final double amountSumDiff,
      final double amountSumGave, final double amountSumGot,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same shared-statement pattern as deleteEntryById: acquire, bind, execute inside a
        // transaction, then release.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCumulativeFields.acquire();
        int _argIndex = 1;
        // Bound in placeholder order. Example: updateCumulativeFields("e1", -50.0, 200.0, 150.0)
        // binds -50.0 to 1, 200.0 to 2, 150.0 to 3 and "e1" to 4, giving SET amountSumDiff =
        // -50.0, amountSumGave = 200.0, amountSumGot = 150.0 WHERE eid = 'e1'. The method's
        // parameter order follows this SET order, not the Gave, Got, Diff order the entity fields
        // use.
        _stmt.bindDouble(_argIndex, amountSumDiff);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, amountSumGave);
        _argIndex = 3;
        _stmt.bindDouble(_argIndex, amountSumGot);
        _argIndex = 4;
        // The eid goes last because the WHERE clause follows the SET list; a null eid binds NULL
        // and updates no row.
        if (eid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eid);
        }
        // Nested as in deleteEntryById: the transaction is closed by the inner finally and the
        // statement released by the outer one, so neither is skipped if the update throws.
        try {
          __db.beginTransaction();
          try {
            // The row count is not used; an eid with no row leaves the table unchanged and the
            // call still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the compiled UPDATE back so the next updateCumulativeFields call can reuse it.
          __preparedStmtOfUpdateCumulativeFields.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspends and returns every row of one cid that still has needSync = 1, oldest entryDate first.
  // This query does not test isDeleted, so rows marked deleted but still flagged for sync are
  // included.
  @Override
  public Object getUnsyncedEntries(final String cid,
      final Continuation<? super List<EntryEntity>> continuation) {
    // ORDER BY entryDate with no direction sorts ascending, and SQLite places rows with a NULL
    // entryDate before all dated ones.
    final String _sql = "SELECT * FROM entry_table WHERE cid = ? AND needSync = 1 ORDER BY entryDate";
    // acquire takes a pooled query object with room for one argument; it goes back to the pool
    // through release in the finally block once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cid binds NULL; since cid = NULL is never true, the result is an empty list rather
    // than the rows that have no cid.
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    // A cancellation signal is created for this call and handed to CoroutinesRoom.execute together
    // with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened; the read runs on Room's query dispatcher and the
    // suspend call completes with the list the callable returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntryEntity>>() {
      @Override
      public List<EntryEntity> call() throws Exception {
        // Runs the bound query; the false argument tells DBUtil not to copy the cursor's rows into
        // memory before returning it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
          // throws if any of the 48 names is missing from the result, so a table lacking a column
          // fails here instead of yielding default values.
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
          // The list is pre-sized to the cursor's row count; no matching rows give an empty list,
          // never null.
          final List<EntryEntity> _result = new ArrayList<EntryEntity>(_cursor.getCount());
          // A fresh cursor starts before its first row, so moveToNext visits each row once and the
          // loop stops when it returns false.
          while (_cursor.moveToNext()) {
            final EntryEntity _item;
            final String _tmpEid;
            // Text columns check isNull first so a NULL cell becomes a null field instead of going
            // through getString.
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
            final int _tmpCustomerType;
            // customerType is read straight into an int with no null branch, mirroring how it is
            // written with bindLong.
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
            // The attachment ids are read as raw text first; the converter on the next lines turns
            // that text, or null, back into a list.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttachAids)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttachAids);
            }
            // toArrayList decides what a stored NULL becomes; whatever it returns is passed to the
            // entity unchanged.
            final ArrayList<String> _tmpAttachAIDs = __converters.toArrayList(_tmp);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final int _tmpPaymentStatus;
            _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
            // entryDate is read as a nullable Long so that a NULL cell stays null instead of being
            // read as a number.
            final Long _tmpEntryDateMillis;
            if (_cursor.isNull(_cursorIndexOfEntryDateMillis)) {
              _tmpEntryDateMillis = null;
            } else {
              _tmpEntryDateMillis = _cursor.getLong(_cursorIndexOfEntryDateMillis);
            }
            // fromTimestamp is the inverse of the dateToTimestamp call used by both binders, so a
            // Date written by insert or update comes back the same way here.
            final Date _tmpEntryDate = __converters.fromTimestamp(_tmpEntryDateMillis);
            final boolean _tmpIsSMSSent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSMSSent);
            // Flags come back as ints and any nonzero value reads as true. Example: a stored 2
            // gives true, a stored 0 gives false.
            _tmpIsSMSSent = _tmp_1 != 0;
            final Long _tmpSmsSentAtMillis;
            if (_cursor.isNull(_cursorIndexOfSmsSentAtMillis)) {
              _tmpSmsSentAtMillis = null;
            } else {
              _tmpSmsSentAtMillis = _cursor.getLong(_cursorIndexOfSmsSentAtMillis);
            }
            final Date _tmpSmsSentAt = __converters.fromTimestamp(_tmpSmsSentAtMillis);
            final double _tmpAmountBalGave;
            // Amounts are read with getDouble, the counterpart of bindDouble in the binders.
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
            // deletedAIDs is rebuilt with the same list converter as attachAIDs.
            final ArrayList<String> _tmpDeletedAIDs = __converters.toArrayList(_tmp_8);
            final boolean _tmpNeedSync;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfNeedSync);
            // Every row here matched needSync = 1, so this flag reads as true for every item in
            // the result.
            _tmpNeedSync = _tmp_9 != 0;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPhotos);
            }
            // The photo column is rebuilt into an ArrayList of PhotoModel by the photo converter.
            final ArrayList<PhotoModel> _tmpPhotos = __converters.toPhotoList(_tmp_10);
            // The constructor takes all 48 values positionally in column order. Two fields of the
            // same type swapped here would compile and silently mix values, so this argument list
            // has to follow the entity constructor's parameter order.
            _item = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
            _result.add(_item);
          }
          // Returned in the ascending entryDate order the SQL produced.
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a converter throws partway through a
          // row.
          _cursor.close();
          // This is a one-shot read, so the pooled query can go back as soon as its cursor is
          // closed.
          _statement.release();
        }
      }
    }, continuation);
  }

    // Returns a Flow that emits the non-deleted entries of one bid and customerType, optionally
    // narrowed by a date range and a paymentType, newest first, and emits again on every write to
    // entry_table.
    @Override
    public Flow<List<EntryEntity>> getBusinessReport(final String bid, final int customerType, final Long fromDate, final Long toDate, final String paymentType) {
        // Each optional filter is written as (? IS NULL OR test ?) and the same value is bound to
        // both placeholders: a null value makes the first part true and turns the filter off, a
        // non-null value makes it false so the comparison decides. Example: fromDate 1000, toDate
        // null, paymentType null keep every live row of that bid and type dated 1000 or later.
        final String _sql = "SELECT * FROM entry_table WHERE bid = ? AND customerType = ? AND isDeleted = 0 AND (? IS NULL OR entryDate >= ?) AND (? IS NULL OR entryDate <= ?) AND (? IS NULL OR paymentType = ?) ORDER BY entryDate DESC";
        // Eight placeholders: bid, customerType, then fromDate, toDate and paymentType each twice,
        // in that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        int _argIndex = 1;
        // A null bid binds NULL and no row matches, so the Flow emits empty lists.
        if (bid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bid);
        }
        _argIndex = 2;
        // customerType is always bound; only rows with exactly this value pass.
        _statement.bindLong(_argIndex, customerType);
        _argIndex = 3;
        // Placeholders 3 and 4 both receive fromDate: 3 is the IS NULL switch and 4 the value
        // compared with entryDate >=, so the lower bound is inclusive.
        if (fromDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, fromDate);
        }
        _argIndex = 4;
        if (fromDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, fromDate);
        }
        _argIndex = 5;
        // toDate fills placeholders 5 and 6 the same way, and the upper bound is inclusive because
        // the SQL uses <=. Example: fromDate 1000 and toDate 2000 keep entries dated 1000, 1500
        // and 2000 but not 2001.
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
        _argIndex = 7;
        // paymentType fills 7 and 8; when set, only rows whose paymentType is exactly equal are
        // kept, and rows with a NULL paymentType never match.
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
        // createFlow runs the callable when the Flow is collected and again whenever Room's
        // invalidation tracker reports a write to entry_table, for any bid; false means each run
        // is a plain read, not a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"entry_table"}, new Callable<List<EntryEntity>>() {
            @Override
            public List<EntryEntity> call() throws Exception {
                // The same bound statement is used on every re-run, which is why call never
                // releases it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are resolved again on every emission because each run gets a new
                    // cursor.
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
                    // A new list is built for each emission, so a list already emitted is never
                    // changed by a later run.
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
                        // The attachment text is read with its own null check before conversion.
                        final String _tmpAttachAIDs;
                        if (_cursor.isNull(_cursorIndexOfAttachAIDs)) {
                            _tmpAttachAIDs = null;
                        } else {
                            _tmpAttachAIDs = _cursor.getString(_cursorIndexOfAttachAIDs);
                        }
                        // toArrayList receives either the stored string or null and its result
                        // becomes the entity's attachment list.
                        final ArrayList<String> _tmpAttachAIDs_1 = __converters.toArrayList(_tmpAttachAIDs);
                        final String _tmpPaymentType;
                        if (_cursor.isNull(_cursorIndexOfPaymentType)) {
                            _tmpPaymentType = null;
                        } else {
                            _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
                        }
                        final int _tmpPaymentStatus;
                        _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
                        final Date _tmpEntryDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfEntryDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfEntryDate);
                        }
                        // The Long read from entryDate goes through fromTimestamp, the same
                        // conversion every other reader uses.
                        _tmpEntryDate = __converters.fromTimestamp(_tmp);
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
                        // deletedAIDs is rebuilt from its stored text with the list converter,
                        // like attachAIDs.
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
                        final ArrayList<PhotoModel> _tmpPhotos_1 = __converters.toPhotoList(_tmpPhotos);
                        // Rows arrive in entryDate DESC order, so index 0 of each emitted list is
                        // the newest entry.
                        _item = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs_1,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs_1,_tmpNeedSync,_tmpPhotos_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays bound for the next
                    // emission.
                    _cursor.close();
                }
            }

            // finalize runs when this callable is garbage-collected, after the Flow built on it is
            // no longer referenced, and that is when the statement goes back to Room's pool.
            @Override
            protected void finalize() {
                // Releasing inside call instead would return the statement to the pool while later
                // emissions still rely on its bound arguments.
                _statement.release();
            }
        });
    }

  // Flow of one cid's non-deleted entries within an optional date range, oldest first, re-emitted
  // on every write to entry_table.
  @Override
  public Flow<List<EntryEntity>> getCustomerReportListAsFlow(final String cid, final Long fromDate,
      final Long toDate) {
    // Same optional-filter pattern as getBusinessReport, keyed on cid and without customerType or
    // paymentType. Example: fromDate null and toDate 5000 return every live entry of the cid dated
    // up to and including 5000.
    final String _sql = " SELECT * FROM entry_table WHERE cid = ? AND isDeleted = 0 AND (? IS NULL OR entryDate >= ?) AND (? IS NULL OR entryDate <= ?) ORDER BY entryDate ASC";
    // Five placeholders: cid, fromDate twice, toDate twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    // fromDate feeds placeholders 2 and 3; null turns the lower bound off.
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fromDate);
    }
    _argIndex = 3;
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fromDate);
    }
    _argIndex = 4;
    // toDate feeds 4 and 5; null turns the upper bound off, so with both dates null the Flow emits
    // the cid's whole non-deleted history.
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toDate);
    }
    _argIndex = 5;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toDate);
    }
    // The returned Flow re-runs the query after each write to entry_table and emits a new list
    // each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"entry_table"}, new Callable<List<EntryEntity>>() {
      @Override
      public List<EntryEntity> call() throws Exception {
        // The cursor is opened from the statement bound once when the Flow was created; the date
        // range cannot change for this Flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Pre-sized list; an empty range emits an empty list, not null.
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
            // The stored attachment text, or null, is converted to the list the entity holds.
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
            // entryDate is rebuilt into a Date with the shared converter.
            _tmpEntryDate = __converters.fromTimestamp(_tmp_1);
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
            final Date _tmpSmsSentAt;
            _tmpSmsSentAt = __converters.fromTimestamp(_tmp_3);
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
            _tmpPhotos = __converters.toPhotoList(_tmp_15);
            // Each row becomes one EntryEntity, appended in ascending entryDate order.
            _item = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run; the statement itself outlives the run.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is collected by the garbage
      // collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of the single row with the given eid. Unlike the list queries it does not test isDeleted,
  // so a soft-deleted entry is still emitted.
  @Override
  public Flow<EntryEntity> getEntryById(final String eid) {
    // Plain equality on eid; only the first matching row is read below.
    final String _sql = "SELECT * FROM entry_table WHERE eid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eid);
    }
    // Each write to entry_table re-reads the row and emits it again, even when that write touched
    // a different row.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"entry_table"}, new Callable<EntryEntity>() {
      @Override
      public EntryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // moveToFirst returns false on an empty result, which leads to the null branch; on a hit
          // only the first row is mapped.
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
            // Attachment ids are rebuilt from their stored text by the shared list converter.
            _tmpAttachAIDs = __converters.toArrayList(_tmp);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final int _tmpPaymentStatus;
            _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
            final Date _tmpEntryDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            _tmpEntryDate = __converters.fromTimestamp(_tmp_1);
            final boolean _tmpIsSMSSent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSMSSent);
            _tmpIsSMSSent = _tmp_2 != 0;
            final Date _tmpSmsSentAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSmsSentAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfSmsSentAt);
            }
            _tmpSmsSentAt = __converters.fromTimestamp(_tmp_3);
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
            final Date _tmpCreatedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.fromTimestamp(_tmp_7);
            final Date _tmpUpdatedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.fromTimestamp(_tmp_8);
            final Date _tmpDeletedAt;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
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
            _tmpPhotos = __converters.toPhotoList(_tmp_15);
            // All 48 values go to the constructor in column order, as in every other reader.
            _result = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
          } else {
            // No row with this eid: the callable returns null and that is the value emitted, for
            // example after deleteEntryById removes the row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the list Flows, the statement is released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the latest non-deleted entry for the given customer id, or null if there is none.
  @Override
  public Object getLastEntryByCid(final String cid, final Continuation<? super EntryEntity> $completion) {
    // LIMIT 1 after ORDER BY entryDate DESC keeps the row with the largest entryDate; among rows
    // sharing that date the query does not fix which one is returned. NULL dates sort last in DESC
    // order, so such a row is returned only when the cid has no dated live row.
    final String _sql = "SELECT * FROM entry_table WHERE cid = ? AND isDeleted = 0 ORDER BY entryDate DESC Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    // The signal is passed to CoroutinesRoom.execute with the callable, as in the other suspend
    // reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntryEntity>() {
      @Override
      public EntryEntity call() throws Exception {
        // EntryDao_EntryDatabase_Impl.this names the outer instance's __db explicitly; it is the
        // same field the other callables use without the qualifier.
        final Cursor _cursor = DBUtil.query(EntryDao_EntryDatabase_Impl.this.__db, _statement, false, null);
        try {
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
          // With LIMIT 1 there is at most one row, and moveToFirst positions on it.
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
            // Converters are reached through the outer-instance qualifier here; it is the same
            // object the unqualified reads use.
            _tmpAttachAIDs = EntryDao_EntryDatabase_Impl.this.__converters.toArrayList(_tmp);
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
            // The stored date Long, or null, becomes the entity's entryDate.
            _tmpEntryDate = EntryDao_EntryDatabase_Impl.this.__converters.fromTimestamp(_tmp_1);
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
            final Date _tmpSmsSentAt;
            _tmpSmsSentAt = EntryDao_EntryDatabase_Impl.this.__converters.fromTimestamp(_tmp_3);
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
            _tmpCreatedAt = EntryDao_EntryDatabase_Impl.this.__converters.fromTimestamp(_tmp_7);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt;
            _tmpUpdatedAt = EntryDao_EntryDatabase_Impl.this.__converters.fromTimestamp(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            final Date _tmpDeletedAt;
            _tmpDeletedAt = EntryDao_EntryDatabase_Impl.this.__converters.fromTimestamp(_tmp_9);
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
            _tmpDeletedAIDs = EntryDao_EntryDatabase_Impl.this.__converters.toArrayList(_tmp_13);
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
            _tmpPhotos = EntryDao_EntryDatabase_Impl.this.__converters.toPhotoList(_tmp_15);
            _result = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
          } else {
            // No live entry for the cid: the suspend call returns null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // One-shot read, so the statement goes back to the pool right after its cursor is
          // closed.
          _statement.release();
        }
      }
    }, $completion);
  }

   // Suspending one-time read of the row with the given eid, or null. Like getEntryById it does
   // not test isDeleted, so soft-deleted rows are returned too.
   @Override
   public Object getEntryNowById(final String eid,
       final Continuation<? super EntryEntity> $completion) {
     // Same SQL as getEntryById, but run once instead of observed.
     final String _sql = "SELECT * FROM entry_table WHERE eid = ?";
     final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
     int _argIndex = 1;
     if (eid == null) {
       _statement.bindNull(_argIndex);
     } else {
       _statement.bindString(_argIndex, eid);
     }
     final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
     // false: no transaction; the callable runs on Room's query dispatcher.
     return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntryEntity>() {
       @Override
       public EntryEntity call() throws Exception {
         final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
         try {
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
           // An unknown or null eid leaves the cursor empty and the method returns null.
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
             // Here the raw text sits in _tmpAttachAIDs and the converted list in
             // _tmpAttachAIDs_1; the list is what the constructor receives.
             final ArrayList<String> _tmpAttachAIDs_1 = __converters.toArrayList(_tmpAttachAIDs);
             final String _tmpPaymentType;
             if (_cursor.isNull(_cursorIndexOfPaymentType)) {
               _tmpPaymentType = null;
             } else {
               _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
             }
             final int _tmpPaymentStatus;
             _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
             // The nullable Long is held in _tmpEntryDate and the converted Date in
             // _tmpEntryDate_1; the Date is what goes to the constructor.
             final Long _tmpEntryDate;
             if (_cursor.isNull(_cursorIndexOfEntryDate)) {
               _tmpEntryDate = null;
             } else {
               _tmpEntryDate = _cursor.getLong(_cursorIndexOfEntryDate);
             }
             final Date _tmpEntryDate_1 = __converters.fromTimestamp(_tmpEntryDate);
             final boolean _tmpIsSMSSent;
             final int _tmp;
             // In this reader _tmp holds the isSMSSent int, not text; nonzero reads as true.
             _tmp = _cursor.getInt(_cursorIndexOfIsSMSSent);
             _tmpIsSMSSent = _tmp != 0;
             final Long _tmpSmsSentAt;
             if (_cursor.isNull(_cursorIndexOfSmsSentAt)) {
               _tmpSmsSentAt = null;
             } else {
               _tmpSmsSentAt = _cursor.getLong(_cursorIndexOfSmsSentAt);
             }
             final Date _tmpSmsSentAt_1 = __converters.fromTimestamp(_tmpSmsSentAt);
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
             final ArrayList<PhotoModel> _tmpPhotos_1 = __converters.toPhotoList(_tmpPhotos);
             // The constructor receives the _1 variables for the converted list, date and photo
             // fields, not the raw strings and Longs read just before them.
             _result = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs_1,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate_1,_tmpIsSMSSent,_tmpSmsSentAt_1,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpDeletedAt_1,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs_1,_tmpNeedSync,_tmpPhotos_1);
           } else {
             _result = null;
           }
           return _result;
         } finally {
           _cursor.close();
           // Released as soon as the single read finishes.
           _statement.release();
         }
       }
     }, $completion);
   }

  // Flow of one cid's non-deleted entries, newest first, emitted again on every write to
  // entry_table.
  @Override
  public Flow<List<EntryEntity>> getAllEntries(final String cid) {
    // DESC puts the latest entryDate first and NULL dates last; getAllEntriesAsc and
    // getAllEntriesNow read the same rows oldest first.
    final String _sql = "SELECT * FROM entry_table WHERE cid = ? AND isDeleted = 0 ORDER BY entryDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    // The bound cid is fixed for the life of this Flow; a different cid needs a new call.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"entry_table"}, new Callable<List<EntryEntity>>() {
      @Override
      public List<EntryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // A new pre-sized list for every emission.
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
            // Attachment ids are rebuilt from their text by the list converter.
            final ArrayList<String> _tmpAttachAIDs = __converters.toArrayList(_tmp);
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
            // The entryDate Long becomes a Date through fromTimestamp.
            final Date _tmpEntryDate = __converters.fromTimestamp(_tmp_1);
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
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhotos);
            }
            final ArrayList<PhotoModel> _tmpPhotos = __converters.toPhotoList(_tmp_15);
            // Rows are appended in descending date order.
            _item = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement is kept for re-runs.
          _cursor.close();
        }
      }

      // The statement is released when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending one-time read of the same rows getAllEntriesAsc observes: one cid, isDeleted = 0,
  // ascending entryDate.
  @Override
  public Object getAllEntriesNow(final String cid, final Continuation<? super List<EntryEntity>> $completion) {
    // Ascending order puts rows with a NULL entryDate first; isDeleted =0 is the same test as
    // isDeleted = 0.
    final String _sql = "SELECT * FROM entry_table WHERE cid = ? AND isDeleted =0 ORDER BY entryDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: no transaction; the read runs once on Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntryEntity>>() {
      @Override
      public List<EntryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // An empty list when the cid has no live rows.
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
            // The list converter rebuilds attachAIDs from the stored text.
            final ArrayList<String> _tmpAttachAIDs = __converters.toArrayList(_tmp);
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
            final Date _tmpEntryDate = __converters.fromTimestamp(_tmp_1);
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
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhotos);
            }
            final ArrayList<PhotoModel> _tmpPhotos = __converters.toPhotoList(_tmp_15);
            // Rows are appended oldest first, matching ORDER BY entryDate ASC.
            _item = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released together, since nothing reads this
          // statement again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking, non-suspending read of the totals of amountGave and amountGot over one cid's
  // non-deleted rows; it runs on the calling thread and returns an AmountSummary built from the
  // two sums.
  @Override
  public AmountSummary getAmountSumary(final String cid) {
    // An aggregate without GROUP BY produces exactly one row, so the ORDER BY has nothing to
    // reorder. Example: three live rows with amountGave 100, 0, 50 and amountGot 0, 200, 0 give
    // totalGave 150 and totalGot 200. With no matching rows both SUM values are NULL, yet the
    // single row still exists.
    final String _sql = "SELECT SUM(amountGave) AS totalGave, SUM(amountGot) AS totalGot FROM entry_table WHERE cid =? AND isDeleted =0 ORDER BY entryDate DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    // Room's check that this blocking query is not made from inside a suspending transaction; it
    // throws IllegalStateException in that case.
    __db.assertNotSuspendingTransaction();
    // No dispatcher and no signal: the query runs at once on the caller's thread and the method
    // returns only after the cursor has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AmountSummary _result;
      // The aggregate always yields one row, so for this SQL moveToFirst succeeds and the null
      // branch is not taken.
      if (_cursor.moveToFirst()) {
        final double _tmpTotalGave;
        // Values are read by position: column 0 is totalGave and column 1 totalGot, following the
        // SELECT list, so reordering the SELECT would swap them.
        _tmpTotalGave = _cursor.getDouble(0);
        final double _tmpTotalGot;
        _tmpTotalGot = _cursor.getDouble(1);
        // AmountSummary takes totalGave first, then totalGot.
        _result = new AmountSummary(_tmpTotalGave,_tmpTotalGot);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in finally, since no Flow reuses this statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads all non-deleted entries for the given cid, ordered by entry date ascending,
   * and maps each row to an EntryEntity.
   */
  @Override
  public Flow<List<EntryEntity>> getAllEntriesAsc(final String cid) {
    // Same SQL as getAllEntriesNow; this variant is observed rather than read once.
    final String _sql = "SELECT * FROM entry_table WHERE cid = ? AND isDeleted =0 ORDER BY entryDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    // Each emission is a complete new list, not a set of changed rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"entry_table"}, new Callable<List<EntryEntity>>() {
      @Override
      public List<EntryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Pre-sized to the row count; an empty result emits an empty list.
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
            final ArrayList<String> _tmpAttachAIDs_1;
            // The stored text, or null, is converted into the attachment list.
            _tmpAttachAIDs_1 = __converters.toArrayList(_tmpAttachAIDs);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final int _tmpPaymentStatus;
            _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
            final Date _tmpEntryDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            // The entryDate Long, or null, is turned into a Date by the shared converter.
            _tmpEntryDate = __converters.fromTimestamp(_tmp);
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
            final ArrayList<String> _tmpDeletedAIDs_1;
            _tmpDeletedAIDs_1 = __converters.toArrayList(_tmpDeletedAIDs);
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
            final ArrayList<PhotoModel> _tmpPhotos_1;
            _tmpPhotos_1 = __converters.toPhotoList(_tmpPhotos);
            // Appended in ascending entryDate order.
            _item = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs_1,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs_1,_tmpNeedSync,_tmpPhotos_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed every run; the statement is kept for the next one.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending read of the latest non-deleted entry of a cid dated strictly before beforeDate;
  // null when there is none.
  @Override
  public Object getPreviousEntry(final String cid, final long beforeDate,
      final Continuation<? super EntryEntity> $completion) {
    // Strict <, so an entry dated exactly beforeDate is not its own predecessor. Example: live
    // entries dated 100, 200, 200 and 300 with beforeDate 200 return the one dated 100; beforeDate
    // 100 returns null. getMostRecentEntry runs the same filter and order.
    final String _sql = "\n"
            + "        SELECT * FROM entry_table \n"
            + "        WHERE cid = ? AND isDeleted = 0 AND entryDate < ? \n"
            + "        ORDER BY entryDate DESC \n"
            + "        LIMIT 1\n"
            + "    ";
    // Two placeholders: cid, then beforeDate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    // beforeDate is a primitive long and always bound; it is compared with the Long that the date
    // converter stored in entryDate.
    _statement.bindLong(_argIndex, beforeDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a one-time read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntryEntity>() {
      @Override
      public EntryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // At most one row because of LIMIT 1; none means the null result below.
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
            // The attachment list is rebuilt through the outer instance's converters.
            final ArrayList<String> _tmpAttachAIDs = EntryDao_EntryDatabase_Impl.this.__converters.toArrayList(_tmp);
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
            // fromTimestamp turns the stored Long, or null, back into the entity's Date.
            final Date _tmpEntryDate = EntryDao_EntryDatabase_Impl.this.__converters.fromTimestamp(_tmp_1);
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
            final Date _tmpSmsSentAt = EntryDao_EntryDatabase_Impl.this.__converters.fromTimestamp(_tmp_3);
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
            final Date _tmpCreatedAt = EntryDao_EntryDatabase_Impl.this.__converters.fromTimestamp(_tmp_7);
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt = EntryDao_EntryDatabase_Impl.this.__converters.fromTimestamp(_tmp_8);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            final Date _tmpDeletedAt = EntryDao_EntryDatabase_Impl.this.__converters.fromTimestamp(_tmp_9);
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
            final ArrayList<String> _tmpDeletedAIDs = EntryDao_EntryDatabase_Impl.this.__converters.toArrayList(_tmp_13);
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
            final ArrayList<PhotoModel> _tmpPhotos = EntryDao_EntryDatabase_Impl.this.__converters.toPhotoList(_tmp_15);
            // The single matching row becomes the result, built with the same 48-argument order as
            // the other readers.
            _result = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
          } else {
            // No earlier live entry for the cid.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Statement released with the cursor, as this read runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow of the sum of amountGot over one cid's non-deleted rows whose amountGot is above zero and
  // whose entryDate is on or after since; emits null when no row qualifies.
  @Override
  public Flow<Double> getSupplierMonthPurchaseAmount(final String cid, final long since) {
    // Example: live rows with amountGot 300 dated 50, 0 dated 120 and 200 dated 150, with since =
    // 100: the first fails the date test and the second fails amountGot > 0, so the sum is 200.
    // Rows with a NULL entryDate fail >= and are left out.
    final String _sql = "\n"
            + "    SELECT SUM(amountGot) \n"
            + "    FROM entry_table \n"
            + "    WHERE cid = ? \n"
            + "      AND isDeleted = 0 \n"
            + "      AND  amountGot> 0 \n"
            + "      AND entryDate >= ?\n";
    // Two placeholders: cid, then since.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    // since is inclusive because the SQL uses >=.
    _statement.bindLong(_argIndex, since);
    // Re-emits the sum after every write to entry_table, including writes to other cids.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"entry_table"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // The aggregate yields exactly one row, so moveToFirst succeeds; the value in it is NULL
          // when no row matched.
          if (_cursor.moveToFirst()) {
            final Double _tmp;
            // isNull is checked so that no qualifying rows reach the collector as null rather than
            // as 0.0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            // Not reached for this one-row aggregate, but keeps the result null if the cursor is
            // empty.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending read of one cid's non-deleted entries dated strictly after entryDate, oldest first;
  // getSubsequentEntries runs the same filter and order.
  @Override
  public Object getFutureEntries(final String cid, final long entryDate,
      final Continuation<? super List<EntryEntity>> $completion) {
    // Strict >, so an entry dated exactly entryDate is excluded. Example: live entries at 100,
    // 200, 200 and 300 with entryDate 200 give only the one at 300; with getPreviousEntry at 200,
    // the two entries at 200 fall outside both results.
    final String _sql = "\n"
            + "        SELECT * FROM entry_table \n"
            + "        WHERE cid = ? AND isDeleted = 0 AND entryDate > ? \n"
            + "        ORDER BY entryDate ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    // entryDate is a primitive long and always bound.
    _statement.bindLong(_argIndex, entryDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntryEntity>>() {
      @Override
      public List<EntryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfDeletedAids = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAIDs");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          // An empty list when no later live entry exists.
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
            // The attachment text, or null, becomes the entity's list via the shared converter.
            final ArrayList<String> _tmpAttachAids = __converters.toArrayList(_tmp);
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
            // The entryDate Long, or null, becomes a Date.
            final Date _tmpEntryDate = __converters.fromTimestamp(_tmp_1);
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
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDeletedAids)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfDeletedAids);
            }
            final ArrayList<String> _tmpDeletedAids = __converters.toArrayList(_tmp_13);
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
            final ArrayList<PhotoModel> _tmpPhotos = __converters.toPhotoList(_tmp_15);
            // Appended oldest first, as ORDER BY entryDate ASC returns them.
            _item = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAids,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAids,_tmpNeedSync,_tmpPhotos);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released once the single read completes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow of the absolute gap between the total amountGot and the total amountGave over one cid's
  // non-deleted rows; null when the cid has no such rows.
  @Override
  public Flow<Double> getAmountSumDiff(final String cid) {
    // Both SUMs run over the same rows and ABS drops the sign, so which side is larger is lost.
    // Example: got total 500 and gave total 800 give ABS(500 - 800) = 300, and got 800 with gave
    // 500 also give 300. With no rows both SUMs are NULL, the subtraction is NULL and the Flow
    // emits null.
    final String _sql = "\n"
            + "        SELECT ABS(SUM(amountGot) - SUM(amountGave)) \n"
            + "        FROM entry_table \n"
            + "        WHERE cid = ? \n"
            + "        AND isDeleted = 0\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    // Re-runs after every write to entry_table, for any cid.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"entry_table"}, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // Exactly one row comes back from this aggregate; its single column is read at position
          // 0.
          if (_cursor.moveToFirst()) {
            // NULL means the cid has no live rows.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getDouble(0);
            }
          } else {
            // Fallback for an empty cursor, which this aggregate does not produce.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released when the callable is garbage-collected, after its Flow is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending read of the latest non-deleted entry of a cid dated strictly before entryDate, or
  // null; the SQL is the same as getPreviousEntry's, written on one line.
  @Override
  public Object getMostRecentEntry(final String cid, final long entryDate,
      final Continuation<? super EntryEntity> $completion) {
    // ORDER BY entryDate DESC with LIMIT 1 over entryDate < ? picks the nearest earlier date; rows
    // with a NULL entryDate never pass the < test.
    final String _sql = "SELECT * FROM entry_table WHERE cid = ? AND isDeleted = 0 AND entryDate < ? ORDER BY entryDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    // The date bound is a primitive long and always set.
    _statement.bindLong(_argIndex, entryDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntryEntity>() {
      @Override
      public EntryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // At most one row; none leads to the null result.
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
            // The shared list converter rebuilds the attachment ids.
            final ArrayList<String> _tmpAttachAIDs = __converters.toArrayList(_tmp);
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
            final Date _tmpEntryDate = __converters.fromTimestamp(_tmp_1);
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
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfPhotos);
            }
            final ArrayList<PhotoModel> _tmpPhotos = __converters.toPhotoList(_tmp_15);
            // The one earlier row becomes the result, with the usual 48-argument order.
            _result = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
          } else {
            // No earlier live entry for the cid.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released with the cursor at the end of this one-time read.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of a cid's non-deleted entries dated strictly after entryDate. ORDER BY
  // entryDate with no direction is ascending, so the result matches getFutureEntries.
  @Override
  public Object getSubsequentEntries(final String cid, final long entryDate,
      final Continuation<? super List<EntryEntity>> $completion) {
    // NULL entryDate rows fail the > test and are never included.
    final String _sql = "SELECT * FROM entry_table WHERE cid = ? AND isDeleted = 0 AND entryDate > ? ORDER BY entryDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cid);
    }
    _argIndex = 2;
    // entryDate is always bound, being a primitive long.
    _statement.bindLong(_argIndex, entryDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntryEntity>>() {
      @Override
      public List<EntryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Empty list when nothing is dated after the bound.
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
            // Attachment ids rebuilt from their stored text.
            final ArrayList<String> _tmpAttachAIDs = __converters.toArrayList(_tmp);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final int _tmpPaymentStatus;
            _tmpPaymentStatus = _cursor.getInt(_cursorIndexOfPaymentStatus);
            final Date _tmpEntryDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEntryDate);
            }
            // entryDate converted back into a Date.
            _tmpEntryDate = __converters.fromTimestamp(_tmp_1);
            final boolean _tmpIsSMSSent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSMSSent);
            _tmpIsSMSSent = _tmp_2 != 0;
            final Date _tmpSmsSentAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSmsSentAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfSmsSentAt);
            }
            _tmpSmsSentAt = __converters.fromTimestamp(_tmp_3);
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
            final Date _tmpCreatedAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.fromTimestamp(_tmp_7);
            final Date _tmpUpdatedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.fromTimestamp(_tmp_8);
            final Date _tmpDeletedAt;
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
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
            final ArrayList<String> _tmpDeletedAIDs = __converters.toArrayList(_tmp_13);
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
            final ArrayList<PhotoModel> _tmpPhotos = __converters.toPhotoList(_tmp_15);
            // Appended in ascending date order.
            _item = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Statement released right after this one-time read.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a query the caller builds and maps each row with the lenient row mapper at the end of
  // this class; the columns the query selects decide which fields are filled.
  @Override
  public Object getRecalculatedWithRawQuery(final SupportSQLiteQuery query,
      final Continuation<? super List<EntryEntity>> $completion) {
    // A cancellation signal is handed to CoroutinesRoom.execute with the callable, as in the other
    // suspend reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: run as a plain read on the query dispatcher, with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntryEntity>>() {
      @Override
      public List<EntryEntity> call() throws Exception {
        // The caller's query object is used as given, with its own arguments; nothing is taken
        // from Room's pool here, so nothing is released afterwards.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // Pre-sized to the row count; no rows gives an empty list.
          final List<EntryEntity> _result = new ArrayList<EntryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntryEntity _item;
            // Each row goes to the lenient mapper, which resolves column indexes by name on every
            // call, so once per row.
            _item = __entityCursorConverter_comCalnerixBillsDataRoomModelEntryEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the SupportSQLiteQuery stays with the caller.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Returns the provided type converter classes the database must be given for this DAO; the list
  // is empty because this class creates its own Converters instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current row of any cursor to an EntryEntity without requiring every column: a column
  // missing from the result gives null for objects, 0 for ints, 0.0 for doubles and false for
  // flags, while a present column is read the same way as in the fixed queries.
  private EntryEntity __entityCursorConverter_comCalnerixBillsDataRoomModelEntryEntity(final Cursor cursor) {
    // getColumnIndex returns -1 for a missing column instead of throwing. Example: SELECT eid,
    // amountGot FROM entry_table fills eid and amountGot and leaves the other 46 fields at their
    // defaults.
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
    final String _tmpEid;
    // -1 means the query did not select this column, so the field stays null without touching the
    // cursor.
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
    final int _tmpCustomerType;
    // A missing customerType becomes 0; a present one is read with getInt.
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
    final ArrayList<String> _tmpAttachAIDs;
    // When attachAIDs is not selected the list is null and the converter is not called; when it is
    // selected but NULL, toArrayList receives null and decides the result, so the two cases can
    // differ.
    if (_cursorIndexOfAttachAIDs == -1) {
      _tmpAttachAIDs = null;
    } else {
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
    final int _tmpPaymentStatus;
    if (_cursorIndexOfPaymentStatus == -1) {
      // A missing paymentStatus becomes 0, the same value as for customerType.
      _tmpPaymentStatus = 0;
    } else {
      _tmpPaymentStatus = cursor.getInt(_cursorIndexOfPaymentStatus);
    }
    final Date _tmpEntryDate;
    // A missing date column gives a null Date directly; a present one goes through fromTimestamp.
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
    final boolean _tmpIsSMSSent;
    // A missing flag reads as false; a present one reads nonzero as true.
    if (_cursorIndexOfIsSMSSent == -1) {
      _tmpIsSMSSent = false;
    } else {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfIsSMSSent);
      _tmpIsSMSSent = _tmp_2 != 0;
    }
    final Date _tmpSmsSentAt;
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
    final double _tmpAmountBalGave;
    // A missing amount reads as 0.0, so SUMs made from these entities count it as zero.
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
    final Date _tmpCreatedAt;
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
    final Date _tmpUpdatedAt;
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
    final Date _tmpDeletedAt;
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
    final ArrayList<PhotoModel> _tmpPhotos;
    // photos has the same not-selected versus NULL split as attachAIDs: not selected gives null
    // without calling toPhotoList.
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
    // Built with the same 48-argument order as every other reader, so the defaults for missing
    // columns land in their proper positions.
    final EntryEntity _result = new EntryEntity(_tmpEid,_tmpUid,_tmpBid,_tmpCid,_tmpIcid,_tmpIid,_tmpInvoiceName,_tmpUserPhoneNumber,_tmpUserCountryNameCode,_tmpUserCountryName,_tmpBusinessName,_tmpBusinessOwner,_tmpBusinessCardName,_tmpBusinessCardOwner,_tmpBusinessCardType,_tmpBusinessCardCategory,_tmpBusinessCardMobile,_tmpBusinessCardEmail,_tmpCustomerName,_tmpCustomerPhoneNumber,_tmpCustomerType,_tmpDetail,_tmpPid,_tmpAttachAIDs,_tmpPaymentType,_tmpPaymentStatus,_tmpEntryDate,_tmpIsSMSSent,_tmpSmsSentAt,_tmpAmountBalGave,_tmpAmountBalGot,_tmpAmountGave,_tmpAmountGot,_tmpAmountSumGave,_tmpAmountSumGot,_tmpAmountSumDiff,_tmpIsDeletedOwn,_tmpChangedByServer,_tmpIsOnlinePayment,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpIsDeleted,_tmpIsBacked,_tmpIsModified,_tmpDeletedAIDs,_tmpNeedSync,_tmpPhotos);
    // The cursor is neither moved nor closed here; the caller's loop moves it and closes it.
    return _result;
  }
}
