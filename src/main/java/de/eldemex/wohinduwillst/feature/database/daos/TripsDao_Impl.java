/*
 * Stores trips in the Room table `trips` as rows of an id string and a JSON string, and reads them
 * back as TripDBWrapper objects. The constructor builds two adapters once: one holds the insert
 * statement and one the delete statement. insert and delete each run their adapter inside a
 * transaction. getAll and getById run a pooled SELECT and map each cursor row into a new wrapper.
 * Every method first asserts it is not inside a suspending transaction, and each read closes its
 * cursor and releases its query in a finally block.
 */
package de.eldemex.wohinduwillst.feature.database.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.eldemex.wohinduwillst.feature.database.wrappers.TripDBWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripsDao_Impl implements TripsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TripDBWrapper> __insertionAdapterOfTripDBWrapper;

  private final EntityDeletionOrUpdateAdapter<TripDBWrapper> __deletionAdapterOfTripDBWrapper;

  public TripsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripDBWrapper = new EntityInsertionAdapter<TripDBWrapper>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert with an existing tripId overwrite that row instead of
        // failing; inserting ("a", "{}") and then ("a", "{x}") leaves one row holding "{x}".
        return "INSERT OR REPLACE INTO `trips` (`tripId`,`tripJson`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TripDBWrapper value) {
        // Bind positions are 1-based and follow the column list above: 1 is tripId and 2 is
        // tripJson. A null getter value is bound as SQL NULL.
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getTripJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTripJson());
        }
      }
    };
    this.__deletionAdapterOfTripDBWrapper = new EntityDeletionOrUpdateAdapter<TripDBWrapper>(__db) {
      @Override
      protected String createQuery() {
        // Only tripId is matched, so the tripJson of the passed wrapper plays no part. A wrapper
        // whose id has no row deletes nothing.
        return "DELETE FROM `trips` WHERE `tripId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TripDBWrapper value) {
        // A null id binds NULL, and `= NULL` is never true in SQL, so deleting a wrapper with a
        // null id removes no row.
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
      }
    };
  }

  @Override
  public void insert(final TripDBWrapper tripEntity) {
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful ran first; an exception from insert
    // skips that call, so the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTripDBWrapper.insert(tripEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TripDBWrapper tripEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is discarded here.
      __deletionAdapterOfTripDBWrapper.handle(tripEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TripDBWrapper> getAll() {
    final String _sql = "SELECT * FROM trips";
    // The second argument is the number of placeholders, zero for this query. The statement comes
    // from a shared pool, so it must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both column indexes are looked up by name once before the loop; a missing column throws
      // here.
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfTripJson = CursorUtil.getColumnIndexOrThrow(_cursor, "tripJson");
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<TripDBWrapper> _result = new ArrayList<TripDBWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TripDBWrapper _item;
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final String _tmpTripJson;
        if (_cursor.isNull(_cursorIndexOfTripJson)) {
          _tmpTripJson = null;
        } else {
          _tmpTripJson = _cursor.getString(_cursorIndexOfTripJson);
        }
        _item = new TripDBWrapper(_tmpTripId,_tmpTripJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TripDBWrapper getById(final String id) {
    final String _sql = "SELECT * FROM trips WHERE tripId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which never matches `tripId=?`, so getById(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfTripJson = CursorUtil.getColumnIndexOrThrow(_cursor, "tripJson");
      final TripDBWrapper _result;
      // Only the first matching row is read; when no row matches, the result is null and callers
      // must check for it.
      if (_cursor.moveToFirst()) {
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final String _tmpTripJson;
        if (_cursor.isNull(_cursorIndexOfTripJson)) {
          _tmpTripJson = null;
        } else {
          _tmpTripJson = _cursor.getString(_cursorIndexOfTripJson);
        }
        _result = new TripDBWrapper(_tmpTripId,_tmpTripJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because both columns are plain strings and need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
