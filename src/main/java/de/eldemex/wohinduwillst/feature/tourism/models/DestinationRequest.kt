package de.eldemex.wohinduwillst.feature.tourism.models

/**
 * Nur ausgesuchte Properties
 * Im "context" wird standardmäßig ein statischer String mitgeschickt.
 *
 * ## hints on paging
 *
 * Wenn du alle Datensätze einer Suchanfrage oder einer Vorauswahl haben willst,
 * sind die Größen Limit und Offset zu verwenden. Limit definiert die max. Anzahl
 * der Datensätze einer Rückgabe.
 *
 *  Mit Offset kann
 * man den ersten Datensatz der Rückgabe definieren. Die Offsets beginnen bei 0.
 * Als Faustformel kann man sich merken, dass der Gesamtoffset immer mit dem
 * Offset anfängt, mit dem die letzte Suche beendet wurde
 *
 */
data class DestinationRequest(

    /**
     * Static context value sent with every request by default
     */
    val context: String= "eyJzIjp7ImQxIjp7InRjIjoyMDI0MH19fQ==",

    val offset: Long = 0,

    val limit: Long = 200,

    /**
     * The order parameter can be used to define in which order the resulting destinations will be in.
     * GEO describes a ordering based on a location coordinate (see geo-center Object) and TS(timespan) describes an ordering based on availability
     */
    val order: String = "geo",

    /**
     * In addition to the required timespan and latlng objects you can use the optional object geo-center.
     * It allows you to restrict the query to a geographical area around a given spot.
     */
    val geoCenter: LatLon? = null,

    /**
     * You can limit your request to certain geographical areas or areas defined by points of interests (poi).
     * The location attribute handles the restriction on places, countries, street information as well as postal address.
     */
    val location: Location?= null,

    /**
     * The optional source field can be used to limit the source of a destination response to a certain locale.
     */
    val source: String?= null,

    /**
     * If you want to limit the response to a certain destination types (like only stays or only tours) you can do this with the types attribute.
     */
    val types: List<DestinationTypes> = DestinationTypes.values().asList(),

    /**
     * With the open-at attribute you define the timespan you are looking for.
     */
    val openAt: OpenAt? = null,
)
