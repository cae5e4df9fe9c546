/*
 * Sets up the app's local SQLite storage through Room: six tables, their schema check, change
 * tracking, a bulk wipe and lazily created data-access objects. Room calls createOpenHelper to get
 * a helper whose callback creates the tables on first open, checks the stored schema on later
 * opens, and notifies registered callbacks. createInvalidationTracker names the same six tables so
 * that observers learn of writes to them. The accessor methods each build one DAO implementation
 * on first use and hand that same object back afterwards. Table names and column definitions are
 * repeated in several methods and must agree everywhere they appear.
 */
package de.eldemex.wohinduwillst.feature.database;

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

import de.eldemex.wohinduwillst.feature.database.daos.BookingResultDao;
import de.eldemex.wohinduwillst.feature.database.daos.BookingResultDao_Impl;
import de.eldemex.wohinduwillst.feature.database.daos.FavoriteLocationsDao;
import de.eldemex.wohinduwillst.feature.database.daos.FavoriteLocationsDao_Impl;
import de.eldemex.wohinduwillst.feature.database.daos.PoiDao;
import de.eldemex.wohinduwillst.feature.database.daos.PoiDao_Impl;
import de.eldemex.wohinduwillst.feature.database.daos.SearchHistoryLocationDao;
import de.eldemex.wohinduwillst.feature.database.daos.SearchHistoryLocationDao_Impl;
import de.eldemex.wohinduwillst.feature.database.daos.TripsDao;
import de.eldemex.wohinduwillst.feature.database.daos.TripsDao_Impl;
import de.eldemex.wohinduwillst.feature.database.daos.VersionDao;
import de.eldemex.wohinduwillst.feature.database.daos.VersionDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that Room instantiates. It fills in the abstract factory and accessor
 * methods of DataStorage for schema version 1.
 */
@SuppressWarnings("unchecked")
public final class DataStorage_Impl extends DataStorage {
  /**
   * Each DAO field stays null until its accessor is first called. It is volatile so that a thread
   * reading it outside the lock sees either null or a fully constructed object.
   */
  private volatile FavoriteLocationsDao _favoriteLocationsDao;

  private volatile PoiDao _poiDao;

  private volatile SearchHistoryLocationDao _searchHistoryLocationDao;

  private volatile TripsDao _tripsDao;

  private volatile BookingResultDao _bookingResultDao;

  private volatile VersionDao _versionDao;

