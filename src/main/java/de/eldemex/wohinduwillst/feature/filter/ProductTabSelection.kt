package de.eldemex.wohinduwillst.feature.filter

/**
 * Filter tabs are read back by ordinal, so reordering changes which saved tab loads.
 */
enum class ProductTabSelection {
    ALL,
    PUBLIC_TRANSPORT,
    INDIVIDUALLY
}
