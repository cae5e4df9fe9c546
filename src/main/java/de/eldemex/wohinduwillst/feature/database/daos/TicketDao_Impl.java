/*
 * Stores Ticket objects in the ticket_offer_dbwrapper table and reads them back. One insertion
 * adapter flattens a Ticket and its nested TicketData into 33 bound parameters. On the way in,
 * booleans become 1 or 0, the TicketType becomes its name, and the additional-properties list
 * becomes text. A shared DELETE statement empties the whole table. Writes run inside their own
 * transactions, and the three queries rebuild each row by creating TicketData first and passing it
 * into Ticket. The private enum helpers work in both directions, so stored type strings must stay
 * exactly the enum names.
 */
package de.eldemex.wohinduwillst.feature.database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.eldemex.wohinduwillst.feature.database.converters.AdditionalPropertyTypeConverter;
import de.eldemex.wohinduwillst.networking.models.AdditionalProperty;
import de.eldemex.wohinduwillst.networking.models.Ticket;
import de.eldemex.wohinduwillst.networking.models.TicketData;
import de.eldemex.wohinduwillst.networking.models.TicketType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketDao_Impl implements TicketDao {
  // This is the database on which every adapter, shared statement and query in the class is
  // created and run.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert and insertAll, this adapter owns the
  // statement text and the binding order.
  private final EntityInsertionAdapter<Ticket> __insertionAdapterOfTicket;

  // The same converter serializes additional properties on insert and parses them in all three
  // queries, so whatever fromAdditionalProperties writes must be accepted by
  // toAdditionalProperties.
  private final AdditionalPropertyTypeConverter __additionalPropertyTypeConverter = new AdditionalPropertyTypeConverter();

  // Holds the DELETE text for clearTable, which acquires the compiled statement and hands it back
  // after each call so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public TicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicket = new EntityInsertionAdapter<Ticket>(__db) {
      @Override
      protected String createQuery() {
        // There are 33 placeholders, one per listed column, and the bind calls below use the same
        // 1-based positions. Adding or reordering a column means changing the list, the
        // placeholder count and every later index. Positions 1 to 17 come from Ticket and 18 to 33
        // from its TicketData. A row conflicting on a unique constraint is replaced rather than
        // raising an error.
        return "INSERT OR REPLACE INTO `ticket_offer_dbwrapper` (`id`,`active`,`createdAt`,`groupId`,`info`,`price`,`qrCodeUrl`,`currency`,`ticketLogoUrl`,`ticketLogoBase64`,`ticketNumber`,`ticketProvider`,`type`,`validFrom`,`validUntil`,`visible`,`lastUpdated`,`aboId`,`additionalProperties`,`birthdate`,`bookingReference`,`qrCodeBase64`,`firstName`,`lastName`,`travellerBirthDate`,`travellerName`,`name`,`paymentMethod`,`tariffCode`,`validRegion`,`fromText`,`toText`,`tripId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Ticket value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // active is stored as the integer 1 or 0. The queries read any nonzero value back as true.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupId());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInfo());
        }
        // price is an Integer. null becomes SQL NULL; otherwise it is unboxed and widened for
        // bindLong, so 1250 binds as 1250L.
        if (value.getPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPrice());
        }
        if (value.getQrCodeUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQrCodeUrl());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCurrency());
        }
        if (value.getTicketLogoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTicketLogoUrl());
        }
        if (value.getTicketLogoBase64() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTicketLogoBase64());
        }
        if (value.getTicketNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTicketNumber());
        }
        if (value.getTicketProvider() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTicketProvider());
        }
        // type has no null branch. A null type makes the helper's switch throw
        // NullPointerException, so every stored row carries one of the enum names. The queries
        // rely on this, because they read the column without an isNull check.
        stmt.bindString(13, __TicketType_enumToString(value.getType()));
        if (value.getValidFrom() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getValidFrom());
        }
        if (value.getValidUntil() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getValidUntil());
        }
        final int _tmp_1;
        // visible uses the same 1 or 0 encoding as active, and getAllVisible filters on exactly
        // visible=1.
        _tmp_1 = value.getVisible() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        if (value.getLastUpdated() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastUpdated());
        }
        // TicketData is used without a null check. A Ticket lacking it throws NullPointerException
        // partway through binding, and the transaction that insert or insertAll opened is then not
        // committed.
        final TicketData _tmpTicketData = value.getTicketData();
        if (_tmpTicketData.getAboId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpTicketData.getAboId());
        }
        // The whole additional-properties list collapses into one text column, and a null result
        // from the converter stores NULL.
        final String _tmp_2 = __additionalPropertyTypeConverter.fromAdditionalProperties(_tmpTicketData.getAdditionalProperties());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        if (_tmpTicketData.getBirthdate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmpTicketData.getBirthdate());
        }
        if (_tmpTicketData.getBookingReference() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpTicketData.getBookingReference());
        }
        if (_tmpTicketData.getQrCodeBase64() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmpTicketData.getQrCodeBase64());
        }
        if (_tmpTicketData.getFirstName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmpTicketData.getFirstName());
        }
        if (_tmpTicketData.getLastName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmpTicketData.getLastName());
        }
        if (_tmpTicketData.getTravellerBirthDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmpTicketData.getTravellerBirthDate());
        }
        if (_tmpTicketData.getTravellerName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmpTicketData.getTravellerName());
        }
        if (_tmpTicketData.getName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmpTicketData.getName());
        }
        if (_tmpTicketData.getPaymentMethod() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmpTicketData.getPaymentMethod());
        }
        if (_tmpTicketData.getTariffCode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmpTicketData.getTariffCode());
        }
        if (_tmpTicketData.getValidRegion() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmpTicketData.getValidRegion());
        }
        if (_tmpTicketData.getFromText() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmpTicketData.getFromText());
        }
        if (_tmpTicketData.getToText() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmpTicketData.getToText());
        }
        if (_tmpTicketData.getTripId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmpTicketData.getTripId());
        }
      }
    };
    // The shared statement holds one compiled DELETE that is handed out by acquire and taken back
    // by release, rather than recompiled on each call.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in the table unconditionally, because there is no WHERE clause.
        final String _query = "DELETE from ticket_offer_dbwrapper";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Ticket ticket) {
    __db.assertNotSuspendingTransaction();
    // This is a single-row transaction. If binding throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicket.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Ticket> tickets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so if any element fails to bind, none
      // of the list is committed. An empty list commits nothing and does not throw.
      __insertionAdapterOfTicket.insert(tickets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released after it ends in
    // finally, so it returns to the shared holder even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored, so clearing an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public List<Ticket> getAllVisible() {
    // Only rows with visible=1 are returned, so rows stored with visible set to 0 never appear.
    // validFrom is compared as text, so under DESC "9" sorts before "10". In SQLite, rows with
    // NULL validFrom come last in descending order.
    final String _sql = "SELECT * FROM ticket_offer_dbwrapper where visible=1 Order By validFrom desc";
    // The query has no placeholders, so zero arguments are declared. The pooled statement is
    // handed back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 33 indices are resolved by column name once, before iterating. A renamed or missing
      // column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfQrCodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeUrl");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTicketLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketLogoUrl");
      final int _cursorIndexOfTicketLogoBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketLogoBase64");
      final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketNumber");
      final int _cursorIndexOfTicketProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketProvider");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfAboId = CursorUtil.getColumnIndexOrThrow(_cursor, "aboId");
      final int _cursorIndexOfAdditionalProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProperties");
      final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
      final int _cursorIndexOfQrCodeBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeBase64");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfTravellerBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "travellerBirthDate");
      final int _cursorIndexOfTravellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "travellerName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfTariffCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffCode");
      final int _cursorIndexOfValidRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "validRegion");
      final int _cursorIndexOfFromText = CursorUtil.getColumnIndexOrThrow(_cursor, "fromText");
      final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      // The list is presized from the row count so it does not grow while filling, and an empty
      // result gives an empty list rather than null.
      final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ticket _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero stored value reads as true, so 2 gives true and 0 gives false.
        _tmpActive = _tmp != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // getInt is called only after the isNull check, so a missing price stays null instead of
          // turning into 0.
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        final String _tmpQrCodeUrl;
        if (_cursor.isNull(_cursorIndexOfQrCodeUrl)) {
          _tmpQrCodeUrl = null;
        } else {
          _tmpQrCodeUrl = _cursor.getString(_cursorIndexOfQrCodeUrl);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpTicketLogoUrl;
        if (_cursor.isNull(_cursorIndexOfTicketLogoUrl)) {
          _tmpTicketLogoUrl = null;
        } else {
          _tmpTicketLogoUrl = _cursor.getString(_cursorIndexOfTicketLogoUrl);
        }
        final String _tmpTicketLogoBase64;
        if (_cursor.isNull(_cursorIndexOfTicketLogoBase64)) {
          _tmpTicketLogoBase64 = null;
        } else {
          _tmpTicketLogoBase64 = _cursor.getString(_cursorIndexOfTicketLogoBase64);
        }
        final String _tmpTicketNumber;
        if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
          _tmpTicketNumber = null;
        } else {
          _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
        }
        final String _tmpTicketProvider;
        if (_cursor.isNull(_cursorIndexOfTicketProvider)) {
          _tmpTicketProvider = null;
        } else {
          _tmpTicketProvider = _cursor.getString(_cursorIndexOfTicketProvider);
        }
        final TicketType _tmpType;
        final String _tmp_1;
        // There is no isNull check here, because the column is expected to hold a name written by
        // insert. Any other text, including a difference in letter case, makes the helper throw
        // IllegalArgumentException, and the whole query fails rather than skipping the row.
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __TicketType_stringToEnum(_tmp_1);
        final String _tmpValidFrom;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmpValidFrom = null;
        } else {
          _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
        }
        final String _tmpValidUntil;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmpValidUntil = null;
        } else {
          _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
        }
        final boolean _tmpVisible;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_2 != 0;
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        final String _tmpAboId;
        if (_cursor.isNull(_cursorIndexOfAboId)) {
          _tmpAboId = null;
        } else {
          _tmpAboId = _cursor.getString(_cursorIndexOfAboId);
        }
        final List<AdditionalProperty> _tmpAdditionalProperties;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdditionalProperties)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalProperties);
        }
        // The converter receives null when the column is NULL, and its own handling of null
        // decides what the TicketData carries.
        _tmpAdditionalProperties = __additionalPropertyTypeConverter.toAdditionalProperties(_tmp_3);
        final String _tmpBirthdate;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmpBirthdate = null;
        } else {
          _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
        }
        final String _tmpBookingReference;
        if (_cursor.isNull(_cursorIndexOfBookingReference)) {
          _tmpBookingReference = null;
        } else {
          _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        }
        final String _tmpQrCodeBase64;
        if (_cursor.isNull(_cursorIndexOfQrCodeBase64)) {
          _tmpQrCodeBase64 = null;
        } else {
          _tmpQrCodeBase64 = _cursor.getString(_cursorIndexOfQrCodeBase64);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpTravellerBirthDate;
        if (_cursor.isNull(_cursorIndexOfTravellerBirthDate)) {
          _tmpTravellerBirthDate = null;
        } else {
          _tmpTravellerBirthDate = _cursor.getString(_cursorIndexOfTravellerBirthDate);
        }
        final String _tmpTravellerName;
        if (_cursor.isNull(_cursorIndexOfTravellerName)) {
          _tmpTravellerName = null;
        } else {
          _tmpTravellerName = _cursor.getString(_cursorIndexOfTravellerName);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null;
        } else {
          _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        final String _tmpTariffCode;
        if (_cursor.isNull(_cursorIndexOfTariffCode)) {
          _tmpTariffCode = null;
        } else {
          _tmpTariffCode = _cursor.getString(_cursorIndexOfTariffCode);
        }
        final String _tmpValidRegion;
        if (_cursor.isNull(_cursorIndexOfValidRegion)) {
          _tmpValidRegion = null;
        } else {
          _tmpValidRegion = _cursor.getString(_cursorIndexOfValidRegion);
        }
        final String _tmpFromText;
        if (_cursor.isNull(_cursorIndexOfFromText)) {
          _tmpFromText = null;
        } else {
          _tmpFromText = _cursor.getString(_cursorIndexOfFromText);
        }
        final String _tmpToText;
        if (_cursor.isNull(_cursorIndexOfToText)) {
          _tmpToText = null;
        } else {
          _tmpToText = _cursor.getString(_cursorIndexOfToText);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        // TicketData has to exist before Ticket, because the Ticket constructor takes it as its
        // ninth argument. Both argument lists follow constructor order, not the column order of
        // the table.
        final TicketData _tmpTicketData = new TicketData(_tmpAboId,_tmpAdditionalProperties,_tmpBirthdate,_tmpBookingReference,_tmpQrCodeBase64,_tmpFirstName,_tmpLastName,_tmpTravellerBirthDate,_tmpTravellerName,_tmpName,_tmpPaymentMethod,_tmpTariffCode,_tmpValidRegion,_tmpFromText,_tmpToText,_tmpTripId);
        _item = new Ticket(_tmpId,_tmpActive,_tmpCreatedAt,_tmpGroupId,_tmpInfo,_tmpPrice,_tmpQrCodeUrl,_tmpCurrency,_tmpTicketData,_tmpTicketLogoUrl,_tmpTicketLogoBase64,_tmpTicketNumber,_tmpTicketProvider,_tmpType,_tmpValidFrom,_tmpValidUntil,_tmpVisible,_tmpLastUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally covers a conversion that throws
      // mid-row, so neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Ticket getTicketById(final String id) {
    final String _sql = "SELECT * FROM ticket_offer_dbwrapper where id=?";
    // One argument is declared for the single placeholder. The id is bound as a value, never
    // spliced into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since `id = NULL` is never true in SQL, no row matches and the method
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The argument is bound before the check and the query run. If the query throws, the finally
    // below is never reached for this statement.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfQrCodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeUrl");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTicketLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketLogoUrl");
      final int _cursorIndexOfTicketLogoBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketLogoBase64");
      final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketNumber");
      final int _cursorIndexOfTicketProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketProvider");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfAboId = CursorUtil.getColumnIndexOrThrow(_cursor, "aboId");
      final int _cursorIndexOfAdditionalProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProperties");
      final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
      final int _cursorIndexOfQrCodeBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeBase64");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfTravellerBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "travellerBirthDate");
      final int _cursorIndexOfTravellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "travellerName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfTariffCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffCode");
      final int _cursorIndexOfValidRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "validRegion");
      final int _cursorIndexOfFromText = CursorUtil.getColumnIndexOrThrow(_cursor, "fromText");
      final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final Ticket _result;
      // Only the first row is mapped, so any further rows with the same id are ignored. With no
      // match, _result is null and callers must handle a missing Ticket.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          // As in getAllVisible, price is read only when present, so the Integer can be null.
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        final String _tmpQrCodeUrl;
        if (_cursor.isNull(_cursorIndexOfQrCodeUrl)) {
          _tmpQrCodeUrl = null;
        } else {
          _tmpQrCodeUrl = _cursor.getString(_cursorIndexOfQrCodeUrl);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpTicketLogoUrl;
        if (_cursor.isNull(_cursorIndexOfTicketLogoUrl)) {
          _tmpTicketLogoUrl = null;
        } else {
          _tmpTicketLogoUrl = _cursor.getString(_cursorIndexOfTicketLogoUrl);
        }
        final String _tmpTicketLogoBase64;
        if (_cursor.isNull(_cursorIndexOfTicketLogoBase64)) {
          _tmpTicketLogoBase64 = null;
        } else {
          _tmpTicketLogoBase64 = _cursor.getString(_cursorIndexOfTicketLogoBase64);
        }
        final String _tmpTicketNumber;
        if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
          _tmpTicketNumber = null;
        } else {
          _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
        }
        final String _tmpTicketProvider;
        if (_cursor.isNull(_cursorIndexOfTicketProvider)) {
          _tmpTicketProvider = null;
        } else {
          _tmpTicketProvider = _cursor.getString(_cursorIndexOfTicketProvider);
        }
        final TicketType _tmpType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        // Reading the type follows the same rule as in getAllVisible: text that is not an enum
        // name aborts the lookup with IllegalArgumentException.
        _tmpType = __TicketType_stringToEnum(_tmp_1);
        final String _tmpValidFrom;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmpValidFrom = null;
        } else {
          _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
        }
        final String _tmpValidUntil;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmpValidUntil = null;
        } else {
          _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
        }
        final boolean _tmpVisible;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_2 != 0;
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        final String _tmpAboId;
        if (_cursor.isNull(_cursorIndexOfAboId)) {
          _tmpAboId = null;
        } else {
          _tmpAboId = _cursor.getString(_cursorIndexOfAboId);
        }
        final List<AdditionalProperty> _tmpAdditionalProperties;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdditionalProperties)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalProperties);
        }
        // Additional properties are rebuilt through the same converter instance used when the row
        // was written.
        _tmpAdditionalProperties = __additionalPropertyTypeConverter.toAdditionalProperties(_tmp_3);
        final String _tmpBirthdate;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmpBirthdate = null;
        } else {
          _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
        }
        final String _tmpBookingReference;
        if (_cursor.isNull(_cursorIndexOfBookingReference)) {
          _tmpBookingReference = null;
        } else {
          _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        }
        final String _tmpQrCodeBase64;
        if (_cursor.isNull(_cursorIndexOfQrCodeBase64)) {
          _tmpQrCodeBase64 = null;
        } else {
          _tmpQrCodeBase64 = _cursor.getString(_cursorIndexOfQrCodeBase64);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpTravellerBirthDate;
        if (_cursor.isNull(_cursorIndexOfTravellerBirthDate)) {
          _tmpTravellerBirthDate = null;
        } else {
          _tmpTravellerBirthDate = _cursor.getString(_cursorIndexOfTravellerBirthDate);
        }
        final String _tmpTravellerName;
        if (_cursor.isNull(_cursorIndexOfTravellerName)) {
          _tmpTravellerName = null;
        } else {
          _tmpTravellerName = _cursor.getString(_cursorIndexOfTravellerName);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null;
        } else {
          _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        final String _tmpTariffCode;
        if (_cursor.isNull(_cursorIndexOfTariffCode)) {
          _tmpTariffCode = null;
        } else {
          _tmpTariffCode = _cursor.getString(_cursorIndexOfTariffCode);
        }
        final String _tmpValidRegion;
        if (_cursor.isNull(_cursorIndexOfValidRegion)) {
          _tmpValidRegion = null;
        } else {
          _tmpValidRegion = _cursor.getString(_cursorIndexOfValidRegion);
        }
        final String _tmpFromText;
        if (_cursor.isNull(_cursorIndexOfFromText)) {
          _tmpFromText = null;
        } else {
          _tmpFromText = _cursor.getString(_cursorIndexOfFromText);
        }
        final String _tmpToText;
        if (_cursor.isNull(_cursorIndexOfToText)) {
          _tmpToText = null;
        } else {
          _tmpToText = _cursor.getString(_cursorIndexOfToText);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        // The Ticket is built only inside the moveToFirst branch, which is why _result is final
        // yet can still be null.
        final TicketData _tmpTicketData = new TicketData(_tmpAboId,_tmpAdditionalProperties,_tmpBirthdate,_tmpBookingReference,_tmpQrCodeBase64,_tmpFirstName,_tmpLastName,_tmpTravellerBirthDate,_tmpTravellerName,_tmpName,_tmpPaymentMethod,_tmpTariffCode,_tmpValidRegion,_tmpFromText,_tmpToText,_tmpTripId);
        _result = new Ticket(_tmpId,_tmpActive,_tmpCreatedAt,_tmpGroupId,_tmpInfo,_tmpPrice,_tmpQrCodeUrl,_tmpCurrency,_tmpTicketData,_tmpTicketLogoUrl,_tmpTicketLogoBase64,_tmpTicketNumber,_tmpTicketProvider,_tmpType,_tmpValidFrom,_tmpValidUntil,_tmpVisible,_tmpLastUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Ticket> getTicketsByIds(final List<String> ids) {
    // The IN list gets one placeholder per element, added by appendPlaceholders. For example,
    // three ids give "where id IN (?,?,?)" with arguments bound at indices 1 to 3. An empty list
    // appends no placeholders and binds nothing. A null list throws NullPointerException at
    // ids.size().
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ticket_offer_dbwrapper where id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders. The leading 0 counts fixed
    // parameters before the list, and this query has none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order at consecutive indices starting from 1. A null element binds
    // NULL and matches no row. Duplicate ids still yield each matching row once, because IN only
    // tests membership.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // A single query covers all ids, so the table is read once whatever the size of the list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfQrCodeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeUrl");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTicketLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketLogoUrl");
      final int _cursorIndexOfTicketLogoBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketLogoBase64");
      final int _cursorIndexOfTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketNumber");
      final int _cursorIndexOfTicketProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketProvider");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "validFrom");
      final int _cursorIndexOfValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "validUntil");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfAboId = CursorUtil.getColumnIndexOrThrow(_cursor, "aboId");
      final int _cursorIndexOfAdditionalProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProperties");
      final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
      final int _cursorIndexOfBookingReference = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingReference");
      final int _cursorIndexOfQrCodeBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeBase64");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfTravellerBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "travellerBirthDate");
      final int _cursorIndexOfTravellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "travellerName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfTariffCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tariffCode");
      final int _cursorIndexOfValidRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "validRegion");
      final int _cursorIndexOfFromText = CursorUtil.getColumnIndexOrThrow(_cursor, "fromText");
      final int _cursorIndexOfToText = CursorUtil.getColumnIndexOrThrow(_cursor, "toText");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      // Rows come back in SQLite's order, not the order of ids. Ids with no matching row add
      // nothing, so the result can be shorter than the input.
      final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ticket _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Each row is mapped the same way as in getAllVisible, so active and visible are read with
        // the same nonzero-is-true rule.
        _tmpActive = _tmp != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpInfo;
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _tmpInfo = null;
        } else {
          _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        }
        final Integer _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        }
        final String _tmpQrCodeUrl;
        if (_cursor.isNull(_cursorIndexOfQrCodeUrl)) {
          _tmpQrCodeUrl = null;
        } else {
          _tmpQrCodeUrl = _cursor.getString(_cursorIndexOfQrCodeUrl);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpTicketLogoUrl;
        if (_cursor.isNull(_cursorIndexOfTicketLogoUrl)) {
          _tmpTicketLogoUrl = null;
        } else {
          _tmpTicketLogoUrl = _cursor.getString(_cursorIndexOfTicketLogoUrl);
        }
        final String _tmpTicketLogoBase64;
        if (_cursor.isNull(_cursorIndexOfTicketLogoBase64)) {
          _tmpTicketLogoBase64 = null;
        } else {
          _tmpTicketLogoBase64 = _cursor.getString(_cursorIndexOfTicketLogoBase64);
        }
        final String _tmpTicketNumber;
        if (_cursor.isNull(_cursorIndexOfTicketNumber)) {
          _tmpTicketNumber = null;
        } else {
          _tmpTicketNumber = _cursor.getString(_cursorIndexOfTicketNumber);
        }
        final String _tmpTicketProvider;
        if (_cursor.isNull(_cursorIndexOfTicketProvider)) {
          _tmpTicketProvider = null;
        } else {
          _tmpTicketProvider = _cursor.getString(_cursorIndexOfTicketProvider);
        }
        final TicketType _tmpType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        // A stored type string that is not an enum name throws here and aborts the whole batch,
        // not just the one row.
        _tmpType = __TicketType_stringToEnum(_tmp_1);
        final String _tmpValidFrom;
        if (_cursor.isNull(_cursorIndexOfValidFrom)) {
          _tmpValidFrom = null;
        } else {
          _tmpValidFrom = _cursor.getString(_cursorIndexOfValidFrom);
        }
        final String _tmpValidUntil;
        if (_cursor.isNull(_cursorIndexOfValidUntil)) {
          _tmpValidUntil = null;
        } else {
          _tmpValidUntil = _cursor.getString(_cursorIndexOfValidUntil);
        }
        final boolean _tmpVisible;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp_2 != 0;
        final String _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        final String _tmpAboId;
        if (_cursor.isNull(_cursorIndexOfAboId)) {
          _tmpAboId = null;
        } else {
          _tmpAboId = _cursor.getString(_cursorIndexOfAboId);
        }
        final List<AdditionalProperty> _tmpAdditionalProperties;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAdditionalProperties)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAdditionalProperties);
        }
        // The converter is called once per row, so its cost grows with the number of ids that
        // match.
        _tmpAdditionalProperties = __additionalPropertyTypeConverter.toAdditionalProperties(_tmp_3);
        final String _tmpBirthdate;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmpBirthdate = null;
        } else {
          _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
        }
        final String _tmpBookingReference;
        if (_cursor.isNull(_cursorIndexOfBookingReference)) {
          _tmpBookingReference = null;
        } else {
          _tmpBookingReference = _cursor.getString(_cursorIndexOfBookingReference);
        }
        final String _tmpQrCodeBase64;
        if (_cursor.isNull(_cursorIndexOfQrCodeBase64)) {
          _tmpQrCodeBase64 = null;
        } else {
          _tmpQrCodeBase64 = _cursor.getString(_cursorIndexOfQrCodeBase64);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpTravellerBirthDate;
        if (_cursor.isNull(_cursorIndexOfTravellerBirthDate)) {
          _tmpTravellerBirthDate = null;
        } else {
          _tmpTravellerBirthDate = _cursor.getString(_cursorIndexOfTravellerBirthDate);
        }
        final String _tmpTravellerName;
        if (_cursor.isNull(_cursorIndexOfTravellerName)) {
          _tmpTravellerName = null;
        } else {
          _tmpTravellerName = _cursor.getString(_cursorIndexOfTravellerName);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPaymentMethod;
        if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null;
        } else {
          _tmpPaymentMethod = _cursor.getString(_cursorIndexOfPaymentMethod);
        }
        final String _tmpTariffCode;
        if (_cursor.isNull(_cursorIndexOfTariffCode)) {
          _tmpTariffCode = null;
        } else {
          _tmpTariffCode = _cursor.getString(_cursorIndexOfTariffCode);
        }
        final String _tmpValidRegion;
        if (_cursor.isNull(_cursorIndexOfValidRegion)) {
          _tmpValidRegion = null;
        } else {
          _tmpValidRegion = _cursor.getString(_cursorIndexOfValidRegion);
        }
        final String _tmpFromText;
        if (_cursor.isNull(_cursorIndexOfFromText)) {
          _tmpFromText = null;
        } else {
          _tmpFromText = _cursor.getString(_cursorIndexOfFromText);
        }
        final String _tmpToText;
        if (_cursor.isNull(_cursorIndexOfToText)) {
          _tmpToText = null;
        } else {
          _tmpToText = _cursor.getString(_cursorIndexOfToText);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final TicketData _tmpTicketData = new TicketData(_tmpAboId,_tmpAdditionalProperties,_tmpBirthdate,_tmpBookingReference,_tmpQrCodeBase64,_tmpFirstName,_tmpLastName,_tmpTravellerBirthDate,_tmpTravellerName,_tmpName,_tmpPaymentMethod,_tmpTariffCode,_tmpValidRegion,_tmpFromText,_tmpToText,_tmpTripId);
        // _item_1 avoids a clash with _item, the loop variable used while binding the ids above.
        _item_1 = new Ticket(_tmpId,_tmpActive,_tmpCreatedAt,_tmpGroupId,_tmpInfo,_tmpPrice,_tmpQrCodeUrl,_tmpCurrency,_tmpTicketData,_tmpTicketLogoUrl,_tmpTicketLogoBase64,_tmpTicketNumber,_tmpTicketProvider,_tmpType,_tmpValidFrom,_tmpValidUntil,_tmpVisible,_tmpLastUpdated);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement hands it back to Room's pool sized for _argCount arguments. This
      // happens even when mapping throws.
      _statement.release();
    }
  }

  // Returns an empty list, because no converter classes are declared as required. The
  // additional-properties converter is created directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the constant's exact name, so TicketType.ImportedTicket is stored as "ImportedTicket".
  // The default branch is reached only by a constant not listed here, so adding a value to
  // TicketType without a case makes inserting such a ticket throw IllegalArgumentException.
  private String __TicketType_enumToString(@NonNull final TicketType _value) {
    switch (_value) {
      case DeutschlandTicket: return "DeutschlandTicket";
      case ImportedTicket: return "ImportedTicket";
      case OmnitiqTicket: return "OmnitiqTicket";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // This is the inverse of the method above and matches case-sensitively: "ImportedTicket" gives
  // TicketType.ImportedTicket, while "importedticket" throws IllegalArgumentException. A null
  // value makes the string switch throw NullPointerException.
  private TicketType __TicketType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DeutschlandTicket": return TicketType.DeutschlandTicket;
      case "ImportedTicket": return TicketType.ImportedTicket;
      case "OmnitiqTicket": return TicketType.OmnitiqTicket;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
