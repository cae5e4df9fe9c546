package de.eldemex.wohinduwillst.feature.tourism.models

/**
 * When totalCount exceeds the destinations received, further pages are loaded by raising the
 * request offset.
 */
data class Destinations (
    val context: String,
    /**
     * How many possible destinations would be possible (requires paging)
     */
    val totalCount: Long,
    val offset: Long,
    val destinations: List<Destination>?
)
