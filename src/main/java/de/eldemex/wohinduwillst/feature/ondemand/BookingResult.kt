/*
 * Holds the outcome of an on-demand booking leg and passes it between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in one fixed
 * order. Strings are written directly. Each nullable object or list is preceded by an int flag of
 * 0 or 1, lists also by their size, and links by nested counts. The link accessors read the "href"
 * entry stored under a relation name in links, which Gson fills from the "_links" JSON field.
 */
package de.eldemex.wohinduwillst.feature.ondemand

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import de.eldemex.wohinduwillst.feature.dticket.errors.GenericError
import de.eldemex.wohinduwillst.networking.models.KeyLocalizedName
import de.eldemex.wohinduwillst.networking.models.Passenger

/**
 * status and providerData are var, so they can change after parsing. links defaults to an empty
 * map, so the link accessors return null rather than failing when no links were sent.
 */
data class BookingResult(val cancellationAllowedUntil: String, val legId: String, var status: BookingState, var providerData: IokiProviderData?, val arrivesAt: String?, val rating: Rating?, val passengerInformation: List<Passenger>?, val passengerTypes: List<KeyLocalizedName>? = null, val passengerOptions: List<KeyLocalizedName>? = null, val error: GenericError? = null, @SerializedName("_links") var links: HashMap<String, HashMap<String, String>> = HashMap()) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingResult> {
            // Reads in the same order writeToParcel writes. A 0 flag gives null; otherwise a list
            // first reads its count, so [p1, p2] arrives as 1, 2, p1, p2. status is rebuilt with
            // BookingState.valueOf, which throws on an unknown name, and a null first or second
            // string throws at !!.
            override fun createFromParcel(parcel: Parcel) = BookingResult(parcel.readString()!!, parcel.readString()!!, BookingState.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<IokiProviderData>().createFromParcel(parcel), parcel.readString(), if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Rating>().createFromParcel(parcel), if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { Passenger.CREATOR.createFromParcel(parcel) }, if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { KeyLocalizedName.CREATOR.createFromParcel(parcel) }, if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { KeyLocalizedName.CREATOR.createFromParcel(parcel) }, if (parcel.readInt() == 0) null else GenericError.CREATOR.createFromParcel(parcel), HashMap((0 until parcel.readInt()).map { parcel.readString() to HashMap((0 until parcel.readInt()).map { parcel.readString() to parcel.readString() }.toMap()) }.toMap()))
            override fun newArray(i: Int): Array<BookingResult?> {
                return arrayOfNulls(i)
            }
        }
    }

    /**
     * Null when either the "booking" relation or its "href" entry is missing.
     */
    fun bookingUrl() = links["booking"]?.get("href")

    fun confirmationUrl() = links["confirmation"]?.get("href")

    fun selfUrl() = links["self"]?.get("href")

    fun userUrl() = links["user"]?.get("href")

    fun ucancellationsUrl() = links["cancellations"]?.get("href")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(cancellationAllowedUntil)
            writeString(legId)
            // Stores the enum by name, so createFromParcel can rebuild it with valueOf.
            writeString(status.name)
            if (providerData == null)
                writeInt(0)
            else {
                writeInt(1)
                providerData!!.writeToParcel(parcel, flags)
            }
            writeString(arrivesAt)
            if (rating == null)
                writeInt(0)
            else {
                writeInt(1)
                rating.writeToParcel(parcel, flags)
            }
            if (passengerInformation == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(passengerInformation.size)
                passengerInformation.forEach { it.writeToParcel(parcel, flags) }
            }
            if (passengerTypes == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(passengerTypes.size)
                passengerTypes.forEach { k -> k.writeToParcel(parcel, flags) }
            }
            if (passengerOptions == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(passengerOptions.size)
                passengerOptions.forEach { k -> k.writeToParcel(parcel, flags) }
            }
            if (error == null)
                writeInt(0)
            else {
                writeInt(1)
                error.writeToParcel(parcel, flags)
            }
            // A map {"self": {"href": u}} is written as 1, "self", 1, "href", u.
            writeInt(links.size)
            links.forEach { (k, v) ->
                writeString(k)
                writeInt(v.size)
                v.forEach { (k, v) ->
                    writeString(k)
                    writeString(v)
                }
            }
        }
    }
}
