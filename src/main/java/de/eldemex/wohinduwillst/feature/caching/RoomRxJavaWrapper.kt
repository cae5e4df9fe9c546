package de.eldemex.wohinduwillst.feature.caching

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.networking.models.Ticket
import kotlin.concurrent.thread
import rx.Single

object RoomRxJavaWrapper {
    /**
     * Runs the lookup on a new thread; a ticket that is not cached comes back as null, and
     * exceptions from the query reach onError.
     */
    fun getTicket(id: String): Single<Ticket?> = Single.create { emitter ->
        thread {
            try {
                val ticket: Ticket? = App.getInstance().cachingDatabaseInstance.subscriptionTicketDao()
                    .getTicketById(id)

                emitter.onSuccess(ticket)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Emits every cached ticket, an empty list when the table is empty.
     */
    fun getTickets(): Single<List<Ticket>> = Single.create { emitter ->
        thread {
            try {
                emitter.onSuccess(App.getInstance().cachingDatabaseInstance.subscriptionTicketDao().getAll())
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
