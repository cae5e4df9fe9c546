/*
 * Room database that caches Ticket rows, stores their AdditionalProperty lists as strings through
 * Converter, and hands out SubscriptionTicketDao for reads and writes.
 */
package de.eldemex.wohinduwillst.feature.caching

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import de.eldemex.wohinduwillst.feature.caching.daos.SubscriptionTicketDao
import de.eldemex.wohinduwillst.networking.models.Ticket

@Database(
    entities = [
        Ticket::class
    ],
    version = 2,
    exportSchema = false
)
@TypeConverters(Converter::class)
abstract class CachingDataBase : RoomDatabase() {
    abstract fun subscriptionTicketDao(): SubscriptionTicketDao

    companion object {
        const val DATABASE_NAME = "caching"
    }
}
