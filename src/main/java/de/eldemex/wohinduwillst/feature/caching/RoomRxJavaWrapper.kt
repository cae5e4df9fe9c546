package de.eldemex.wohinduwillst.feature.caching

import de.eldemex.wohinduwillst.App
import de.eldemex.wohinduwillst.networking.models.Ticket
import kotlin.concurrent.thread
import rx.Single

object RoomRxJavaWrapper {
    /**
     * Runs the lookup on a new thread, so the catch only covers thread creation; exceptions from
     * the query itself do not reach onError.
     */
    fun getTicket(id: String): Single<Ticket> = Single.create { emitter ->
        try {
            thread {
                val ticket: Ticket = App.getInstance().cachingDatabaseInstance.subscriptionTicketDao()
                    .getTicketById(id)

                emitter.onSuccess(ticket)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Emits every cached ticket, an empty list when the table is empty.
     */
    fun getTickets(): Single<List<Ticket>> = Single.create { emitter ->
        try {
            thread {
                emitter.onSuccess(App.getInstance().cachingDatabaseInstance.subscriptionTicketDao().getAll())
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
