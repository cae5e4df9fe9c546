/*
 * Reads purchased tickets from a Firestore collection picked by the backend facade. Each booking
 * document (TicketInfo) is joined with its "tickets" subcollection (SubTicket) into
 * PurchasedTicket objects, which are grouped per trip into PurchasedTripTickets. Private helpers
 * wrap Firestore callbacks in RxJava Single or Observable sources. The public pipelines fetch
 * subtickets per booking, drop empty bookings and merge bookings of the same trip. getInstance
 * sets baseUrl when it creates the single instance, and getSubTickets prefixes that value to every
 * QR code path. Booking status is pushed live into a MutableLiveData through a snapshot listener
 * that the caller must remove.
 */
package de.eldemex.wohinduwillst.feature.ticketing.repositorys

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import de.eldemex.wohinduwillst.feature.ticketing.models.PurchasedTicket
import de.eldemex.wohinduwillst.feature.ticketing.models.PurchasedTripTickets
import de.eldemex.wohinduwillst.feature.ticketing.utils.BookingState
import de.eldemex.wohinduwillst.networking.BackendManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.LinkedList
import java.util.Locale

class TicketRepository(private val context: Context) {
    /**
     * The name is worked out again on every query: a facade named "stage" gives stage_tickets, and
     * any other name gives prod_tickets.
     */
    private fun getCollection(): String {
        return if (BackendManager.getInstance(context).facade.name == "stage") {
            "stage_tickets"
        } else {
            "prod_tickets"
        }
    }

    /**
     * Each query reassigns the same settings, with local persistence and an unlimited cache, to
     * the shared Firestore instance.
     */
    private fun getFirestore(): FirebaseFirestore {
        val db = FirebaseFirestore.getInstance()
        val settings = FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(true)
            .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED)
            .build()
        db.firestoreSettings = settings

