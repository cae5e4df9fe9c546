/*
 * Maps SearchHistoryLocationDBWrapper objects to rows of the search_history_locations table and
 * back. The constructor builds two statement adapters that share one column layout. The insertion
 * adapter flattens the wrapper's Location and Position into ten parameters, and the deletion
 * adapter binds only shlId. insert and delete each run their adapter inside a transaction. getAll
 * rebuilds Position, Location and wrapper objects from the fifteen newest rows, and the links list
 * passes through LinkListTypeConverter as one text column in both directions.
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

import de.eldemex.wohinduwillst.feature.database.converters.LinkListTypeConverter;
import de.eldemex.wohinduwillst.feature.database.wrappers.SearchHistoryLocationDBWrapper;
import de.eldemex.wohinduwillst.networking.models.Link;
import de.eldemex.wohinduwillst.networking.models.Location;
import de.eldemex.wohinduwillst.networking.models.Position;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryLocationDao_Impl implements SearchHistoryLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryLocationDBWrapper> __insertionAdapterOfSearchHistoryLocationDBWrapper;

  // One converter instance serves both linkListToString on insert and stringToLinkList in getAll,
  // so the stored text format must stay readable by the reverse call.
  private final LinkListTypeConverter __linkListTypeConverter = new LinkListTypeConverter();

  private final EntityDeletionOrUpdateAdapter<SearchHistoryLocationDBWrapper> __deletionAdapterOfSearchHistoryLocationDBWrapper;

  public SearchHistoryLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryLocationDBWrapper = new EntityInsertionAdapter<SearchHistoryLocationDBWrapper>(__db) {
      @Override
      protected String createQuery() {
        // The parameter order must match the bind indices below: 1 is shlId, 2 is created, 3 to 8
        // are the Location strings with links as converted text, and 9 and 10 are latitude and
        // longitude. With OR REPLACE, a row that conflicts with an existing one on a unique
        // constraint replaces it instead of failing.
        return "INSERT OR REPLACE INTO `search_history_locations` (`shlId`,`created`,`icon`,`emojiCode`,`links`,`name`,`place`,`type`,`position_latitude`,`position_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchHistoryLocationDBWrapper value) {
        // Each nullable string is bound as SQL NULL when absent, so getAll's isNull checks restore
        // null rather than some default text.
        if (value.getShlId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShlId());
        }
        stmt.bindLong(2, value.getCreated());
        // getLocation() and later getPosition() are used without a null check. A wrapper without
        // either throws NullPointerException here, and the surrounding insert transaction is then
        // never marked successful.
        final Location _tmpLocation = value.getLocation();
        if (_tmpLocation.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpLocation.getIcon());
        }
        if (_tmpLocation.getEmojiCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpLocation.getEmojiCode());
        }
        // The whole links list becomes a single string, and a null result from the converter
        // stores NULL.
        final String _tmp = __linkListTypeConverter.linkListToString(_tmpLocation.getLinks());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (_tmpLocation.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpLocation.getName());
        }
        if (_tmpLocation.getPlace() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpLocation.getPlace());
        }
        if (_tmpLocation.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpLocation.getType());
        }
        final Position _tmpPosition = _tmpLocation.getPosition();
        stmt.bindDouble(9, _tmpPosition.getLatitude());
        stmt.bindDouble(10, _tmpPosition.getLongitude());
      }
    };
    this.__deletionAdapterOfSearchHistoryLocationDBWrapper = new EntityDeletionOrUpdateAdapter<SearchHistoryLocationDBWrapper>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched on shlId alone. A null shlId binds NULL, and because `= NULL` is never
        // true in SQL, no row is deleted.
        return "DELETE FROM `search_history_locations` WHERE `shlId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchHistoryLocationDBWrapper value) {
        if (value.getShlId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShlId());
        }
      }
    };
  }

  @Override
  public void insert(final SearchHistoryLocationDBWrapper poi) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally, so an exception
    // lets endTransaction roll the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryLocationDBWrapper.insert(poi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchHistoryLocationDBWrapper poi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so deleting a row that does not
      // exist passes silently.
      __deletionAdapterOfSearchHistoryLocationDBWrapper.handle(poi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchHistoryLocationDBWrapper> getAll() {
    // The inner select keeps the 15 largest created values, and the outer select puts them back
    // oldest first. For example, with rows created 1 to 20 the inner select yields 20 down to 6,
    // and the method returns 6 up to 20. Fewer rows are all returned ascending, and an empty table
    // gives an empty list.
    final String _sql = "SELECT * FROM (SELECT * FROM search_history_locations Order By created DESC LIMIT 15) Order By created ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before the loop, and a missing column throws
      // instead of reading the wrong slot.
      final int _cursorIndexOfShlId = CursorUtil.getColumnIndexOrThrow(_cursor, "shlId");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfEmojiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiCode");
      final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "position_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "position_longitude");
      final List<SearchHistoryLocationDBWrapper> _result = new ArrayList<SearchHistoryLocationDBWrapper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchHistoryLocationDBWrapper _item;
        final String _tmpShlId;
        if (_cursor.isNull(_cursorIndexOfShlId)) {
          _tmpShlId = null;
        } else {
          _tmpShlId = _cursor.getString(_cursorIndexOfShlId);
        }
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpEmojiCode;
        if (_cursor.isNull(_cursorIndexOfEmojiCode)) {
          _tmpEmojiCode = null;
        } else {
          _tmpEmojiCode = _cursor.getString(_cursorIndexOfEmojiCode);
        }
        final List<Link> _tmpLinks;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLinks)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLinks);
        }
        _tmpLinks = __linkListTypeConverter.stringToLinkList(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPlace;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _tmpPlace = null;
        } else {
          _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Position _tmpPosition;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        // The objects are rebuilt in constructor order, not column order: type is passed after
        // position when creating the Location.
        _tmpPosition = new Position(_tmpLatitude,_tmpLongitude);
        final Location _tmpLocation = new Location(_tmpIcon,_tmpEmojiCode,_tmpLinks,_tmpName,_tmpPlace,_tmpPosition,_tmpType);
        _item = new SearchHistoryLocationDBWrapper(_tmpShlId,_tmpLocation,_tmpCreated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed in finally, even when a lookup or a
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
