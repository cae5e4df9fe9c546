/*
 * Room database implementation with one table, ticket_offer_dbwrapper, which stores ticket rows
 * and is served by TicketDao. createOpenHelper supplies the callbacks Room uses on the database
 * file: create, drop, open, and schema validation against the expected column set.
 * createInvalidationTracker tells Room which table to watch for changes. clearAllTables empties
 * the table and compacts the file. ticketDao hands out a single lazily created TicketDao_Impl. The
 * table definition in createAllTables and the one in onValidateSchema must describe the same
 * columns, or opening fails.
 */
package de.eldemex.wohinduwillst.feature.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.eldemex.wohinduwillst.feature.database.daos.TicketDao;
import de.eldemex.wohinduwillst.feature.database.daos.TicketDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class CachingDataBase_Impl extends CachingDataBase {
  /**
   * volatile so that the unlocked read in ticketDao sees a fully constructed DAO published by
   * another thread.
   */
  private volatile TicketDao _ticketDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version; a database stored with a different version goes through
    // migration handling before it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the primary key, so rows are unique by id. The NOT NULL flags here must match the
        // true flags in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_offer_dbwrapper` (`id` TEXT NOT NULL, `active` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `groupId` TEXT, `info` TEXT, `price` INTEGER, `qrCodeUrl` TEXT, `currency` TEXT, `ticketLogoUrl` TEXT, `ticketLogoBase64` TEXT, `ticketNumber` TEXT NOT NULL, `ticketProvider` TEXT, `type` TEXT NOT NULL, `validFrom` TEXT NOT NULL, `validUntil` TEXT, `visible` INTEGER NOT NULL, `lastUpdated` TEXT, `aboId` TEXT, `additionalProperties` TEXT, `birthdate` TEXT, `bookingReference` TEXT, `qrCodeBase64` TEXT, `firstName` TEXT, `lastName` TEXT, `travellerBirthDate` TEXT, `travellerName` TEXT, `name` TEXT NOT NULL, `paymentMethod` TEXT, `tariffCode` TEXT, `validRegion` TEXT, `fromText` TEXT, `toText` TEXT, `tripId` TEXT, PRIMARY KEY(`id`))");
        // room_master_table stores the schema identity hash under the fixed key 42. Room compares
        // it with the hash passed to RoomOpenHelper below to detect a changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '033732856281ce553a7c8b4babe0eaf3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when the schema is rebuilt destructively; every stored ticket is lost, and
        // registered callbacks are told about it.
        _db.execSQL("DROP TABLE IF EXISTS `ticket_offer_dbwrapper`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables are first created, so callbacks can rely on the table existing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised, so the tracker and
        // callbacks work on the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table description. For each column, the boolean marks NOT NULL and
        // the integer is the primary key position: 1 for id, 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsTicketOfferDbwrapper = new HashMap<String, TableInfo.Column>(33);
        _columnsTicketOfferDbwrapper.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("qrCodeUrl", new TableInfo.Column("qrCodeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("ticketLogoUrl", new TableInfo.Column("ticketLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("ticketLogoBase64", new TableInfo.Column("ticketLogoBase64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("ticketNumber", new TableInfo.Column("ticketNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("ticketProvider", new TableInfo.Column("ticketProvider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("validFrom", new TableInfo.Column("validFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("validUntil", new TableInfo.Column("validUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("aboId", new TableInfo.Column("aboId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("additionalProperties", new TableInfo.Column("additionalProperties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("bookingReference", new TableInfo.Column("bookingReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("qrCodeBase64", new TableInfo.Column("qrCodeBase64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("travellerBirthDate", new TableInfo.Column("travellerBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("travellerName", new TableInfo.Column("travellerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("paymentMethod", new TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("tariffCode", new TableInfo.Column("tariffCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("validRegion", new TableInfo.Column("validRegion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("fromText", new TableInfo.Column("fromText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("toText", new TableInfo.Column("toText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferDbwrapper.put("tripId", new TableInfo.Column("tripId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketOfferDbwrapper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketOfferDbwrapper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketOfferDbwrapper = new TableInfo("ticket_offer_dbwrapper", _columnsTicketOfferDbwrapper, _foreignKeysTicketOfferDbwrapper, _indicesTicketOfferDbwrapper);
        // Reads the table description from the actual database file so it can be compared field by
        // field with the expected one.
        final TableInfo _existingTicketOfferDbwrapper = TableInfo.read(_db, "ticket_offer_dbwrapper");
        if (!_infoTicketOfferDbwrapper.equals(_existingTicketOfferDbwrapper)) {
          // The message names the entity class and shows the expected and the found description;
          // Room refuses to open the database when validation fails.
          return new RoomOpenHelper.ValidationResult(false, "ticket_offer_dbwrapper(de.eldemex.wohinduwillst.networking.models.Ticket).\n"
                  + " Expected:\n" + _infoTicketOfferDbwrapper + "\n"
                  + " Found:\n" + _existingTicketOfferDbwrapper);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "033732856281ce553a7c8b4babe0eaf3", "a422fd7dbfb718c921204b017b5ac7ee");
    // Uses the configured database name and these callbacks; the configured factory decides which
    // helper implementation is created.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so the tracker only watches ticket_offer_dbwrapper, and
    // observers of it are notified after writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ticket_offer_dbwrapper");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so either all rows go or none do.
      _db.execSQL("DELETE FROM `ticket_offer_dbwrapper`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, whether or not the delete succeeded, and moves the
      // write-ahead log into the main file before the vacuum.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so the vacuum is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converter classes that TicketDao_Impl needs, so Room can check that they were
    // provided.
    _typeConvertersMap.put(TicketDao.class, TicketDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, because this database declares no auto-migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public TicketDao ticketDao() {
    // Fast path without a lock; after the first call this returns the stored DAO.
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing on the first call still create only
        // one TicketDao_Impl.
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        return _ticketDao;
      }
    }
  }
}
