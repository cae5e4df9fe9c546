/*
 * Stores, deletes and loads booking results in the booking_results table, one row per result, by
 * flattening each nested booking object into 28 columns. The constructor prepares an insertion
 * adapter that maps a wrapper onto the 28 bind parameters, and a reusable delete statement. Insert
 * and delete each run inside their own transaction, while get runs one query and rebuilds the
 * nested objects from the columns it finds by name. Passenger lists, name lists, link maps and
 * trips go through four converter instances that writing and reading share, and the two enums are
 * stored as their constant names.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import de.eldemex.wohinduwillst.feature.database.converters.KeyLocalizedNameListTypeConverter;
import de.eldemex.wohinduwillst.feature.database.converters.LinkHashMapTypeConverter;
import de.eldemex.wohinduwillst.feature.database.converters.PassengerListTypeConverter;
import de.eldemex.wohinduwillst.feature.database.converters.TripTypeConverter;
import de.eldemex.wohinduwillst.feature.database.wrappers.BookingResultDBWrapper;
import de.eldemex.wohinduwillst.feature.dticket.errors.GenericError;
import de.eldemex.wohinduwillst.feature.ondemand.BookingResult;
import de.eldemex.wohinduwillst.feature.ondemand.BookingState;
import de.eldemex.wohinduwillst.feature.ondemand.IokiProviderData;
import de.eldemex.wohinduwillst.feature.ondemand.Rating;
import de.eldemex.wohinduwillst.feature.ondemand.RatingStatus;
import de.eldemex.wohinduwillst.networking.models.Fare;
import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName;
import de.eldemex.wohinduwillst.networking.models.Passenger;
import de.eldemex.wohinduwillst.networking.models.Trip;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingResultDao_Impl implements BookingResultDao {
    // Database handle used for every transaction, query and statement in this DAO; it is also
    // passed to the adapter and the delete statement so they compile against the same connection.
    private final RoomDatabase __db;

    // Writes one wrapper per call through the INSERT OR REPLACE query below, binding parameters 1
    // to 28 in the order of that query's column list.
    private final EntityInsertionAdapter<BookingResultDBWrapper> __insertionAdapterOfBookingResultDBWrapper;

    // Compiled delete statement that is reused across calls; each caller must acquire it and then
    // release it so the next caller can use it.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    // Serves both the top-level passenger list and the passenger list inside the provider data, in
    // both directions, so one format covers both columns.
    private final PassengerListTypeConverter __passengerListTypeConverter = new PassengerListTypeConverter();

    // Used for both the passenger types and the passenger options columns, so the two lists share
    // one JSON shape.
    private final KeyLocalizedNameListTypeConverter __keyLocalizedNameListTypeConverter = new KeyLocalizedNameListTypeConverter();

    // Turns the nested link map into one string column and back.
    private final LinkHashMapTypeConverter __linkHashMapTypeConverter = new LinkHashMapTypeConverter();

    // Used only for the trip held inside the provider data.
    private final TripTypeConverter __tripTypeConverter = new TripTypeConverter();

    // Only stores the database and builds the two statement helpers; no SQL runs until insert,
    // delete or get is called.
    public BookingResultDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBookingResultDBWrapper = new EntityInsertionAdapter<BookingResultDBWrapper>(__db) {
            @NonNull
            @Override
            protected String createQuery() {
                // Any row that conflicts with an existing one on a unique or primary key replaces
                // it instead of failing, so inserting the same id twice leaves one row. There are
                // 28 placeholders, one per listed column, and bind indexes 1 to 28 follow this
                // column order exactly.
                return "INSERT OR REPLACE INTO `booking_results` (`bookingResultId`,`booking_result_cancellationAllowedUntil`,`booking_result_legId`,`booking_result_status`,`booking_result_arrivesAt`,`passengerInformation`,`passengerTypes`,`passengerOptions`,`links`,`ioki_provider_data_type`,`ioki_provider_data_iokiLocalizedErrorMessage`,`ioki_provider_data_iokiRideId`,`ioki_provider_data_iokiRideStatus`,`ioki_provider_data_iokiVehicleId`,`ioki_provider_data_verificationCode`,`ioki_provider_data_trip`,`ioki_provider_data_bookingAtTimestamp`,`ioki_provider_data_passengerInformation`,`fare_currency`,`fare_amount`,`id`,`message`,`status`,`generic_error_error`,`generic_error_errorCode`,`generic_error_message`,`generic_error_status`,`generic_error_requiredScopes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each nullable text value is sent through bindNull when it is null, because the
            // platform statement does not accept null in bindString. The nested provider data,
            // fare, rating and error objects are flattened into fixed slots, and a missing object
            // fills all of its slots with NULL.
            @Override
            protected void bind(@NonNull SupportSQLiteStatement stmt, BookingResultDBWrapper value) {
                if (value.getBookingResultId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingResultId());
                }
                // The wrapped booking result is used without a null check, so a wrapper must
                // always carry one, or binding fails with a NullPointerException.
                final BookingResult _tmpBookingResult = value.getBookingResult();
                if (_tmpBookingResult.getCancellationAllowedUntil() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmpBookingResult.getCancellationAllowedUntil());
                }
                if (_tmpBookingResult.getLegId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmpBookingResult.getLegId());
                }
                // Status has no null branch. It must be set, and it is stored as the enum
                // constant's name, for example CONFIRMED_BY_USER becomes "CONFIRMED_BY_USER".
                stmt.bindString(4, __BookingState_enumToString(_tmpBookingResult.getStatus()));
                if (_tmpBookingResult.getArrivesAt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmpBookingResult.getArrivesAt());
                }
                // The converter's output decides between NULL and text, so whatever it returns for
                // a null or empty list is what ends up stored.
                final String _tmp = __passengerListTypeConverter.passengerListToJson(_tmpBookingResult.getPassengerInformation());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                final String _tmp_1 = __keyLocalizedNameListTypeConverter.keyLocalizedNameListToJson(_tmpBookingResult.getPassengerTypes());
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
                final String _tmp_2 = __keyLocalizedNameListTypeConverter.keyLocalizedNameListToJson(_tmpBookingResult.getPassengerOptions());
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
                // The nested link map is stored as one string, and a null converter result gives a
                // NULL column.
                final String _tmp_3 = __linkHashMapTypeConverter.linksToString(_tmpBookingResult.getLinks());
                if (_tmp_3 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_3);
                }
                // When provider data is absent, parameters 10 to 20 are all NULL, and that is
                // exactly the pattern get treats as "no provider data".
                final IokiProviderData _tmpProviderData = _tmpBookingResult.getProviderData();
                if (_tmpProviderData != null) {
                    if (_tmpProviderData.getType() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpProviderData.getType());
                    }
                    if (_tmpProviderData.getIokiLocalizedErrorMessage() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpProviderData.getIokiLocalizedErrorMessage());
                    }
                    if (_tmpProviderData.getIokiRideId() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpProviderData.getIokiRideId());
                    }
                    if (_tmpProviderData.getIokiRideStatus() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpProviderData.getIokiRideStatus());
                    }
                    if (_tmpProviderData.getIokiVehicleId() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpProviderData.getIokiVehicleId());
                    }
                    if (_tmpProviderData.getVerificationCode() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpProviderData.getVerificationCode());
                    }
                    // The trip is serialized the same way as the lists; a null converter result
                    // gives NULL in slot 16.
                    final String _tmp_4 = __tripTypeConverter.tripToJson(_tmpProviderData.getTrip());
                    if (_tmp_4 == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmp_4);
                    }
                    if (_tmpProviderData.getBookingAtTimestamp() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpProviderData.getBookingAtTimestamp());
                    }
                    final String _tmp_5 = __passengerListTypeConverter.passengerListToJson(_tmpProviderData.getPassengerInformation());
                    if (_tmp_5 == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmp_5);
                    }
                    // The fare is nested one level deeper than the provider data, so its two
                    // slots, 19 and 20, depend on both objects being present.
                    final Fare _tmpFare = _tmpProviderData.getFare();
                    if (_tmpFare != null) {
                        if (_tmpFare.getCurrency() == null) {
                            stmt.bindNull(19);
                        } else {
                            stmt.bindString(19, _tmpFare.getCurrency());
                        }
                        // The amount is a primitive, so whenever a fare exists slot 20 is never
                        // NULL, and get therefore always rebuilds that fare, even if its currency
                        // is null.
                        stmt.bindLong(20, _tmpFare.getAmount());
                    } else {
                        // Provider data without a fare leaves both fare columns NULL, which get
                        // reads back as a null fare.
                        stmt.bindNull(19);
                        stmt.bindNull(20);
                    }
                } else {
                    // All eleven provider-data slots, fare included, are cleared together so that
                    // no stale values are written for a missing object.
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                }
                // The rating id is always bound when a rating exists, so a stored rating has a
                // non-NULL id and get rebuilds it, whatever its message holds.
                final Rating _tmpRating = _tmpBookingResult.getRating();
                if (_tmpRating != null) {
                    stmt.bindLong(21, _tmpRating.getId());
                    if (_tmpRating.getMessage() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpRating.getMessage());
                    }
                    // The rating status must be non-null and is stored as its constant name,
                    // "CREATED" or "COMPLETED".
                    stmt.bindString(23, __RatingStatus_enumToString(_tmpRating.getStatus()));
                } else {
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                }
                // The error code and error status are primitives that are always bound when an
                // error exists, so even an error whose three strings are null is stored with two
                // non-NULL columns and read back as an error object.
                final GenericError _tmpError = _tmpBookingResult.getError();
                if (_tmpError != null) {
                    if (_tmpError.getError() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpError.getError());
                    }
                    stmt.bindLong(25, _tmpError.getErrorCode());
                    if (_tmpError.getMessage() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpError.getMessage());
                    }
                    stmt.bindLong(27, _tmpError.getStatus());
                    if (_tmpError.getRequiredScopes() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmpError.getRequiredScopes());
                    }
                } else {
                    // With no error, all five error slots are NULL, which is the only pattern get
                    // maps back to a null error.
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                }
            }
        };
        // The delete SQL is compiled once and shared, and callers acquire and release it around
        // each use.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @NonNull
            @Override
            public String createQuery() {
                // Only rows whose bookingResultId equals the bound value are removed; if no row
                // matches, nothing changes.
                final String _query = "DELETE FROM booking_results WHERE bookingResultId = ?";
                return _query;
            }
        };
    }

    // Runs the insert inside its own transaction. endTransaction in the finally block commits only
    // when setTransactionSuccessful was reached, so an exception thrown during binding or writing
    // rolls the row back.
    @Override
    public void insert(final BookingResultDBWrapper bookingResult) {
        // Guards against running this blocking write inside a suspending transaction, where it
        // could conflict with that transaction's thread handling.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBookingResultDBWrapper.insert(bookingResult);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row whose bookingResultId equals the argument. A null argument binds NULL, and
    // since "= NULL" matches no row, it deletes nothing.
    @Override
    public void delete(final String legId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins, and the outer
        // finally releases it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        if (legId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, legId);
        }
        try {
            __db.beginTransaction();
            try {
                // Runs the delete; the number of affected rows it returns is not used.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    // Loads the row whose bookingResultId equals the argument and rebuilds the wrapper with all
    // its nested objects. It returns null when no row matches, and only the first row is used if
    // several match.
    @Override
    public BookingResultDBWrapper get(final String legId) {
        final String _sql = "SELECT * FROM booking_results WHERE bookingResultId = ?";
        // Takes a pooled query object with one argument slot; it is returned to the pool in the
        // finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (legId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, legId);
        }
        __db.assertNotSuspendingTransaction();
        // The query runs without copying the cursor and without a cancellation signal, so the
        // cursor must be closed here once reading ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name once, before reading, so a reordered table still maps
            // correctly, while a missing column throws at once instead of yielding wrong data.
            final int _cursorIndexOfBookingResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingResultId");
            final int _cursorIndexOfCancellationAllowedUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_result_cancellationAllowedUntil");
            final int _cursorIndexOfLegId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_result_legId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_result_status");
            final int _cursorIndexOfArrivesAt = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_result_arrivesAt");
            final int _cursorIndexOfPassengerInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerInformation");
            final int _cursorIndexOfPassengerTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerTypes");
            final int _cursorIndexOfPassengerOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "passengerOptions");
            final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "links");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "ioki_provider_data_type");
            final int _cursorIndexOfIokiLocalizedErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ioki_provider_data_iokiLocalizedErrorMessage");
            final int _cursorIndexOfIokiRideId = CursorUtil.getColumnIndexOrThrow(_cursor, "ioki_provider_data_iokiRideId");
            final int _cursorIndexOfIokiRideStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ioki_provider_data_iokiRideStatus");
            final int _cursorIndexOfIokiVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ioki_provider_data_iokiVehicleId");
            final int _cursorIndexOfVerificationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ioki_provider_data_verificationCode");
            final int _cursorIndexOfTrip = CursorUtil.getColumnIndexOrThrow(_cursor, "ioki_provider_data_trip");
            final int _cursorIndexOfBookingAtTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "ioki_provider_data_bookingAtTimestamp");
            final int _cursorIndexOfPassengerInformation_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ioki_provider_data_passengerInformation");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "fare_currency");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "fare_amount");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "generic_error_error");
            final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "generic_error_errorCode");
            final int _cursorIndexOfMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "generic_error_message");
            final int _cursorIndexOfStatus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "generic_error_status");
            final int _cursorIndexOfRequiredScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "generic_error_requiredScopes");
            final BookingResultDBWrapper _result;
            // moveToFirst is false when there is no matching row, which leads to the null result
            // at the end.
            if (_cursor.moveToFirst()) {
                final String _tmpBookingResultId;
                if (_cursor.isNull(_cursorIndexOfBookingResultId)) {
                    _tmpBookingResultId = null;
                } else {
                    _tmpBookingResultId = _cursor.getString(_cursorIndexOfBookingResultId);
                }
                final String _tmpCancellationAllowedUntil;
                if (_cursor.isNull(_cursorIndexOfCancellationAllowedUntil)) {
                    _tmpCancellationAllowedUntil = null;
                } else {
                    _tmpCancellationAllowedUntil = _cursor.getString(_cursorIndexOfCancellationAllowedUntil);
                }
                final String _tmpLegId;
                if (_cursor.isNull(_cursorIndexOfLegId)) {
                    _tmpLegId = null;
                } else {
                    _tmpLegId = _cursor.getString(_cursorIndexOfLegId);
                }
                final BookingState _tmpStatus;
                final String _tmp;
                // The status column is read without a null check and passed straight to the name
                // mapping, which throws IllegalArgumentException for any stored name it does not
                // recognize.
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _tmpStatus = __BookingState_stringToEnum(_tmp);
                final String _tmpArrivesAt;
                if (_cursor.isNull(_cursorIndexOfArrivesAt)) {
                    _tmpArrivesAt = null;
                } else {
                    _tmpArrivesAt = _cursor.getString(_cursorIndexOfArrivesAt);
                }
                final List<Passenger> _tmpPassengerInformation;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPassengerInformation)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfPassengerInformation);
                }
                // The converter receives null when the column is NULL, so how a missing list is
                // rebuilt depends on the converter.
                _tmpPassengerInformation = __passengerListTypeConverter.jsonToPassengerList(_tmp_1);
                final List<KeyLocalizedName> _tmpPassengerTypes;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPassengerTypes)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfPassengerTypes);
                }
                _tmpPassengerTypes = __keyLocalizedNameListTypeConverter.jsonTokeyLocalizedName(_tmp_2);
                final List<KeyLocalizedName> _tmpPassengerOptions;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfPassengerOptions)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfPassengerOptions);
                }
                _tmpPassengerOptions = __keyLocalizedNameListTypeConverter.jsonTokeyLocalizedName(_tmp_3);
                final HashMap<String, HashMap<String, String>> _tmpLinks;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLinks)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfLinks);
                }
                // The link map is rebuilt from its single string column, and a NULL column passes
                // null to the converter.
                _tmpLinks = __linkHashMapTypeConverter.stringToLinks(_tmp_4);
                final IokiProviderData _tmpProviderData;
                // Provider data comes back as null only when all eleven of its columns are NULL. A
                // stored object whose fields are all null and that has no fare produces that same
                // pattern, so it also reads back as null.
                if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIokiLocalizedErrorMessage) && _cursor.isNull(_cursorIndexOfIokiRideId) && _cursor.isNull(_cursorIndexOfIokiRideStatus) && _cursor.isNull(_cursorIndexOfIokiVehicleId) && _cursor.isNull(_cursorIndexOfVerificationCode) && _cursor.isNull(_cursorIndexOfTrip) && _cursor.isNull(_cursorIndexOfBookingAtTimestamp) && _cursor.isNull(_cursorIndexOfPassengerInformation_1) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpProviderData = null;
                } else {
                    final String _tmpType;
                    String _tmpIokiLocalizedErrorMessage;
                    String _tmpIokiRideId;
                    String _tmpIokiRideStatus;
                    String _tmpIokiVehicleId;
                    String _tmpVerificationCode;
                    Trip _tmpTrip;
                    String _tmpBookingAtTimestamp;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    if (_cursor.isNull(_cursorIndexOfIokiLocalizedErrorMessage)) {
                        _tmpIokiLocalizedErrorMessage = null;
                    } else {
                        _tmpIokiLocalizedErrorMessage = _cursor.getString(_cursorIndexOfIokiLocalizedErrorMessage);
                    }
                    if (_cursor.isNull(_cursorIndexOfIokiRideId)) {
                        _tmpIokiRideId = null;
                    } else {
                        _tmpIokiRideId = _cursor.getString(_cursorIndexOfIokiRideId);
                    }
                    if (_cursor.isNull(_cursorIndexOfIokiRideStatus)) {
                        _tmpIokiRideStatus = null;
                    } else {
                        _tmpIokiRideStatus = _cursor.getString(_cursorIndexOfIokiRideStatus);
                    }
                    if (_cursor.isNull(_cursorIndexOfIokiVehicleId)) {
                        _tmpIokiVehicleId = null;
                    } else {
                        _tmpIokiVehicleId = _cursor.getString(_cursorIndexOfIokiVehicleId);
                    }
                    if (_cursor.isNull(_cursorIndexOfVerificationCode)) {
                        _tmpVerificationCode = null;
                    } else {
                        _tmpVerificationCode = _cursor.getString(_cursorIndexOfVerificationCode);
                    }
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfTrip)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfTrip);
                    }
                    // The trip is rebuilt from its JSON text, and a NULL column gives the
                    // converter null.
                    _tmpTrip = __tripTypeConverter.jsonToTrip(_tmp_5);
                    if (_cursor.isNull(_cursorIndexOfBookingAtTimestamp)) {
                        _tmpBookingAtTimestamp = null;
                    } else {
                        _tmpBookingAtTimestamp = _cursor.getString(_cursorIndexOfBookingAtTimestamp);
                    }
                    final List<Passenger> _tmpPassengerInformation_1;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfPassengerInformation_1)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfPassengerInformation_1);
                    }
                    // This second passenger list belongs to the provider data and is read from its
                    // own column, separate from the top-level passenger list.
                    _tmpPassengerInformation_1 = __passengerListTypeConverter.jsonToPassengerList(_tmp_6);
                    final Fare _tmpFare;
                    // The fare is null only when both currency and amount are NULL. Because insert
                    // always binds the amount for an existing fare, any stored fare passes this
                    // check.
                    if (_cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfAmount)) {
                        _tmpFare = null;
                    } else {
                        final String _tmpCurrency;
                        final int _tmpAmount;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        // The amount was written with bindLong but is read back as an int, so its
                        // values must fit into 32 bits to return unchanged.
                        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                        _tmpFare = new Fare(_tmpCurrency,_tmpAmount);
                    }
                    // The constructor takes its arguments in a different order from the column
                    // list, with the fare second, so changes here must follow the constructor and
                    // not the column order.
                    _tmpProviderData = new IokiProviderData(_tmpType,_tmpFare,_tmpIokiLocalizedErrorMessage,_tmpIokiRideId,_tmpIokiRideStatus,_tmpIokiVehicleId,_tmpVerificationCode,_tmpTrip,_tmpBookingAtTimestamp,_tmpPassengerInformation_1);
                }
                final Rating _tmpRating;
                // The rating is treated as absent only when id, message and status are all NULL.
                // Since insert always writes the id for a rating, a stored rating always passes
                // this check.
                if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfStatus_1)) {
                    _tmpRating = null;
                } else {
                    final long _tmpId;
                    final String _tmpMessage;
                    final RatingStatus _tmpStatus_1;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    if (_cursor.isNull(_cursorIndexOfMessage)) {
                        _tmpMessage = null;
                    } else {
                        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                    }
                    final String _tmp_7;
                    // The rating status is read without a null check and mapped by name. A value
                    // other than "CREATED" or "COMPLETED" throws.
                    _tmp_7 = _cursor.getString(_cursorIndexOfStatus_1);
                    _tmpStatus_1 = __RatingStatus_stringToEnum(_tmp_7);
                    _tmpRating = new Rating(_tmpId,_tmpMessage,_tmpStatus_1);
                }
                final GenericError _tmpError;
                // The error is null only when all five of its columns are NULL. For a row written
                // by insert, a present error always has the two integer columns set.
                if (_cursor.isNull(_cursorIndexOfError) && _cursor.isNull(_cursorIndexOfErrorCode) && _cursor.isNull(_cursorIndexOfMessage_1) && _cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfRequiredScopes)) {
                    _tmpError = null;
                } else {
                    final String _tmpError_1;
                    final int _tmpErrorCode;
                    final String _tmpMessage_1;
                    final int _tmpStatus_2;
                    final String _tmpRequiredScopes;
                    if (_cursor.isNull(_cursorIndexOfError)) {
                        _tmpError_1 = null;
                    } else {
                        _tmpError_1 = _cursor.getString(_cursorIndexOfError);
                    }
                    // The integer columns are read with getInt, which yields the stored number;
                    // for a present error insert always writes them, so they are not NULL here.
                    _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                    if (_cursor.isNull(_cursorIndexOfMessage_1)) {
                        _tmpMessage_1 = null;
                    } else {
                        _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage_1);
                    }
                    _tmpStatus_2 = _cursor.getInt(_cursorIndexOfStatus_2);
                    if (_cursor.isNull(_cursorIndexOfRequiredScopes)) {
                        _tmpRequiredScopes = null;
                    } else {
                        _tmpRequiredScopes = _cursor.getString(_cursorIndexOfRequiredScopes);
                    }
                    _tmpError = new GenericError(_tmpError_1,_tmpErrorCode,_tmpMessage_1,_tmpStatus_2,_tmpRequiredScopes);
                }
                // The BookingResult constructor order (cancellation time, leg id, status, provider
                // data, arrival, rating, passengers, types, options, error, links) differs from
                // the column order and must be kept in step with the constructor.
                final BookingResult _tmpBookingResult = new BookingResult(_tmpCancellationAllowedUntil,_tmpLegId,_tmpStatus,_tmpProviderData,_tmpArrivesAt,_tmpRating,_tmpPassengerInformation,_tmpPassengerTypes,_tmpPassengerOptions,_tmpError,_tmpLinks);
                _result = new BookingResultDBWrapper(_tmpBookingResultId,_tmpBookingResult);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen on every path, including
            // when a converter or enum mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Maps each booking state to its exact constant name, which get maps back with the matching
    // reverse function. A constant that is added to the enum but not listed here reaches the
    // default branch and makes insert throw.
    private String __BookingState_enumToString(
            @NonNull final BookingState _value) {
        switch (_value) {
            case CREATED: return "CREATED";
            case REQUESTED: return "REQUESTED";
            case DECLINED: return "DECLINED";
            case CONFIRMED: return "CONFIRMED";
            case CANCELLED: return "CANCELLED";
            case FAILED: return "FAILED";
            case BOOKED_BY_PHONE: return "BOOKED_BY_PHONE";
            case CONFIRMED_BY_USER: return "CONFIRMED_BY_USER";
            case NEEDS_USER_CONFIRMATION: return "NEEDS_USER_CONFIRMATION";
            case COMPLETED: return "COMPLETED";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Maps the two rating statuses to their names. Any other constant reaches the default branch
    // and throws, which aborts the insert before the transaction commits.
    private String __RatingStatus_enumToString(@NonNull final RatingStatus _value) {
        switch (_value) {
            case CREATED: return "CREATED";
            case COMPLETED: return "COMPLETED";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    // Reverses the booking-state name mapping, for example "NEEDS_USER_CONFIRMATION" becomes
    // NEEDS_USER_CONFIRMATION. Matching is exact and case-sensitive, so "confirmed" throws
    // IllegalArgumentException.
    private BookingState __BookingState_stringToEnum(@NonNull final String _value) {
        switch (_value) {
            case "CREATED": return BookingState.CREATED;
            case "REQUESTED": return BookingState.REQUESTED;
            case "DECLINED": return BookingState.DECLINED;
            case "CONFIRMED": return BookingState.CONFIRMED;
            case "CANCELLED": return BookingState.CANCELLED;
            case "FAILED": return BookingState.FAILED;
            case "BOOKED_BY_PHONE": return BookingState.BOOKED_BY_PHONE;
            case "CONFIRMED_BY_USER": return BookingState.CONFIRMED_BY_USER;
            case "NEEDS_USER_CONFIRMATION": return BookingState.NEEDS_USER_CONFIRMATION;
            case "COMPLETED": return BookingState.COMPLETED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    // Reverses the rating-status mapping with exact, case-sensitive matching; any other stored
    // text makes get throw instead of returning a result.
    private RatingStatus __RatingStatus_stringToEnum(@NonNull final String _value) {
        switch (_value) {
            case "CREATED": return RatingStatus.CREATED;
            case "COMPLETED": return RatingStatus.COMPLETED;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    // Returns an empty list because the four converters used here are created directly as fields
    // of this class, not supplied from outside.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
