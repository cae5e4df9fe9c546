/*
 * Callback that receives a chosen passenger type key, its display name and its option flags.
 */
package de.eldemex.wohinduwillst.feature.ioki.dialogs

interface AddPassengerListener {
    fun addPassenger(type: String, localizedName: String, options: Map<String, Boolean>)
}
