/*
 * Converts a FacadeLocation into a Location. Each entry of its links map becomes a Link built from
 * that entry's href and the entry's key.
 */
@file:JvmName("FacadeLocationKt")

package de.eldemex.wohinduwillst.networking.models

fun FacadeLocation.toLocation() : Location {
    val links = mutableListOf<Link>()
    this.links?.let { theLinks->
        theLinks.entries.forEach { linkEntry->
            val kind = linkEntry.key
            // A link without an href becomes a Link with an empty href rather than being dropped.
            val href = linkEntry.value["href"] ?: ""
            links.add(Link(href,kind))
        }
    }
    return Location(
        icon,
        emojiCode,
        links,
        name,
        place,
        position,
        locationType
    )
}
