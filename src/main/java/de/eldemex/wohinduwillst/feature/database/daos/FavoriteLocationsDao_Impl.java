/*
 * Stores and loads favorite locations in the user_favorites table. On write, each FavoriteVO is
 * flattened into twelve columns: its own fields, the nested Location's fields, the link list
 * (turned into one string by LinkListTypeConverter) and the Position's two coordinates. getAll
 * reverses this for every row, building a Position, then a Location, then the FavoriteVO. Inserts
 * replace a conflicting row, and deletion matches favoriteId through a reusable prepared
 * statement. Every write runs in its own transaction on the shared RoomDatabase.
 */
package de.eldemex.wohinduwillst.feature.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.eldemex.wohinduwillst.feature.database.converters.LinkListTypeConverter;
import de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO;
import de.eldemex.wohinduwillst.networking.models.Link;
import de.eldemex.wohinduwillst.networking.models.Location;
import de.eldemex.wohinduwillst.networking.models.Position;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteLocationsDao_Impl implements FavoriteLocationsDao {
  // The database that owns the connection and transactions. Every statement in this DAO is
  // compiled against it.
  private final RoomDatabase __db;

  // Reused for every insert. It compiles the INSERT once and binds new values for each entity.
  private final EntityInsertionAdapter<FavoriteVO> __insertionAdapterOfFavoriteVO;

  // One converter instance is used in both directions, so links written by bind are read back by
  // getAll in the same format.
  private final LinkListTypeConverter __linkListTypeConverter = new LinkListTypeConverter();

  // Statement behind delete. Each acquire must be paired with a release so the compiled statement
  // can be reused by the next call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FavoriteLocationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteVO = new EntityInsertionAdapter<FavoriteVO>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE overwrites a row that conflicts on a unique constraint instead of
        // failing. The placeholder order must match the bind indices below, 1 through 12.
        return "INSERT OR REPLACE INTO `user_favorites` (`created`,`favoriteUnicode`,`favoriteName`,`favoriteId`,`icon`,`emojiCode`,`links`,`name`,`place`,`type`,`position_latitude`,`position_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoriteVO value) {
        if (value.getCreated() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCreated());
        }
        if (value.getUnicode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnicode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFavoriteId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFavoriteId());
        }
        // getLocation and getPosition are dereferenced without a null check, so a favorite needs
        // both. A null here throws inside insert's transaction before anything is written, and the
        // transaction then rolls back.
        final Location _tmpLocation = value.getLocation();
        if (_tmpLocation.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpLocation.getIcon());
        }
        if (_tmpLocation.getEmojiCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpLocation.getEmojiCode());
        }
        // The whole link list is stored in a single text column. If the converter returns null,
        // NULL is stored.
        final String _tmp = __linkListTypeConverter.linkListToString(_tmpLocation.getLinks());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (_tmpLocation.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpLocation.getName());
        }
        if (_tmpLocation.getPlace() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpLocation.getPlace());
        }
        if (_tmpLocation.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpLocation.getType());
        }
        final Position _tmpPosition = _tmpLocation.getPosition();
        // Coordinates are primitive doubles, so both are always bound and never NULL.
        stmt.bindDouble(11, _tmpPosition.getLatitude());
        stmt.bindDouble(12, _tmpPosition.getLongitude());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_favorites WHERE favoriteId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavoriteVO location) {
    // Room rejects this blocking call while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. If insert throws, endTransaction runs without
    // setTransactionSuccessful and the change is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteVO.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String favoriteId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached statement. The value is bound before execution, and release in
    // finally returns the statement even if execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null favoriteId binds NULL. In SQL, NULL never equals anything, so "favoriteId=?" then
    // matches no row and nothing is deleted.
    if (favoriteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, favoriteId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<FavoriteVO> getAll() {
    final String _sql = "SELECT * FROM user_favorites";
    // The query has no placeholders, so zero arguments are requested. The pooled query object is
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal. The
    // cursor reads from the database until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once, by name, so the loop does not depend on the column
      // order of SELECT *. A missing column throws here.
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteUnicode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteName");
      final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfEmojiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiCode");
      final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
      // This "name" column belongs to the Location and is separate from favoriteName, which fills
      // the FavoriteVO's own name. Hence the _1 suffix.
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "position_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "position_longitude");
      // Capacity is preset from the row count. An empty table yields an empty list, never null.
      final List<FavoriteVO> _result = new ArrayList<FavoriteVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteVO _item;
        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        final String _tmpUnicode;
        if (_cursor.isNull(_cursorIndexOfUnicode)) {
          _tmpUnicode = null;
        } else {
          _tmpUnicode = _cursor.getString(_cursorIndexOfUnicode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpFavoriteId;
        if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
          _tmpFavoriteId = null;
        } else {
          _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
        }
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
        // The converter receives null when the links column is NULL, and whatever it returns
        // becomes the Location's links.
        _tmpLinks = __linkListTypeConverter.stringToLinkList(_tmp);
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName_1)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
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
        // Coordinates are read without a null check, matching the primitive doubles that insert
        // always binds.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _tmpPosition = new Position(_tmpLatitude,_tmpLongitude);
        final Location _tmpLocation = new Location(_tmpIcon,_tmpEmojiCode,_tmpLinks,_tmpName_1,_tmpPlace,_tmpPosition,_tmpType);
        // The constructor's argument order differs from the column order: created, location,
        // unicode, name, favoriteId.
        _item = new FavoriteVO(_tmpCreated,_tmpLocation,_tmpUnicode,_tmpName,_tmpFavoriteId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports which type converters the database must supply for this DAO. It returns an empty list,
  // so none are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
