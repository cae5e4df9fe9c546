/*
 * Lists three result kinds, SEARCH, HISTORY and FAVORITE, whose order here fixes their ordinals.
 */
package de.eldemex.wohinduwillst.feature.tourism.models

enum class SearchResultType {
    SEARCH,
    HISTORY,
    FAVORITE
}
