/*
 * Pairs nullable from and to strings, and is Serializable so it can pass through Java
 * serialization.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

import java.io.Serializable

data class OpeningTimesInterval(
    val from: String?,
    val to: String?
): Serializable
