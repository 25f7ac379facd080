/*
 * Saves and lists contacts in table Contact through blocking calls that run on the caller's
 * thread, with each write in its own transaction. The two insert statements differ only in
 * conflict handling: insert and insertAll skip rows that clash with existing ones, and updateAll
 * replaces them. The read returns one user's contacts sorted by name.
 */
package com.calnerix.bills.data.room.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calnerix.bills.data.room.model.Contact;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_EntryDatabase_Impl implements ContactDao {
  private final RoomDatabase __db;

  // With INSERT OR IGNORE, a row whose id or other unique value already exists is kept, and the
  // new row is dropped without an error.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // Same columns and binds as the adapter above, but with INSERT OR REPLACE, so a clashing row is
  // deleted and the new one is written.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact_1;

  public ContactDao_EntryDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      protected String createQuery() {
        // id is bound like the other columns; 0 lets SQLite pick the next AUTOINCREMENT id.
        return "INSERT OR IGNORE INTO `Contact` (`id`,`uid`,`name`,`phoneNumber`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Contact entity) {
        // For example, id 0 becomes NULL and gets a new id such as 12. An id of 12 targets that
        // existing row, which insert leaves alone and updateAll overwrites.
        statement.bindLong(1, entity.getId());
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhoneNumber());
        }
      }
    };
    this.__insertionAdapterOfContact_1 = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Contact` (`id`,`uid`,`name`,`phoneNumber`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Contact entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhoneNumber());
        }
      }
    };
  }

  @Override
  public long insert(final Contact model) {
    // Room rejects blocking calls made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the IGNORE rule dropped the row.
      final long _result = __insertionAdapterOfContact.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Contact> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction. Clashing rows are skipped silently while the rest are
      // inserted, and an exception rolls every row back.
      __insertionAdapterOfContact.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite the name, rows with new or zero ids are inserted too; only clashing rows are replaced.
  @Override
  public void updateAll(final List<Contact> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact_1.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Contact> getAllByUser(final String uid) {
    // A null uid binds NULL, and uid = NULL matches nothing in SQL, so the result is an empty
    // list. Contacts with a NULL name sort first under ASC.
    final String _sql = "SELECT * from Contact WHERE uid=? order by name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      // The list is presized to the row count; an empty result gives an empty list, never null.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _item;
        _item = new Contact();
        final int _tmpId;
        // The id column is read as an int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        _item.setPhoneNumber(_tmpPhoneNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement serves only this one query, so it is released together with the cursor, even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because none of Contact's columns uses a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
