/*
 * Holds the body of a support-case creation request, and Gson writes each property under the
 * remote field name in its SerializedName annotation. Status, origin, record type, category and
 * product come from defaults. The caller must supply the contact details, description, region,
 * subscription data and chosen category.
 */
package de.eldemex.wohinduwillst.feature.salesforce.networking

import com.google.gson.annotations.SerializedName
import de.eldemex.wohinduwillst.App
import java.io.Serializable

/**
 * The subject default is evaluated on each construction, using App.isProductionVersion() at that
 * moment. Null values such as salutation or the validity dates are left out by Gson unless it is
 * configured to serialize nulls.
 */
data class CreateCaseRequest (

    @SerializedName("Status")
    val status: String = "New",

    @SerializedName("Origin")
    val origin: String = "App",

    @SerializedName("Subject")
    val subject: String = if (App.isProductionVersion()) "Supportanfrage WDW" else "TEST IT",

    @SerializedName("RecordTypeId")
    val recordTypeId: String = "0125q000000PF4DAAW",

    @SerializedName("Anfragetyp__c")
    val category: String = "Abo Anfrage",

    @SerializedName("Kontakt_Vorname__c")
    val firstName: String,

    @SerializedName("Kontakt_Nachname__c")
    val lastName: String,

    @SerializedName("SuppliedEmail")
    val mail: String,

    @SerializedName("Kontakt_Anrede__c")
    val salutation: String? = null,

    @SerializedName("Description")
    val description: String,

    @SerializedName("Produkt__c")
    val productName: String = "Deutschlandticket",

    @SerializedName("RegionWDW__c")
    val regionName: String,

    @SerializedName("Gueltigkeit_von__c")
    val validFrom: String?,

    @SerializedName("Gueltigkeit_bis__c")
    val validUntil: String?,

    @SerializedName("Abschluss_des_Abos__c")
    val subscriptionCreated: String?,

    @SerializedName("AboID__c")
    val subscriptionId: String,

    @SerializedName("Unterpunkt__c")
    val chosenCategory: String,

    ) : Serializable
