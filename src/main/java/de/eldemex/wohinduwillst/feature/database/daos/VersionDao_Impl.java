/*
 * Persists and loads app version records in a SQLite table named version, through Room. A
 * VersionDBWrapper pairs a versionId with a Version, and that Version's nested Design and
 * VersionGroup are flattened into prefixed columns, so one row holds the whole object graph.
 * insert writes through a prepared INSERT OR REPLACE statement inside a transaction, binding 21
 * values in a fixed positional order. get reads a row back by versionId, looks columns up by name
 * and rebuilds Design, VersionGroup, Version and the wrapper. Both methods share the one
 * RoomDatabase given to the constructor.
 */
package de.eldemex.wohinduwillst.feature.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.eldemex.wohinduwillst.feature.database.wrappers.VersionDBWrapper;
import de.eldemex.wohinduwillst.feature.version.persistence.Design;
import de.eldemex.wohinduwillst.feature.version.persistence.Version;
import de.eldemex.wohinduwillst.feature.version.persistence.VersionGroup;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VersionDao_Impl implements VersionDao {
  // Database that both methods use for transactions and queries; it is fixed for the life of this
  // object.
  private final RoomDatabase __db;

  // Prepared-statement helper that turns one VersionDBWrapper into one table row; it is created
  // once in the constructor and reused on every insert.
  private final EntityInsertionAdapter<VersionDBWrapper> __insertionAdapterOfVersionDBWrapper;

  public VersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVersionDBWrapper = new EntityInsertionAdapter<VersionDBWrapper>(__db) {
      @Override
      protected String createQuery() {
        // The 21 placeholders are bound by position in bind below, so adding, removing or
        // reordering a column here must be matched there. OR REPLACE means that when a new row
        // clashes with an existing one on a unique or primary key constraint, the old row is
        // deleted and the new one is written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `version` (`versionId`,`id`,`name`,`isDefault`,`isLocked`,`isUnlockedForUser`,`notificationTopic`,`newsActivated`,`iconUrl`,`selfLink`,`poiLink`,`canonicalName`,`design_primaryColor`,`design_secondaryColor`,`design_backgroundImageUrl`,`design_name`,`version_group_name`,`version_group_icon_url`,`version_group_items_url`,`version_group_id`,`version_group_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VersionDBWrapper value) {
        // Each string field binds NULL when it is null and its text otherwise, so a null field is
        // stored as SQL NULL and comes back as null from get.
        if (value.getVersionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVersionId());
        }
        // The Version, its Design and its VersionGroup are dereferenced without null checks. Each
        // must be non-null, or bind throws a NullPointerException and insert writes nothing.
        final Version _tmpVersion = value.getVersion();
        if (_tmpVersion.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpVersion.getId());
        }
        if (_tmpVersion.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpVersion.getName());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; get turns any
        // non-zero value back into true.
        _tmp = _tmpVersion.isDefault() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = _tmpVersion.isLocked() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = _tmpVersion.isUnlockedForUser() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (_tmpVersion.getNotificationTopic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpVersion.getNotificationTopic());
        }
        final int _tmp_3;
        _tmp_3 = _tmpVersion.getNewsActivated() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (_tmpVersion.getIconUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpVersion.getIconUrl());
        }
        if (_tmpVersion.getSelfLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpVersion.getSelfLink());
        }
        if (_tmpVersion.getPoiLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpVersion.getPoiLink());
        }
        if (_tmpVersion.getCanonicalName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpVersion.getCanonicalName());
        }
        // Design fields fill positions 13 to 16 under the design_ prefix, so design_name stays
        // apart from the version's own name column.
        final Design _tmpDesign = _tmpVersion.getDesign();
        if (_tmpDesign.getPrimaryColorHex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpDesign.getPrimaryColorHex());
        }
        if (_tmpDesign.getSecondaryColorHex() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpDesign.getSecondaryColorHex());
        }
        if (_tmpDesign.getBackgroundImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpDesign.getBackgroundImageUrl());
        }
        if (_tmpDesign.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpDesign.getName());
        }
        // Group fields fill positions 17 to 21 under the version_group_ prefix, which keeps the
        // group's name and id apart from the version's name and id.
        final VersionGroup _tmpGroup = _tmpVersion.getGroup();
        if (_tmpGroup.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpGroup.getName());
        }
        if (_tmpGroup.getIconUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpGroup.getIconUrl());
        }
        if (_tmpGroup.getItemsUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmpGroup.getItemsUrl());
        }
        if (_tmpGroup.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpGroup.getId());
        }
        if (_tmpGroup.getCode() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpGroup.getCode());
        }
      }
    };
  }

  @Override
  public void insert(final VersionDBWrapper version) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVersionDBWrapper.insert(version);
      // Marks the transaction for commit. If the insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction begun above is always ended.
      __db.endTransaction();
    }
  }

  @Override
  public VersionDBWrapper get(final String versionId) {
    // Returns at most one wrapper: the first matching row, or null when no row matches.
    final String _sql = "SELECT * FROM version WHERE versionId = ?";
    // Takes a pooled query object with room for one argument; the finally block must hand it back
    // through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null versionId binds SQL NULL. Because NULL = NULL is never true in SQL, the query then
    // matches no row and get returns null.
    if (versionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, versionId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter. If a column is
      // missing, getColumnIndexOrThrow throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfIsUnlockedForUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlockedForUser");
      final int _cursorIndexOfNotificationTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationTopic");
      final int _cursorIndexOfNewsActivated = CursorUtil.getColumnIndexOrThrow(_cursor, "newsActivated");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfSelfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "selfLink");
      final int _cursorIndexOfPoiLink = CursorUtil.getColumnIndexOrThrow(_cursor, "poiLink");
      final int _cursorIndexOfCanonicalName = CursorUtil.getColumnIndexOrThrow(_cursor, "canonicalName");
      final int _cursorIndexOfPrimaryColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "design_primaryColor");
      final int _cursorIndexOfSecondaryColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "design_secondaryColor");
      final int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "design_backgroundImageUrl");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "design_name");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "version_group_name");
      final int _cursorIndexOfIconUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "version_group_icon_url");
      final int _cursorIndexOfItemsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "version_group_items_url");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "version_group_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_group_code");
      final VersionDBWrapper _result;
      // Only the first row is read; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpVersionId;
        if (_cursor.isNull(_cursorIndexOfVersionId)) {
          _tmpVersionId = null;
        } else {
          _tmpVersionId = _cursor.getString(_cursorIndexOfVersionId);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsDefault;
        final int _tmp;
        // Example: a stored 1 gives true and 0 gives false, and any other non-zero value, such as
        // 2, also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        final boolean _tmpIsLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocked);
        _tmpIsLocked = _tmp_1 != 0;
        final boolean _tmpIsUnlockedForUser;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsUnlockedForUser);
        _tmpIsUnlockedForUser = _tmp_2 != 0;
        final String _tmpNotificationTopic;
        if (_cursor.isNull(_cursorIndexOfNotificationTopic)) {
          _tmpNotificationTopic = null;
        } else {
          _tmpNotificationTopic = _cursor.getString(_cursorIndexOfNotificationTopic);
        }
        final boolean _tmpNewsActivated;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNewsActivated);
        _tmpNewsActivated = _tmp_3 != 0;
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpSelfLink;
        if (_cursor.isNull(_cursorIndexOfSelfLink)) {
          _tmpSelfLink = null;
        } else {
          _tmpSelfLink = _cursor.getString(_cursorIndexOfSelfLink);
        }
        final String _tmpPoiLink;
        if (_cursor.isNull(_cursorIndexOfPoiLink)) {
          _tmpPoiLink = null;
        } else {
          _tmpPoiLink = _cursor.getString(_cursorIndexOfPoiLink);
        }
        final String _tmpCanonicalName;
        if (_cursor.isNull(_cursorIndexOfCanonicalName)) {
          _tmpCanonicalName = null;
        } else {
          _tmpCanonicalName = _cursor.getString(_cursorIndexOfCanonicalName);
        }
        final Design _tmpDesign;
        final String _tmpPrimaryColorHex;
        if (_cursor.isNull(_cursorIndexOfPrimaryColorHex)) {
          _tmpPrimaryColorHex = null;
        } else {
          _tmpPrimaryColorHex = _cursor.getString(_cursorIndexOfPrimaryColorHex);
        }
        final String _tmpSecondaryColorHex;
        if (_cursor.isNull(_cursorIndexOfSecondaryColorHex)) {
          _tmpSecondaryColorHex = null;
        } else {
          _tmpSecondaryColorHex = _cursor.getString(_cursorIndexOfSecondaryColorHex);
        }
        final String _tmpBackgroundImageUrl;
        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
          _tmpBackgroundImageUrl = null;
        } else {
          _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
        }
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName_1)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
        }
        // Design is rebuilt from the four design_ columns. Even when all four are NULL, it is
        // created with null fields, so get never returns a Version with a null Design.
        _tmpDesign = new Design(_tmpPrimaryColorHex,_tmpSecondaryColorHex,_tmpBackgroundImageUrl,_tmpName_1);
        final VersionGroup _tmpGroup;
        final String _tmpName_2;
        if (_cursor.isNull(_cursorIndexOfName_2)) {
          _tmpName_2 = null;
        } else {
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
        }
        final String _tmpIconUrl_1;
        if (_cursor.isNull(_cursorIndexOfIconUrl_1)) {
          _tmpIconUrl_1 = null;
        } else {
          _tmpIconUrl_1 = _cursor.getString(_cursorIndexOfIconUrl_1);
        }
        final String _tmpItemsUrl;
        if (_cursor.isNull(_cursorIndexOfItemsUrl)) {
          _tmpItemsUrl = null;
        } else {
          _tmpItemsUrl = _cursor.getString(_cursorIndexOfItemsUrl);
        }
        final String _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        // VersionGroup is likewise always created, with null fields when its five columns are
        // NULL.
        _tmpGroup = new VersionGroup(_tmpName_2,_tmpIconUrl_1,_tmpItemsUrl,_tmpId_1,_tmpCode);
        // The constructor takes design and group before newsActivated and the link fields, which
        // differs from the column order. Arguments must follow the constructor's parameter order,
        // not the table's.
        final Version _tmpVersion = new Version(_tmpId,_tmpName,_tmpIsDefault,_tmpIsLocked,_tmpIsUnlockedForUser,_tmpNotificationTopic,_tmpDesign,_tmpGroup,_tmpNewsActivated,_tmpIconUrl,_tmpSelfLink,_tmpPoiLink,_tmpCanonicalName);
        _result = new VersionDBWrapper(_tmpVersionId,_tmpVersion);
      } else {
        _result = null;
      }
      // The result is fully built before the finally block runs, so closing the cursor afterwards
      // does not affect it.
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is stored directly as a string or an integer, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
