package de.eldemex.wohinduwillst.feature.ondemand

/** Describes a navigation from [origin] to [destination] in the given [direction]. */
data class Traversal(
    val origin: Key?,
    val destination: Key,
    val direction: Direction
)
