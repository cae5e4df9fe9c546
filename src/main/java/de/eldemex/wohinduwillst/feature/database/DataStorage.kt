/*
 * Room database base class that exposes six DAOs, for favorite and search-history locations,
 * trips, versions, POIs and booking results, together with the database name constant. Each
 * accessor is abstract, leaving its implementation to Room.
 */
package de.eldemex.wohinduwillst.feature.database

import androidx.room.RoomDatabase

import de.eldemex.wohinduwillst.feature.database.daos.BookingResultDao
import de.eldemex.wohinduwillst.feature.database.daos.FavoriteLocationsDao
import de.eldemex.wohinduwillst.feature.database.daos.PoiDao
import de.eldemex.wohinduwillst.feature.database.daos.SearchHistoryLocationDao
import de.eldemex.wohinduwillst.feature.database.daos.TripsDao
import de.eldemex.wohinduwillst.feature.database.daos.VersionDao

abstract class DataStorage : RoomDatabase() {
    abstract fun favoriteLocationsDao(): FavoriteLocationsDao

    abstract fun searchHistoryLocationDao(): SearchHistoryLocationDao

    abstract fun tripsDao(): TripsDao

    abstract fun versionDao(): VersionDao

    abstract fun poiDao(): PoiDao

    abstract fun bookingResultDao(): BookingResultDao

    companion object {
        const val DATABASE_NAME = "data_storage"
    }
}
