/*
 * Defines the app's SQLite schema for Room and serves its DAOs. RoomDatabase calls
 * createOpenHelper during setup, and the RoomOpenHelper delegate built there does three jobs: it
 * creates five tables and three indexes on a new file, checks an existing file's tables against
 * expected descriptions, and passes create and open events to any registered callbacks.
 * createInvalidationTracker names the same five tables, so changes to them reach Room observers.
 * onOpen stores the connection and starts that tracker. Each DAO accessor builds its
 * implementation once, passing this database, and then reuses it.
 */
package com.calnerix.bills.data.local.roomdb;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calnerix.bills.data.room.dao.AdsConfigDao;
import com.calnerix.bills.data.room.dao.AdsConfigDao_Impl;
import com.calnerix.bills.data.room.dao.CashEntryDao;
import com.calnerix.bills.data.room.dao.CashEntryDao_Impl;
import com.calnerix.bills.data.room.dao.ContactDao;
import com.calnerix.bills.data.room.dao.ContactDao_EntryDatabase_Impl;
import com.calnerix.bills.data.room.dao.EntryDao;
import com.calnerix.bills.data.room.dao.EntryDao_EntryDatabase_Impl;
import com.calnerix.bills.data.room.dao.UserQuotaDao;
import com.calnerix.bills.data.room.dao.UserQuotaDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntryDatabase_Impl extends EntryDatabase {
  // Cached DAO, null until entryDao() first runs. Volatile so the unlocked read in the accessor
  // sees either null or a fully constructed object, never a half-built one.
  private volatile EntryDao _entryDao;

  private volatile ContactDao _contactDao;

  private volatile CashEntryDao _cashEntryDao;

  private volatile AdsConfigDao _adsConfigDao;

  // Backs userQoutaDao(), with the same lazy, volatile caching as the other four DAO fields.
  private volatile UserQuotaDao _userQuotaDao;

  // Called by RoomDatabase while the builder sets it up. It wraps the schema logic below in a
  // RoomOpenHelper callback and lets the builder's factory produce the actual
  // SupportSQLiteOpenHelper.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1. RoomOpenHelper compares this with the file's user version to choose
    // between creating, migrating or just validating. The two strings passed after the delegate
    // are checked against room_master_table, so a schema change without a version change is
    // caught.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only for a fresh database file. IF NOT EXISTS keeps each statement harmless when a
      // table or index is already present, for example after dropAllTables has only partly run.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Keyed on eid. Only smsSentAt, createdAt, updatedAt and deletedAt may hold NULL. Every
        // other column is NOT NULL, so inserts must supply a value for each of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `entry_table` (`eid` TEXT NOT NULL, `uid` TEXT NOT NULL, `bid` TEXT NOT NULL, `cid` TEXT NOT NULL, `icid` TEXT NOT NULL, `iid` TEXT NOT NULL, `invoiceName` TEXT NOT NULL, `userPhoneNumber` TEXT NOT NULL, `userCountryNameCode` TEXT NOT NULL, `userCountryName` TEXT NOT NULL, `businessName` TEXT NOT NULL, `businessOwner` TEXT NOT NULL, `businessCardName` TEXT NOT NULL, `businessCardOwner` TEXT NOT NULL, `businessCardType` TEXT NOT NULL, `businessCardCategory` TEXT NOT NULL, `businessCardMobile` TEXT NOT NULL, `businessCardEmail` TEXT NOT NULL, `customerName` TEXT NOT NULL, `customerPhoneNumber` TEXT NOT NULL, `customerType` INTEGER NOT NULL, `detail` TEXT NOT NULL, `pid` TEXT NOT NULL, `attachAIDs` TEXT NOT NULL, `paymentType` TEXT NOT NULL, `paymentStatus` INTEGER NOT NULL, `entryDate` INTEGER NOT NULL, `isSMSSent` INTEGER NOT NULL, `smsSentAt` INTEGER, `amountBalGave` REAL NOT NULL, `amountBalGot` REAL NOT NULL, `amountGave` REAL NOT NULL, `amountGot` REAL NOT NULL, `amountSumGave` REAL NOT NULL, `amountSumGot` REAL NOT NULL, `amountSumDiff` REAL NOT NULL, `isDeletedOwn` INTEGER NOT NULL, `changedByServer` INTEGER NOT NULL, `isOnlinePayment` INTEGER NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `deletedAt` INTEGER, `isDeleted` INTEGER NOT NULL, `isBacked` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `deletedAIDs` TEXT NOT NULL, `needSync` INTEGER NOT NULL, `photos` TEXT NOT NULL, PRIMARY KEY(`eid`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_entry_table_cid` ON `entry_table` (`cid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_entry_table_entryDate` ON `entry_table` (`entryDate`)");
        // The composite index can serve a lookup that fixes cid and isDeleted and then ranges or
        // sorts on entryDate, without a separate sort step.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_entry_table_cid_isDeleted_entryDate` ON `entry_table` (`cid`, `isDeleted`, `entryDate`)");
        // AUTOINCREMENT makes SQLite track the highest id in sqlite_sequence, so ids of deleted
        // contacts are not handed out again. This is the only table with an integer key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL)");
        // Unlike entry_table, createdAt and updatedAt are NOT NULL here, and deletedAt is the only
        // nullable column. No index is created for this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cash_entries` (`eid` TEXT NOT NULL, `uid` TEXT NOT NULL, `photos` TEXT NOT NULL, `userPhoneNumber` TEXT NOT NULL, `userCountryNameCode` TEXT NOT NULL, `userCountryName` TEXT NOT NULL, `detail` TEXT NOT NULL, `attachAIDs` TEXT NOT NULL, `entryDate` INTEGER NOT NULL, `payMode` TEXT NOT NULL, `amountBalGave` REAL NOT NULL, `amountBalGot` REAL NOT NULL, `amountGave` REAL NOT NULL, `amountGot` REAL NOT NULL, `amountSumGave` REAL NOT NULL, `amountSumGot` REAL NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, `isDeleted` INTEGER NOT NULL, `isModified` INTEGER NOT NULL, `deletedAIDs` TEXT NOT NULL, `amountSumDiff` REAL NOT NULL, PRIMARY KEY(`eid`))");
        // Keyed on countryCode. cycleTransactionLimit is TEXT here, while user_quota's column of
        // the same name is INTEGER, so values moved between the two tables need converting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ads_config` (`countryCode` TEXT NOT NULL, `adsActive` INTEGER NOT NULL, `allTimeFreeQuota` TEXT NOT NULL, `blacklistedUser` TEXT NOT NULL, `country` TEXT NOT NULL, `createdAt` INTEGER, `cycleFrequency` TEXT NOT NULL, `cyclePeriod` TEXT NOT NULL, `cycleTransactionLimit` TEXT NOT NULL, `popupCountdownToClose` TEXT NOT NULL, `popupDisplayFrequency` TEXT NOT NULL, `popupImage` TEXT NOT NULL, `popupImageUrl` TEXT NOT NULL, `updatedAt` INTEGER, PRIMARY KEY(`countryCode`))");
        // One row per userId, with every column NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_quota` (`userId` TEXT NOT NULL, `usedFreeQuota` INTEGER NOT NULL, `cycleTransactionCount` INTEGER NOT NULL, `cycleTransactionLimit` INTEGER NOT NULL, `adFrequencyCounter` INTEGER NOT NULL, `adFrequencyLimit` INTEGER NOT NULL, `cycleStartTime` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // room_master_table holds the schema identity that RoomOpenHelper reads back on later
        // opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Always writes the row with id 42, so repeated creation replaces that single row rather
        // than adding another. The stored hash must equal the identity string passed to
        // RoomOpenHelper, or later opens fail.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c31cae2d3f662867324a240ed69abd6')");
      }

      // Used when RoomOpenHelper falls back to a destructive migration, which drops every table
      // and then recreates it. Callbacks hear about it only after all five drops have run.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `entry_table`");
        db.execSQL("DROP TABLE IF EXISTS `Contact`");
        db.execSQL("DROP TABLE IF EXISTS `cash_entries`");
        db.execSQL("DROP TABLE IF EXISTS `ads_config`");
        db.execSQL("DROP TABLE IF EXISTS `user_quota`");
        // mCallbacks, inherited from RoomDatabase, may be null when the builder registered none,
        // so each notification loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker starts, because the tracker works
        // through this connection. User callbacks run last so they see a database that is ready to
        // use.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes Room's FTS sync triggers before any migration touches the tables, so a migration
      // can alter or drop tables without stale triggers getting in the way.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no FTS tables or views declared here, nothing needs rebuilding after a
      // migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Runs when an existing file is opened or after migrations. It builds the expected TableInfo
      // for each table and reads the live one with TableInfo.read. Tables are compared in order,
      // and the first mismatch is returned at once with both descriptions. RoomOpenHelper then
      // refuses to open the database, so later tables go unchecked.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Sized for the 48 columns of entry_table. Each column entry's arguments are: name, SQL
        // type, not-null flag, position in the primary key (1 for the single key column, 0
        // otherwise), default value (none) and the source of the definition.
        final HashMap<String, TableInfo.Column> _columnsEntryTable = new HashMap<String, TableInfo.Column>(48);
        _columnsEntryTable.put("eid", new TableInfo.Column("eid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("bid", new TableInfo.Column("bid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("cid", new TableInfo.Column("cid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("icid", new TableInfo.Column("icid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("iid", new TableInfo.Column("iid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("invoiceName", new TableInfo.Column("invoiceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("userPhoneNumber", new TableInfo.Column("userPhoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("userCountryNameCode", new TableInfo.Column("userCountryNameCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("userCountryName", new TableInfo.Column("userCountryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("businessName", new TableInfo.Column("businessName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("businessOwner", new TableInfo.Column("businessOwner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("businessCardName", new TableInfo.Column("businessCardName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("businessCardOwner", new TableInfo.Column("businessCardOwner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("businessCardType", new TableInfo.Column("businessCardType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("businessCardCategory", new TableInfo.Column("businessCardCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("businessCardMobile", new TableInfo.Column("businessCardMobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("businessCardEmail", new TableInfo.Column("businessCardEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("customerName", new TableInfo.Column("customerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("customerPhoneNumber", new TableInfo.Column("customerPhoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("customerType", new TableInfo.Column("customerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("pid", new TableInfo.Column("pid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("attachAIDs", new TableInfo.Column("attachAIDs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("paymentType", new TableInfo.Column("paymentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("paymentStatus", new TableInfo.Column("paymentStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("entryDate", new TableInfo.Column("entryDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("isSMSSent", new TableInfo.Column("isSMSSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false to match the nullable smsSentAt in the CREATE statement. Changing one
        // side without the other makes validation fail on every open.
        _columnsEntryTable.put("smsSentAt", new TableInfo.Column("smsSentAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("amountBalGave", new TableInfo.Column("amountBalGave", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("amountBalGot", new TableInfo.Column("amountBalGot", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("amountGave", new TableInfo.Column("amountGave", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("amountGot", new TableInfo.Column("amountGot", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("amountSumGave", new TableInfo.Column("amountSumGave", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("amountSumGot", new TableInfo.Column("amountSumGot", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("amountSumDiff", new TableInfo.Column("amountSumDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("isDeletedOwn", new TableInfo.Column("isDeletedOwn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("changedByServer", new TableInfo.Column("changedByServer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("isOnlinePayment", new TableInfo.Column("isOnlinePayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("isBacked", new TableInfo.Column("isBacked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("isModified", new TableInfo.Column("isModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("deletedAIDs", new TableInfo.Column("deletedAIDs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("needSync", new TableInfo.Column("needSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntryTable.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected. A foreign key present on disk would make the sets differ
        // and fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntryTable = new HashSet<TableInfo.ForeignKey>(0);
        // The three indexes are described by name, a non-unique flag, their columns and ASC order,
        // mirroring the CREATE INDEX statements above.
        final HashSet<TableInfo.Index> _indicesEntryTable = new HashSet<TableInfo.Index>(3);
        _indicesEntryTable.add(new TableInfo.Index("index_entry_table_cid", false, Arrays.asList("cid"), Arrays.asList("ASC")));
        _indicesEntryTable.add(new TableInfo.Index("index_entry_table_entryDate", false, Arrays.asList("entryDate"), Arrays.asList("ASC")));
        _indicesEntryTable.add(new TableInfo.Index("index_entry_table_cid_isDeleted_entryDate", false, Arrays.asList("cid", "isDeleted", "entryDate"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoEntryTable = new TableInfo("entry_table", _columnsEntryTable, _foreignKeysEntryTable, _indicesEntryTable);
        final TableInfo _existingEntryTable = TableInfo.read(db, "entry_table");
        // The message shows Expected and Found in full, so the log reveals which column or index
        // differs. Returning here skips all remaining tables.
        if (!_infoEntryTable.equals(_existingEntryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "entry_table(com.calnerix.bills.data.room.model.EntryEntity).\n"
                  + " Expected:\n" + _infoEntryTable + "\n"
                  + " Found:\n" + _existingEntryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(4);
        // The not-null flag and primary key position 1 are all that is compared for id.
        // AUTOINCREMENT is not part of a column description, so it is not checked.
        _columnsContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(db, "Contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.calnerix.bills.data.room.model.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // Sized for the 23 columns of cash_entries.
        final HashMap<String, TableInfo.Column> _columnsCashEntries = new HashMap<String, TableInfo.Column>(23);
        _columnsCashEntries.put("eid", new TableInfo.Column("eid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("userPhoneNumber", new TableInfo.Column("userPhoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("userCountryNameCode", new TableInfo.Column("userCountryNameCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("userCountryName", new TableInfo.Column("userCountryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("attachAIDs", new TableInfo.Column("attachAIDs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("entryDate", new TableInfo.Column("entryDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("payMode", new TableInfo.Column("payMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("amountBalGave", new TableInfo.Column("amountBalGave", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("amountBalGot", new TableInfo.Column("amountBalGot", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("amountGave", new TableInfo.Column("amountGave", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("amountGot", new TableInfo.Column("amountGot", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("amountSumGave", new TableInfo.Column("amountSumGave", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("amountSumGot", new TableInfo.Column("amountSumGot", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createdAt and updatedAt are marked not-null here, unlike the same columns in
        // entry_table, to match this table's CREATE statement.
        _columnsCashEntries.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("deletedAt", new TableInfo.Column("deletedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("isModified", new TableInfo.Column("isModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("deletedAIDs", new TableInfo.Column("deletedAIDs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashEntries.put("amountSumDiff", new TableInfo.Column("amountSumDiff", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashEntries = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set is expected, so an index added on disk without a matching description
        // here would fail validation.
        final HashSet<TableInfo.Index> _indicesCashEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashEntries = new TableInfo("cash_entries", _columnsCashEntries, _foreignKeysCashEntries, _indicesCashEntries);
        final TableInfo _existingCashEntries = TableInfo.read(db, "cash_entries");
        if (!_infoCashEntries.equals(_existingCashEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "cash_entries(com.calnerix.bills.data.room.model.CashEntryEntity).\n"
                  + " Expected:\n" + _infoCashEntries + "\n"
                  + " Found:\n" + _existingCashEntries);
        }
        // Sized for the 14 columns of ads_config. Only createdAt and updatedAt are nullable.
        final HashMap<String, TableInfo.Column> _columnsAdsConfig = new HashMap<String, TableInfo.Column>(14);
        _columnsAdsConfig.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("adsActive", new TableInfo.Column("adsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("allTimeFreeQuota", new TableInfo.Column("allTimeFreeQuota", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("blacklistedUser", new TableInfo.Column("blacklistedUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("cycleFrequency", new TableInfo.Column("cycleFrequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("cyclePeriod", new TableInfo.Column("cyclePeriod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("cycleTransactionLimit", new TableInfo.Column("cycleTransactionLimit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("popupCountdownToClose", new TableInfo.Column("popupCountdownToClose", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("popupDisplayFrequency", new TableInfo.Column("popupDisplayFrequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("popupImage", new TableInfo.Column("popupImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("popupImageUrl", new TableInfo.Column("popupImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsConfig.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdsConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdsConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdsConfig = new TableInfo("ads_config", _columnsAdsConfig, _foreignKeysAdsConfig, _indicesAdsConfig);
        final TableInfo _existingAdsConfig = TableInfo.read(db, "ads_config");
        if (!_infoAdsConfig.equals(_existingAdsConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "ads_config(com.calnerix.bills.data.room.model.AdsConfig).\n"
                  + " Expected:\n" + _infoAdsConfig + "\n"
                  + " Found:\n" + _existingAdsConfig);
        }
        // Sized for the 8 columns of user_quota, all of them not-null.
        final HashMap<String, TableInfo.Column> _columnsUserQuota = new HashMap<String, TableInfo.Column>(8);
        _columnsUserQuota.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQuota.put("usedFreeQuota", new TableInfo.Column("usedFreeQuota", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQuota.put("cycleTransactionCount", new TableInfo.Column("cycleTransactionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQuota.put("cycleTransactionLimit", new TableInfo.Column("cycleTransactionLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQuota.put("adFrequencyCounter", new TableInfo.Column("adFrequencyCounter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQuota.put("adFrequencyLimit", new TableInfo.Column("adFrequencyLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQuota.put("cycleStartTime", new TableInfo.Column("cycleStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserQuota.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserQuota = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserQuota = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserQuota = new TableInfo("user_quota", _columnsUserQuota, _foreignKeysUserQuota, _indicesUserQuota);
        final TableInfo _existingUserQuota = TableInfo.read(db, "user_quota");
        if (!_infoUserQuota.equals(_existingUserQuota)) {
          return new RoomOpenHelper.ValidationResult(false, "user_quota(com.calnerix.bills.data.room.model.UserQuotaEntity).\n"
                  + " Expected:\n" + _infoUserQuota + "\n"
                  + " Found:\n" + _existingUserQuota);
        }
        // Reached only when all five tables match. A null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c31cae2d3f662867324a240ed69abd6", "34be687bd6a8af569a5a324f091328e6");
    // Passes the app context, the file name and the callback above. A null name from the builder
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Uses whichever factory the builder was given, so the SQLite implementation can be swapped
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes notify Room observers. The names must match the SQL table names
  // exactly. Both maps are empty because there are no FTS shadow tables or views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "entry_table","Contact","cash_entries","ads_config","user_quota");
  }

  // Deletes every row but keeps the tables. It must not run on the main thread:
  // assertNotMainThread throws unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the whole batch back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `entry_table`");
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `cash_entries`");
      _db.execSQL("DELETE FROM `ads_config`");
      _db.execSQL("DELETE FROM `user_quota`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. A full WAL checkpoint first copies logged pages
      // into the main file; the cursor is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this method is called inside an outer
      // transaction, the connection is still in one, so the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation requires, so Room can
  // check that the builder supplied all of them.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EntryDao.class, EntryDao_EntryDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_EntryDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashEntryDao.class, CashEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdsConfigDao.class, AdsConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserQuotaDao.class, UserQuotaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, because this schema declares no auto-migration specs.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list whatever the map holds, so upgrades rely only on migrations supplied
  // through the builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. Suppose threads A and B both see null: A takes the lock on this and
  // builds the DAO; B then enters the lock, sees the cached instance and returns it, so only one
  // object ever exists. After that, calls return on the unlocked path.
  @Override
  public EntryDao entryDao() {
    if (_entryDao != null) {
      return _entryDao;
    } else {
      synchronized(this) {
        if(_entryDao == null) {
          _entryDao = new EntryDao_EntryDatabase_Impl(this);
        }
        return _entryDao;
      }
    }
  }

  // Same pattern as entryDao(). It locks on this database, so its first-time creation waits for
  // any other accessor that is creating its DAO.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_EntryDatabase_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Builds CashEntryDao_Impl once with this database and returns the cached instance on later
  // calls.
  @Override
  public CashEntryDao cashEntryDao() {
    if (_cashEntryDao != null) {
      return _cashEntryDao;
    } else {
      synchronized(this) {
        if(_cashEntryDao == null) {
          _cashEntryDao = new CashEntryDao_Impl(this);
        }
        return _cashEntryDao;
      }
    }
  }

  // Builds AdsConfigDao_Impl once under the shared lock and returns the cached instance after
  // that.
  @Override
  public AdsConfigDao adsConfigDao() {
    if (_adsConfigDao != null) {
      return _adsConfigDao;
    } else {
      synchronized(this) {
        if(_adsConfigDao == null) {
          _adsConfigDao = new AdsConfigDao_Impl(this);
        }
        return _adsConfigDao;
      }
    }
  }

  // Returns the cached UserQuotaDao_Impl, built on the first call under the same lock on this
  // database.
  @Override
  public UserQuotaDao userQoutaDao() {
    if (_userQuotaDao != null) {
      return _userQuotaDao;
    } else {
      synchronized(this) {
        if(_userQuotaDao == null) {
          _userQuotaDao = new UserQuotaDao_Impl(this);
        }
        return _userQuotaDao;
      }
    }
  }
}