  /**
   * Builds the open helper that Room uses for every connection. Nothing is opened here: the SQLite
   * file is only touched when the helper is first asked for a database, and at that point the
   * delegate below runs.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The first string after the delegate must stay
    // identical to the hash written into room_master_table in createAllTables, because
    // RoomOpenHelper compares the stored hash with it on open to detect a changed schema without a
    // version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Position is stored as two flattened REAL columns with a position_ prefix. favoriteId is
        // the only primary key column, and the row in this table carries its own created
        // timestamp, which may be NULL here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_favorites` (`created` INTEGER, `favoriteUnicode` TEXT, `favoriteName` TEXT, `favoriteId` TEXT NOT NULL, `icon` TEXT, `emojiCode` TEXT, `links` TEXT NOT NULL, `name` TEXT NOT NULL, `place` TEXT, `type` TEXT, `position_latitude` REAL NOT NULL, `position_longitude` REAL NOT NULL, PRIMARY KEY(`favoriteId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poi` (`poiId` TEXT NOT NULL, `icon` TEXT, `emojiCode` TEXT, `links` TEXT NOT NULL, `name` TEXT NOT NULL, `place` TEXT, `type` TEXT, `position_latitude` REAL NOT NULL, `position_longitude` REAL NOT NULL, PRIMARY KEY(`poiId`))");
        // Uses the same location column layout as poi, plus shlId as the key and created. Unlike
        // user_favorites, created is NOT NULL here, and onValidateSchema repeats that difference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_locations` (`shlId` TEXT NOT NULL, `created` INTEGER NOT NULL, `icon` TEXT, `emojiCode` TEXT, `links` TEXT NOT NULL, `name` TEXT NOT NULL, `place` TEXT, `type` TEXT, `position_latitude` REAL NOT NULL, `position_longitude` REAL NOT NULL, PRIMARY KEY(`shlId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trips` (`tripId` TEXT NOT NULL, `tripJson` TEXT NOT NULL, PRIMARY KEY(`tripId`))");
        // The widest table. Column groups share a prefix (booking_result_, fare_, generic_error_
        // and one more), while id, message and status have no prefix. Only the key, the
        // cancellation, leg and status columns of the first group, and links are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking_results` (`bookingResultId` TEXT NOT NULL, `booking_result_cancellationAllowedUntil` TEXT NOT NULL, `booking_result_legId` TEXT NOT NULL, `booking_result_status` TEXT NOT NULL, `booking_result_arrivesAt` TEXT, `passengerInformation` TEXT, `passengerTypes` TEXT, `passengerOptions` TEXT, `links` TEXT NOT NULL, `ioki_provider_data_type` TEXT, `ioki_provider_data_iokiLocalizedErrorMessage` TEXT, `ioki_provider_data_iokiRideId` TEXT, `ioki_provider_data_iokiRideStatus` TEXT, `ioki_provider_data_iokiVehicleId` TEXT, `ioki_provider_data_verificationCode` TEXT, `ioki_provider_data_trip` TEXT, `ioki_provider_data_bookingAtTimestamp` TEXT, `ioki_provider_data_passengerInformation` TEXT, `fare_currency` TEXT, `fare_amount` INTEGER, `id` INTEGER, `message` TEXT, `status` TEXT, `generic_error_error` TEXT, `generic_error_errorCode` INTEGER, `generic_error_message` TEXT, `generic_error_status` INTEGER, `generic_error_requiredScopes` TEXT, PRIMARY KEY(`bookingResultId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `version` (`versionId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isUnlockedForUser` INTEGER NOT NULL, `notificationTopic` TEXT, `newsActivated` INTEGER NOT NULL, `iconUrl` TEXT, `selfLink` TEXT, `poiLink` TEXT, `canonicalName` TEXT, `design_primaryColor` TEXT NOT NULL, `design_secondaryColor` TEXT NOT NULL, `design_backgroundImageUrl` TEXT, `design_name` TEXT NOT NULL, `version_group_name` TEXT NOT NULL, `version_group_icon_url` TEXT, `version_group_items_url` TEXT, `version_group_id` TEXT NOT NULL, `version_group_code` TEXT, PRIMARY KEY(`versionId`))");
        // Room's bookkeeping table. Exactly one row, with id 42, holds the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE means that running this again overwrites the single row instead of
        // failing on the primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3096bc2eeddb6945a359b9a2f98af33e')");
      }

      // Runs when Room falls back to destructive migration. It drops all six entity tables but
      // leaves room_master_table in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_favorites`");
        _db.execSQL("DROP TABLE IF EXISTS `poi`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history_locations`");
        _db.execSQL("DROP TABLE IF EXISTS `trips`");
        _db.execSQL("DROP TABLE IF EXISTS `booking_results`");
        _db.execSQL("DROP TABLE IF EXISTS `version`");
        // mCallbacks is null when no callbacks were added to the builder, so the null check avoids
        // an NPE. Callbacks hear about the destructive migration only after every drop has
        // executed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file. Its only job is to notify any callbacks
      // registered on the builder.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration. The order matters: mDatabase must be set
      // and the invalidation tracker prepared before user callbacks run, so that a callback
      // issuing queries finds the database ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up the tracker's triggers and state on this connection. If this were skipped,
        // observers of the six tables would never be notified of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Room's standard pre-migration step removes its full-text-search sync triggers before any
      // migration runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after migration: the invalidation tracker lists no shadow tables or
      // views, so there are no FTS triggers to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the schema that the code expects with the schema actually on disk, one table at a
      // time, in this order: user_favorites, poi, search_history_locations, trips,
      // booking_results, version. It returns at the first mismatch with a message that names the
      // table and entity class and prints both the expected and the found definitions. Later
      // tables are then not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the column count, 12 here. Each map must list exactly the
        // columns of the matching CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsFavoriteLocations = new HashMap<String, TableInfo.Column>(12);
        _columnsFavoriteLocations.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocations.put("favoriteUnicode", new TableInfo.Column("favoriteUnicode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocations.put("favoriteName", new TableInfo.Column("favoriteName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The Column arguments are name, SQL type affinity, NOT NULL flag, position within the
        // primary key (0 means not part of the key), default value and origin. For example,
        // favoriteId being "TEXT", true, 1 matches `favoriteId` TEXT NOT NULL with PRIMARY
        // KEY(`favoriteId`).
        _columnsFavoriteLocations.put("favoriteId", new TableInfo.Column("favoriteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocations.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocations.put("emojiCode", new TableInfo.Column("emojiCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocations.put("links", new TableInfo.Column("links", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocations.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocations.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocations.put("position_latitude", new TableInfo.Column("position_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocations.put("position_longitude", new TableInfo.Column("position_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteLocations = new TableInfo("user_favorites", _columnsFavoriteLocations, _foreignKeysFavoriteLocations, _indicesFavoriteLocations);
        // Reads the live table definition from SQLite. For a missing table this yields an empty
        // description, so the equals check below fails instead of throwing.
        final TableInfo _existingFavoriteLocations = TableInfo.read(_db, "user_favorites");
        // TableInfo equality covers name, columns, foreign keys and indices. A mismatched NOT NULL
        // flag or type on any one column is enough to reject the database.
        if (!_infoFavoriteLocations.equals(_existingFavoriteLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "user_favorites(de.eldemex.wohinduwillst.feature.favorites.vos.FavoriteVO).\n"
                  + " Expected:\n" + _infoFavoriteLocations + "\n"
                  + " Found:\n" + _existingFavoriteLocations);
        }
        final HashMap<String, TableInfo.Column> _columnsPoiLocations = new HashMap<String, TableInfo.Column>(9);
        _columnsPoiLocations.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiLocations.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiLocations.put("emojiCode", new TableInfo.Column("emojiCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiLocations.put("links", new TableInfo.Column("links", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiLocations.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiLocations.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiLocations.put("position_latitude", new TableInfo.Column("position_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoiLocations.put("position_longitude", new TableInfo.Column("position_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoiLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoiLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoiLocations = new TableInfo("poi", _columnsPoiLocations, _foreignKeysPoiLocations, _indicesPoiLocations);
        final TableInfo _existingPoiLocations = TableInfo.read(_db, "poi");
        if (!_infoPoiLocations.equals(_existingPoiLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "poi(de.eldemex.wohinduwillst.feature.database.wrappers.PoiLocationDBWrapper).\n"
                  + " Expected:\n" + _infoPoiLocations + "\n"
                  + " Found:\n" + _existingPoiLocations);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryLocations = new HashMap<String, TableInfo.Column>(10);
        _columnsSearchHistoryLocations.put("shlId", new TableInfo.Column("shlId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // created is true (NOT NULL) here, matching the search_history_locations DDL. Copying the
        // nullable flag from user_favorites would make validation fail.
        _columnsSearchHistoryLocations.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryLocations.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryLocations.put("emojiCode", new TableInfo.Column("emojiCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryLocations.put("links", new TableInfo.Column("links", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryLocations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryLocations.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryLocations.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryLocations.put("position_latitude", new TableInfo.Column("position_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryLocations.put("position_longitude", new TableInfo.Column("position_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryLocations = new TableInfo("search_history_locations", _columnsSearchHistoryLocations, _foreignKeysSearchHistoryLocations, _indicesSearchHistoryLocations);
        final TableInfo _existingSearchHistoryLocations = TableInfo.read(_db, "search_history_locations");
        if (!_infoSearchHistoryLocations.equals(_existingSearchHistoryLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history_locations(de.eldemex.wohinduwillst.feature.database.wrappers.SearchHistoryLocationDBWrapper).\n"
                  + " Expected:\n" + _infoSearchHistoryLocations + "\n"
                  + " Found:\n" + _existingSearchHistoryLocations);
        }
        // Two-column table: a text key and one NOT NULL text payload column.
        final HashMap<String, TableInfo.Column> _columnsTrips = new HashMap<String, TableInfo.Column>(2);
        _columnsTrips.put("tripId", new TableInfo.Column("tripId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrips.put("tripJson", new TableInfo.Column("tripJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrips = new TableInfo("trips", _columnsTrips, _foreignKeysTrips, _indicesTrips);
        final TableInfo _existingTrips = TableInfo.read(_db, "trips");
        if (!_infoTrips.equals(_existingTrips)) {
          return new RoomOpenHelper.ValidationResult(false, "trips(de.eldemex.wohinduwillst.feature.database.wrappers.TripDBWrapper).\n"
                  + " Expected:\n" + _infoTrips + "\n"
                  + " Found:\n" + _existingTrips);
        }
        // 28 entries, in the same order as the booking_results DDL. Adding an entity field means
        // updating the CREATE TABLE statement, this map, its capacity and the identity hash
        // together.
        final HashMap<String, TableInfo.Column> _columnsBookingResult = new HashMap<String, TableInfo.Column>(28);
        _columnsBookingResult.put("bookingResultId", new TableInfo.Column("bookingResultId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("booking_result_cancellationAllowedUntil", new TableInfo.Column("booking_result_cancellationAllowedUntil", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("booking_result_legId", new TableInfo.Column("booking_result_legId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("booking_result_status", new TableInfo.Column("booking_result_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("booking_result_arrivesAt", new TableInfo.Column("booking_result_arrivesAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("passengerInformation", new TableInfo.Column("passengerInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("passengerTypes", new TableInfo.Column("passengerTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("passengerOptions", new TableInfo.Column("passengerOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("links", new TableInfo.Column("links", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("ioki_provider_data_type", new TableInfo.Column("ioki_provider_data_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("ioki_provider_data_iokiLocalizedErrorMessage", new TableInfo.Column("ioki_provider_data_iokiLocalizedErrorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("ioki_provider_data_iokiRideId", new TableInfo.Column("ioki_provider_data_iokiRideId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("ioki_provider_data_iokiRideStatus", new TableInfo.Column("ioki_provider_data_iokiRideStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("ioki_provider_data_iokiVehicleId", new TableInfo.Column("ioki_provider_data_iokiVehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("ioki_provider_data_verificationCode", new TableInfo.Column("ioki_provider_data_verificationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("ioki_provider_data_trip", new TableInfo.Column("ioki_provider_data_trip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("ioki_provider_data_bookingAtTimestamp", new TableInfo.Column("ioki_provider_data_bookingAtTimestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("ioki_provider_data_passengerInformation", new TableInfo.Column("ioki_provider_data_passengerInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("fare_currency", new TableInfo.Column("fare_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("fare_amount", new TableInfo.Column("fare_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The unprefixed id is INTEGER and nullable, while the version table's id column is TEXT
        // NOT NULL. Each map follows its own table's DDL.
        _columnsBookingResult.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("generic_error_error", new TableInfo.Column("generic_error_error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("generic_error_errorCode", new TableInfo.Column("generic_error_errorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("generic_error_message", new TableInfo.Column("generic_error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("generic_error_status", new TableInfo.Column("generic_error_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookingResult.put("generic_error_requiredScopes", new TableInfo.Column("generic_error_requiredScopes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookingResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookingResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookingResult = new TableInfo("booking_results", _columnsBookingResult, _foreignKeysBookingResult, _indicesBookingResult);
        final TableInfo _existingBookingResult = TableInfo.read(_db, "booking_results");
        if (!_infoBookingResult.equals(_existingBookingResult)) {
          return new RoomOpenHelper.ValidationResult(false, "booking_results(de.eldemex.wohinduwillst.feature.database.wrappers.BookingResultDBWrapper).\n"
                  + " Expected:\n" + _infoBookingResult + "\n"
                  + " Found:\n" + _existingBookingResult);
        }
        // 21 columns. The design_ and version_group_ prefixes mark flattened groups, and several
        // INTEGER columns here are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsVersion = new HashMap<String, TableInfo.Column>(21);
        _columnsVersion.put("versionId", new TableInfo.Column("versionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("isUnlockedForUser", new TableInfo.Column("isUnlockedForUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("notificationTopic", new TableInfo.Column("notificationTopic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("newsActivated", new TableInfo.Column("newsActivated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("selfLink", new TableInfo.Column("selfLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("poiLink", new TableInfo.Column("poiLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("canonicalName", new TableInfo.Column("canonicalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("design_primaryColor", new TableInfo.Column("design_primaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("design_secondaryColor", new TableInfo.Column("design_secondaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("design_backgroundImageUrl", new TableInfo.Column("design_backgroundImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("design_name", new TableInfo.Column("design_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("version_group_name", new TableInfo.Column("version_group_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("version_group_icon_url", new TableInfo.Column("version_group_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("version_group_items_url", new TableInfo.Column("version_group_items_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("version_group_id", new TableInfo.Column("version_group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersion.put("version_group_code", new TableInfo.Column("version_group_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersion = new TableInfo("version", _columnsVersion, _foreignKeysVersion, _indicesVersion);
        final TableInfo _existingVersion = TableInfo.read(_db, "version");
        if (!_infoVersion.equals(_existingVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "version(de.eldemex.wohinduwillst.feature.database.wrappers.VersionDBWrapper).\n"
                  + " Expected:\n" + _infoVersion + "\n"
                  + " Found:\n" + _existingVersion);
        }
        // Reached only when all six tables match. A null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3096bc2eeddb6945a359b9a2f98af33e", "e645feb8247ac16df6213850b1d730c3");
    // config.name selects the database file. The callback built above is what gives SQLite its
    // create, open and migrate behaviour.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // Uses the factory supplied through the Room builder, so the concrete SQLite binding is chosen
    // there rather than here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Room watches writes to these tables to re-run observed queries. The two empty maps reflect
   * that there are no FTS shadow tables and no database views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must list the same six tables as createAllTables. A table left out here could not be
    // observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_favorites","poi","search_history_locations","trips","booking_results","version");
  }

  /**
   * Deletes every row in all six tables but keeps the tables themselves. Callers must run it off
   * the main thread, as the assertion below enforces under the builder's settings.
   */
  @Override
  public void clearAllTables() {
    // Room's check for calls from the main thread. It throws instead of letting a full wipe block
    // the UI thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs run in one transaction, so a failure part-way leaves every table
      // unchanged. The order of the deletes does not matter, because none of the tables declares a
      // foreign key.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_favorites`");
      _db.execSQL("DELETE FROM `poi`");
      _db.execSQL("DELETE FROM `search_history_locations`");
      _db.execSQL("DELETE FROM `trips`");
      _db.execSQL("DELETE FROM `booking_results`");
      _db.execSQL("DELETE FROM `version`");
      // Without this mark, endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a DELETE threw. It either commits or rolls back, and it frees the
      // transaction before the cleanup steps below.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so that the deletions reach the main database
      // file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller had an outer transaction open, the file
      // is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing. Room uses
   * this map to match converter instances supplied through the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookingResultDao.class, BookingResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteLocationsDao.class, FavoriteLocationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PoiDao.class, PoiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryLocationDao.class, SearchHistoryLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripsDao.class, TripsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionDao.class, VersionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are declared, so the returned set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No automatic migrations exist for this version-1 schema, so a fresh empty list is returned.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  /**
   * Double-checked locking. The unsynchronised read serves the common case once the DAO exists,
   * and the second null check inside the lock stops two racing threads from both constructing one.
   * Every later call on this database object returns the same BookingResultDao_Impl, which is
   * bound to this database.
   */
  @Override
  public BookingResultDao bookingResultDao() {
    if (_bookingResultDao != null) {
      return _bookingResultDao;
    } else {
      synchronized(this) {
        if(_bookingResultDao == null) {
          _bookingResultDao = new BookingResultDao_Impl(this);
        }
        return _bookingResultDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as bookingResultDao. It creates one FavoriteLocationsDao_Impl per
   * database object.
   */
  @Override
  public FavoriteLocationsDao favoriteLocationsDao() {
    if (_favoriteLocationsDao != null) {
      return _favoriteLocationsDao;
    } else {
      synchronized(this) {
        if(_favoriteLocationsDao == null) {
          _favoriteLocationsDao = new FavoriteLocationsDao_Impl(this);
        }
        return _favoriteLocationsDao;
      }
    }
  }

  /**
   * Same pattern. It creates one PoiDao_Impl per database object.
   */
  @Override
  public PoiDao poiDao() {
    if (_poiDao != null) {
      return _poiDao;
    } else {
      synchronized(this) {
        if(_poiDao == null) {
          _poiDao = new PoiDao_Impl(this);
        }
        return _poiDao;
      }
    }
  }

  /**
   * Same pattern. It creates one SearchHistoryLocationDao_Impl per database object.
   */
  @Override
  public SearchHistoryLocationDao searchHistoryLocationDao() {
    if (_searchHistoryLocationDao != null) {
      return _searchHistoryLocationDao;
    } else {
      synchronized(this) {
        if(_searchHistoryLocationDao == null) {
          _searchHistoryLocationDao = new SearchHistoryLocationDao_Impl(this);
        }
        return _searchHistoryLocationDao;
      }
    }
  }

  /**
   * Same pattern. It creates one TripsDao_Impl per database object.
   */
  @Override
  public TripsDao tripsDao() {
    if (_tripsDao != null) {
      return _tripsDao;
    } else {
      synchronized(this) {
        if(_tripsDao == null) {
          _tripsDao = new TripsDao_Impl(this);
        }
        return _tripsDao;
      }
    }
  }

  /**
   * Same pattern. It creates one VersionDao_Impl per database object, locking on this database
   * like the other accessors.
   */
  @Override
  public VersionDao versionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }
}
