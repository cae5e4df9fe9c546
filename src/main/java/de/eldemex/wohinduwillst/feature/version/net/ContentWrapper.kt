package de.eldemex.wohinduwillst.feature.version.net

/**
 * Wrapper that adds an optional position to the given object.
 */
data class ContentWrapper<T>(
        val content: T,
        val position: Int? = null
)