        return db
    }

    /**
     * The status field must match a BookingState constant name in any letter case, for example
     * "completed" becomes COMPLETED. Missing, empty or "null" statuses are skipped, so the
     * LiveData keeps its last value. The returned registration keeps the listener alive until the
     * caller removes it.
     */
    fun getBookingStatus(bookingCode: String, bookingState: MutableLiveData<BookingState>): ListenerRegistration {
        return getFirestore()
            .collection(getCollection())
            .document(bookingCode)
            .addSnapshotListener { documentSnapshot, e ->
                if (documentSnapshot != null && documentSnapshot.exists() && documentSnapshot["status"] != null && documentSnapshot.getString("status") != "null" && documentSnapshot.getString("status") != "") {
                    bookingState.postValue(BookingState.valueOf(documentSnapshot["status"].toString().uppercase(Locale.getDefault())))
                }
                // Listener errors are only printed, and no state is posted for them.
                e?.printStackTrace()
            }
    }

    /**
     * zipWith waits for both the booking document and its subtickets, and fails if either fails.
     * Each subticket becomes one PurchasedTicket that shares the same TicketInfo, so an empty
     * subcollection yields an empty list.
     */
    fun getPurchasedTicketsForBooking(bookingCode: String): Single<ArrayList<PurchasedTicket>> {
        return this.getPurchasedTicketInfo(bookingCode).zipWith(
            getSubTickets(bookingCode)
        ) { ticketInfo, subTickets ->
            val tickets = ArrayList<PurchasedTicket>()
            for (ticket in subTickets) {
                tickets.add(PurchasedTicket(ticketInfo, ticket))
            }
            tickets
        }
    }

    /**
     * Emits the user's completed bookings again on every change to the query result, until the
     * subscriber disposes.
     */
    fun getUserPurchasedObservable(userId: String): Observable<List<TicketInfo>> {
        return this.getAllUserTicketInfoObservable(userId)
    }

    /**
     * The bookings are copied into tickets before any subticket lookup starts, so the map step can
     * find each TicketInfo by the booking code stamped on its first subticket. flatMapSingle runs
     * the lookups concurrently, so entries arrive in completion order, not query order.
     */
    fun getAllPurchasedTicketsForUser(userId: String): Single<List<PurchasedTripTickets>> {
        val tickets = ArrayList<TicketInfo>()
        return getAllUserTicketInfo(userId)
            .flatMapObservable { ticketInfos ->
                tickets.addAll(ticketInfos)
                // Fans the booking list out into one item per booking for the per-booking
                // subticket fetch.
                Observable.fromIterable(ticketInfos)
            }
            .flatMapSingle { ticketInfo -> getSubTickets(ticketInfo.bookingCode) }
            .filter { subTickets -> subTickets.isNotEmpty() }
            .map { subTickets ->
                val info = tickets.first { ticketInfo -> ticketInfo.bookingCode == subTickets.first().bookingCode }

                // Each booking first becomes its own entry. If bookings A (2 tickets) and B (1
                // ticket) share trip T, compress later turns the two entries into one entry for T
                // with 3 tickets.
                val purchasedTripTickets = PurchasedTripTickets(info.tripId)
                for (ticket in subTickets) {
                    purchasedTripTickets.add(PurchasedTicket(info, ticket))
                }

                return@map purchasedTripTickets
            }
            .toList()
            .map { tripTickets ->
                return@map compress(LinkedList(tripTickets))
            }
    }

    /**
     * The limit applies to booking documents taken newest departure first, not to tickets or
     * trips. After merging, the result can hold fewer trips than the limit, and its order follows
     * lookup completion.
     */
    fun getLimitedPurchasedTicketsForUser(userId: String, limit: Long): Single<List<PurchasedTripTickets>> {
        val tickets = ArrayList<TicketInfo>()
        return getLimitedUserTicketInfo(userId, limit)
            .toObservable()
            .flatMapIterable { ticketInfos ->
                tickets.addAll(ticketInfos)
                ticketInfos
            }
            .flatMap { ticketInfo -> getSubTickets(ticketInfo.bookingCode).toObservable() }
            .filter { subTickets -> subTickets.isNotEmpty() }
            .map { subTickets ->
                val info = tickets.first { ticketInfo -> ticketInfo.bookingCode == subTickets.first().bookingCode }

                val purchasedTripTickets = PurchasedTripTickets(info.tripId)
                for (ticket in subTickets) {
                    purchasedTripTickets.add(PurchasedTicket(info, ticket))
                }

                return@map purchasedTripTickets
            }
            .toList()
            .map { tripTickets ->
                return@map compress(LinkedList(tripTickets))
            }
    }

    /**
     * Collects every completed booking of one user for one trip and returns a single
     * PurchasedTripTickets holding all their tickets.
     */
    fun getPurchasedTicketsForTrip(userId: String, tripId: String): Single<PurchasedTripTickets> {
        val tickets = ArrayList<TicketInfo>()
        return this.getAllTicketInfoForTrip(userId, tripId)
            .toObservable()
            .flatMapIterable { ticketInfos ->
                tickets.addAll(ticketInfos)
                ticketInfos
            }
            .flatMap { ticketInfo -> getSubTickets(ticketInfo.bookingCode).toObservable() }
            .filter { subTickets -> subTickets.isNotEmpty() }
            .map { subTickets ->
                val info = tickets.first { ticketInfo -> ticketInfo.bookingCode == subTickets.first().bookingCode }

                val purchasedTripTickets = PurchasedTripTickets(info.tripId)
                for (ticket in subTickets) {
                    purchasedTripTickets.add(PurchasedTicket(info, ticket))
                }

                return@map purchasedTripTickets
            }
            .toList()
            .map {
                // When every booking has no subtickets, or none exist, the result is an empty
                // PurchasedTripTickets for the requested tripId instead of an error.
                if (it.isNotEmpty()) {
                    val merged = PurchasedTripTickets(it.first().tripId)
                    for (tickets in it) {
                        merged.tickets.addAll(tickets.tickets)
                    }

                    return@map merged
                } else {
                    return@map PurchasedTripTickets(tripId)
                }
            }
    }

    /**
     * A missing document makes toObject return null, which is reported as a bare Throwable with no
     * message.
     */
    private fun getPurchasedTicketInfo(bookingCode: String): Single<TicketInfo> {
        return Single.create { emitter ->
            getFirestore()
                .collection(getCollection())
                .document(bookingCode)
                .get()
                .addOnSuccessListener {
                    val ticketInfo = it.toObject(TicketInfo::class.java)
                    if (ticketInfo != null) {
                        emitter.onSuccess(ticketInfo)
                    } else {
                        emitter.onError(Throwable())
                    }
                }.addOnFailureListener { e ->
                    emitter.onError(e)
                }
        }
    }

    /**
     * Only bookings with status COMPLETED are read, with no ordering.
     */
    private fun getAllUserTicketInfo(userId: String): Single<List<TicketInfo>> {
        return Single.create { emitter ->
            getFirestore()
                .collection(getCollection())
                .whereEqualTo("userId", userId)
                .whereEqualTo("status", "COMPLETED")
                .get()
                .addOnSuccessListener { emitter.onSuccess(it.toObjects(TicketInfo::class.java)) }
                .addOnFailureListener { e ->
                    emitter.onError(e)
                }
        }
    }

    /**
     * The same completed-bookings query as getAllUserTicketInfo, but kept open as a live listener.
     */
    private fun getAllUserTicketInfoObservable(userId: String): Observable<List<TicketInfo>> {
        return Observable.create { emitter ->
            val registration = getFirestore()
                .collection(getCollection())
                .whereEqualTo("userId", userId)
                .whereEqualTo("status", "COMPLETED")
                .addSnapshotListener { snapshot, e ->
                    if (e != null) {
                        // A listener error ends the stream, and no later snapshots are delivered.
                        emitter.onError(e)
                        return@addSnapshotListener
                    }

                    if (snapshot != null) {
                        // Each emission is the full current result set, not a diff.
                        emitter.onNext(snapshot.toObjects(TicketInfo::class.java))
                    } else {
                        emitter.onNext(emptyList())
                    }
                }

            // Disposing the subscription removes the Firestore listener.
            emitter.setCancellable { registration.remove() }
        }
    }


    private fun getLimitedUserTicketInfo(userId: String, limit: Long): Single<List<TicketInfo>> {
        return Single.create { emitter ->
            getFirestore()
                .collection(getCollection())
                .whereEqualTo("userId", userId)
                .whereEqualTo("status", "COMPLETED")
                .orderBy("departure", Query.Direction.DESCENDING)
                .limit(limit)
                .get()
                .addOnSuccessListener { emitter.onSuccess(it.toObjects(TicketInfo::class.java)) }
                .addOnFailureListener { e ->
                    emitter.onError(e)
                }
        }
    }

    /**
     * Narrows the completed bookings of the user to a single trip by tripId equality.
     */
    private fun getAllTicketInfoForTrip(userId: String, tripId: String): Single<List<TicketInfo>> {
        return Single.create { emitter ->
            getFirestore()
                .collection(getCollection())
                .whereEqualTo("userId", userId)
                .whereEqualTo("status", "COMPLETED")
                .whereEqualTo("tripId", tripId)
                .get()
                .addOnSuccessListener { emitter.onSuccess(it.toObjects(TicketInfo::class.java)) }
                .addOnFailureListener { e ->
                    emitter.onError(e)
                }
        }
    }

    private fun getSubTickets(bookingCode: String): Single<List<SubTicket>> {
        return Single.create { emitter ->
            getFirestore()
                .collection(getCollection())
                .document(bookingCode)
                .collection("tickets")
                .get()
                .addOnSuccessListener {
                    // bookingCode is set from the argument so later pipeline steps can match
                    // subtickets back to their TicketInfo.
                    val subTickets = it.toObjects(SubTicket::class.java)
                    for (ticket in subTickets) {
                        ticket.bookingCode = bookingCode
                        // The stored path is appended to baseUrl, which had its last character
                        // removed. For example, base "abc/" becomes "abc", and a path "/x" gives
                        // "abc/x".
                        ticket.qrCodeUrl = "$baseUrl${ticket.qrCodeUrl}"
                    }
                    emitter.onSuccess(subTickets)
                }.addOnFailureListener { e ->
                    emitter.onError(e)
                }
        }
    }

    // Drops empty entries and merges the tickets of entries sharing a trip into the first one
    private fun compress(list: LinkedList<PurchasedTripTickets>): LinkedList<PurchasedTripTickets> {
        // The first entry of each trip keeps its position, and later entries for that trip have
        // their tickets appended into it, which mutates that first object. Entries without a
        // tripId are never merged.
        val compressed = LinkedList<PurchasedTripTickets>()
        for (tickets in list) {
            if (tickets.tickets.size > 0) {
                val tripId = tickets.tripId
                if (tripId != null && hasTrip(compressed, tripId)) {
                    add(compressed, tripId, tickets)
                } else {
                    compressed.add(tickets)
                }
            }
        }

        return compressed
    }

    /**
     * Scans the whole list without stopping early, and returns true if any entry has this tripId.
     */
    private fun hasTrip(
        list: LinkedList<PurchasedTripTickets>,
        tripId: String
    ): Boolean {
        var result = false
        for (tickets in list) {
            if (tripId == tickets.tripId) result = true
        }

        return result
    }

    /**
     * Appends to every entry with a matching tripId. compress only adds an entry when its trip is
     * absent, so there is at most one match.
     */
    private fun add(
        list: LinkedList<PurchasedTripTickets>,
        tripId: String?,
        tripTicket: PurchasedTripTickets
    ) {
        for (tickets in list) {
            if (tickets.tripId == tripId) {
                tickets.tickets.addAll(tripTicket.tickets)
            }
        }
    }

    /**
     * The defaults give a no-argument constructor for toObject. bookingCode is filled from the
     * document id, not from a stored field.
     */
    class TicketInfo(
        @DocumentId val bookingCode: String = "",
        val tariffOperatorName: String = "",
        val tariffOperatorLogoUrl: String = "",
        val createdAt: String = "",
        val departure: String = "",
        val fromText: String = "",
        val toText: String = "",
        val userId: String = "",
        val tripId: String = "",
        val firstName: String? = null,
        val lastName: String? = null
    )

    /**
     * qrCodeUrl and bookingCode are mutable because getSubTickets rewrites both after
     * deserialization. id comes from the subticket document id.
     */
    class SubTicket(
        @DocumentId val id: String = "",
        val name: String = "",
        val price: String = "",
        var qrCodeUrl: String = "",
        val tariffCode: String = "",
        var bookingCode: String = ""
    )

    /**
     * Holds the lazily created repository and the base URL shared by all subticket lookups.
     */
    companion object {
        private var instance: TicketRepository? = null
        internal var baseUrl = ""

        fun getInstance(context: Context): TicketRepository {
            if (instance == null) {
                instance = TicketRepository(context)
                // The base URL is read once, on first creation. Later calls with another context
                // reuse both the instance and this value.
                baseUrl = BackendManager.getInstance(context).facade.baseUrl
                // strip the last character (trailing separator) of the base url
                baseUrl = baseUrl.substring(0, baseUrl.length - 1)
            }
            // Non-null here because the branch above assigns instance on the first call.
            return instance!!
        }
    }
}
