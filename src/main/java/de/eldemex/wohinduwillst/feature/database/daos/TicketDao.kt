package de.eldemex.wohinduwillst.feature.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.eldemex.wohinduwillst.networking.models.Ticket

@Dao
interface TicketDao {
    /**
     * Only visible tickets are returned, latest validity start first.
     */
    @Query("SELECT * FROM ticket_offer_dbwrapper where visible=1 Order By validFrom desc")
    fun getAllVisible(): List<Ticket>

    /**
     * Tickets are looked up by id; null if none matches.
     */
    @Query("SELECT * FROM ticket_offer_dbwrapper where id=:id")
    fun getTicketById(id: String): Ticket?

    @Query("SELECT * FROM ticket_offer_dbwrapper where id IN (:ids)")
    fun getTicketsByIds(ids: List<String>): List<Ticket>

    /**
     * A ticket with an existing key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ticket: Ticket)

    @Query("DELETE from ticket_offer_dbwrapper")
    fun clearTable()

    /**
     * Tickets in one list that share a key overwrite each other, so the last one wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(tickets: List<Ticket>)
}
