/*
 * Room database base class exposing the ticket DAO and its database name constant.
 */
package de.eldemex.wohinduwillst.feature.database

import androidx.room.RoomDatabase

import de.eldemex.wohinduwillst.feature.database.daos.TicketDao

abstract class CachingDataBase : RoomDatabase() {
    abstract fun ticketDao(): TicketDao

    companion object {
        const val DATABASE_NAME = "caching"
    }
}
