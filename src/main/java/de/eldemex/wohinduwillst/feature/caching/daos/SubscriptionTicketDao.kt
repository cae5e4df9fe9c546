/*
 * Room data access for ticket_table: single and bulk inserts overwrite conflicting rows, and
 * queries read one ticket by tripId or every row.
 */
package de.eldemex.wohinduwillst.feature.caching.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.eldemex.wohinduwillst.networking.models.Ticket

@Dao
interface SubscriptionTicketDao {
    // Save ticket
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ticket: Ticket)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(tickets: List<Ticket>)

    @Delete
    fun delete(ticket: Ticket)

    /**
     * Removes every row in one statement, while delete removes only the row matching the given
     * ticket's primary key.
     */
    @Query("DELETE FROM ticket_table")
    fun clearTable()

    @Query("select * from ticket_table WHERE tripId = :id")
    fun getTicketById(id: String): Ticket

    @Query("SELECT * from ticket_table")
    fun getAll(): List<Ticket>
}
